// Stand-in for the zxing scanner's rotation listener: keeps the last display rotation
// and tells its callback of a change.
package com.journeyapps.barcodescanner;

import android.view.WindowManager;

import java.util.function.IntConsumer;

public final class g {
    // told of the new rotation
    public IntConsumer c;
    public final WindowManager d;
    // the last rotation seen
    public int v;

    public g(WindowManager windowManager, IntConsumer callback) {
        d = windowManager;
        c = callback;
        d();
    }

    public void d() {
        v = d.getDefaultDisplay().getRotation();
    }

    public void e() {
        c.accept(v);
    }
}
