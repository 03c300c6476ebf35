/*
 * Converts UpgradeResponse to and from JSON with Moshi, mapping the key forceUpgrade to the
 * upgrade property through a Boolean adapter. fromJson scans the whole object and skips unknown
 * names. It fails if forceUpgrade is null or absent. toJson writes only that single key.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class UpgradeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpgradeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("forceUpgrade")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "upgrade"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpgradeResponse {
        var upgrade: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for forceUpgrade throws at once instead of being treated as missing.
                0 ->
                    upgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "upgrade", "forceUpgrade", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // upgrade is still null here only when no forceUpgrade key appeared, and in that case
        // missingProperty is thrown.
        return UpgradeResponse(upgrade = upgrade ?: throw Util.missingProperty(
            "upgrade",
            "forceUpgrade", reader
        )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpgradeResponse?) {
        // Null values are refused, so callers that need them must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forceUpgrade")
        booleanAdapter.toJson(writer, value_.upgrade)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UpgradeResponse").append(')')
    }
}
