// Stand-in for CameraX's DeferrableSurfaces: b counts its calls on the future.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.N_2;

public final class DeferrableSurfaces {
    public static void b(N_2 future) {
        future.calls++;
    }
}
