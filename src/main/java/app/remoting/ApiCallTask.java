package app.remoting;

import android.os.RemoteException;

import common.ApiFeature;

import completion.Notifier;

/**
 * One remote call on a client; execute completes the notifier with its outcome.
 */
public abstract class ApiCallTask {
    public final ApiFeature[] features;
    public final boolean autoResolve;

    public ApiCallTask(ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public abstract void execute(com.google.android.gms.common.api.c client, Notifier notifier) throws RemoteException;
}
