// Stand-in for Media3's DefaultAnalyticsCollector: Q counts its calls on the object.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public int calls;

    public static void Q(DefaultAnalyticsCollector target) {
        target.calls++;
    }
}
