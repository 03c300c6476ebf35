/*
 * Maps MoneyTransferResponse to and from JSON, handling serverTime and moneyTransferAgents through
 * a nullable string adapter and a nullable list adapter built from the given Moshi. Reading
 * collects values in locals during one pass over the object's keys. It copies them onto a new
 * response afterwards, so the class's initial values survive for keys that never appear. updatedAt
 * is not among the recognised keys: on read it is skipped like any unknown key and keeps its
 * initial value, and on write it is left out.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoneyTransferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyTransferResponse>() {
    /**
     * Index 0 is serverTime and index 1 is moneyTransferAgents, and the branches in fromJson rely
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("serverTime", "moneyTransferAgents")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "serverTime")

    private val nullableListOfMoneyTransferAgentAdapter: JsonAdapter<List<MoneyTransferAgent>?> =
        moshi.adapter<List<MoneyTransferAgent>?>(Types.newParameterizedType(MutableList::class.java,
            MoneyTransferAgent::class.java), emptySet<Annotation>(), "moneyTransferAgents")

    public override fun toString(): String =
        "GeneratedJsonAdapter(MoneyTransferResponse)"

    public override fun fromJson(reader: JsonReader): MoneyTransferResponse {
        var serverTime: String? = null
        // For example, a body without serverTime leaves the flag false, so result.serverTime stays
        // "0". A body with "serverTime":null sets the flag true and stores null.
        var serverTime_set: Boolean = false
        var moneyTransferAgents: List<MoneyTransferAgent>? = null
        var moneyTransferAgents_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    serverTime = nullableStringAdapter.fromJson(reader)
                    serverTime_set = true
                }
                1 -> {
                    moneyTransferAgents = nullableListOfMoneyTransferAgentAdapter.fromJson(reader)
                    moneyTransferAgents_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MoneyTransferResponse()
        if (serverTime_set) {
            result.serverTime = serverTime
        }
        if (moneyTransferAgents_set) {
            result.moneyTransferAgents = moneyTransferAgents
        }
        return result
    }

    /**
     * Both keys are written even when their values are null; whether a null pair appears in the
     * output is left to the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: MoneyTransferResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value.serverTime)
        writer.name("moneyTransferAgents")
        nullableListOfMoneyTransferAgentAdapter.toJson(writer, value.moneyTransferAgents)
        writer.endObject()
    }
}
