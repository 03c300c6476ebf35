/*
 * Converts between JSON objects and DepositResponse.DepositModel through Moshi, mapping 41
 * snake_case keys to nullable Long, String, Int, Double and Boolean properties. fromJson reads
 * keys in any order and matches each against the options table. It records which keys appeared by
 * clearing bits in two masks. When every key appeared, the model's primary constructor is called
 * directly; otherwise a reflective constructor that fills defaults for the missing keys is looked
 * up once and cached in constructorRef. toJson writes every property back under the same keys in a
 * fixed order, using the five element adapters obtained from the Moshi instance at construction.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositResponse_DepositModelJsonAdapter(moshi: Moshi) : JsonAdapter<DepositResponse.DepositModel>() {
  /**
   * The index of a name in this table is what selectName returns, so the order must match the when
   * branches in fromJson and the mask bits: an index below 32 maps to bit i of mask0, and an index
   * of 32 or more maps to bit i minus 32 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dep_id", "dep_name_ru",
      "dep_name_uz", "dep_name_uzc", "dep_name_en", "type_percent_ru", "type_percent_uz",
      "type_percent_uzc", "type_percent_en", "type_dep_ru", "type_dep_uz", "type_dep_uzc",
      "type_dep_en", "currency_codes", "min_sums", "max_sums", "keeping_times", "keeping_times_type",
      "keeping_times_value", "date_ends", "date_ends_long", "percent", "percent_childs",
      "replenishment", "replenishment_mins", "replenishment_max", "allowed_shoots", "partial_write",
      "early_termination", "description_ru", "description_uz", "description_uzc", "description_en",
      "capitalization", "prolongation_sign", "minimum_expense", "updated_at", "updated_at_long",
      "image", "visible", "group_id")

  /**
   * Shared by dep_id, min_sums, max_sums, date_ends_long, replenishment_max and minimum_expense;
   * javaObjectType requests the boxed java.lang.Long, whose Moshi adapter accepts JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "depId")

  /**
   * Shared by every String property, including updated_at_long, which is read and written as text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "depNameRu")

  /**
   * Used for keeping_times_value and replenishment_mins.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "keepingTimesValue")

  /**
   * Used for percent and percent_childs.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "percent")

  /**
   * Used for replenishment, partial_write, early_termination, capitalization and visible.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "replenishment")

  /**
   * The capacity of 50 is the exact length: 21 characters for the prefix, 28 for the class name
   * and 1 for the bracket.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DepositResponse.DepositModel").append(')') }

  @Volatile
  private var constructorRef:
      Constructor<DepositResponse.DepositModel>? = null

  /**
   * Consumes exactly one JSON object; beginObject fails if the next token is not the start of an
   * object. A key that is absent and a key present with JSON null both leave null in the locals
   * below, so only the masks tell these cases apart.
   */
  override fun fromJson(reader: JsonReader): DepositResponse.DepositModel {
      reader.beginObject()
      var `depId`: Long? = null
      var `depNameRu`: String? = null
      var `depNameUz`: String? = null
      var `depNameUzc`: String? = null
      var `depNameEn`: String? = null
      var `typePercentRu`: String? = null
      var `typePercentUz`: String? = null
      var `typePercentUzc`: String? = null
      var `typePercentEn`: String? = null
      var `typeDepRu`: String? = null
      var `typeDepUz`: String? = null
      var `typeDepUzc`: String? = null
      var `typeDepEn`: String? = null
      var `currencyCodes`: String? = null
      var `minSums`: Long? = null
      var `maxSums`: Long? = null
      var `keepingTimes`: String? = null
      var `keepingTimesType`: String? = null
      var `keepingTimesValue`: Int? = null
      var `dateEnds`: String? = null
      var `dateEndsLong`: Long? = null
      var `percent`: Double? = null
      var `percentChilds`: Double? = null
      var `replenishment`: Boolean? = null
      var `replenishmentMins`: Int? = null
      var `replenishmentMax`: Long? = null
      var `allowedShoots`: String? = null
      var `partialWrite`: Boolean? = null
      var `earlyTermination`: Boolean? = null
      var `descriptionRu`: String? = null
      var `descriptionUz`: String? = null
      var `descriptionUzc`: String? = null
      var `descriptionEn`: String? = null
      var `capitalization`: Boolean? = null
      var `prolongationSign`: String? = null
      var `minimumExpense`: Long? = null
      var `updatedAt`: String? = null
      var `updatedAtLong`: String? = null
      var `imageUrl`: String? = null
      var `visible`: Boolean? = null
      var `groupId`: String? = null
      // Both masks start with all bits set, and a set bit means the key was not seen. mask0 covers
      // keys 0 to 31 and mask1 covers keys 32 to 40, so bits 9 to 31 of mask1 are never cleared.
      var mask0 = -1
      var mask1 = -1
      // If a key repeats, the later value replaces the earlier one, and its bit, already cleared,
      // stays cleared.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            `depId` = nullableLongAdapter.fromJson(reader)
            // The literal 0xfffffffe exceeds Int.MAX_VALUE, so Kotlin types it as a Long. toInt()
            // keeps the same 32 bits as a negative Int, so this clears only bit 0.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            `depNameRu` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            `depNameUz` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            `depNameUzc` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            `depNameEn` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            `typePercentRu` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            `typePercentUz` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            `typePercentUzc` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
            `typePercentEn` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
            `typeDepRu` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
          10 -> {
            `typeDepUz` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
          11 -> {
            `typeDepUzc` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
          12 -> {
            `typeDepEn` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
          13 -> {
            `currencyCodes` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
          14 -> {
            `minSums` = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
          }
          15 -> {
            `maxSums` = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
          }
          16 -> {
            `keepingTimes` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
          }
          17 -> {
            `keepingTimesType` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
          }
          18 -> {
            `keepingTimesValue` = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
          }
          19 -> {
            `dateEnds` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
          }
          20 -> {
            `dateEndsLong` = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
          }
          21 -> {
            `percent` = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
          }
          22 -> {
            `percentChilds` = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xffbfffff.toInt()
          }
          23 -> {
            `replenishment` = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xff7fffff.toInt()
          }
          24 -> {
            `replenishmentMins` = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfeffffff.toInt()
          }
          25 -> {
            `replenishmentMax` = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfdffffff.toInt()
          }
          26 -> {
            `allowedShoots` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfbffffff.toInt()
          }
          27 -> {
            `partialWrite` = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xf7ffffff.toInt()
          }
          28 -> {
            `earlyTermination` = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xefffffff.toInt()
          }
          29 -> {
            `descriptionRu` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xdfffffff.toInt()
          }
          30 -> {
            `descriptionUz` = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xbfffffff.toInt()
          }
          31 -> {
            `descriptionUzc` = nullableStringAdapter.fromJson(reader)
            // Clears bit 31; 0x7fffffff already fits in an Int, so unlike the other literals it
            // needs no conversion.
            mask0 = mask0 and 0x7fffffff
          }
          32 -> {
            `descriptionEn` = nullableStringAdapter.fromJson(reader)
            // Index 32 is the first key tracked by mask1, at bit 0.
            mask1 = mask1 and 0xfffffffe.toInt()
          }
          33 -> {
            `capitalization` = nullableBooleanAdapter.fromJson(reader)
            mask1 = mask1 and 0xfffffffd.toInt()
          }
          34 -> {
            `prolongationSign` = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0xfffffffb.toInt()
          }
          35 -> {
            `minimumExpense` = nullableLongAdapter.fromJson(reader)
            mask1 = mask1 and 0xfffffff7.toInt()
          }
          36 -> {
            `updatedAt` = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffffef.toInt()
          }
          37 -> {
            `updatedAtLong` = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffffdf.toInt()
          }
          38 -> {
            `imageUrl` = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffffbf.toInt()
          }
          39 -> {
            `visible` = nullableBooleanAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffff7f.toInt()
          }
          40 -> {
            `groupId` = nullableStringAdapter.fromJson(reader)
            // group_id has index 40, so it clears mask1 bit 8 (40 minus 32). This is the last
            // tracked bit, which is why mask1 ends as 0xfffffe00 when every key is seen.
            mask1 = mask1 and 0xfffffeff.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes a whole nested object or array as well, so extra keys of any
            // shape are ignored, unless the reader was set to fail on unknown names, in which case
            // it throws.
            reader.skipValue()
          }
        }
      }
      // Consumes the closing brace, leaving the reader just past this object for any enclosing
      // adapter.
      reader.endObject()
      // mask0 equal to 0 means keys 0 to 31 were all seen, and mask1 equal to 0xfffffe00 means
      // bits 0 to 8 are clear, so keys 32 to 40 were seen too. Only then is every argument known
      // and the constructor is called without reflection.
      if (mask0 == 0x00000000 && mask1 == 0xfffffe00.toInt()) {
          return DepositResponse.DepositModel(
              depId = `depId`,
              depNameRu = `depNameRu`,
              depNameUz = `depNameUz`,
              depNameUzc = `depNameUzc`,
              depNameEn = `depNameEn`,
              typePercentRu = `typePercentRu`,
              typePercentUz = `typePercentUz`,
              typePercentUzc = `typePercentUzc`,
              typePercentEn = `typePercentEn`,
              typeDepRu = `typeDepRu`,
              typeDepUz = `typeDepUz`,
              typeDepUzc = `typeDepUzc`,
              typeDepEn = `typeDepEn`,
              currencyCodes = `currencyCodes`,
              minSums = `minSums`,
              maxSums = `maxSums`,
              keepingTimes = `keepingTimes`,
              keepingTimesType = `keepingTimesType`,
              keepingTimesValue = `keepingTimesValue`,
              dateEnds = `dateEnds`,
              dateEndsLong = `dateEndsLong`,
              percent = `percent`,
              percentChilds = `percentChilds`,
              replenishment = `replenishment`,
              replenishmentMins = `replenishmentMins`,
              replenishmentMax = `replenishmentMax`,
              allowedShoots = `allowedShoots`,
              partialWrite = `partialWrite`,
              earlyTermination = `earlyTermination`,
              descriptionRu = `descriptionRu`,
              descriptionUz = `descriptionUz`,
              descriptionUzc = `descriptionUzc`,
              descriptionEn = `descriptionEn`,
              capitalization = `capitalization`,
              prolongationSign = `prolongationSign`,
              minimumExpense = `minimumExpense`,
              updatedAt = `updatedAt`,
              updatedAtLong = `updatedAtLong`,
              imageUrl = `imageUrl`,
              visible = `visible`,
              groupId = `groupId`
          )
      } else {
          // At least one key was missing. The lookup targets the constructor Kotlin defines for
          // default arguments: the 41 property types in declaration order, then one Int mask per
          // 32 parameters, then the marker type. The class list must match the model exactly, or
          // getDeclaredConstructor throws NoSuchMethodException.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<DepositResponse.DepositModel> =
              this.constructorRef ?:
                  DepositResponse.DepositModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                  String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                  Long::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                  Boolean::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                  String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                  String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                  String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Stored so that later calls skip the reflective lookup.
                  constructorRef = it
              }
          // Arguments follow the order of the class list, and the final null fills the marker
          // slot. A set mask bit makes the constructor use that property's default. For example, a
          // body with only dep_id and percent clears bits 0 and 21 of mask0 and leaves mask1 at
          // -1, so the other 39 properties take their defaults. A key sent as JSON null clears its
          // bit, so null is kept instead of the default.
          return localConstructor.newInstance(
              `depId`,
              `depNameRu`,
              `depNameUz`,
              `depNameUzc`,
              `depNameEn`,
              `typePercentRu`,
              `typePercentUz`,
              `typePercentUzc`,
              `typePercentEn`,
              `typeDepRu`,
              `typeDepUz`,
              `typeDepUzc`,
              `typeDepEn`,
              `currencyCodes`,
              `minSums`,
              `maxSums`,
              `keepingTimes`,
              `keepingTimesType`,
              `keepingTimesValue`,
              `dateEnds`,
              `dateEndsLong`,
              `percent`,
              `percentChilds`,
              `replenishment`,
              `replenishmentMins`,
              `replenishmentMax`,
              `allowedShoots`,
              `partialWrite`,
              `earlyTermination`,
              `descriptionRu`,
              `descriptionUz`,
              `descriptionUzc`,
              `descriptionEn`,
              `capitalization`,
              `prolongationSign`,
              `minimumExpense`,
              `updatedAt`,
              `updatedAtLong`,
              `imageUrl`,
              `visible`,
              `groupId`,
              mask0,
              mask1,
              null
          )
      }
  }

  /**
   * Writes all 41 keys in options order even when values are null; the nullable adapters emit JSON
   * null, and whether that pair reaches the output depends on the writer's serializeNulls setting.
   * A null model is rejected outright.
   */
  override fun toJson(writer: JsonWriter, value_: DepositResponse.DepositModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dep_id")
      nullableLongAdapter.toJson(writer, value_.depId)
      writer.name("dep_name_ru")
      nullableStringAdapter.toJson(writer, value_.depNameRu)
      writer.name("dep_name_uz")
      nullableStringAdapter.toJson(writer, value_.depNameUz)
      writer.name("dep_name_uzc")
      nullableStringAdapter.toJson(writer, value_.depNameUzc)
      writer.name("dep_name_en")
      nullableStringAdapter.toJson(writer, value_.depNameEn)
      writer.name("type_percent_ru")
      nullableStringAdapter.toJson(writer, value_.typePercentRu)
      writer.name("type_percent_uz")
      nullableStringAdapter.toJson(writer, value_.typePercentUz)
      writer.name("type_percent_uzc")
      nullableStringAdapter.toJson(writer, value_.typePercentUzc)
      writer.name("type_percent_en")
      nullableStringAdapter.toJson(writer, value_.typePercentEn)
      writer.name("type_dep_ru")
      nullableStringAdapter.toJson(writer, value_.typeDepRu)
      writer.name("type_dep_uz")
      nullableStringAdapter.toJson(writer, value_.typeDepUz)
      writer.name("type_dep_uzc")
      nullableStringAdapter.toJson(writer, value_.typeDepUzc)
      writer.name("type_dep_en")
      nullableStringAdapter.toJson(writer, value_.typeDepEn)
      writer.name("currency_codes")
      nullableStringAdapter.toJson(writer, value_.currencyCodes)
      writer.name("min_sums")
      nullableLongAdapter.toJson(writer, value_.minSums)
      writer.name("max_sums")
      nullableLongAdapter.toJson(writer, value_.maxSums)
      writer.name("keeping_times")
      nullableStringAdapter.toJson(writer, value_.keepingTimes)
      writer.name("keeping_times_type")
      nullableStringAdapter.toJson(writer, value_.keepingTimesType)
      writer.name("keeping_times_value")
      nullableIntAdapter.toJson(writer, value_.keepingTimesValue)
      writer.name("date_ends")
      nullableStringAdapter.toJson(writer, value_.dateEnds)
      writer.name("date_ends_long")
      nullableLongAdapter.toJson(writer, value_.dateEndsLong)
      writer.name("percent")
      nullableDoubleAdapter.toJson(writer, value_.percent)
      writer.name("percent_childs")
      nullableDoubleAdapter.toJson(writer, value_.percentChilds)
      writer.name("replenishment")
      nullableBooleanAdapter.toJson(writer, value_.replenishment)
      writer.name("replenishment_mins")
      nullableIntAdapter.toJson(writer, value_.replenishmentMins)
      writer.name("replenishment_max")
      nullableLongAdapter.toJson(writer, value_.replenishmentMax)
      writer.name("allowed_shoots")
      nullableStringAdapter.toJson(writer, value_.allowedShoots)
      writer.name("partial_write")
      nullableBooleanAdapter.toJson(writer, value_.partialWrite)
      writer.name("early_termination")
      nullableBooleanAdapter.toJson(writer, value_.earlyTermination)
      writer.name("description_ru")
      nullableStringAdapter.toJson(writer, value_.descriptionRu)
      writer.name("description_uz")
      nullableStringAdapter.toJson(writer, value_.descriptionUz)
      writer.name("description_uzc")
      nullableStringAdapter.toJson(writer, value_.descriptionUzc)
      writer.name("description_en")
      nullableStringAdapter.toJson(writer, value_.descriptionEn)
      writer.name("capitalization")
      nullableBooleanAdapter.toJson(writer, value_.capitalization)
      writer.name("prolongation_sign")
      nullableStringAdapter.toJson(writer, value_.prolongationSign)
      writer.name("minimum_expense")
      nullableLongAdapter.toJson(writer, value_.minimumExpense)
      writer.name("updated_at")
      nullableStringAdapter.toJson(writer, value_.updatedAt)
      writer.name("updated_at_long")
      nullableStringAdapter.toJson(writer, value_.updatedAtLong)
      writer.name("image")
      // The imageUrl property goes under the key image, matching index 38 in options.
      nullableStringAdapter.toJson(writer, value_.imageUrl)
      writer.name("visible")
      nullableBooleanAdapter.toJson(writer, value_.visible)
      writer.name("group_id")
      nullableStringAdapter.toJson(writer, value_.groupId)
      writer.endObject()
  }
}
