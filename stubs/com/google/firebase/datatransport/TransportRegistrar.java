// Stand-in for Firebase's transport registrar: each factory gives the component
// that the container holds for it.
package com.google.firebase.datatransport;

import android.content.Context;

import components.CacheEntry;

import java.time.Clock;
import java.util.concurrent.Executor;

public final class TransportRegistrar {
    public static Object a(CacheEntry container) {
        return container.get(Clock.class);
    }

    public static Object b(CacheEntry container) {
        return container.get(Context.class);
    }

    public static Object c(CacheEntry container) {
        return container.get(Executor.class);
    }
}
