/*
 * Converts a branch JSON object to and from BankFilialResponse.Filial with Moshi, using the keys
 * id, name, regionId and soato. fromJson reads the object key by key and hands each value to a
 * delegate adapter. It records which keys appeared in a bit mask, and that mask decides whether
 * the plain constructor or the cached default-arguments constructor builds the result.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankFilialResponse_FilialJsonAdapter(moshi: Moshi) : JsonAdapter<BankFilialResponse.Filial>() {
    /**
     * Key order here fixes the indexes selectName returns below: id is 0, name 1, regionId 2,
     * soato 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "regionId", "soato")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "regionId")

    @Volatile
    private var constructorRef: Constructor<BankFilialResponse.Filial>? = null

    override fun fromJson(reader: JsonReader): BankFilialResponse.Filial {
        var id: Int? = 0
        var name: String? = null
        var regionId: Long? = 0L
        var soato: String? = null
        // Each cleared bit marks a property read from JSON; unset ones fall back to constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null is rejected rather than falling back to the
                    // default; only a missing key reaches the defaults, through the mask.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    regionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "regionId", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // The error names the Kotlin property soatoCode alongside the JSON key soato.
                    soato = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soatoCode", "soato", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, meaning all four keys were read, so the casts
        // below cannot fail on null.
        if (mask == -16) {
            return BankFilialResponse.Filial(
                id as Int,
                name as String,
                regionId as Long,
                soato as String
            )
        }
        // Some key was missing, so use the synthetic constructor that takes the mask and a marker
        // and gives each property whose bit is still set its declared default. Example: only id
        // and name gives mask -1 & ~1 & ~2 = -4, so regionId and soato get defaults.
        val localConstructor: Constructor<BankFilialResponse.Filial> = this.constructorRef
            ?: BankFilialResponse.Filial::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(id, name, regionId, soato, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BankFilialResponse.Filial?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("regionId"); longAdapter.toJson(writer, value.regionId)
        // Writes the soatoCode property under the key soato, which matches what fromJson reads.
        writer.name("soato"); stringAdapter.toJson(writer, value.soatoCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankFilialResponse.Filial)"
}
