/*
 * Moshi generates this reply's JSON adapter, and missing keys leave fields null.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MoneyTransferCountriesResponse {
    var serverTime: String? = null

    var countries: List<MoneyTransferCountry>? = null
}
