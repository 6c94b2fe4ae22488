package cache

import org.json.JSONObject
import java.io.File

/**
 * Writes cached values to one file per key in folder; internal maps go to files of their own.
 */
class CacheWriter(val folder: File) {
    fun writeValue(key: String, value: String?) {
        File(folder, key).writeText(value.orEmpty())
    }

    fun writeMap(key: String, map: Map<String, String>, internal: Boolean) {
        File(folder, if (internal) "$key.internal" else key).writeText(JSONObject(map).toString())
    }
}
