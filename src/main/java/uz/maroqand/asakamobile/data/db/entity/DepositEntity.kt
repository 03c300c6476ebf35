/*
 * Holds one deposit product as plain mutable properties, each nullable and defaulting to null, so
 * a value the source never supplied reads as null. Text comes in four language variants picked by
 * suffix (Uz, Uzc, Ru, En).
 */
package uz.maroqand.asakamobile.data.db.entity

class DepositEntity {

    /**
     * groupId is a String here while DepositGroupEntity keys groups by Int, so matching the two
     * needs a conversion.
     */
    var groupId: String? = null

    var depId: Long? = null

    var depNameUz: String? = null

    var depNameUzc: String? = null

    var depNameRu: String? = null

    var depNameEn: String? = null

    var descriptionUz: String? = null

    var descriptionUzc: String? = null

    var descriptionRu: String? = null

    var descriptionEn: String? = null

    var updatedAt: String? = null

    /**
     * Typed String, unlike dateEndsLong, so numeric use requires parsing first.
     */
    var updatedAtLong: String? = null

    var visible: Boolean? = null

    var percent: Double? = null

    var percentChilds: Double? = null

    var dateEnds: String? = null

    var dateEndsLong: Long? = null

    var keepingTimes: String? = null

    var keepingTimesType: String? = null

    var keepingTimesValue: Int? = null

    var typeDepUz: String? = null

    var typeDepUzc: String? = null

    var typeDepRu: String? = null

    var typeDepEn: String? = null

    var typePercentUz: String? = null

    var typePercentUzc: String? = null

    var typePercentRu: String? = null

    var typePercentEn: String? = null

    var imageUrl: String? = null

    var minimumExpense: Long? = null

    var replenishmentMax: Long? = null

    var capitalization: Boolean? = null

    var partialWrite: Boolean? = null

    var replenishment: Boolean? = null

    var allowedShoots: String? = null

    var currencyCodes: String? = null

    var prolongationSign: String? = null

    var earlyTermination: Boolean? = null

    var replenishmentMins: Int? = null

    /**
     * minSums and maxSums are independent, and nothing here keeps minSums at or below maxSums.
     */
    var minSums: Long? = null

    var maxSums: Long? = null
}
