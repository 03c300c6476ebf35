/*
 * Describes a payload that lists credit groups along with update and server timestamps. Each group
 * carries names and descriptions per language, an icon, a position, an active flag and a type.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditGroupResponse(
    var updatedAt: String? = null,
    var serverTime: String? = null,
    var credits: MutableList<CreditGroupModel>? = null
) {
    /**
     * The JSON key iconPath fills iconUrl. Every field is nullable and defaults to null, so any
     * missing key leaves null.
     */
    @JsonClass(generateAdapter = true)
    class CreditGroupModel(
        var id: Int? = null,
        var nameRu: String? = null,
        var nameUz: String? = null,
        var nameUzc: String? = null,
        var nameEn: String? = null,
        var descriptionRu: String? = null,
        var descriptionUz: String? = null,
        var descriptionUzc: String? = null,
        var descriptionEn: String? = null,
        @Json(name = "iconPath")
        var iconUrl: String? = null,
        var groupId: Int? = null,
        var position: Int? = null,
        var active: Boolean? = null,
        var creditType: String? = null
    )
}
