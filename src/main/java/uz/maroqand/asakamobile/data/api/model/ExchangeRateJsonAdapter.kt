/*
 * Converts between JSON objects and ExchangeRate through Moshi, handling the keys currency, rate
 * and image with nullable Currency, Rate and String adapters taken from the Moshi instance.
 * fromJson creates an ExchangeRate with its no-argument constructor and then assigns only the
 * properties whose keys appeared, while toJson always writes all three keys.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExchangeRateJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "rate", "image")

  private val nullableCurrencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  private val nullableRateAdapter: JsonAdapter<Rate?> = moshi.adapter(Rate::class.java, emptySet(),
      "rate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * The capacity of 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExchangeRate").append(')') }

  override fun fromJson(reader: JsonReader): ExchangeRate {
      var currency: Currency? = null
      var rate: Rate? = null
      var image: String? = null
      // These flags separate an absent key from one sent as JSON null: an absent key keeps
      // whatever ExchangeRate() set, while JSON null overwrites it with null.
      var seenCurrency = false
      var seenRate = false
      var seenImage = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  currency = nullableCurrencyAdapter.fromJson(reader)
                  seenCurrency = true
              }
              1 -> {
                  rate = nullableRateAdapter.fromJson(reader)
                  seenRate = true
              }
              2 -> {
                  image = nullableStringAdapter.fromJson(reader)
                  seenImage = true
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return ExchangeRate().also {
        if (seenCurrency) it.currency = currency
        if (seenRate) it.rate = rate
        if (seenImage) it.image = image
      }
  }

  /**
   * Throws for a null model; whether null properties appear in the output depends on the writer's
   * null handling.
   */
  override fun toJson(writer: JsonWriter, value_: ExchangeRate?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("currency")
      nullableCurrencyAdapter.toJson(writer, value_.currency)
      writer.name("rate")
      nullableRateAdapter.toJson(writer, value_.rate)
      writer.name("image")
      nullableStringAdapter.toJson(writer, value_.image)
      writer.endObject()
  }
}
