/*
 * Reads and writes Notification as JSON through Moshi. Decoding loops over the object's keys and
 * looks each up in a six-name option table. It reads the value with a string, long or boolean
 * adapter and marks the field as seen; afterwards a new Notification() receives only the seen
 * fields. Encoding writes all six keys in table order, and id is handled as a string, not a
 * number.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * Index positions here must match the numbered when branches in fromJson; reordering names
     * routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "sentAt", "sentAtLong", "imageUrl", "isRead"
    )
    /**
     * Shared by the four string fields id, title, sentAt and imageUrl; a JSON null decodes to
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "sentAtLong")
    /**
     * Boxed Boolean, so isRead may be null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRead")

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Notification {
        // Parsed values wait here while the Set flags record presence, because a key sent as null
        // must still overwrite the default and an absent key must not.
        var id: String? = null
        var title: String? = null
        var sentAt: String? = null
        var sentAtLong: Long? = null
        var imageUrl: String? = null
        var isRead: Boolean? = null

        var idSet = 0
        var titleSet = 0
        var sentAtSet = 0
        var sentAtLongSet = 0
        var imageUrlSet = 0
        var isReadSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A key appearing twice is read twice, and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = 1
                }

                2 -> {
                    sentAt = nullableStringAdapter.fromJson(reader)
                    sentAtSet = 1
                }

                3 -> {
                    sentAtLong = nullableLongAdapter.fromJson(reader)
                    sentAtLongSet = 1
                }

                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    imageUrlSet = 1
                }

                5 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                    isReadSet = 1
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value,
                    // even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"Hi","isRead":null} sets title to Hi and isRead to null, leaving
        // id, sentAt, sentAtLong and imageUrl as Notification() made them.
        val instance = Notification()
        if (idSet != 0) instance.id = id
        if (titleSet != 0) instance.title = title
        if (sentAtSet != 0) instance.sentAt = sentAt
        if (sentAtLongSet != 0) instance.sentAtLong = sentAtLong
        if (imageUrlSet != 0) instance.imageUrl = imageUrl
        if (isReadSet != 0) instance.isRead = isRead
        return instance
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field goes through its nullable adapter in the same order as options.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("sentAt")
        nullableStringAdapter.toJson(writer, value.sentAt)
        writer.name("sentAtLong")
        nullableLongAdapter.toJson(writer, value.sentAtLong)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("isRead")
        nullableBooleanAdapter.toJson(writer, value.isRead)
        writer.endObject()
    }
}
