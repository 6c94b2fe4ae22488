// Stand-in for CameraX's ProcessCameraProvider: b counts its calls on the object.
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
    public int calls;

    public static void b(ProcessCameraProvider target) {
        target.calls++;
    }
}
