// Stand-in for a Flutter CameraX plugin class: h() counts its calls.
package io.flutter.plugins.camerax;

public class s0_2 {
    public int calls;

    public void h() {
        calls++;
    }
}
