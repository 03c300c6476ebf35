/*
 * Describes a group of deposit offers as nullable, mutable properties, giving the shared ranges of
 * sum, rate and keeping time; it implements Serializable, so it can go through Java serialization.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class DepositGroup: Serializable {
    var groupId: Int? = null
    var currencyCode: String? = null
    var name: String? = null
    var minSum: Long? = null
    var maxSum: Long? = null
    var percentMin: Double? = null
    var percentMax: Double? = null
    /**
     * The children's rate is kept both as a Double and as a String.
     */
    var percentChilds: Double? = null
    var percentChildsStr: String? = null
    /**
     * Each keeping-time bound pairs a type string with an Int value, so both fields of a bound are
     * read together.
     */
    var keepingTimesMinType: String? = null
    var keepingTimesMinValue: Int? = null
    var keepingTimesMaxType: String? = null
    var keepingTimesMaxValue: Int? = null
    var replenishment: Boolean? = null
    var replenishmentMax: Long? = null
    var replenishmentMins: Long? = null
    var partialWrite: Boolean? = null
    var description: String? = null
    var image: String? = null
    var offerLink: String? = null
    var earlyTermination: Boolean? = null
    var allowedShoots: String? = null
}
