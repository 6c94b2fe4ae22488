// Stand-in for Media3's SsMediaSource: a counts its calls on the object.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int calls;

    public static void a(SsMediaSource target) {
        target.calls++;
    }
}
