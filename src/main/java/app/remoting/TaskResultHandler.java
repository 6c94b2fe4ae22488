package app.remoting;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.ApiFeature;

/**
 * A call that a client's call manager runs against a connected service, with where its outcome goes.
 */
public abstract class TaskResultHandler {
    // the status code of a call that failed in the remote process
    public static final int REMOTE_EXCEPTION = 19;

    public final int type;

    public TaskResultHandler(int type) {
        this.type = type;
    }

    public abstract boolean shouldAutoResolve(ApiClientContext ctx);

    public abstract ApiFeature[] getRequiredFeatures(ApiClientContext ctx);

    public abstract void onStatusFailure(Status status);

    public abstract void onException(RuntimeException ex);

    public abstract void runTask(ApiClientContext ctx) throws DeadObjectException;

    public abstract void registerListener(io.flutter.embedding.engine.systemchannels.f register, boolean result);

    public static Status toStatus(RemoteException e) {
        return new Status(REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null);
    }
}
