// Stand-in for CameraX's SilentAudioStream: a tells the callback that the stream is silent.
package androidx.camera.video.internal.audio;

public final class SilentAudioStream {
    public static void a(AudioStream.AudioStreamCallback callback) {
        callback.onSilenceStateChanged(true);
    }
}
