/*
 * A proxy that ties a remote IBinder to the DESCRIPTOR string and declares no calls itself.
 */
package service;

import android.os.IBinder;

import binder.BaseProxy;

public final class ServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "service.IRequestService";

    public ServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
