/*
 * A data class holding one private name string, serialized under "name".
 */
package app.model

import app.serialization.JsonField

data class App(
    @field:JsonField("name")
    private val name: String
)
