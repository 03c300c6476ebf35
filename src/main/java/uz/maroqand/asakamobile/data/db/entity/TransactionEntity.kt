/*
 * A single transaction record that brings together card, online, pos and transfer parts with its
 * amounts, status and timestamps. The accounts property reuses the nested Accounts type from
 * UserTransactionsResponse, which ties this record to that API model.
 */
package uz.maroqand.asakamobile.data.db.entity

import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse

/**
 * Only aid is non-null and has no default. userId defaults to 0, and every property from reversal
 * onward defaults to null, so callers can omit them.
 */
class TransactionEntity(
    var id: Long?,
    var userId : Int? = 0,
    var transactionNumber: Long?,
    var aid: String,
    var accountForUi: String?,
    var serviceCharge: TransactionServiceCharge?,
    var commissionAmount: Long?,
    var totalAmount: Long?,
    var status: String?,
    var regionId: Int?,
    var accounts: UserTransactionsResponse.UserTransactionModel.Accounts?,
    var type: String?,
    var card: TransactionCard?,
    var online: TransactionOnline?,
    var pos: TransactionPos?,
    var transfer: TransactionTransfer?,
    var createdAt: Long?,
    var updatedAt: Long?,
    var paidAt: Long?,
    var reversal : Boolean? = null,
    var income : Boolean? = null,
    var comment : String? = null,
    var taxQrCodeUrl : String? = null,
    var mcc : String? = null,
    var currency: CurrencyModel? = null,
    var visible : Boolean? = null,
)
