/*
 * Performs one API call in one of two ways, fixed by the constructor that built it. Mode 0 writes
 * a request into a parcel and sends it to a service binder as a one-way transaction, then
 * completes the notifier with null. Mode 1 passes a Bundle to a bundle service along with a
 * BundleCallback that wraps the notifier, and does not complete the notifier itself.
 */
package app.remoting;

import completion.Notifier;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import binder.BaseProxy;
import bundles.BundleCallback;
import bundles.BundleClient;
import bundles.BundleServiceProxy;
import common.ApiFeature;
import service.ServiceClient;
import service.ServiceProxy;

import java.util.Objects;

public final class RemoteTransactTask extends ApiCallTask {

    // 0: writes the request to the service binder; 1: sends a bundle call
    public final int mode;
    /**
     * Holds the method holder in mode 0 and the Bundle in mode 1. Both fields are final and set
     * together, so the casts in execute always match the mode.
     */
    public final Object payload;

    public RemoteTransactTask(kotlin.reflect.jvm.internal.a_2 method, ApiFeature[] features, boolean autoResolve) {
        super(features, autoResolve, 0);
        this.mode = 0;
        this.payload = method;
    }

    public RemoteTransactTask(Bundle extras) {
        super(null, false, 13202);
        this.mode = 1;
        this.payload = extras;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.c client, Notifier notifier) throws RemoteException {
        switch (mode) {
            case 0:
                kotlin.reflect.jvm.internal.a_2 holder = (kotlin.reflect.jvm.internal.a_2) payload;
                io.flutter.embedding.engine.systemchannels.d_2 request =
                        (io.flutter.embedding.engine.systemchannels.d_2) holder.c;
                Objects.requireNonNull(request);
                BaseProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(proxy.descriptor);
                Parcelable options = request.d;
                // A leading 1 or 0 marks whether the parcelable follows, so the receiver can tell
                // a null option from a written one.
                if (options == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    options.writeToParcel(parcel, 0);
                }
                try {
                    // transaction code 1, one-way call
                    proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled even if transact throws, and setResult below runs
                    // only after a successful send.
                    parcel.recycle();
                }
                notifier.setResult(null);
                break;
            // Any mode other than 0 takes the bundle path.
            default:
                Bundle extras = (Bundle) payload;
                ((BundleServiceProxy) ((BundleClient) client).getService()).send(new BundleCallback(notifier), extras);
                break;
        }
    }
}
