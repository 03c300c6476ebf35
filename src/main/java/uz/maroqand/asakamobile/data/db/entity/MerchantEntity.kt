/*
 * Describes one merchant: its category id, country code, name, logo, payment type, amount
 * settings, service charge, status, visibility, favorite and receipt flags, and tags held in one
 * string.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantEntity(
    var id: Int,
    var categoryId: Int,
    var countryCode: String,
    var name: Name,
    var position: Int,
    var logo: String,
    var webUrl: String?,
    var paymentType: String,
    var amount: MerchantAmount,
    var serviceCharge: MerchantServiceCharge,
    var visible: Boolean,
    var status: MerchantStatus,
    var availableFavorite: Boolean,
    var availableReceipt: Boolean,
    var tags: String
)
