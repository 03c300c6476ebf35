/*
 * Converts a DepositQuestionnaireResponse to and from JSON with Moshi. Reading records which of
 * the three keys appeared in a bit mask. When all three were seen, it calls the constructor
 * directly. Otherwise it calls a cached defaults constructor, so absent fields take their declared
 * defaults. Writing always emits all three keys.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositQuestionnaireResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepositQuestionnaireResponse>() {
    /**
     * Position n is branch n in fromJson and bit 1 shl n in mask0. These are camelCase keys,
     * unlike the snake_case keys inside each reference.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updatedAt",
        "serverTime",
        "questionnaireReferences")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "updatedAt")

    /**
     * Reads and writes the whole array, with each element handled by whatever adapter Moshi
     * supplies for QuestionnaireReference.
     */
    private val nullableListOfQuestionnaireReferenceAdapter:
            JsonAdapter<List<DepositQuestionnaireResponse.QuestionnaireReference>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DepositQuestionnaireResponse.QuestionnaireReference::class.java), emptySet(),
        "questionnaireReferences")

    @Volatile
    private var constructorRef: Constructor<DepositQuestionnaireResponse>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("DepositQuestionnaireResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): DepositQuestionnaireResponse {
        // Starts with all bits set, and each key seen clears bit 0, 1 or 2.
        var mask0 = -1
        reader.beginObject()
        var updatedAt: String? = null
        var serverTime: String? = null
        var questionnaireReferences:
                List<DepositQuestionnaireResponse.QuestionnaireReference>? =
            null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed with its whole value so that reading continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001 .inv()
                }
                1 -> {
                    serverTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002 .inv()
                }
                2 -> {
                    questionnaireReferences = nullableListOfQuestionnaireReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004 .inv()
                }
            }
        }
        reader.endObject()
        // All three keys seen leaves 0xFFFFFFF8. For example, a body missing only
        // questionnaireReferences leaves 0xFFFFFFFC, which takes the else branch and gets the
        // empty-list default.
        if (mask0 == 0xfffffff8.toInt()) {
            return DepositQuestionnaireResponse(
                updatedAt = updatedAt,
                serverTime = serverTime,
                questionnaireReferences = questionnaireReferences,
            )
        } else {
            // The looked-up signature is the three parameter types, then an int mask and the
            // Kotlin DefaultConstructorMarker, which is the shape of Kotlin's defaults
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<DepositQuestionnaireResponse> =
                this.constructorRef ?:
                        DepositQuestionnaireResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in mask0 tells the constructor to use that parameter's default. The final
            // null fills the marker slot.
            return localConstructor.newInstance(
                updatedAt,
                serverTime,
                questionnaireReferences,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value. Nullable values need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DepositQuestionnaireResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer,
                value_.updatedAt)

        writer.name("serverTime")
        nullableStringAdapter.toJson(writer,
                value_.serverTime)

        // A null list is passed on to the list adapter, and the writer's serializeNulls setting
        // decides whether the key appears.
        writer.name("questionnaireReferences")
        nullableListOfQuestionnaireReferenceAdapter.toJson(writer,
                value_.questionnaireReferences)

        writer.endObject()
    }
}
