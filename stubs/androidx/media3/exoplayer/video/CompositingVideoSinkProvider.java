// Stand-in for Media3's CompositingVideoSinkProvider: a counts its calls on the object.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public int calls;

    public static void a(CompositingVideoSinkProvider target) {
        target.calls++;
    }
}
