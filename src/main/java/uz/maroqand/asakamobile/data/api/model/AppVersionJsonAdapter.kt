/*
 * Converts between JSON objects and AppVersion by streaming through Moshi's JsonReader and
 * JsonWriter. fromJson reads the object's names once, looks each one up in a fixed name table by
 * index, and puts its value in a nullable local. It builds AppVersion only after the object
 * closes, so a missing key fails then, while a JSON null fails as soon as it is read. toJson
 * writes all eleven properties in one fixed order. Both directions use the two delegate adapters
 * that are taken from the Moshi instance when the adapter is built.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so "type" is 9;
     * reordering this list without renumbering those branches would put values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title_ru", "title_uz", "title_uzc", "title_en", "body_ru", "body_uz", "body_uzc", "body_en", "type", "version")

    /**
     * javaPrimitiveType is non-null for Int, so the !! cannot throw; "id" is only the field name
     * passed to Moshi's lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * One String adapter serves all ten string properties; "title_ru" is only the field name
     * passed to the lookup and does not limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title_ru")

    /**
     * 32 is the starting StringBuilder capacity, exactly the length of
     * "GeneratedJsonAdapter(AppVersion)": 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("AppVersion").append(')') }

    /**
     * Reads one whole JSON object and throws JsonDataException, built by Util, if any of the
     * eleven keys is null or absent; unknown keys are skipped, and if a key repeats, its last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): AppVersion {
        var id: Int? = null
        var title_ru: String? = null
        var title_uz: String? = null
        var title_uzc: String? = null
        var title_en: String? = null
        var body_ru: String? = null
        var body_uz: String? = null
        var body_uzc: String? = null
        var body_en: String? = null
        var type: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 with the name still unread,
            // which is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null comes back as null here and becomes an error that names the
                    // property and the reader's path.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title_ru = stringAdapter.fromJson(reader)
                    if (title_ru == null) {
                        throw Util.unexpectedNull("title_ru", "title_ru", reader)
                    }
                }
                2 -> {
                    title_uz = stringAdapter.fromJson(reader)
                    if (title_uz == null) {
                        throw Util.unexpectedNull("title_uz", "title_uz", reader)
                    }
                }
                3 -> {
                    title_uzc = stringAdapter.fromJson(reader)
                    if (title_uzc == null) {
                        throw Util.unexpectedNull("title_uzc", "title_uzc", reader)
                    }
                }
                4 -> {
                    title_en = stringAdapter.fromJson(reader)
                    if (title_en == null) {
                        throw Util.unexpectedNull("title_en", "title_en", reader)
                    }
                }
                5 -> {
                    body_ru = stringAdapter.fromJson(reader)
                    if (body_ru == null) {
                        throw Util.unexpectedNull("body_ru", "body_ru", reader)
                    }
                }
                6 -> {
                    body_uz = stringAdapter.fromJson(reader)
                    if (body_uz == null) {
                        throw Util.unexpectedNull("body_uz", "body_uz", reader)
                    }
                }
                7 -> {
                    body_uzc = stringAdapter.fromJson(reader)
                    if (body_uzc == null) {
                        throw Util.unexpectedNull("body_uzc", "body_uzc", reader)
                    }
                }
                8 -> {
                    body_en = stringAdapter.fromJson(reader)
                    if (body_en == null) {
                        throw Util.unexpectedNull("body_en", "body_en", reader)
                    }
                }
                9 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                10 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop goes on at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so the reader is left just past this object for the
        // caller.
        reader.endObject()
        // A key absent from the JSON leaves its local null and the elvis throws missingProperty;
        // for example, an object without "version" fails only here, after every other key has been
        // read.
        return AppVersion(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title_ru = title_ru ?: throw Util.missingProperty("title_ru", "title_ru", reader),
            title_uz = title_uz ?: throw Util.missingProperty("title_uz", "title_uz", reader),
            title_uzc = title_uzc ?: throw Util.missingProperty("title_uzc", "title_uzc", reader),
            title_en = title_en ?: throw Util.missingProperty("title_en", "title_en", reader),
            body_ru = body_ru ?: throw Util.missingProperty("body_ru", "body_ru", reader),
            body_uz = body_uz ?: throw Util.missingProperty("body_uz", "body_uz", reader),
            body_uzc = body_uzc ?: throw Util.missingProperty("body_uzc", "body_uzc", reader),
            body_en = body_en ?: throw Util.missingProperty("body_en", "body_en", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    /**
     * A null value_ is rejected because this adapter does not handle null itself; the properties
     * are written in the same order as in options.
     */
    override fun toJson(writer: JsonWriter, value_: AppVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title_ru")
        stringAdapter.toJson(writer, value_.title_ru)
        writer.name("title_uz")
        stringAdapter.toJson(writer, value_.title_uz)
        writer.name("title_uzc")
        stringAdapter.toJson(writer, value_.title_uzc)
        writer.name("title_en")
        stringAdapter.toJson(writer, value_.title_en)
        writer.name("body_ru")
        stringAdapter.toJson(writer, value_.body_ru)
        writer.name("body_uz")
        stringAdapter.toJson(writer, value_.body_uz)
        writer.name("body_uzc")
        stringAdapter.toJson(writer, value_.body_uzc)
        writer.name("body_en")
        stringAdapter.toJson(writer, value_.body_en)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
