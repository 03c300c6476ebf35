/*
 * Converts a questionnaire reference between JSON and
 * DepositQuestionnaireResponse.QuestionnaireReference using Moshi. The reference has an id, a
 * code, four name strings and two update times. fromJson matches keys against a fixed options
 * table, stores each value in a local variable and uses a bit mask to track which keys it saw. If
 * all eight keys were present it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic defaults constructor, which is looked up by reflection once and cached.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositQuestionnaireResponse_QuestionnaireReferenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepositQuestionnaireResponse.QuestionnaireReference>() {
    /**
     * Holds the defaults constructor once it has been looked up. If two threads race on the first
     * lookup, each finds the same constructor, so the result is unchanged.
     */
    @Volatile
    private var constructorRef: Constructor<DepositQuestionnaireResponse.QuestionnaireReference>? = null

    /**
     * Each name's position here is the index that selectName returns, so the when branches and
     * their mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name_ru",
        "name_uz", "name_uzc", "name_en", "updated_at", "updated_at_long")

    /**
     * One boxed-Int adapter serves both id and code, and the string adapter below serves all five
     * string properties, so each of them accepts JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameRu")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "updatedAtLong")

    override fun toString(): String = "GeneratedJsonAdapter(DepositQuestionnaireResponse.QuestionnaireReference)"

    override fun fromJson(reader: JsonReader): DepositQuestionnaireResponse.QuestionnaireReference {
        var id: Int? = null
        var code: Int? = null
        var nameRu: String? = null
        var nameUz: String? = null
        var nameUzc: String? = null
        var nameEn: String? = null
        var updatedAt: String? = null
        var updatedAtLong: Long? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // A key clears its bit even when its value is JSON null, so an explicit null
                    // reaches the constructor as null instead of the default. A duplicate key
                    // overwrites the variable, and its bit stays cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nameRu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nameUz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nameUzc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nameEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    updatedAtLong = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // For an unknown key, skipName drops the name and skipValue drops its whole
                    // value, including nested values, so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all eight keys clears bits 0 to 7 of -1, which gives 0xffffff00. Any other value
        // means at least one key was absent.
        if (mask0 == 0xffffff00.toInt()) {
            return DepositQuestionnaireResponse.QuestionnaireReference(
                id = id,
                code = code,
                nameRu = nameRu,
                nameUz = nameUz,
                nameUzc = nameUzc,
                nameEn = nameEn,
                updatedAt = updatedAt,
                updatedAtLong = updatedAtLong,
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor
            val localConstructor = this.constructorRef
                ?: DepositQuestionnaireResponse.QuestionnaireReference::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // In the synthetic constructor, a set bit makes that parameter take its default. For
            // example, JSON holding only id leaves mask0 at 0xfffffffe, so the other seven
            // properties get their defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                code,
                nameRu,
                nameUz,
                nameUzc,
                nameEn,
                updatedAt,
                updatedAtLong,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eight properties, null ones included, under the same keys that options reads, so
     * fromJson can read the output back. A null value_ throws an exception.
     */
    override fun toJson(writer: JsonWriter, value_: DepositQuestionnaireResponse.QuestionnaireReference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("name_ru")
        nullableStringAdapter.toJson(writer, value_.nameRu)
        writer.name("name_uz")
        nullableStringAdapter.toJson(writer, value_.nameUz)
        writer.name("name_uzc")
        nullableStringAdapter.toJson(writer, value_.nameUzc)
        writer.name("name_en")
        nullableStringAdapter.toJson(writer, value_.nameEn)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_at_long")
        nullableLongAdapter.toJson(writer, value_.updatedAtLong)
        writer.endObject()
    }
}
