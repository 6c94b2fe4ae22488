// Stand-in for androidx.window's WindowAreaControllerImpl: a and b end the callback's
// session; RearDisplaySessionConsumer.b counts its calls on the consumer.
package androidx.window.area;

public final class WindowAreaControllerImpl {
    public static void a(WindowAreaSessionCallback callback) {
        callback.onSessionEnded(null);
    }

    public static void b(WindowAreaPresentationSessionCallback callback) {
        callback.onSessionEnded(null);
    }

    public static class RearDisplaySessionConsumer {
        public int calls;

        public static void b(RearDisplaySessionConsumer consumer) {
            consumer.calls++;
        }
    }
}
