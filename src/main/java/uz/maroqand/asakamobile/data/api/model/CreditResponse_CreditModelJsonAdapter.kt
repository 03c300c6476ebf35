/*
 * Converts between JSON objects and CreditResponse.CreditModel using Moshi, reading 44 known keys
 * and skipping any others. fromJson matches each key against the options table by index and
 * decodes its value with one of six shared value adapters. It also clears a matching bit in one of
 * two Int masks to record that the key appeared. When every key was seen it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, found once by
 * reflection and cached, so absent keys take the class's declared defaults. toJson writes all 44
 * properties back under the same JSON keys, in table order.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs the Moshi instance only during construction, to look up the value adapters. Apart from the
 * cached constructor it keeps no state between calls, so one instance can serve repeated reads and
 * writes.
 */
class CreditResponse_CreditModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditResponse.CreditModel>() {
    /**
     * Position in this list is the index selectName returns, so the order must stay in step with
     * the when branches in fromJson (0 for productId through 43 for authByMyId) and with the bit
     * each branch clears. These are JSON names, and some differ from the property names: productId
     * feeds creditId, deactivDate feeds deactivateDate and image feeds imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "nameRu", "nameUz", "nameUzc",
        "nameEn", "activeDate", "deactivDate", "active", "percentMax", "percentMin", "percentMaxPd",
        "percentMinPd", "minSumma", "maxSumma", "timeMax", "timeMin", "creditType", "initialPercentMax",
        "initialPercentMin", "purposeLoan", "formDelivery", "formRedemption", "gracePeriodMax",
        "gracePeriodMin", "currencyCode", "currencyId", "descriptionRu", "descriptionUz", "descriptionUzc",
        "descriptionEn", "groupId", "groupNameRu", "groupNameUz", "groupNameUzc", "groupNameEn", "position",
        "image", "visible", "minProductId", "maxProductId", "cardType", "creditGroupId", "creditGroupType",
        "authByMyId")

    /**
     * Shared by every Int? property. The last argument is only a label handed to Moshi and does
     * not decide which JSON key is read, so the fact that it names creditId does not matter for
     * the other Int fields that use this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "creditId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameRu")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "percentMax")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "minSumma")

    /**
     * Primitive Boolean adapter, used only for authByMyId, the one non-nullable property. A JSON
     * null for that key comes back as null here, and fromJson turns it into an error rather than a
     * value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "authByMyId")

    @Volatile
    private var constructorRef: Constructor<CreditResponse.CreditModel>? = null

    /**
     * Reads one JSON object. Each field stays null unless its key appears, and a key that appears
     * twice keeps its last value. A key present with a JSON null still clears its mask bit, so the
     * constructor receives null for that property instead of its default.
     */
    override fun fromJson(reader: JsonReader): CreditResponse.CreditModel {
        var productId: Int? = null
        var nameRu: String? = null
        var nameUz: String? = null
        var nameUzc: String? = null
        var nameEn: String? = null
        var activeDate: String? = null
        var deactivDate: String? = null
        var active: Boolean? = null
        var percentMax: Double? = null
        var percentMin: Double? = null
        var percentMaxPd: Double? = null
        var percentMinPd: Double? = null
        var minSumma: Long? = null
        var maxSumma: Long? = null
        var timeMax: Int? = null
        var timeMin: Int? = null
        var creditType: Int? = null
        var initialPercentMax: Int? = null
        var initialPercentMin: Int? = null
        var purposeLoan: String? = null
        var formDelivery: String? = null
        var formRedemption: String? = null
        var gracePeriodMax: Int? = null
        var gracePeriodMin: Int? = null
        var currencyCode: String? = null
        var currencyId: Int? = null
        var descriptionRu: String? = null
        var descriptionUz: String? = null
        var descriptionUzc: String? = null
        var descriptionEn: String? = null
        var groupId: Int? = null
        var groupNameRu: String? = null
        var groupNameUz: String? = null
        var groupNameUzc: String? = null
        var groupNameEn: String? = null
        var position: String? = null
        var image: String? = null
        var visible: Boolean? = null
        var minProductId: Int? = null
        var maxProductId: Int? = null
        var cardType: String? = null
        var creditGroupId: Int? = null
        var creditGroupType: String? = null
        // Starts at false rather than null so the non-null assertion in the all-present branch
        // holds. It is only ever replaced by a non-null result from booleanAdapter.
        var authByMyId: Boolean? = false
        // One bit per property, all set at the start. Bit i of mask0 stands for key index i
        // (indices 0 to 31), and bit i of mask1 stands for key index 32 + i (indices 32 to 43). A
        // bit still set afterwards means that key never appeared.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    mask0 = mask0 and (1 shl 0).inv()
                    productId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    mask0 = mask0 and (1 shl 1).inv()
                    nameRu = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mask0 = mask0 and (1 shl 2).inv()
                    nameUz = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and (1 shl 3).inv()
                    nameUzc = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mask0 = mask0 and (1 shl 4).inv()
                    nameEn = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    mask0 = mask0 and (1 shl 5).inv()
                    activeDate = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    mask0 = mask0 and (1 shl 6).inv()
                    deactivDate = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    mask0 = mask0 and (1 shl 7).inv()
                    active = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    mask0 = mask0 and (1 shl 8).inv()
                    percentMax = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    mask0 = mask0 and (1 shl 9).inv()
                    percentMin = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    mask0 = mask0 and (1 shl 10).inv()
                    percentMaxPd = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    mask0 = mask0 and (1 shl 11).inv()
                    percentMinPd = nullableDoubleAdapter.fromJson(reader)
                }
                12 -> {
                    mask0 = mask0 and (1 shl 12).inv()
                    minSumma = nullableLongAdapter.fromJson(reader)
                }
                13 -> {
                    mask0 = mask0 and (1 shl 13).inv()
                    maxSumma = nullableLongAdapter.fromJson(reader)
                }
                14 -> {
                    mask0 = mask0 and (1 shl 14).inv()
                    timeMax = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    mask0 = mask0 and (1 shl 15).inv()
                    timeMin = nullableIntAdapter.fromJson(reader)
                }
                16 -> {
                    mask0 = mask0 and (1 shl 16).inv()
                    creditType = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    mask0 = mask0 and (1 shl 17).inv()
                    initialPercentMax = nullableIntAdapter.fromJson(reader)
                }
                18 -> {
                    mask0 = mask0 and (1 shl 18).inv()
                    initialPercentMin = nullableIntAdapter.fromJson(reader)
                }
                19 -> {
                    mask0 = mask0 and (1 shl 19).inv()
                    purposeLoan = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    mask0 = mask0 and (1 shl 20).inv()
                    formDelivery = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    mask0 = mask0 and (1 shl 21).inv()
                    formRedemption = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    mask0 = mask0 and (1 shl 22).inv()
                    gracePeriodMax = nullableIntAdapter.fromJson(reader)
                }
                23 -> {
                    mask0 = mask0 and (1 shl 23).inv()
                    gracePeriodMin = nullableIntAdapter.fromJson(reader)
                }
                24 -> {
                    mask0 = mask0 and (1 shl 24).inv()
                    currencyCode = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    mask0 = mask0 and (1 shl 25).inv()
                    currencyId = nullableIntAdapter.fromJson(reader)
                }
                26 -> {
                    mask0 = mask0 and (1 shl 26).inv()
                    descriptionRu = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    mask0 = mask0 and (1 shl 27).inv()
                    descriptionUz = nullableStringAdapter.fromJson(reader)
                }
                28 -> {
                    mask0 = mask0 and (1 shl 28).inv()
                    descriptionUzc = nullableStringAdapter.fromJson(reader)
                }
                29 -> {
                    mask0 = mask0 and (1 shl 29).inv()
                    descriptionEn = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    mask0 = mask0 and (1 shl 30).inv()
                    groupId = nullableIntAdapter.fromJson(reader)
                }
                31 -> {
                    // Index 31 uses the sign bit: (1 shl 31).inv() is 0x7fffffff, which clears
                    // only the top bit of mask0.
                    mask0 = mask0 and (1 shl 31).inv()
                    groupNameRu = nullableStringAdapter.fromJson(reader)
                }
                32 -> {
                    // From index 32 on, flags go into mask1 starting again at bit 0, because one
                    // Int holds only 32 flags.
                    mask1 = mask1 and (1 shl 0).inv()
                    groupNameUz = nullableStringAdapter.fromJson(reader)
                }
                33 -> {
                    mask1 = mask1 and (1 shl 1).inv()
                    groupNameUzc = nullableStringAdapter.fromJson(reader)
                }
                34 -> {
                    mask1 = mask1 and (1 shl 2).inv()
                    groupNameEn = nullableStringAdapter.fromJson(reader)
                }
                35 -> {
                    mask1 = mask1 and (1 shl 3).inv()
                    position = nullableStringAdapter.fromJson(reader)
                }
                36 -> {
                    mask1 = mask1 and (1 shl 4).inv()
                    image = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    mask1 = mask1 and (1 shl 5).inv()
                    visible = nullableBooleanAdapter.fromJson(reader)
                }
                38 -> {
                    mask1 = mask1 and (1 shl 6).inv()
                    minProductId = nullableIntAdapter.fromJson(reader)
                }
                39 -> {
                    mask1 = mask1 and (1 shl 7).inv()
                    maxProductId = nullableIntAdapter.fromJson(reader)
                }
                40 -> {
                    mask1 = mask1 and (1 shl 8).inv()
                    cardType = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    mask1 = mask1 and (1 shl 9).inv()
                    creditGroupId = nullableIntAdapter.fromJson(reader)
                }
                42 -> {
                    mask1 = mask1 and (1 shl 10).inv()
                    creditGroupType = nullableStringAdapter.fromJson(reader)
                }
                43 -> {
                    // A JSON null for this key is rejected through Util.unexpectedNull, which
                    // builds the exception from the property name, the JSON name and the reader.
                    // It does not fall back to the default.
                    authByMyId = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authByMyId", "authByMyId", reader)
                    // The bit is cleared only after a non-null value was read; on null, the throw
                    // above ends the read first.
                    mask1 = mask1 and (1 shl 11).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName discards the unmatched name, and skipValue
                    // then discards its whole value, including any nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // caller that keeps reading.
        reader.endObject()
        // Every property was present, so the primary constructor can be used directly.
        if (mask0 == 0 && mask1 == 0xfffff000.toInt()) {
            // Reached when mask0 is 0 and mask1 equals 0xfffff000. Bits 0 to 11 of mask1 were
            // cleared by the 12 keys at indices 32 to 43, while bits 12 to 31 have no key and stay
            // set. No defaults are needed, so no reflection happens on this path.
            return CreditResponse.CreditModel(
                creditId = productId,
                nameRu = nameRu,
                nameUz = nameUz,
                nameUzc = nameUzc,
                nameEn = nameEn,
                activeDate = activeDate,
                deactivateDate = deactivDate,
                active = active,
                percentMax = percentMax,
                percentMin = percentMin,
                percentMaxPd = percentMaxPd,
                percentMinPd = percentMinPd,
                minSumma = minSumma,
                maxSumma = maxSumma,
                timeMax = timeMax,
                timeMin = timeMin,
                creditType = creditType,
                initialPercentMax = initialPercentMax,
                initialPercentMin = initialPercentMin,
                purposeLoan = purposeLoan,
                formDelivery = formDelivery,
                formRedemption = formRedemption,
                gracePeriodMax = gracePeriodMax,
                gracePeriodMin = gracePeriodMin,
                currencyCode = currencyCode,
                currencyId = currencyId,
                descriptionRu = descriptionRu,
                descriptionUz = descriptionUz,
                descriptionUzc = descriptionUzc,
                descriptionEn = descriptionEn,
                groupId = groupId,
                groupNameRu = groupNameRu,
                groupNameUz = groupNameUz,
                groupNameUzc = groupNameUzc,
                groupNameEn = groupNameEn,
                position = position,
                imageUrl = image,
                visible = visible,
                minProductId = minProductId,
                maxProductId = maxProductId,
                cardType = cardType,
                creditGroupId = creditGroupId,
                creditGroupType = creditGroupType,
                authByMyId = authByMyId!!
            )
        } else {
            // Some key was absent, so the object is built through the constructor Kotlin generates
            // for default arguments. Its parameters are the 44 property types in declaration
            // order, then one int mask per 32 properties, then the marker class. The types must
            // match exactly, or getDeclaredConstructor throws NoSuchMethodException. The lookup
            // runs once and is then reused from constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            CreditResponse.CreditModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor so later reads with missing keys skip the reflective
                // lookup.
                this.constructorRef = it
            }
            // Arguments must follow the same order as the parameter types listed above, and the
            // masks are passed exactly as read. A set bit tells the constructor to ignore the
            // passed value and use the declared default. Example: if only image is missing, mask0
            // is 0 and mask1 is 0xfffff010 with bit 4 set, so imageUrl gets its default and every
            // other property takes the decoded value. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                productId,
                nameRu,
                nameUz,
                nameUzc,
                nameEn,
                activeDate,
                deactivDate,
                active,
                percentMax,
                percentMin,
                percentMaxPd,
                percentMinPd,
                minSumma,
                maxSumma,
                timeMax,
                timeMin,
                creditType,
                initialPercentMax,
                initialPercentMin,
                purposeLoan,
                formDelivery,
                formRedemption,
                gracePeriodMax,
                gracePeriodMin,
                currencyCode,
                currencyId,
                descriptionRu,
                descriptionUz,
                descriptionUzc,
                descriptionEn,
                groupId,
                groupNameRu,
                groupNameUz,
                groupNameUzc,
                groupNameEn,
                position,
                image,
                visible,
                minProductId,
                maxProductId,
                cardType,
                creditGroupId,
                creditGroupType,
                authByMyId,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes all 44 properties under their JSON keys, in the same order as the options table. A
     * null property still goes through writer.name, but unless the writer serializes nulls, Moshi
     * drops that name and value together. Such a key would then be absent on a later read, and its
     * property would get its default.
     */
    override fun toJson(writer: JsonWriter, value: CreditResponse.CreditModel?) {
        if (value == null) {
            // A null model is rejected with NullPointerException; this adapter never writes a JSON
            // null for the whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Property creditId is written under the JSON key productId, mirroring how fromJson reads
        // it.
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value.creditId)
        writer.name("nameRu")
        nullableStringAdapter.toJson(writer, value.nameRu)
        writer.name("nameUz")
        nullableStringAdapter.toJson(writer, value.nameUz)
        writer.name("nameUzc")
        nullableStringAdapter.toJson(writer, value.nameUzc)
        writer.name("nameEn")
        nullableStringAdapter.toJson(writer, value.nameEn)
        writer.name("activeDate")
        nullableStringAdapter.toJson(writer, value.activeDate)
        writer.name("deactivDate")
        nullableStringAdapter.toJson(writer, value.deactivateDate)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("percentMax")
        nullableDoubleAdapter.toJson(writer, value.percentMax)
        writer.name("percentMin")
        nullableDoubleAdapter.toJson(writer, value.percentMin)
        writer.name("percentMaxPd")
        nullableDoubleAdapter.toJson(writer, value.percentMaxPd)
        writer.name("percentMinPd")
        nullableDoubleAdapter.toJson(writer, value.percentMinPd)
        writer.name("minSumma")
        nullableLongAdapter.toJson(writer, value.minSumma)
        writer.name("maxSumma")
        nullableLongAdapter.toJson(writer, value.maxSumma)
        writer.name("timeMax")
        nullableIntAdapter.toJson(writer, value.timeMax)
        writer.name("timeMin")
        nullableIntAdapter.toJson(writer, value.timeMin)
        writer.name("creditType")
        nullableIntAdapter.toJson(writer, value.creditType)
        writer.name("initialPercentMax")
        nullableIntAdapter.toJson(writer, value.initialPercentMax)
        writer.name("initialPercentMin")
        nullableIntAdapter.toJson(writer, value.initialPercentMin)
        writer.name("purposeLoan")
        nullableStringAdapter.toJson(writer, value.purposeLoan)
        writer.name("formDelivery")
        nullableStringAdapter.toJson(writer, value.formDelivery)
        writer.name("formRedemption")
        nullableStringAdapter.toJson(writer, value.formRedemption)
        writer.name("gracePeriodMax")
        nullableIntAdapter.toJson(writer, value.gracePeriodMax)
        writer.name("gracePeriodMin")
        nullableIntAdapter.toJson(writer, value.gracePeriodMin)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("currencyId")
        nullableIntAdapter.toJson(writer, value.currencyId)
        writer.name("descriptionRu")
        nullableStringAdapter.toJson(writer, value.descriptionRu)
        writer.name("descriptionUz")
        nullableStringAdapter.toJson(writer, value.descriptionUz)
        writer.name("descriptionUzc")
        nullableStringAdapter.toJson(writer, value.descriptionUzc)
        writer.name("descriptionEn")
        nullableStringAdapter.toJson(writer, value.descriptionEn)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value.groupId)
        writer.name("groupNameRu")
        nullableStringAdapter.toJson(writer, value.groupNameRu)
        writer.name("groupNameUz")
        nullableStringAdapter.toJson(writer, value.groupNameUz)
        writer.name("groupNameUzc")
        nullableStringAdapter.toJson(writer, value.groupNameUzc)
        writer.name("groupNameEn")
        nullableStringAdapter.toJson(writer, value.groupNameEn)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("image")
        // imageUrl goes out as image, as deactivateDate above goes out as deactivDate, matching
        // the keys in options.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value.visible)
        writer.name("minProductId")
        nullableIntAdapter.toJson(writer, value.minProductId)
        writer.name("maxProductId")
        nullableIntAdapter.toJson(writer, value.maxProductId)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("creditGroupId")
        nullableIntAdapter.toJson(writer, value.creditGroupId)
        writer.name("creditGroupType")
        nullableStringAdapter.toJson(writer, value.creditGroupType)
        writer.name("authByMyId")
        // authByMyId uses the primitive adapter and is always written with a value, since the
        // property cannot be null.
        booleanAdapter.toJson(writer, value.authByMyId)
        writer.endObject()
    }

    /**
     * Identifies the adapter and its target type in logs and debugging output; 48 is only the
     * builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("CreditResponse.CreditModel").append(')')
        }
    }
}
