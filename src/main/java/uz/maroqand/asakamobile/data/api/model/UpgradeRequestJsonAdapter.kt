/*
 * Converts UpgradeRequest to and from JSON with Moshi, using an Int adapter for appVersion and a
 * String adapter for type. fromJson accepts names in any order, skips unknown ones, and records in
 * a bit mask which defaulted parameters arrived. It calls the plain constructor when all of them
 * arrived, and otherwise calls Kotlin's default-arguments constructor, found by reflection and
 * cached. toJson always writes both fields.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UpgradeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpgradeRequest>() {

    /**
     * selectName returns the index in this list, 0 for appVersion and 1 for type, or -1 for any
     * other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appVersion", "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "version"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )

    /**
     * Kept across calls, and two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpgradeRequest>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpgradeRequest {
        var version: Int? = null
        var type: String? = null
        // All bits set means every defaulted parameter is still missing, and bit 1 (value 2)
        // stands for type.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version", "appVersion", reader
                    )
                1 ->  {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    // Clearing bit 1 marks type as supplied: -1 and 0xfffffffd gives 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"appVersion":5,"type":"IOS"} leaves the mask at 0xfffffffd and takes this
        // branch. {"appVersion":5} keeps the mask at -1, so the constructor below gets type null
        // with bit 1 set and uses "ANDROID".
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters present
            @Suppress("UNCHECKED_CAST")
            return UpgradeRequest(
                version = version ?: throw Util.missingProperty("version", "appVersion", reader),
                type = type as String
            )
        } else {
            val localConstructor: Constructor<UpgradeRequest> = this.constructorRef ?:
            UpgradeRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                version ?: throw Util.missingProperty("version", "appVersion", reader),
                type,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpgradeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        intAdapter.toJson(writer, value_.version)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpgradeRequest").append(')')
    }
}
