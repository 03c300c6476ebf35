/*
 * Pairs whether a merchant is active with an optional message.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantStatus(
    var active: Boolean,
    var message: String?
)
