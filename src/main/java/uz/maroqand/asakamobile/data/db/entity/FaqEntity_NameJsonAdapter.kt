/*
 * Converts FaqEntity.Name to and from a JSON object with four nullable string keys: "ru", "uz",
 * "uzc" and "en". Reading matches each key against a prebuilt options table and skips unknown
 * keys. It records which keys appeared and copies only those onto a freshly constructed instance.
 * Writing always emits all four keys in a fixed order, passing null values to the string adapter.
 * A null top-level value is rejected.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FaqEntity_NameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqEntity.Name>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * changes which when branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ru", "uz", "uzc",
        "en")

    /**
     * One String? adapter serves all four fields; "ru" is passed only as the property name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ru")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FaqEntity.Name").append(')') }

    override fun fromJson(reader: JsonReader): FaqEntity.Name {
        var ru: String? = null
        var uz: String? = null
        var uzc: String? = null
        var en: String? = null
        // The set flags separate a missing key from an explicit null: {"ru":null} makes ru null,
        // while an absent "ru" leaves the default.
        var ruSet = 0
        var uzSet = 0
        var uzcSet = 0
        var enSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ru = nullableStringAdapter.fromJson(reader)
                    ruSet = 1
                }
                1 -> {
                    uz = nullableStringAdapter.fromJson(reader)
                    uzSet = 1
                }
                2 -> {
                    uzc = nullableStringAdapter.fromJson(reader)
                    uzcSet = 1
                }
                3 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    enSet = 1
                }
                -1 -> {
                    // Unknown keys return -1, and both the name and the value are skipped so the
                    // loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only fields present in the JSON override the defaults of a fresh instance
        val result = FaqEntity.Name()
        if (ruSet == 1) {
            result.ru = ru
        }
        if (uzSet == 1) {
            result.uz = uz
        }
        if (uzcSet == 1) {
            result.uzc = uzc
        }
        if (enSet == 1) {
            result.en = en
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: FaqEntity.Name?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ru")
        nullableStringAdapter.toJson(writer, value_.ru)
        writer.name("uz")
        nullableStringAdapter.toJson(writer, value_.uz)
        writer.name("uzc")
        nullableStringAdapter.toJson(writer, value_.uzc)
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.endObject()
    }
}
