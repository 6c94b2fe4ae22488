/*
 * A Binder handed to a remote service: whatever transaction code arrives, the parcel is read as
 * one Bundle and becomes the notifier's result.
 */
package bundles;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import completion.Notifier;

/**
 * Completes the notifier with the Bundle the service sends back.
 */
public final class BundleCallback extends Binder {
    public final Notifier notifier;

    public BundleCallback(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Bundle answer = data.readBundle(getClass().getClassLoader());
        // trySetResult lets a repeated callback pass quietly instead of throwing.
        notifier.trySetResult(answer);
        return true;
    }
}
