/*
 * Converts BranchRegionsResponse to and from JSON with Moshi. fromJson reads updatedAt, serverTime
 * and regions, and hands the list to an adapter for List<BranchRegionEntity>. It builds the
 * response only after the object closes. toJson writes the three keys in the same order.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity

class BranchRegionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BranchRegionsResponse>() {
    /**
     * Key order sets the selectName indexes: updatedAt 0, serverTime 1, regions 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updatedAt", "serverTime", "regions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "updatedAt")
    private val listOfBranchRegionEntityAdapter: JsonAdapter<List<BranchRegionEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BranchRegionEntity::class.java), emptySet(), "regions")

    override fun fromJson(reader: JsonReader): BranchRegionsResponse {
        var updatedAt: String? = null
        var serverTime: String? = null
        var regions: List<BranchRegionEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                1 -> serverTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverTime", "serverTime", reader)
                // A JSON null for any of the three keys throws unexpectedNull rather than being
                // stored.
                2 -> regions = listOfBranchRegionEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so each absent key throws missingProperty here. For example,
        // an object without regions fails even when both timestamps were read.
        return BranchRegionsResponse(
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            serverTime = serverTime ?: throw Util.missingProperty("serverTime", "serverTime", reader),
            regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BranchRegionsResponse?) {
        // Nullable values must be wrapped with nullSafe(); this adapter never writes a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("serverTime")
        stringAdapter.toJson(writer, value.serverTime)
        writer.name("regions")
        listOfBranchRegionEntityAdapter.toJson(writer, value.regions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BranchRegionsResponse)"
}
