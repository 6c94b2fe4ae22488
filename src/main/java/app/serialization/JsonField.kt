package app.serialization

/**
 * The JSON key a field is serialized under, as Gson reads it.
 */
typealias JsonField = com.google.gson.annotations.SerializedName
