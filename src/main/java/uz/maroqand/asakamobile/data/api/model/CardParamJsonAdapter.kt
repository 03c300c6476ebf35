/*
 * Converts CardParam to and from JSON with Moshi, reading keys in any order and writing them as
 * id, paramKey, paramValue. Every field is optional, so a null or missing value stays null instead
 * of failing.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardParamJsonAdapter(moshi: Moshi) : JsonAdapter<CardParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "paramKey", "paramValue")
    /**
     * The boxed Long type lets a JSON null or a missing id decode to null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    /**
     * This one adapter reads and writes both paramKey and paramValue.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "paramKey")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("CardParam").append(')')
        }

    override fun fromJson(reader: JsonReader): CardParam {
        reader.beginObject()
        var id: Long? = null
        var paramKey: String? = null
        var paramValue: String? = null
        while (reader.hasNext()) {
            // Option order maps id to 0, paramKey to 1 and paramValue to 2, and any other name
            // gives -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> paramKey = stringAdapter.fromJson(reader)
                2 -> paramValue = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardParam(
            id = id,
            paramKey = paramKey,
            paramValue = paramValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardParam?) {
        // A null CardParam throws, so callers must wrap this adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("paramKey")
        stringAdapter.toJson(writer, value_.paramKey)
        writer.name("paramValue")
        stringAdapter.toJson(writer, value_.paramValue)
        writer.endObject()
    }
}
