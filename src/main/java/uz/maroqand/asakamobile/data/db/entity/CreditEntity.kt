/*
 * Holds one credit product as a plain mutable bean: every field except authByMyId is nullable and
 * starts null, so readers must handle absent values. Limits come as min/max pairs for amount,
 * percent, term, initial percent and grace period, and text comes in four localized variants
 * distinguished by suffix.
 */
package uz.maroqand.asakamobile.data.db.entity

class CreditEntity {
    var active: Boolean? = null
    var activeDate: String? = null
    var creditId: Int? = null
    var creditType: Int? = null
    var cardType: String? = null
    var formRedemption: String? = null
    var minSumma: Long? = null
    var maxSumma: Long? = null
    var currencyId: Int? = null
    var currencyCode: String? = null
    var percentMin: Int? = null
    var percentMax: Int? = null
    var percentMinPd: Double? = null
    var percentMaxPd: Double? = null
    var timeMin: Int? = null
    var timeMax: Int? = null
    var minProductId: Int? = null
    var maxProductId: Int? = null
    var initialPercentMin: Int? = null
    var initialPercentMax: Int? = null
    var gracePeriodMin: Int? = null
    var gracePeriodMax: Int? = null
    var formDelivery: String? = null
    var purposeLoan: String? = null
    var deactivateDate: String? = null
    var creditGroupId: Int? = null

    var groupId: Int? = null
    var nameRu: String? = null
    var nameUz: String? = null
    var nameUzc: String? = null
    var nameEn: String? = null
    var descriptionRu: String? = null
    var descriptionUz: String? = null
    var descriptionUzc: String? = null
    var descriptionEn: String? = null
    var visible: Boolean? = null
    var groupNameRu: String? = null
    var groupNameUz: String? = null
    var groupNameUzc: String? = null
    var groupNameEn: String? = null
    /**
     * Unlike every other field, this flag is non-null and defaults to false, so an unset value
     * reads as false.
     */
    var authByMyId: Boolean = false
    var position: String? = null
    var imageUrl: String? = null
}
