/*
 * Moshi adapter that turns a JSON object into a Branch and back. Reading walks the object key by
 * key, matches each key against a fixed name table, and decodes its value with one of four shared
 * nullable adapters for Int, String, Long and Double. Values are held in locals with a flag per
 * key, then copied onto a fresh Branch, so keys missing from the JSON keep Branch's own defaults.
 * Writing emits all thirteen keys in a fixed order.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [Branch]; only properties present in the JSON are set on the result.
 */
class BranchJsonAdapter(moshi: Moshi) : JsonAdapter<Branch>() {

  /**
   * Position in this list is the index selectName returns, and the numbered branches in fromJson
   * depend on it, so a new key must be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address",
      "region", "regionId", "phone", "email", "workingHours", "type", "bankId", "bankName",
      "latitude", "longitude")

  /**
   * Shared by both Int fields, id and bankId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by the seven String fields, from name through bankName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by regionId and type, both read as Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "regionId")

  /**
   * Shared by latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * 28 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 6 for Branch
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Branch").append(')') }

  /**
   * Each field pairs a value with a Set flag, because a null value alone cannot tell an explicit
   * JSON null from a key that never appeared.
   */
  override fun fromJson(reader: JsonReader): Branch {
    var id: Int? = null
    var idSet = false
    var name: String? = null
    var nameSet = false
    var address: String? = null
    var addressSet = false
    var region: String? = null
    var regionSet = false
    var regionId: Long? = null
    var regionIdSet = false
    var phone: String? = null
    var phoneSet = false
    var email: String? = null
    var emailSet = false
    var workingHours: String? = null
    var workingHoursSet = false
    var type: Long? = null
    var typeSet = false
    var bankId: Int? = null
    var bankIdSet = false
    var bankName: String? = null
    var bankNameSet = false
    var latitude: Double? = null
    var latitudeSet = false
    var longitude: Double? = null
    var longitudeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName would
          // read the skipped value as a key.
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one.
          id = nullableIntAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          addressSet = true
        }
        3 -> {
          region = nullableStringAdapter.fromJson(reader)
          regionSet = true
        }
        4 -> {
          regionId = nullableLongAdapter.fromJson(reader)
          regionIdSet = true
        }
        5 -> {
          phone = nullableStringAdapter.fromJson(reader)
          phoneSet = true
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          emailSet = true
        }
        7 -> {
          workingHours = nullableStringAdapter.fromJson(reader)
          workingHoursSet = true
        }
        8 -> {
          type = nullableLongAdapter.fromJson(reader)
          typeSet = true
        }
        9 -> {
          bankId = nullableIntAdapter.fromJson(reader)
          bankIdSet = true
        }
        10 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          bankNameSet = true
        }
        11 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          latitudeSet = true
        }
        12 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          longitudeSet = true
        }
      }
    }
    reader.endObject()
    // Needs Branch to have a no-argument constructor and settable properties.
    val result = Branch()
    // For {"id":null} the flag is set and id becomes null; for {} the flag stays false and Branch
    // keeps its default id.
    if (idSet) result.id = id
    if (nameSet) result.name = name
    if (addressSet) result.address = address
    if (regionSet) result.region = region
    if (regionIdSet) result.regionId = regionId
    if (phoneSet) result.phone = phone
    if (emailSet) result.email = email
    if (workingHoursSet) result.workingHours = workingHours
    if (typeSet) result.type = type
    if (bankIdSet) result.bankId = bankId
    if (bankNameSet) result.bankName = bankName
    if (latitudeSet) result.latitude = latitude
    if (longitudeSet) result.longitude = longitude
    return result
  }

  /**
   * Writes every property even when null; a null is emitted as JSON null only when the writer
   * serializes nulls, otherwise Moshi drops that key.
   */
  override fun toJson(writer: JsonWriter, value: Branch?) {
    if (value == null) {
      // A null Branch cannot be written by this adapter itself; nullSafe() wraps it to write JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)

    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)

    writer.name("regionId")
    nullableLongAdapter.toJson(writer, value.regionId)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)

    writer.name("workingHours")
    nullableStringAdapter.toJson(writer, value.workingHours)

    writer.name("type")
    nullableLongAdapter.toJson(writer, value.type)

    writer.name("bankId")
    nullableIntAdapter.toJson(writer, value.bankId)

    writer.name("bankName")
    nullableStringAdapter.toJson(writer, value.bankName)

    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)

    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)

    writer.endObject()
  }
}
