// Stand-in for a Flutter engine class: the register of pending callbacks.
package io.flutter.embedding.engine.systemchannels;

import java.util.HashMap;
import java.util.Map;

public final class f {
    public final Map<Object, Object> e_2 = new HashMap<>();
}
