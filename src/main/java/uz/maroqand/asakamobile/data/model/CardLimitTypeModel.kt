/*
 * Immutable card limit type read by Moshi, where type_name and type_value in JSON fill typeName
 * and typeValue.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.Json

data class CardLimitTypeModel(

    val id: Long?,

    val name: String?,

    val description: String?,
    val ucsApiType: Int?,

    @Json(name = "type_name")
    val typeName: String?,

    @Json(name = "type_value")
    val typeValue: String?,

    @Json(name = "term")
    val term: String?

) {
    /**
     * Renders as name alone; a null name makes this throw NullPointerException through the !!
     * operator.
     */
    override fun toString(): String {
        return name!!
    }
}
