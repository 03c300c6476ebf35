/*
 * Converts one deposit-group JSON object to a DepositGroupsResponse.DepositGroupModel and back,
 * using Moshi. Reading walks the object's keys and matches each one against the options table. It
 * parses the value with one of five shared nullable adapters and clears that key's bit in a
 * presence mask. Once the object ends, the mask picks the path: a plain constructor call when all
 * 28 keys were seen, or else a cached reflective call to the defaults constructor, which fills
 * unseen parameters from their declared defaults. Writing emits all 28 keys, with the same
 * spelling and order the reader matches.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is a plain constructor parameter, not a property, so it is used only to look
 * up the field adapters below and is not kept.
 */
class DepositGroupsResponse_DepositGroupModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepositGroupsResponse.DepositGroupModel>() {
    /**
     * Table for selectName. Position n here is branch n in fromJson and bit 1 shl n in the mask,
     * so adding, removing or reordering a key means renumbering both. Matching is on the exact key
     * text, so a key spelled any other way in the JSON falls to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId",
        "nameRu",
        "nameUz",
        "nameUzc",
        "nameEn",
        "descriptionRu",
        "descriptionUz",
        "descriptionUzc",
        "descriptionEn",
        "currencyCodes",
        "minSums",
        "maxSums",
        "percentMin",
        "percentMax",
        "image",
        "keepingTimesMinType",
        "keepingTimesMinValue",
        "keepingTimesMaxType",
        "keepingTimesMaxValue",
        "replenishmentMins",
        "replenishmentMax",
        "percentChilds",
        "percentChildStr",
        "allowedShoots",
        "partialWrite",
        "replenishment",
        "earlyTermination",
        "offerLink")

    /**
     * One adapter per value type is shared by every field of that type. The name given here only
     * labels the lookup, so this adapter also reads keepingTimesMinValue and keepingTimesMaxValue.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "groupId")

    /**
     * Serves all fifteen String fields, from the eight localized names and descriptions through
     * offerLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameRu")

    /**
     * Asking for the boxed Long type gives an adapter that accepts JSON null. It serves minSums,
     * maxSums, replenishmentMins and replenishmentMax.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "minSums")

    /**
     * Boxed Double adapter shared by percentMin, percentMax and percentChilds.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "percentMin")

    /**
     * Boxed Boolean adapter shared by partialWrite, replenishment and earlyTermination.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "partialWrite")

    @Volatile
    private var constructorRef:
            Constructor<DepositGroupsResponse.DepositGroupModel>? =
        null

    /**
     * 61 is the exact length of the result: 21 characters for the prefix, 39 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("DepositGroupsResponse.DepositGroupModel").append(')')
        }

    /**
     * Reads exactly one JSON object. It fails before any key if the next token is not an object.
     * Reader errors, such as a string where a number is expected, come through unchanged from the
     * field adapters.
     */
    override fun fromJson(reader: JsonReader): DepositGroupsResponse.DepositGroupModel {
        // Starts with all 32 bits set. Each recognized key clears its own bit, so a bit still set
        // at the end means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        // A null local can mean either that the key was absent or that it was present with JSON
        // null. Only the mask tells the two apart.
        var groupId: Int? = null
        var nameRu: String? = null
        var nameUz: String? = null
        var nameUzc: String? = null
        var nameEn: String? = null
        var descriptionRu: String? = null
        var descriptionUz: String? = null
        var descriptionUzc: String? = null
        var descriptionEn: String? = null
        var currencyCodes: String? = null
        var minSums: Long? = null
        var maxSums: Long? = null
        var percentMin: Double? = null
        var percentMax: Double? = null
        var image: String? = null
        var keepingTimesMinType: String? = null
        var keepingTimesMinValue: Int? = null
        var keepingTimesMaxType: String? = null
        var keepingTimesMaxValue: Int? = null
        var replenishmentMins: Long? = null
        var replenishmentMax: Long? = null
        var percentChilds: Double? = null
        var percentChildStr: String? = null
        var allowedShoots: String? = null
        var partialWrite: Boolean? = null
        var replenishment: Boolean? = null
        var earlyTermination: Boolean? = null
        var offerLink: String? = null
        // If a key repeats, the later value overwrites the earlier one, and clearing an already
        // cleared bit changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the next hasNext starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key given as JSON null still clears its bit below, so null is passed to
                    // the model instead of that parameter's default.
                    groupId = nullableIntAdapter.fromJson(reader)
                    // The pattern in every branch: AND with the inverted bit, here 0x00000001,
                    // clears bit 0 and leaves the other bits unchanged.
                    mask0 = mask0 and 0x00000001 .inv()
                }
                1 -> {
                    nameRu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002 .inv()
                }
                2 -> {
                    nameUz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004 .inv()
                }
                3 -> {
                    nameUzc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008 .inv()
                }
                4 -> {
                    nameEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010 .inv()
                }
                5 -> {
                    descriptionRu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020 .inv()
                }
                6 -> {
                    descriptionUz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040 .inv()
                }
                7 -> {
                    descriptionUzc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080 .inv()
                }
                8 -> {
                    descriptionEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100 .inv()
                }
                9 -> {
                    currencyCodes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200 .inv()
                }
                10 -> {
                    minSums = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400 .inv()
                }
                11 -> {
                    maxSums = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800 .inv()
                }
                12 -> {
                    percentMin = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000 .inv()
                }
                13 -> {
                    percentMax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000 .inv()
                }
                14 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000 .inv()
                }
                15 -> {
                    keepingTimesMinType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000 .inv()
                }
                16 -> {
                    keepingTimesMinValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000 .inv()
                }
                17 -> {
                    keepingTimesMaxType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000 .inv()
                }
                18 -> {
                    keepingTimesMaxValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000 .inv()
                }
                19 -> {
                    replenishmentMins = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000 .inv()
                }
                20 -> {
                    replenishmentMax = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000 .inv()
                }
                21 -> {
                    percentChilds = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000 .inv()
                }
                22 -> {
                    percentChildStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000 .inv()
                }
                23 -> {
                    allowedShoots = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000 .inv()
                }
                24 -> {
                    partialWrite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000 .inv()
                }
                25 -> {
                    replenishment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000 .inv()
                }
                26 -> {
                    earlyTermination = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000 .inv()
                }
                27 -> {
                    // Last key, bit 27. Bits 28 to 31 have no key and are never cleared.
                    offerLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000 .inv()
                }
            }
        }
        // Consumes the closing brace. Without this, a caller reading an enclosing array or object
        // would be left mid-token.
        reader.endObject()
        // With all 28 keys seen, only the top four bits stay set, giving 0xF0000000. For example,
        // a body holding only groupId and nameRu leaves mask0 at 0xFFFFFFFC and takes the else
        // branch.
        if (mask0 == 0xf0000000.toInt()) {
            // Every key was present, so no default is needed and the ordinary constructor is
            // called. The casts do not change any value.
            @Suppress("UNCHECKED_CAST")
            return DepositGroupsResponse.DepositGroupModel(
                groupId = groupId as Int?,
                nameRu = nameRu as String?,
                nameUz = nameUz as String?,
                nameUzc = nameUzc as String?,
                nameEn = nameEn as String?,
                descriptionRu = descriptionRu as String?,
                descriptionUz = descriptionUz as String?,
                descriptionUzc = descriptionUzc as String?,
                descriptionEn = descriptionEn as String?,
                currencyCodes = currencyCodes as String?,
                minSums = minSums as Long?,
                maxSums = maxSums as Long?,
                percentMin = percentMin as Double?,
                percentMax = percentMax as Double?,
                image = image as String?,
                keepingTimesMinType = keepingTimesMinType as String?,
                keepingTimesMinValue = keepingTimesMinValue as Int?,
                keepingTimesMaxType = keepingTimesMaxType as String?,
                keepingTimesMaxValue = keepingTimesMaxValue as Int?,
                replenishmentMins = replenishmentMins as Long?,
                replenishmentMax = replenishmentMax as Long?,
                percentChilds = percentChilds as Double?,
                percentChildStr = percentChildStr as String?,
                allowedShoots = allowedShoots as String?,
                partialWrite = partialWrite as Boolean?,
                replenishment = replenishment as Boolean?,
                earlyTermination = earlyTermination as Boolean?,
                offerLink = offerLink as String?,
            )
        } else {
            // The looked-up signature is the 28 boxed parameter types in declaration order,
            // followed by an int mask and the Kotlin DefaultConstructorMarker. That shape is
            // Kotlin's defaults constructor, which uses a parameter's default wherever its mask
            // bit is set. If the model's parameters or their order change, this list must change
            // too, or the lookup throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<DepositGroupsResponse.DepositGroupModel> =
                this.constructorRef ?:
                        DepositGroupsResponse.DepositGroupModel::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Double::class.java,
                        java.lang.Double::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Integer::class.java,
                        java.lang.String::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Long::class.java,
                        java.lang.Long::class.java,
                        java.lang.Double::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Boolean::class.java,
                        java.lang.Boolean::class.java,
                        java.lang.Boolean::class.java,
                        java.lang.String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed unchanged, so a set bit means absent and selects the default. The
            // trailing null fills the marker slot. Arguments must follow the same order as the
            // looked-up signature.
            return localConstructor.newInstance(
                groupId,
                nameRu,
                nameUz,
                nameUzc,
                nameEn,
                descriptionRu,
                descriptionUz,
                descriptionUzc,
                descriptionEn,
                currencyCodes,
                minSums,
                maxSums,
                percentMin,
                percentMax,
                image,
                keepingTimesMinType,
                keepingTimesMinValue,
                keepingTimesMaxType,
                keepingTimesMaxValue,
                replenishmentMins,
                replenishmentMax,
                percentChilds,
                percentChildStr,
                allowedShoots,
                partialWrite,
                replenishment,
                earlyTermination,
                offerLink,
                mask0,
                null
            )
        }
    }

    /**
     * Writes one object with every field, in the same order and spelling as the options table, so
     * a written model reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: DepositGroupsResponse.DepositGroupModel?) {
        // A null model is rejected instead of being written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field goes through its nullable adapter. Whether a null field appears as null or is
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("groupId")
        nullableIntAdapter.toJson(writer,
                value_.groupId)

        writer.name("nameRu")
        nullableStringAdapter.toJson(writer,
                value_.nameRu)

        writer.name("nameUz")
        nullableStringAdapter.toJson(writer,
                value_.nameUz)

        writer.name("nameUzc")
        nullableStringAdapter.toJson(writer,
                value_.nameUzc)

        writer.name("nameEn")
        nullableStringAdapter.toJson(writer,
                value_.nameEn)

        writer.name("descriptionRu")
        nullableStringAdapter.toJson(writer,
                value_.descriptionRu)

        writer.name("descriptionUz")
        nullableStringAdapter.toJson(writer,
                value_.descriptionUz)

        writer.name("descriptionUzc")
        nullableStringAdapter.toJson(writer,
                value_.descriptionUzc)

        writer.name("descriptionEn")
        nullableStringAdapter.toJson(writer,
                value_.descriptionEn)

        writer.name("currencyCodes")
        nullableStringAdapter.toJson(writer,
                value_.currencyCodes)

        writer.name("minSums")
        nullableLongAdapter.toJson(writer,
                value_.minSums)

        writer.name("maxSums")
        nullableLongAdapter.toJson(writer,
                value_.maxSums)

        writer.name("percentMin")
        nullableDoubleAdapter.toJson(writer,
                value_.percentMin)

        writer.name("percentMax")
        nullableDoubleAdapter.toJson(writer,
                value_.percentMax)

        writer.name("image")
        nullableStringAdapter.toJson(writer,
                value_.image)

        writer.name("keepingTimesMinType")
        nullableStringAdapter.toJson(writer,
                value_.keepingTimesMinType)

        writer.name("keepingTimesMinValue")
        nullableIntAdapter.toJson(writer,
                value_.keepingTimesMinValue)

        writer.name("keepingTimesMaxType")
        nullableStringAdapter.toJson(writer,
                value_.keepingTimesMaxType)

        writer.name("keepingTimesMaxValue")
        nullableIntAdapter.toJson(writer,
                value_.keepingTimesMaxValue)

        writer.name("replenishmentMins")
        nullableLongAdapter.toJson(writer,
                value_.replenishmentMins)

        writer.name("replenishmentMax")
        nullableLongAdapter.toJson(writer,
                value_.replenishmentMax)

        writer.name("percentChilds")
        nullableDoubleAdapter.toJson(writer,
                value_.percentChilds)

        writer.name("percentChildStr")
        nullableStringAdapter.toJson(writer,
                value_.percentChildStr)

        writer.name("allowedShoots")
        nullableStringAdapter.toJson(writer,
                value_.allowedShoots)

        writer.name("partialWrite")
        nullableBooleanAdapter.toJson(writer,
                value_.partialWrite)

        writer.name("replenishment")
        nullableBooleanAdapter.toJson(writer,
                value_.replenishment)

        writer.name("earlyTermination")
        nullableBooleanAdapter.toJson(writer,
                value_.earlyTermination)

        writer.name("offerLink")
        nullableStringAdapter.toJson(writer,
                value_.offerLink)

        // Closes the object opened above. Any writer error, for example a name written in the
        // wrong state, surfaces from these calls.
        writer.endObject()
    }
}
