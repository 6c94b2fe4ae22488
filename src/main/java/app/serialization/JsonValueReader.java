/*
 * Declares reading one value from a JsonReader, possibly throwing IOException.
 */
package app.serialization;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object read(JsonReader reader) throws IOException;
}
