/*
 * Converts the CreditGroupResponse.CreditGroupModel type to and from JSON objects with Moshi.
 * fromJson matches each incoming key against a fixed name table, decodes its value with a shared
 * per-type adapter, and records in a bitmask which of the fourteen properties were seen. The mask
 * decides whether the object is built through the ordinary constructor or through the
 * default-argument constructor, which is looked up once by reflection and cached. toJson writes
 * the same keys in the same order, so the JSON name "iconPath" maps to the iconUrl property in
 * both directions.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditGroupResponse_CreditGroupModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreditGroupResponse.CreditGroupModel>() {
    /**
     * The position of each name here is the index returned by selectName in fromJson and the bit
     * number cleared in mask0, so reordering this list requires changing both the when branches
     * and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nameRu",
        "nameUz",
        "nameUzc",
        "nameEn",
        "descriptionRu",
        "descriptionUz",
        "descriptionUzc",
        "descriptionEn",
        "iconPath",
        "groupId",
        "position",
        "active",
        "creditType",
    )

    /**
     * One adapter per value type is shared by every field of that type; the name passed is the
     * first field using it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameRu",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "active",
    )

    /**
     * Cached default-argument constructor. Concurrent first calls may each look it up and store
     * it, but they store the same constructor.
     */
    @Volatile
    private var constructorRef:
        Constructor<CreditGroupResponse.CreditGroupModel>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CreditGroupResponse.CreditGroupModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CreditGroupResponse.CreditGroupModel {
        var id: Int? = null
        var nameRu: String? = null
        var nameUz: String? = null
        var nameUzc: String? = null
        var nameEn: String? = null
        var descriptionRu: String? = null
        var descriptionUz: String? = null
        var descriptionUzc: String? = null
        var descriptionEn: String? = null
        var iconUrl: String? = null
        var groupId: Int? = null
        var position: Int? = null
        var active: Boolean? = null
        var creditType: String? = null
        // Starts with all bits set; each key that is read clears its bit (bit 0 for id up to bit
        // 13 for creditType). A key present with a JSON null still clears its bit, so that
        // property gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nameRu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    nameUz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nameUzc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    nameEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    descriptionRu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    descriptionUz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    descriptionUzc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    descriptionEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    creditType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffc000 only when bits 0 to 13 are all cleared, meaning every key was present,
        // so no defaults are needed.
        return if (mask0 == 0xffffc000.toInt()) {
            CreditGroupResponse.CreditGroupModel(
                id = id,
                nameRu = nameRu,
                nameUz = nameUz,
                nameUzc = nameUzc,
                nameEn = nameEn,
                descriptionRu = descriptionRu,
                descriptionUz = descriptionUz,
                descriptionUzc = descriptionUzc,
                descriptionEn = descriptionEn,
                iconUrl = iconUrl,
                groupId = groupId,
                position = position,
                active = active,
                creditType = creditType,
            )
        } else {
            // Some keys were missing. The synthetic constructor takes the fourteen values, then
            // the mask, then a marker; a set bit tells it to ignore the passed value and use the
            // property's default. Example: JSON with only id and nameRu gives mask0 = 0xFFFFFFFC,
            // so nameUz through creditType take their defaults.
            val localConstructor: Constructor<CreditGroupResponse.CreditGroupModel> =
                this.constructorRef ?:
                    CreditGroupResponse.CreditGroupModel::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Reflection failures inside the
            // constructor surface as exceptions from newInstance.
            localConstructor.newInstance(
                id,
                nameRu,
                nameUz,
                nameUzc,
                nameEn,
                descriptionRu,
                descriptionUz,
                descriptionUzc,
                descriptionEn,
                iconUrl,
                groupId,
                position,
                active,
                creditType,
                mask0,
                null,
            )
        }
    }

    /**
     * Refuses a null model instead of writing JSON null; callers wanting that must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CreditGroupResponse.CreditGroupModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether null-valued keys actually appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("nameRu")
        nullableStringAdapter.toJson(writer, value_.nameRu)
        writer.name("nameUz")
        nullableStringAdapter.toJson(writer, value_.nameUz)
        writer.name("nameUzc")
        nullableStringAdapter.toJson(writer, value_.nameUzc)
        writer.name("nameEn")
        nullableStringAdapter.toJson(writer, value_.nameEn)
        writer.name("descriptionRu")
        nullableStringAdapter.toJson(writer, value_.descriptionRu)
        writer.name("descriptionUz")
        nullableStringAdapter.toJson(writer, value_.descriptionUz)
        writer.name("descriptionUzc")
        nullableStringAdapter.toJson(writer, value_.descriptionUzc)
        writer.name("descriptionEn")
        nullableStringAdapter.toJson(writer, value_.descriptionEn)
        // Written under "iconPath" to match the name table, so the output reads back into iconUrl.
        writer.name("iconPath")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("creditType")
        nullableStringAdapter.toJson(writer, value_.creditType)
        writer.endObject()
  }
}
