/*
 * Reads and writes Currency as a JSON object with keys code, name and short_name. Both directions
 * delegate values to Moshi adapters that are resolved once in the constructor. Keys are matched by
 * index against a prepared options list.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Builds a Currency with its no-argument constructor and assigns only the keys that are present,
 * so an absent code stays 0. A JSON null code is refused.
 */
class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
    /**
     * The indexes returned by selectName follow this order: 0 for code, 1 for name and 2 for
     * short_name. The when branches in fromJson depend on this order, so reordering the keys here
     * would misassign fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "short_name")

    /**
     * The third argument is the property name that Moshi puts into error messages from this
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "currencyCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyName")

    override fun toString(): String = "GeneratedJsonAdapter(Currency)"

    override fun fromJson(reader: JsonReader): Currency {
        val result = Currency()
        reader.beginObject()
        // Keys may arrive in any order. For example, {"short_name":"A","code":5,"x":[1]} sets
        // shortName to "A", then currencyCode to 5, and then skips x together with its whole
        // array.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.currencyCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "code", reader)
                1 -> result.currencyName = nullableStringAdapter.fromJson(reader)
                2 -> result.shortName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra server fields
                    // never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    /**
     * Always writes all three names in a fixed order. A null name or short_name is written or
     * dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.currencyCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.currencyName)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }
}
