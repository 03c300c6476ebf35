/*
 * Mutable model of a payment merchant. It holds the merchant's input fields, amount limits,
 * service-charge settings and flags for favorites, receipts, QR scanning and activity, each with a
 * default so an instance can be filled field by field.
 */
package uz.maroqand.asakamobile.data.model

class PaymentMerchant {
    /**
     * Nullable, unlike accountFields, which starts as an empty list, so callers must null-check
     * this before use.
     */
    var regionFields: List<PaymentRegionField>? = null
    var id: Int = -1
    var name: String = ""
    var logo: String = ""
    var message: String = ""
    var paymentType: String = "SIMPLE"

    var amountLimitMin: Long = 0
    var amountLimitMax: Long? = null
    var amountDefaultValue: Int = 0
    var amountEditable: Boolean = true
    var amountAvailableDecimal: Boolean = true

    var serviceChargeType: String = "FIXED"
    var serviceChargeValue: Double = 0.0

    var availableFavorite: Boolean = true
    var availableReceipt: Boolean = false
    var availableQrScanner: Boolean = false

    var active: Boolean = false

    var accountFields: List<PaymentAccountField> = ArrayList()

    var accountTypeTitle: String? = null
    var accountTypePlaceholder: String? = null
    var accountTypes: List<PaymentAccountType>? = null
}
