/*
 * Moshi model for one currency, reading the JSON keys code, name and short_name; currencyCode
 * stays 0 when absent.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Currency {
    @Json(name = "code")
    var currencyCode = 0

    @Json(name = "name")
    var currencyName:String? = null

    @Json(name = "short_name")
    var shortName:String? = null
}
