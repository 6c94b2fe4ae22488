/*
 * Passes its binder up to the superclass and exposes the superclass's binder as a ServiceProxy.
 */
package service;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceClient extends com.google.android.gms.common.api.c {
    public ServiceClient(IBinder binder) {
        super(binder);
    }

    @Override
    public IInterface getService() {
        return new ServiceProxy(binder);
    }
}
