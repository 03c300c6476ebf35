/*
 * Converts between JSON objects and MoneyTransferCountriesResponse using Moshi's streaming reader
 * and writer. fromJson walks the object's keys once and matches each against options. It hands
 * each value to the string or list sub-adapter that was resolved from the Moshi instance at
 * construction, and that same Moshi also supplies the adapter for MoneyTransferCountry elements.
 * The values are applied to a new response only after the object is closed. toJson writes both
 * keys in a fixed order.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoneyTransferCountriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyTransferCountriesResponse>() {
    /**
     * selectName returns the index of a key in this list, so the branch numbers in fromJson depend
     * on this order. Swapping the names here without swapping the branches would store serverTime
     * into countries and countries into serverTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serverTime", "countries")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "serverTime")

    private val nullableListOfMoneyTransferCountryAdapter: JsonAdapter<List<MoneyTransferCountry>?> =
        moshi.adapter<List<MoneyTransferCountry>?>(Types.newParameterizedType(MutableList::class.java,
            MoneyTransferCountry::class.java), emptySet<Annotation>(), "countries")

    public override fun toString(): String =
        "GeneratedJsonAdapter(MoneyTransferCountriesResponse)"

    public override fun fromJson(reader: JsonReader): MoneyTransferCountriesResponse {
         var serverTime: String? = null
         // The _set flags tell an absent key apart from one sent as null. With {"serverTime":null}
         // the flag is true, so null overwrites the constructor's value. With {} the flag stays
         // false and the constructor's value is kept.
         var serverTime_set: Boolean = false
         var countries: List<MoneyTransferCountry>? = null
         var countries_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    serverTime = nullableStringAdapter.fromJson(reader)
                    serverTime_set = true
                }
                1 -> {
                    countries = nullableListOfMoneyTransferCountryAdapter.fromJson(reader)
                    countries_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, including any nested object or array, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MoneyTransferCountriesResponse()
        if (serverTime_set) {
            result.serverTime = serverTime
        }
        if (countries_set) {
            result.countries = countries
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: MoneyTransferCountriesResponse?) {
        if (value == null) {
            // A null instance is refused here; a caller holding a nullable value must use
            // nullSafe(), which writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value.serverTime)
        writer.name("countries")
        nullableListOfMoneyTransferCountryAdapter.toJson(writer, value.countries)
        writer.endObject()
    }
}
