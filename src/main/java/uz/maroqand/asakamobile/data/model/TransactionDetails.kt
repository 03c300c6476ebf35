/*
 * Holds one transaction's details as a data class, so equals, hashCode, toString and copy compare
 * and copy all eleven constructor properties.
 */
package uz.maroqand.asakamobile.data.model

/**
 * No parameter has a default, so each caller must pass all eleven values, nulls included.
 */
data class TransactionDetails(var transactionNumber : Int?,
                              var cardNumber : String?,
                              var bankId : Int?,
                              var bankName : String?,
                              var cardType : String?,
                              var chargeValue: Double?,
                              var chargeType: String?,
                              var commissionAmount: Long?,
                              var availableFavorite: Boolean?,
                              var availableReceipt: Boolean?,
                              var comment: String?)
