// Stand-in for a Kotlin runtime internal class: holds a request in c.
package kotlin.reflect.jvm.internal;

public final class a_2 {
    public final Object c;

    public a_2(Object c) {
        this.c = c;
    }
}
