/*
 * Builds its JSONObject eagerly in the constructor and nests other builders through their inner
 * object. A repeated key keeps its last value, because put replaces the earlier one.
 */
package app.util

import org.json.JSONObject

/**
 * A JSON object from key-value pairs, in their order; a JsonBuilder value becomes a nested object and a null
 * one a JSON null. toString() gives the JSON text.
 */
class JsonBuilder(vararg pairs: Pair<String, Any?>) {
    private val json = JSONObject()

    init {
        for ((key, value) in pairs) {
            json.put(key, if (value is JsonBuilder) value.json else value ?: JSONObject.NULL)
        }
    }

    override fun toString(): String = json.toString()
}
