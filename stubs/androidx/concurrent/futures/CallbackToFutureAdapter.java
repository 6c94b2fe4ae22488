// Stand-in for androidx's CallbackToFutureAdapter: only its Completer, which counts
// the calls made on it.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    public static final class Completer<T> {
        public int calls;
    }
}
