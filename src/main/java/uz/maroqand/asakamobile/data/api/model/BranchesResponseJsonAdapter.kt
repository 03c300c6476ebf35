/*
 * Parses a JSON object into BranchesResponse by reading each key into a nullable local, then
 * checks that all three arrived before calling the constructor. toJson writes the same three keys
 * back in a fixed order.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uz.maroqand.asakamobile.data.db.entity.BranchEntity

/**
 * Moshi adapter for BranchesResponse; every field is required and none has a default.
 */
class BranchesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BranchesResponse>() {
    /**
     * The order here fixes the indices selectName returns: 0 updatedAt, 1 serverTime, 2 branches.
     * Reordering it without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updatedAt", "serverTime", "branches")
    /**
     * One String adapter serves both updatedAt and serverTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "updatedAt")
    /**
     * Parameterized List<BranchEntity> type, so each element goes through the adapter Moshi
     * resolves for BranchEntity.
     */
    private val listOfBranchEntityAdapter: JsonAdapter<List<BranchEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BranchEntity::class.java), emptySet(), "branches")

    override fun fromJson(reader: JsonReader): BranchesResponse {
        var updatedAt: String? = null
        var serverTime: String? = null
        var branches: List<BranchEntity>? = null

        // beginObject throws if the value is not a JSON object, such as an array or null.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is read twice and the later value wins, since each branch just
            // reassigns its local.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away with unexpectedNull, which is a different
                // error from a missing key.
                0 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                1 -> serverTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverTime", "serverTime", reader)
                2 -> branches = listOfBranchEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branches", "branches", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and this fails with missingProperty
        // naming that field.
        return BranchesResponse(
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            serverTime = serverTime ?: throw Util.missingProperty("serverTime", "serverTime", reader),
            branches = branches ?: throw Util.missingProperty("branches", "branches", reader)
        )
    }

    /**
     * Writes keys in the order updatedAt, serverTime, branches, each through the adapter used for
     * reading it.
     */
    override fun toJson(writer: JsonWriter, value: BranchesResponse?) {
        // Null values are rejected here; use nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("serverTime")
        stringAdapter.toJson(writer, value.serverTime)
        writer.name("branches")
        listOfBranchEntityAdapter.toJson(writer, value.branches)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BranchesResponse)"
}
