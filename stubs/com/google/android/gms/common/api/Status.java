// Stand-in for Google Play services' Status: a code, a message and an optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final String message;
    // the resolution the caller can start, or null
    public final PendingIntent e;

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.e = resolution;
    }
}
