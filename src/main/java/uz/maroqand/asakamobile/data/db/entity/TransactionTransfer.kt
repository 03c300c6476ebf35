/*
 * Holds receiver bank, name and card details, logo options and user account fields.
 */
package uz.maroqand.asakamobile.data.db.entity

/**
 * Every field is nullable and mutable, with no defaults.
 */
class TransactionTransfer(
   var receiverBankId: Int?,
   var receiverBankName: String?,
   var receiverBankLogo: String?,
   var receiverFullName: String?,
   var receiverCardNumber: String?,
   var bankLogoOptions: TransactionBankLogoOptions?,
   var cardType: String?,
   var userAccountId: Long?,
   var userAccountType: String?
)
