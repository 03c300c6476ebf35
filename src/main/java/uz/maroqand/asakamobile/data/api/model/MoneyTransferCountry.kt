/*
 * A country read through a Moshi-generated JSON adapter and also Java Serializable; a country with
 * a null name displays as an empty string.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class MoneyTransferCountry : Serializable {
    var id: Int = 0

    var name: String? = null

    var code: String? = null

    /** The country spinner shows each item's toString. */
    override fun toString(): String = name.orEmpty()
}
