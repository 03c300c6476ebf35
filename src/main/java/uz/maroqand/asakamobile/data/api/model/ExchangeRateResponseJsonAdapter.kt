/*
 * Reads and writes ExchangeRateResponse as a JSON object with keys rates and serverTime. Both
 * values are delegated to nullable Moshi adapters that are resolved once in the constructor.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Builds an ExchangeRateResponse with its no-argument constructor and assigns the keys that are
 * present, JSON null included; an absent serverTime keeps "0".
 */
class ExchangeRateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRateResponse>() {
    /**
     * The index order here, 0 for rates and 1 for serverTime, must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rates", "serverTime")

    /**
     * The list adapter is built for List<ExchangeRate>, so each element is decoded by whatever
     * adapter Moshi holds for ExchangeRate.
     */
    private val nullableListOfExchangeRateAdapter: JsonAdapter<List<ExchangeRate>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExchangeRate::class.java), emptySet(), "rates")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serverTime")

    override fun toString(): String = "GeneratedJsonAdapter(ExchangeRateResponse)"

    override fun fromJson(reader: JsonReader): ExchangeRateResponse {
        val result = ExchangeRateResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.rates = nullableListOfExchangeRateAdapter.fromJson(reader)
                // A present serverTime overwrites the initial value even when it is JSON null. For
                // example, {"serverTime":null} leaves the property null.
                1 -> result.serverTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    /**
     * Writes rates and then serverTime. When a value is null, the writer's serializeNulls setting
     * decides whether the key is written or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeRateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rates")
        nullableListOfExchangeRateAdapter.toJson(writer, value_.rates)
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value_.serverTime)
        writer.endObject()
    }
}
