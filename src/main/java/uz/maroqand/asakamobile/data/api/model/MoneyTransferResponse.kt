/*
 * Holds the money-transfer agent list and server timestamps, with JSON key names fixed by @Json.
 * Java serialization of an instance also needs every agent to be serializable.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class MoneyTransferResponse : Serializable {
    @Json(name = "moneyTransferAgents")
    var moneyTransferAgents: List<MoneyTransferAgent>? = null

    @Json(name = "serverTime")
    var serverTime: String? = "0"

    @Json(name = "updatedAt")
    val updatedAt: String = "0"
}
