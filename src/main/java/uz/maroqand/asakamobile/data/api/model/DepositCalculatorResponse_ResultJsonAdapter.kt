/*
 * Converts a deposit calculation result between JSON and DepositCalculatorResponse.Result.
 * fromJson reads the keys one at a time, decodes each known key with a shared Long or String
 * adapter, and records in a bit mask which keys it saw. If all five keys were present, it calls
 * the primary constructor directly. Otherwise it passes the mask to Kotlin's default-argument
 * constructor, which it looks up by reflection once and caches in constructorRef.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositCalculatorResponse_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositCalculatorResponse.Result>() {
    /**
     * The order of the keys fixes the index that selectName returns: amount is 0 and date is 4.
     * These indices match the when branches and the mask bits 1, 2, 4, 8 and 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "proc", "receive_sum",
            "saldo", "date")

    /**
     * One adapter decodes all four Long fields, and a JSON null gives a null Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")

    @Volatile
    private var constructorRef: Constructor<DepositCalculatorResponse.Result>? = null

    /**
     * The capacity of 54 is the exact length of the text: 21 characters for
     * "GeneratedJsonAdapter(", 32 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("DepositCalculatorResponse.Result").append(')') }

    override fun fromJson(reader: JsonReader): DepositCalculatorResponse.Result {
        var result0: Long? = null
        var result1: Long? = null
        var result2: Long? = null
        var result3: Long? = null
        var result4: String? = null
        // Every bit starts set, and reading a key clears its bit. A key that is present with a
        // JSON null still counts as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name that is not in options. The code must
                    // consume both the name and its value to keep the reader in step. If a key
                    // repeats, its later value overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xffffffe0 means bits 0 to 4 are all clear, so every key was seen.
        if (mask0 == 0xffffffe0.toInt()) {
            return DepositCalculatorResponse.Result(
                result0,
                result1,
                result2,
                result3,
                result4,
            )
        } else {
            // For example, if only amount and date are present, mask0 is 0xffffffee. The bits 2, 4
            // and 8 stay set, so proc, receive_sum and saldo take their defaults. The trailing
            // null fills the marker slot.
            val localConstructor = this.constructorRef
            val constructorToUse: Constructor<DepositCalculatorResponse.Result> =
                localConstructor ?: DepositCalculatorResponse.Result::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return constructorToUse.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositCalculatorResponse.Result?) {
        // A null Result throws an exception instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableLongAdapter.toJson(writer, value_.amount)
        writer.name("proc")
        this.nullableLongAdapter.toJson(writer, value_.proc)
        writer.name("receive_sum")
        this.nullableLongAdapter.toJson(writer, value_.receiveSum)
        writer.name("saldo")
        this.nullableLongAdapter.toJson(writer, value_.saldo)
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
