/*
 * Holds a merchant's service charge as a Double value and a type string.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantServiceCharge(
    var value: Double,
    var type: String
)
