/*
 * Card details of a transaction; accountId and accountType may be left out and then default to
 * null.
 */
package uz.maroqand.asakamobile.data.db.entity

class TransactionCard (
    var number: String?,
    var bankId: Int?,
    var bankName: String?,
    var cardType: String?,
    var holderFullName: String?,
    var bankLogoOptions: TransactionBankLogoOptions?,
    var accountId : Long? = null,
    var accountType : String? = null
)
