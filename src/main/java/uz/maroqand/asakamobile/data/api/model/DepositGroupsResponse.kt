/*
 * Holds the deposit-groups payload: two timestamp strings and a list of group descriptions. Every
 * property is a nullable var that defaults to null, so any key the JSON leaves out stays null.
 * @JsonClass asks Moshi to use the matching adapter class rather than reflection.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DepositGroupsResponse(
    var updatedAt: String? = null,
    var serverTime: String? = null,
    var depositGroups: List<DepositGroupModel>? = null) {


    /**
     * Describes one deposit group with localized names and descriptions, ranges for sums, percents
     * and keeping times, and feature flags. Every field is optional and defaults to null.
     */
    @JsonClass(generateAdapter = true)
    class DepositGroupModel (
        var groupId: Int? = null,
        var nameRu: String? = null,
        var nameUz: String? = null,
        var nameUzc: String? = null,
        var nameEn: String? = null,
        var descriptionRu: String? = null,
        var descriptionUz: String? = null,
        var descriptionUzc: String? = null,
        var descriptionEn: String? = null,
        var currencyCodes: String? = null,
        var minSums: Long? = null,
        var maxSums: Long? = null,
        var percentMin: Double? = null,
        var percentMax: Double? = null,
        var image: String? = null,
        var keepingTimesMinType: String? = null,
        var keepingTimesMinValue: Int? = null,
        var keepingTimesMaxType: String? = null,
        var keepingTimesMaxValue: Int? = null,
        var replenishmentMins: Long? = null,
        var replenishmentMax: Long? = null,
        var percentChilds: Double? = null,
        var percentChildStr: String? = null,
        var allowedShoots: String? = null,
        var partialWrite: Boolean? = null,
        var replenishment: Boolean? = null,
        var earlyTermination: Boolean? = null,
        var offerLink: String? = null
    )
}
