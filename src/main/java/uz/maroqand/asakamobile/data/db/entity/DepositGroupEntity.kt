/*
 * Holds a deposit group as mutable nullable properties that default to null. Text fields come in
 * four language variants, and ranges are split into separate min and max properties.
 */
package uz.maroqand.asakamobile.data.db.entity

class DepositGroupEntity {

    var groupId: Int? = null

    var nameUz: String? = null

    var nameUzc: String? = null

    var nameRu: String? = null

    var nameEn: String? = null


    var descriptionUz: String? = null

    var descriptionUzc: String? = null

    var descriptionRu: String? = null

    var descriptionEn: String? = null

    var replenishment: Boolean? = null

    var partialWrite: Boolean? = null

    var earlyTermination: Boolean? = null

    var minSums: Long? = null

    var maxSums: Long? = null

    var image: String? = null

    var offerLink: String? = null

    /**
     * Each bound of the keeping time is a value paired with a type string, so both parts of a pair
     * are needed to read it.
     */
    var keepingTimesMinValue: Int? = null

    var keepingTimesMinType: String? = null

    var keepingTimesMaxValue: Int? = null

    var keepingTimesMaxType: String? = null

    var percentMin: Double? = null

    var percentMax: Double? = null

    var percentChilds: Double? = null

    var percentChildsStr: String? = null

    /**
     * Long here, while DepositEntity declares replenishmentMins as Int.
     */
    var replenishmentMins: Long? = null

    var replenishmentMax: Long? = null

    var allowedShoots: String? = null

    var currencyCodes: String? = null
}
