/*
 * Converts ApiResultEntity to and from JSON through Moshi. Reading walks the object once, matches
 * each key to a fixed name list by index, keeps the values in nullable locals, and builds the
 * entity after the object closes. Writing emits all five fields in a fixed order.
 */
package uz.maroqand.asakamobile.data.api.model

class ApiResultEntityJsonAdapter(
        moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ApiResultEntity>() {
    /**
     * The index order here must match the when branches in fromJson: status is 0 and message_en is
     * 4.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of(
                    "status", "message_ru", "message_uz", "message_uzc", "message_en"
            )
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
            moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "status")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "message_ru")

    override fun toString(): String = "GeneratedJsonAdapter(ApiResultEntity)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ApiResultEntity {
        // Each local stays null until its key is seen, so a null after the loop means the key was
        // absent.
        var status: Int? = null
        var messageRu: String? = null
        var messageUz: String? = null
        var messageUzc: String? = null
        var messageEn: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that branch skips both the name
            // and the value, so unknown fields are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null throws for any field, even a message that would otherwise
                // default to empty; only an absent key gets the default.
                0 -> status = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
                1 -> messageRu = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message_ru", "message_ru", reader)
                2 -> messageUz = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message_uz", "message_uz", reader)
                3 -> messageUzc = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message_uzc", "message_uzc", reader)
                4 -> messageEn = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message_en", "message_en", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // status has no default, so a missing status throws missingProperty; for example,
        // {"message_en":"x"} fails.
        reader.endObject()
        // Missing message fields fall back to the entity's empty-string defaults
        return ApiResultEntity(
                status = status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
                message_ru = messageRu ?: "",
                message_uz = messageUz ?: "",
                message_uzc = messageUzc ?: "",
                message_en = messageEn ?: ""
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ApiResultEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, including empty messages, so the output reads back
        // through fromJson into an equal entity.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message_ru")
        stringAdapter.toJson(writer, value_.message_ru)
        writer.name("message_uz")
        stringAdapter.toJson(writer, value_.message_uz)
        writer.name("message_uzc")
        stringAdapter.toJson(writer, value_.message_uzc)
        writer.name("message_en")
        stringAdapter.toJson(writer, value_.message_en)
        writer.endObject()
    }
}
