/*
 * Holds config values; fromJson copies each top-level JSON key and its value into the map.
 */
package storage

import org.json.JSONObject

data class StoredConfig(val values: Map<String, Any?>) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = StoredConfig(json.keys().asSequence().associateWith { json.get(it) })
    }
}
