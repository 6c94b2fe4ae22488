// Stand-in for androidx.window's WindowAreaSessionCallback.
package androidx.window.area;

public interface WindowAreaSessionCallback {
    void onSessionEnded(Throwable error);
}
