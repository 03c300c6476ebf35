/*
 * Models the server's credit product list as parsed from JSON with Moshi. CreditResponse holds two
 * raw timestamp strings and a list of CreditModel entries, each describing one product in four
 * language variants with rate, sum, term and grace ranges. Three @Json annotations map wire keys
 * productId, deactivDate and image onto other property names.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a missing key leaves null, and callers must
 * tell a null credits list apart from an empty one.
 */
data class CreditResponse(
    var updatedAt: String? = null,
    var serverTime: String? = null,
    var credits: List<CreditModel>? = null

) {
    /**
     * Min/max pairs are stored as received, with no check that min stays below max. authByMyId is
     * the only non-null field and stays false when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    class CreditModel(
        @Json(name = "productId")
        var creditId: Int? = null,
        var nameRu: String? = null,
        var nameUz: String? = null,
        var nameUzc: String? = null,
        var nameEn: String? = null,
        var activeDate: String? = null,
        @Json(name = "deactivDate")
        var deactivateDate: String? = null,
        var active: Boolean? = null,
        var percentMax: Double? = null,
        var percentMin: Double? = null,
        var percentMaxPd: Double? = null,
        var percentMinPd: Double? = null,
        var minSumma: Long? = null,
        var maxSumma: Long? = null,
        var timeMax: Int? = null,
        var timeMin: Int? = null,
        var creditType: Int? = null,
        var initialPercentMax: Int? = null,
        var initialPercentMin: Int? = null,
        var purposeLoan: String? = null,
        var formDelivery: String? = null,
        var formRedemption: String? = null,
        var gracePeriodMax: Int? = null,
        var gracePeriodMin: Int? = null,
        var currencyCode: String? = null,
        var currencyId: Int? = null,
        var descriptionRu: String? = null,
        var descriptionUz: String? = null,
        var descriptionUzc: String? = null,
        var descriptionEn: String? = null,
        var groupId: Int? = null,
        var groupNameRu: String? = null,
        var groupNameUz: String? = null,
        var groupNameUzc: String? = null,
        var groupNameEn: String? = null,
        var position: String? = null,
        @Json(name = "image")
        var imageUrl: String? = null,
        var visible: Boolean? = null,
        var minProductId: Int? = null,
        var maxProductId: Int? = null,
        var cardType: String? = null,
        var creditGroupId: Int? = null,
        var creditGroupType: String? = null,
        var authByMyId: Boolean = false
    )
}
