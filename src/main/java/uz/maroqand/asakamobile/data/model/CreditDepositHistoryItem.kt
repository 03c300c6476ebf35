/*
 * A plain holder whose fields all start null. Debit and credit are separate amounts, unlike
 * AccountHistory's single amount, and both trx and itemId are Longs.
 */
package uz.maroqand.asakamobile.data.model

/**
 * One entry of a credit's or a deposit's history; itemId is the id of that credit or deposit.
 */
class CreditDepositHistoryItem {
    var trx: Long? = null
    var itemId: Long? = null
    var userId: Int? = null
    var account: String? = null
    var accountName: String? = null
    var codeFilial: String? = null
    var purpose: String? = null
    var debit: Long? = null
    var credit: Long? = null
    var type: String? = null
    var date: String? = null
    var dateInLong: Long? = null
}
