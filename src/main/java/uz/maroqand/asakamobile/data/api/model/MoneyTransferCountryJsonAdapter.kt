/*
 * Reads and writes MoneyTransferCountry JSON objects with the keys id, name and code. One pass
 * over the object fills local holders. A new instance then receives only the values actually seen,
 * so keys that are missing keep the constructor's defaults. id goes through a primitive int
 * adapter and may not be null, while name and code share one nullable string adapter.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyTransferCountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyTransferCountry>() {
    /**
     * The branch indexes 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "name")

    public override fun toString(): String =
        "GeneratedJsonAdapter(MoneyTransferCountry)"

    public override fun fromJson(reader: JsonReader): MoneyTransferCountry {
        // id needs no _set flag because it is never assigned null, so a null local already means
        // the key was absent.
        var id: Int? = null
        var name: String? = null
        var name_set: Boolean = false
        var code: String? = null
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null result from the int adapter is turned into the exception from
                // Util.unexpectedNull, which names the id property and the reader's current path.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MoneyTransferCountry()
        // When there is no id key, the elvis falls back to the property's own initial value,
        // leaving it unchanged.
        result.id = id ?: result.id
        if (name_set) {
            result.name = name
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: MoneyTransferCountry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
