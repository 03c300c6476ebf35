/*
 * Converts News objects to and from JSON with Moshi. Reading walks the object key by key and
 * matches each key against a fixed option table by index. It decodes the value through one of
 * three shared nullable adapters and raises a flag for that field. Only flagged fields are then
 * copied onto a freshly built News, so keys missing from the JSON keep the defaults of News().
 * Writing emits all seven keys in one fixed order.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class NewsJsonAdapter(moshi: Moshi) : JsonAdapter<News>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the numbered when
     * branches below must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "content", "image", "publishAt", "publishAtLong", "linkToWebsite"
    )
    /**
     * A boxed Integer type is used so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * This one adapter serves all five string fields; the name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "publishAtLong")

    override fun toString(): String = "GeneratedJsonAdapter(News)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): News {
        // Values stay null until their key appears; the separate Set flags tell a key sent as JSON
        // null apart from a key never sent.
        var id: Int? = null
        var title: String? = null
        var content: String? = null
        var image: String? = null
        var publishAt: String? = null
        var publishAtLong: Long? = null
        var linkToWebsite: String? = null

        var idSet = 0
        var titleSet = 0
        var contentSet = 0
        var imageSet = 0
        var publishAtSet = 0
        var publishAtLongSet = 0
        var linkToWebsiteSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its option index, or returns -1 and
            // leaves an unknown name unread.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = 1
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = 1
                }

                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = 1
                }

                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    imageSet = 1
                }

                4 -> {
                    publishAt = nullableStringAdapter.fromJson(reader)
                    publishAtSet = 1
                }

                5 -> {
                    publishAtLong = nullableLongAdapter.fromJson(reader)
                    publishAtLongSet = 1
                }

                6 -> {
                    linkToWebsite = nullableStringAdapter.fromJson(reader)
                    linkToWebsiteSet = 1
                }

                -1 -> {
                    // Both name and value must be skipped here, since selectName left the name in
                    // place; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only present keys override the defaults of News(): JSON with just title leaves id and
        // the rest untouched, while {"id":null} sets id to null explicitly.
        val instance = News()
        if (idSet != 0) instance.id = id
        if (titleSet != 0) instance.title = title
        if (contentSet != 0) instance.content = content
        if (imageSet != 0) instance.image = image
        if (publishAtSet != 0) instance.publishAt = publishAt
        if (publishAtLongSet != 0) instance.publishAtLong = publishAtLong
        if (linkToWebsiteSet != 0) instance.linkToWebsite = linkToWebsite
        return instance
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: News?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, each value through its nullable adapter.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("publishAt")
        nullableStringAdapter.toJson(writer, value.publishAt)
        writer.name("publishAtLong")
        nullableLongAdapter.toJson(writer, value.publishAtLong)
        writer.name("linkToWebsite")
        nullableStringAdapter.toJson(writer, value.linkToWebsite)
        writer.endObject()
    }
}
