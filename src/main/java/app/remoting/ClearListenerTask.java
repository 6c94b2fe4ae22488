/*
 * Removes the listener stored under a null key from the context's listener map and completes the
 * notifier with false. runTask does this work through removeListener. Every failure it catches
 * becomes an exception on the notifier, and a dead binder is also rethrown to the caller. The
 * feature and auto-resolve queries only run the same null-key lookup through Checks.check, then
 * answer false and null.
 */
package app.remoting;

import completion.Notifier;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.ApiFeature;

import util.Checks;

public final class ClearListenerTask extends TaskResultHandler {

    public final Notifier completer;

    public ClearListenerTask(Notifier completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientContext ctx) {
        Checks.check(ctx.listeners.get(null));
        return false;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiClientContext ctx) {
        Checks.check(ctx.listeners.get(null));
        return null;
    }

    @Override
    public final void onStatusFailure(Status status) {
        completer.setException(new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException ex) {
        completer.setException(ex);
    }

    @Override
    public final void runTask(ApiClientContext ctx) throws DeadObjectException {
        try {
            removeListener(ctx);
        } catch (DeadObjectException exc) {
            onStatusFailure(toStatus(exc));
            throw exc;
        } catch (RemoteException exc) {
            onStatusFailure(toStatus(exc));
        } catch (RuntimeException exc) {
            completer.setException(exc);
        }
    }

    @Override
    public final void registerListener(io.flutter.embedding.engine.systemchannels.f register, boolean result) {}

    public final void removeListener(ApiClientContext ctx) throws RemoteException {
        Checks.check(ctx.listeners.remove(null));
        completer.trySetResult(Boolean.FALSE);
    }
}
