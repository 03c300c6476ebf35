/*
 * Reads and writes a Service as a JSON object with the keys id, title, position and isSelected,
 * handing each value to an Int, String or Boolean adapter taken from the given Moshi instance.
 * fromJson accepts the keys in any order, skips unknown ones, and throws if any of the four is
 * missing or explicitly null. toJson writes all four keys in a fixed order and throws when given a
 * null Service.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<Service>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "title", "position", "isSelected")

    /**
     * Shared by both id and position, since both are Int values.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    /**
     * The capacity 29 is the exact length of GeneratedJsonAdapter(Service).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Service")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Service {
        var id: Int? = null
        var title: String? = null
        var position: Int? = null
        var isSelected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice in the object, the later value overwrites the earlier
                // one.
                0 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 ->
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                3 ->
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property still null here means its key never appeared in the object, which is
        // reported as a missing property rather than an unexpected null.
        return Service(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Service?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
