// Stand-in for the remote Google Play services process, as a local Binder: keeps the
// request it was sent (code 1) and answers a bundle call by sending the Bundle back to its callback.
package com.google.android.gms.common.api;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import bundles.BundleServiceProxy;
import service.ServiceProxy;

public final class RemoteService extends Binder {
    // the request's values, or null when the call carried none
    public Bundle request;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(ServiceProxy.DESCRIPTOR);
            request = data.readInt() == 0 ? null : data.readBundle(getClass().getClassLoader());
            return true;
        }
        if (code == BundleServiceProxy.SEND) {
            data.enforceInterface(BundleServiceProxy.DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            try {
                answer.writeBundle(data.readBundle(getClass().getClassLoader()));
                callback.transact(1, answer, null, FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
