/*
 * Converts JSON to and from DepositGroupsResponse. fromJson decodes updatedAt and serverTime with
 * a String adapter and depositGroups with a list adapter, and it marks the keys it sees in a bit
 * mask. If all three keys are present, it calls the constructor directly. Otherwise it uses the
 * reflective default-argument constructor, which it caches in constructorRef. toJson writes the
 * same three keys in the same order.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositGroupsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositGroupsResponse>() {
    /**
     * The indices 0, 1 and 2 match the when branches and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updatedAt", "serverTime",
            "depositGroups")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "updatedAt")

    /**
     * This is a List<DepositGroupModel> type. Moshi decodes each element with whatever adapter it
     * resolves for DepositGroupModel.
     */
    private val nullableListOfDepositGroupModelAdapter: JsonAdapter<List<DepositGroupsResponse.DepositGroupModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DepositGroupsResponse.DepositGroupModel::class.java), emptySet(), "depositGroups")

    @Volatile
    private var constructorRef: Constructor<DepositGroupsResponse>? = null

    /**
     * The capacity of 43 is 21 characters for "GeneratedJsonAdapter(", 21 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DepositGroupsResponse").append(')') }

    override fun fromJson(reader: JsonReader): DepositGroupsResponse {
        var result0: String? = null
        var result1: String? = null
        var result2: List<DepositGroupsResponse.DepositGroupModel>? = null
        // Bits that are still set mark keys that were missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = this.nullableListOfDepositGroupModelAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Names that are not known return -1. The code skips the name and its value so
                    // that reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means bits 0 to 2 are all clear.
        if (mask0 == 0xfffffff8.toInt()) {
            return DepositGroupsResponse(
                result0,
                result1,
                result2,
            )
        } else {
            // For example, if only depositGroups is present, mask0 is 0xfffffffb. The two
            // timestamps then take their defaults, which are null, so both paths give the same
            // result.
            val localConstructor = this.constructorRef
            val constructorToUse: Constructor<DepositGroupsResponse> =
                localConstructor ?: DepositGroupsResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorToUse.newInstance(
                result0,
                result1,
                result2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositGroupsResponse?) {
        // A null value throws an exception instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updatedAt")
        this.nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("serverTime")
        this.nullableStringAdapter.toJson(writer, value_.serverTime)
        writer.name("depositGroups")
        this.nullableListOfDepositGroupModelAdapter.toJson(writer, value_.depositGroups)
        writer.endObject()
    }
}
