/*
 * Holds the list of monthly rows returned by the deposit calculator.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class DepositCalculatorResponse {
    /**
     * Starts as an empty list until a value is assigned to it.
     */
    var result: List<Result> = listOf()

    /**
     * One month of the deposit: the amount, its interest (proc), what is received and the balance.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        val amount: Long? = null,
        val proc: Long? = null,
        @Json(name = "receive_sum") val receiveSum: Long? = null,
        val saldo: Long? = null,
        val date: String? = null
    )
}
