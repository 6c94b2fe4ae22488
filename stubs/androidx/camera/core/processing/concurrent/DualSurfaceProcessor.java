// Stand-in for CameraX's DualSurfaceProcessor: d counts its calls on the object.
package androidx.camera.core.processing.concurrent;

public class DualSurfaceProcessor {
    public int calls;

    public static void d(DualSurfaceProcessor target) {
        target.calls++;
    }
}
