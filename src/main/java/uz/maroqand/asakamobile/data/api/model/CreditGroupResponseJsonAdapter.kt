/*
 * Converts CreditGroupResponse to and from JSON with Moshi. Keys are matched by their index in an
 * options table, and values are passed to a shared String adapter or a list adapter. fromJson
 * records which keys appeared in a bitmask. If all of them appeared, it calls the primary
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection, so
 * absent fields get their declared defaults. toJson writes the three keys in a fixed order.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [CreditGroupResponse].
 */
class CreditGroupResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditGroupResponse>() {
  /**
   * The key order here fixes the indices 0, 1 and 2 that fromJson switches on, so reordering the
   * keys breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "updatedAt",
      "serverTime",
      "credits"
  )

  /**
   * One adapter serves both updatedAt and serverTime.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "updatedAt"
  )

  private val nullableListOfCreditGroupModelAdapter:
      JsonAdapter<MutableList<CreditGroupResponse.CreditGroupModel>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CreditGroupResponse.CreditGroupModel::class.java), emptySet(), "credits")

  /**
   * Set on the first fromJson call that needs defaults, then reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<CreditGroupResponse>? = null

  override fun toString(): String {
      return "GeneratedJsonAdapter(CreditGroupResponse)"
  }

  override fun fromJson(reader: JsonReader): CreditGroupResponse {
      var result: CreditGroupResponse

      // Each bit still set marks a field that was absent and takes its default
      var constructDefaults = -1
      var updatedAt: String? = null
      var serverTime: String? = null
      var credits: MutableList<CreditGroupResponse.CreditGroupModel>? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // selectName gives the index of a known key in options, or -1 for any other key.
          when (reader.selectName(options)) {
              0 -> {
                  updatedAt = nullableStringAdapter.fromJson(reader)
                  // Clears bit 0 even when the value read is null, because an explicit null still
                  // counts as present.
                  constructDefaults = constructDefaults and 0xfffffffe.toInt()
              }
              1 -> {
                  serverTime = nullableStringAdapter.fromJson(reader)
                  constructDefaults = constructDefaults and 0xfffffffd.toInt()
              }
              2 -> {
                  credits = nullableListOfCreditGroupModelAdapter.fromJson(reader)
                  constructDefaults = constructDefaults and 0xfffffffb.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }

      reader.endObject()
      // When all three keys were seen, bits 0 to 2 are cleared from -1, which leaves 0xfffffff8,
      // so the values go straight to the primary constructor.
      if (constructDefaults == 0xfffffff8.toInt()) {
          result = CreditGroupResponse(
              updatedAt = updatedAt,
              serverTime = serverTime,
              credits = credits
          )
      } else {
          // The constructor taking the three fields, an int mask and a marker is found by
          // reflection once and then cached.
          val localConstructor: Constructor<CreditGroupResponse> = constructorRef ?: run {
              var classCtor = CreditGroupResponse::class.java
              var paramTypes = arrayOf(String::class.java, String::class.java,
                      MutableList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
              classCtor.getDeclaredConstructor(*paramTypes).also {
                  constructorRef = it
              }
          }
          // Set bits tell Kotlin to use declared defaults. For example, if only credits appeared,
          // updatedAt and serverTime take their defaults.
          result = localConstructor.newInstance(updatedAt, serverTime, credits, constructDefaults, null)
      }

      return result
  }

  override fun toJson(writer: JsonWriter, value_: CreditGroupResponse?) {
      // A null value throws instead of being written as JSON null.
      value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      // All three keys are written on every call, in the same order as options.
      writer.name("updatedAt")
      nullableStringAdapter?.toJson(writer, value_.updatedAt)
      writer.name("serverTime")
      nullableStringAdapter?.toJson(writer, value_.serverTime)
      writer.name("credits")
      nullableListOfCreditGroupModelAdapter?.toJson(writer, value_.credits)
      writer.endObject()
  }
}
