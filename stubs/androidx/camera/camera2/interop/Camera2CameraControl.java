// Stand-in for CameraX's Camera2CameraControl: d counts its calls on the object.
package androidx.camera.camera2.interop;

public class Camera2CameraControl {
    public int calls;

    public static void d(Camera2CameraControl target) {
        target.calls++;
    }
}
