/*
 * Holds the exchange rate list and a server time string, read from the rates and serverTime keys.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExchangeRateResponse {
    /**
     * The getter is renamed to ratesValue on the JVM so that it does not clash with the explicit
     * getRates function.
     */
    @Json(name = "rates")
    @get:JvmName("ratesValue") var rates: List<ExchangeRate>? = null

    @Json(name = "serverTime")
    var serverTime: String? = "0"

    fun getRates(): List<ExchangeRate>? = rates
}
