/*
 * Converts BranchRegionEntity to and from a JSON object with snake_case keys. fromJson matches
 * keys in any order through the options table, keeps the values in local variables and then copies
 * them onto an entity built with its no-arg constructor. toJson writes all seven keys in a fixed
 * order. Both directions use the same three delegate adapters, which are fetched from Moshi once
 * per adapter instance.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BranchRegionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BranchRegionEntity>() {
    /**
     * The key order fixes the indices that selectName returns, id 0 through longitude 6, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name_ru",
        "name_uz",
        "name_uzc",
        "name_en",
        "latitude",
        "longitude",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nameRu")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BranchRegionEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchRegionEntity {
        var id: Int? = null
        var nameRu: String? = null
        var nameUz: String? = null
        var nameUzc: String? = null
        var nameEn: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        // These flags tell an explicit null apart from an absent key: "latitude": null stores
        // null, while a missing key leaves the entity's default.
        var latitudeSet = false
        var longitudeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or any name throws a JsonDataException naming both the
                // property and the key; a missing key does not.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> nameRu = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameRu", "name_ru", reader)
                2 -> nameUz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameUz", "name_uz", reader)
                3 -> nameUzc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameUzc", "name_uzc", reader)
                4 -> nameEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameEn", "name_en", reader)
                5 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    latitudeSet = true
                }
                6 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    longitudeSet = true
                }
                -1 -> {
                    // Unknown keys (index -1) have both name and value consumed, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Elvis fallbacks keep the constructor's values for absent keys, so {"id": 5} yields id 5
        // with the default names.
        return BranchRegionEntity().apply {
            this.id = id ?: this.id
            this.nameRu = nameRu ?: this.nameRu
            this.nameUz = nameUz ?: this.nameUz
            this.nameUzc = nameUzc ?: this.nameUzc
            this.nameEn = nameEn ?: this.nameEn
            if (latitudeSet) this.latitude = latitude
            if (longitudeSet) this.longitude = longitude
        }
    }

    override fun toJson(writer: JsonWriter, value_: BranchRegionEntity?) {
        // A null entity throws instead of being written as JSON null; wrap the adapter in
        // nullSafe() to allow that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name_ru")
        stringAdapter.toJson(writer, value_.nameRu)
        writer.name("name_uz")
        stringAdapter.toJson(writer, value_.nameUz)
        writer.name("name_uzc")
        stringAdapter.toJson(writer, value_.nameUzc)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
