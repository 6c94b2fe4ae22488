// Stand-in for androidx.window's ExtensionWindowBackendApi0: a hands the consumer an
// empty value, as a backend without window extensions does.
package androidx.window.layout.adapter.extensions;

import androidx.core.util.Consumer;

public final class ExtensionWindowBackendApi0 {
    public static void a(Consumer<?> consumer) {
        consumer.accept(null);
    }
}
