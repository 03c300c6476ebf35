/*
 * Moshi adapter for BranchRegion, built like the Branch adapter: keys are matched against a
 * four-name table, decoded by shared nullable adapters, tracked with per-key flags, and copied
 * onto a new BranchRegion only when present. Writing emits id, name, latitude and longitude in
 * that order.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [BranchRegion]; only properties present in the JSON are set on the result.
 */
class BranchRegionJsonAdapter(moshi: Moshi) : JsonAdapter<BranchRegion>() {

  /**
   * The index of each name is the branch number used in fromJson, so order and branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "latitude",
      "longitude")

  /**
   * Here id is read as Long, unlike Branch where id is Int.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * 34 is the exact length: 21 characters for GeneratedJsonAdapter(, 12 for BranchRegion and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BranchRegion").append(')') }

  /**
   * Set flags keep an explicit JSON null apart from a missing key, so absent keys leave
   * BranchRegion's defaults untouched.
   */
  override fun fromJson(reader: JsonReader): BranchRegion {
    var id: Long? = null
    var idSet = false
    var name: String? = null
    var nameSet = false
    var latitude: Double? = null
    var latitudeSet = false
    var longitude: Double? = null
    var longitudeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name to keep the reader on the next key.
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        2 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          latitudeSet = true
        }
        3 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          longitudeSet = true
        }
      }
    }
    reader.endObject()
    // Requires a no-argument constructor and mutable properties on BranchRegion.
    val result = BranchRegion()
    if (idSet) result.id = id
    if (nameSet) result.name = name
    if (latitudeSet) result.latitude = latitude
    if (longitudeSet) result.longitude = longitude
    return result
  }

  /**
   * Null properties are passed to the nullable adapters; whether they appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BranchRegion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)

    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)

    writer.endObject()
  }
}
