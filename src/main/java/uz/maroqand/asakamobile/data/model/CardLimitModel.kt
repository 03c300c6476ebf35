/*
 * Mutable, serializable record of one card limit; limitTypeId starts at -1 and every other field
 * starts null.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class CardLimitModel: Serializable {
    var limitTypeId: Int = -1
    var limitTypeName: String? = null
    var expiredDate: String? = null
    var usedAmount: Long? = null
    var amount: Long? = null
}
