package app.remoting;

import java.util.HashMap;
import java.util.Map;

/**
 * The connected client a task runs on, and the listeners registered with it (a null key is allowed).
 */
public final class ApiClientContext {
    public final com.google.android.gms.common.api.c client;
    public final Map<Object, Object> listeners = new HashMap<>();

    public ApiClientContext(com.google.android.gms.common.api.c client) {
        this.client = client;
    }
}
