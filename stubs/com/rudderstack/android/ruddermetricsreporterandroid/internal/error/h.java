// Stand-in for RudderStack's root detector. The device is not inspected: each check
// reads what the caller set, and a() and c() count how often they ran.
package com.rudderstack.android.ruddermetricsreporterandroid.internal.error;

import android.util.Log;

import java.util.List;

public class h {
    public static final class DeviceInfo {
        // the build tags
        public Object f;
    }

    public static final class Logger {
        public void b(String message, Throwable error) {
            Log.w("RootDetector", message, error);
        }
    }

    public static boolean suFound;

    public DeviceInfo a;
    // paths that exist only on rooted devices
    public List<String> b;
    public boolean rootPackagesFound;
    public final Logger d = new Logger();
    // whether to check the root process
    public boolean e;
    public boolean rootProcessFound;
    public int checks;

    public static boolean b() {
        return suFound;
    }

    public boolean a() {
        checks++;
        return rootPackagesFound;
    }

    public boolean c() {
        checks++;
        return rootProcessFound;
    }
}
