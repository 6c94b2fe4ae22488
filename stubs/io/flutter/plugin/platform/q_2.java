// Stand-in for a Flutter platform-view class: e(flag) counts its calls.
package io.flutter.plugin.platform;

public class q_2 {
    public int calls;

    public void e(boolean flag) {
        calls++;
    }
}
