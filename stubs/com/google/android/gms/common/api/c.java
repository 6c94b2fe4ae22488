// Stand-in for Google Play services' API client base: a client bound to a service's binder.
package com.google.android.gms.common.api;

import android.os.IBinder;
import android.os.IInterface;

public abstract class c {
    public final IBinder binder;

    protected c(IBinder binder) {
        this.binder = binder;
    }

    public abstract IInterface getService();
}
