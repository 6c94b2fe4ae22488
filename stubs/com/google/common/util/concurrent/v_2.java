// Stand-in for a Guava internal lazy logger: a.a() gives a java.util.logging.Logger.
package com.google.common.util.concurrent;

import java.util.logging.Logger;

public final class v_2 {
    public static final v_2 a = new v_2();

    public Logger a() {
        return Logger.getLogger("com.google.common.util.concurrent");
    }
}
