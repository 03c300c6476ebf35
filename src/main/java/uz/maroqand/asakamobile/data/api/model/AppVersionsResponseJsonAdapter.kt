/*
 * Converts AppVersionsResponse to and from JSON, handling only serverTime and mobileVersions.
 * fromJson notes which of the two keys appeared and copies only those onto a newly constructed
 * response. Keys that are absent keep the class's initial values, while an explicit null replaces
 * them. This adapter never reads or writes updatedAt, so it keeps its initializer.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppVersionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionsResponse>() {
    /**
     * Index 0 is serverTime and index 1 is mobileVersions, matching fromJson's when branches; an
     * updatedAt key falls into the -1 skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serverTime", "mobileVersions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "serverTime")

    /**
     * The parameterized List<AppVersion> type makes Moshi supply a list adapter that hands each
     * element to the AppVersion adapter.
     */
    private val nullableListOfAppVersionAdapter: JsonAdapter<List<AppVersion>?> = moshi.adapter<List<AppVersion>?>(Types.newParameterizedType(List::class.java, AppVersion::class.java), emptySet(),
        "mobileVersions")

    /**
     * 41 is exactly the length of "GeneratedJsonAdapter(AppVersionsResponse)": 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AppVersionsResponse").append(')') }

    override fun fromJson(reader: JsonReader): AppVersionsResponse {
        var mobileVersions: List<AppVersion>? = null
        // The Set flags tell an absent key from a JSON null: "serverTime": null sets the flag and
        // stores null over the "0" default, while a missing key leaves "0".
        var serverTimeSet = false
        var mobileVersionsSet = false

        var serverTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // ya'ni: key "serverTime" topildi
                    serverTime = nullableStringAdapter.fromJson(reader)
                    serverTimeSet = true
                }
                1 -> {
                    // ya'ni: key "mobileVersions" topildi
                    mobileVersions = nullableListOfAppVersionAdapter.fromJson(reader)
                    mobileVersionsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor is used and the values are assigned afterwards, because both
        // properties are vars with initializers.
        val result = AppVersionsResponse()
        if (serverTimeSet) result.serverTime = serverTime
        if (mobileVersionsSet) result.mobileVersions = mobileVersions
        return result
    }

    /**
     * Writes serverTime, then mobileVersions, rejecting a null value_ just as
     * AppVersionJsonAdapter does; updatedAt is never written.
     */
    override fun toJson(writer: JsonWriter, value_: AppVersionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value_.serverTime)
        writer.name("mobileVersions")
        nullableListOfAppVersionAdapter.toJson(writer, value_.mobileVersions)
        writer.endObject()
    }
}
