// Stand-in for Firebase's dynamic-link registrar: gives the dynamic-links component
// that the container holds.
package com.google.firebase.dynamiclinks.internal;

import components.CacheEntry;

public final class FirebaseDynamicLinkRegistrar {
    /** The dynamic-links component's type. */
    public interface DynamicLinks {}

    public static Object a(CacheEntry container) {
        return container.get(DynamicLinks.class);
    }
}
