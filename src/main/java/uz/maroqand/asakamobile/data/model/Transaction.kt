/*
 * Holds one transaction as a mutable data class, reusing the API response's nested Accounts type
 * for its accounts field.
 */
package uz.maroqand.asakamobile.data.model

import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse

/**
 * Only id and aid are non-null, and the last five properties default to null. Equality and
 * hashCode cover every property, so changing any one of them changes both.
 */
data class Transaction(
    var id: Long,
    var transactionNumber: Long?,
    var aid: Long,
    var type: String?,
    var merchantId: Int?,
    var merchantName: String?,
    var merchantAddress: String?,
    var merchantLogo: String?,
    var receiverCardNumber: String?,
    var receiverFullName: String?,
    var receiverBankLogo: String?,
    var receiverCardType: String?,
    var accountForUi: String?,
    var accounts: UserTransactionsResponse.UserTransactionModel.Accounts?,
    var totalAmount: Long?,
    var status: String?,
    var regionId: Int?,
    var paidAt: Long?,
    var income: Boolean?,
    var userAccountId: Long? = null,
    var userAccountType: String? = null,
    var visible: Boolean? = null,
    var currencySymbol: String? = null,
    var taxQrCodeUrl: String? = null,
)
