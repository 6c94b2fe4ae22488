/*
 * Client side of a one-way binder call: it packs the interface token, a callback binder and a
 * Bundle into a parcel and transacts it with code SEND.
 */
package bundles;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

public final class BundleServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "bundles.IBundleService";
    public static final int SEND = 2;

    public BundleServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** Sends the bundle one-way; the service answers through callback. */
    public void send(BundleCallback callback, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeStrongBinder(callback);
            data.writeBundle(extras);
            // A one-way transaction takes no reply parcel and returns without waiting for the
            // service.
            remote.transact(SEND, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws, returning it to the pool.
            data.recycle();
        }
    }
}
