/*
 * Describes a credit product as mutable, nullable properties with no logic of its own; it
 * implements Serializable, so instances can go through Java serialization, for example in Android
 * Bundles.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class Credit: Serializable {
    var name: String? = null
    var currencyId: Int? = null
    var currencyCode: String? = null
    var creditId: Int? = null
    var position: String? = null
    var groupId: Int? = null
    var creditGroupId: Int? = null
    var visible: Boolean? = null
    var active: Boolean? = null
    var groupName: String? = null
    /**
     * Sum, percent, term, grace period and initial percent bounds come as min/max pairs, each
     * nullable, so either end of a range may be missing.
     */
    var minSum: Long? = null
    var minProductId: Int? = null
    var maxSum: Long? = null
    var maxProductId: Int? = null
    var percentMin: Double? = null
    var percentMax: Double? = null
    var percentMinPd: Double? = null
    var percentMaxPd: Double? = null
    var timeMin: Int? = null
    var timeMax: Int? = null
    var formRedemption: String? = null
    var formDelivery: String? = null
    var gracePeriodMin: Int? = null
    var gracePeriodMax: Int? = null
    var purposeLoan: String? = null
    var description: String? = null
    var cardType: String? = null
    var initialPercentMin: Int? = null
    var initialPercentMax: Int? = null
    var creditType: Int? = null
    /**
     * Unlike the other properties, this one is non-null and defaults to false.
     */
    var authByMyId: Boolean = false
    var imageUrl: String? = null
    var activeDate: String? = null
    var deactivateDate: String? = null
}
