/*
 * Serves three roles from one class. It encodes a Report to JSON and returns the UTF-8 bytes, and
 * it parses a Report from a JsonReader through ReportJson. It also creates components for a
 * container by delegating to a registrar factory chosen by kind, and only createComponents reads
 * kind.
 */
package app.serialization;

import components.CacheEntry;

import encoding.ByteTransformer;

import android.util.JsonReader;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import java.io.IOException;
import java.nio.charset.Charset;

import model.Report;

import registry.ComponentFactory;

public final class RegistrarAdapter implements JsonValueReader, ByteTransformer, ComponentFactory {
    // selects which registrar factory createComponents delegates to
    public final int kind;

    public RegistrarAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Report report = (Report) value;
        return ReportJson.JSON_ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return ReportJson.parse(reader);
    }

    @Override
    public Object createComponents(CacheEntry container) {
        // Kinds 2, 3 and 4 map to TransportRegistrar.c, b and a. Any other value, including 0 and
        // 1, falls to FirebaseDynamicLinkRegistrar.a.
        switch (kind) {
            case 2:
                Object executor = TransportRegistrar.c(container);
                return executor;

            case 3:
                Object context = TransportRegistrar.b(container);
                return context;

            case 4:
                Object clock = TransportRegistrar.a(container);
                return clock;

            default:
                Object component = FirebaseDynamicLinkRegistrar.a(container);
                return component;
        }
    }
}
