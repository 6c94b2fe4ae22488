// Stand-in for CameraX's DualSurfaceProcessorNode: a counts its calls on the object.
package androidx.camera.core.processing.concurrent;

public class DualSurfaceProcessorNode {
    public int calls;

    public static void a(DualSurfaceProcessorNode target) {
        target.calls++;
    }
}
