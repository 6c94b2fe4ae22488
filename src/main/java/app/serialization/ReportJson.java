/*
 * Turns a Report's string map into JSON text through JSONObject, and reads a flat JSON object back
 * into an insertion-ordered map.
 */
package app.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import model.Report;

import org.json.JSONObject;

public final class ReportJson {
    public static final ReportJson JSON_ENCODER = new ReportJson();

    public String encode(Report report) {
        return new JSONObject(report.getValues()).toString();
    }

    public static Report parse(JsonReader reader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Each value is read as a string, so a nested object or array throws.
            values.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return new Report(values);
    }
}
