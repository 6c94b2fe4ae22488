/*
 * Runs a wrapped ApiCallTask against the client and routes failures to a Notifier. The wrapped
 * task supplies the required features and the auto-resolve choice. On success it completes the
 * callback itself. This class completes the callback with an exception when a remote call fails or
 * a runtime error escapes. registerListener stores the callback in the given register and attaches
 * a completion listener to the callback's task.
 */
package app.remoting;

import completion.Notifier;

import android.os.DeadObjectException;
import android.os.RemoteException;

import callbacks.CompletionListener;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import common.ApiFeature;

import java.util.Objects;

public final class PluginMethodTask extends TaskResultHandler {

    public final Notifier callback;
    public final ApiCallTask options;
    public final io.flutter.plugins.camerax.c plugin;

    public PluginMethodTask(int flags, ApiCallTask options, Notifier callback,
                            io.flutter.plugins.camerax.c plugin) {
        super(flags);
        this.callback = callback;
        this.options = options;
        this.plugin = plugin;
        // Flags value 2 combined with auto-resolve is rejected here, so such a task is never
        // built.
        if (flags == 2 && options.autoResolve)
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientContext ctx) {
        return options.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiClientContext ctx) {
        return options.features;
    }

    @Override
    public final void onStatusFailure(Status status) {
        Objects.requireNonNull(plugin);
        // A status whose e field is set yields a ResolvableApiException; otherwise it yields a
        // plain ApiException.
        ApiException ex = (status.e != null)
                ? new ResolvableApiException(status)
                : new ApiException(status);
        callback.setException(ex);
    }

    @Override
    public final void onException(RuntimeException ex) {
        callback.setException(ex);
    }

    @Override
    public final void runTask(ApiClientContext ctx) throws DeadObjectException {
        try {
            options.execute(ctx.client, callback);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            onStatusFailure(toStatus(e));
        } catch (RuntimeException ex) {
            callback.setException(ex);
        }
    }

    @Override
    public final void registerListener(io.flutter.embedding.engine.systemchannels.f register, boolean result) {
        register.e_2.put(callback, result);
        callback.task.addOnCompleteListener(new CompletionListener(25, register, callback));
    }
}
