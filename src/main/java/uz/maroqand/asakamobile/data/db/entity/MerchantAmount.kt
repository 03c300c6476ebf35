/*
 * Holds a merchant's amount settings: a default, an editable flag, a minimum, a nullable maximum
 * and decimal support.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantAmount(
    var defaultValue: Int,
    var editable: Boolean,
    var limitMin: Int,
    var limitMax: Int?,
    var availableDecimal: Boolean
)
