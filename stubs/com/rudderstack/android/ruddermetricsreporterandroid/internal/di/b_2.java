// Stand-in for a RudderStack metrics dependency holder: its lazily made values.
package com.rudderstack.android.ruddermetricsreporterandroid.internal.di;

import java.util.ArrayList;

import kotlin.Lazy;

public final class b_2 {
    public final ArrayList<Lazy<?>> a = new ArrayList<>();
}
