/*
 * Holds the JSON list of filials; a Filial missing a key takes zero or empty, and soatoCode reads
 * key soato.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class BankFilialResponse {
    var filials: List<Filial>? = null

    @JsonClass(generateAdapter = true)
    data class Filial(
        val id: Int = 0,
        val name: String = "",
        val regionId: Long = 0L,
        @Json(name = "soato") val soatoCode: String = ""
    )
}
