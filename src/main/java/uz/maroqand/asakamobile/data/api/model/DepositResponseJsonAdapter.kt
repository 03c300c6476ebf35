/*
 * Converts DepositResponse between JSON and the object using Moshi. fromJson reads the updatedAt,
 * serverTime and deposits keys into local variables, skips any other key and records the keys it
 * saw in a bit mask. It then uses the primary constructor when all three keys were present, and
 * the cached defaults constructor otherwise. Parsing of list elements is delegated to a
 * List<DepositModel> adapter obtained from Moshi.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepositResponse>() {
    @Volatile
    private var constructorRef: Constructor<DepositResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("updatedAt", "serverTime", "deposits")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updatedAt")

    /**
     * The parameterized type lets Moshi supply an adapter for the list elements. Unlike the two
     * strings, this value must be non-null.
     */
    private val listOfDepositModelAdapter: JsonAdapter<List<DepositResponse.DepositModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DepositResponse.DepositModel::class.java),
        emptySet(),
        "deposits",
    )

    override fun toString(): String = "GeneratedJsonAdapter(DepositResponse)"

    override fun fromJson(reader: JsonReader): DepositResponse {
        var updatedAt: String? = null
        var serverTime: String? = null
        var deposits: List<DepositResponse.DepositModel>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    serverTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for deposits throws an error that names the key and its path. A
                    // missing deposits key instead leaves bit 2 set, so the constructor default
                    // applies.
                    deposits = listOfDepositModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deposits", "deposits", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys clears bits 0 to 2 of -1, which gives 0xfffffff8. JSON holding
        // only deposits gives 0xfffffffb, so updatedAt and serverTime take their defaults in the
        // branch below.
        if (mask0 == 0xfffffff8.toInt()) {
            // The cast of deposits holds because bit 2 is cleared only after a non-null list has
            // been assigned.
            return DepositResponse(
                updatedAt = updatedAt,
                serverTime = serverTime,
                deposits = deposits as List<DepositResponse.DepositModel>,
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor
            val localConstructor = this.constructorRef
                ?: DepositResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                updatedAt,
                serverTime,
                deposits,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes the three keys with the same spelling that options reads. A null value_ throws an
     * exception instead of being written as null.
     */
    override fun toJson(writer: JsonWriter, value_: DepositResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value_.serverTime)
        writer.name("deposits")
        listOfDepositModelAdapter.toJson(writer, value_.deposits)
        writer.endObject()
    }
}
