/*
 * Converts CardLimitTypesResponse to and from JSON with Moshi. fromJson reads the object's keys in
 * any order into local nullable variables, then builds the response and throws if any field was
 * null or absent. toJson writes the three fields in a fixed order. The string and list adapters
 * are looked up once from the Moshi instance at construction and reused on every call.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardLimitTypesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardLimitTypesResponse>() {
    /**
     * The position of each name here is the number selectName returns in fromJson: 0 is updatedAt,
     * 1 is serverTime and 2 is cardLimitTypes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updatedAt", "serverTime", "cardLimitTypes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "updatedAt")
    private val listOfCardLimitTypeAdapter: JsonAdapter<List<CardLimitType>> = moshi.adapter<List<CardLimitType>>(Types.newParameterizedType(List::class.java, CardLimitType::class.java), emptySet(), "cardLimitTypes")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CardLimitTypesResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CardLimitTypesResponse {
        reader.beginObject()
        var updatedAt: String? = null
        var serverTime: String? = null
        var cardLimitTypes: List<CardLimitType>? = null
        while (reader.hasNext()) {
            // A name not in options gives -1, and its value is skipped so the reader stays on the
            // next key.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, naming the field, while a key that
                // never appears fails only after the loop.
                0 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                1 -> serverTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverTime", "serverTime", reader)
                2 -> cardLimitTypes = listOfCardLimitTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardLimitTypes", "cardLimitTypes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field that was absent from the object throws a missing-property error rather than
        // producing a partial response.
        return CardLimitTypesResponse(
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            serverTime = serverTime ?: throw Util.missingProperty("serverTime", "serverTime", reader),
            cardLimitTypes = cardLimitTypes ?: throw Util.missingProperty("cardLimitTypes", "cardLimitTypes", reader)
        )
    }

    /**
     * A null response throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CardLimitTypesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("serverTime")
        stringAdapter.toJson(writer, value_.serverTime)
        writer.name("cardLimitTypes")
        listOfCardLimitTypeAdapter.toJson(writer, value_.cardLimitTypes)
        writer.endObject()
    }
}
