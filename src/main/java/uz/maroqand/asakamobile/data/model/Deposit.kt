/*
 * Describes a deposit product as mutable, nullable properties with no logic; unlike DepositGroup,
 * it does not implement Serializable.
 */
package uz.maroqand.asakamobile.data.model

class Deposit {
    var id : Long? = null
    var name: String? = null
    var percent : Double? = null
    var percentChilds : Double? = null
    var minSums : Long? = null
    var maxSums : Long? = null
    /**
     * The end date is held both as text and as a Long, and nothing here keeps the two in step.
     */
    var dateEnds: String? = null
    var dateEndsLong: Long? = null
    var capitalization : Boolean? = null
    var replenishment : Boolean? = null
    var replenishmentMins: Int? = null
    var replenishmentMax : Long? = null
    var partialWrite : Boolean? = null
    var description : String? = null
    var imageUrl: String? = null
    var updatedAt : String? = null
    var updatedAtLong : String? = null
    var typeDep: String? = null
    var earlyTermination: Boolean? = null
    var prolongationSign: String? = null
    var minimumExpense: Long? = null
    var allowedShoots: String? = null
    var keepingTimes: String? = null
    /**
     * Currency codes sit in one String rather than a list.
     */
    var currencyCodes: String? = null
    var typePercent: String? = null
}
