// Stand-in for CameraX's Futures: g counts its calls on the completer.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Futures {
    public static void g(CallbackToFutureAdapter.Completer<?> completer) {
        completer.calls++;
    }
}
