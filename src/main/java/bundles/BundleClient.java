/*
 * Passes its binder up to the superclass and exposes the superclass's binder as a
 * BundleServiceProxy.
 */
package bundles;

import android.os.IBinder;
import android.os.IInterface;

public final class BundleClient extends com.google.android.gms.common.api.c {
    public BundleClient(IBinder binder) {
        super(binder);
    }

    @Override
    public IInterface getService() {
        return new BundleServiceProxy(binder);
    }
}
