/*
 * Describes one credit record as a mutable object with a no-argument constructor, whose properties
 * start unset and are filled in by assignment. Implementing java.io.Serializable lets instances go
 * through Java object serialization.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a property changes that value, and previously serialized instances can then no
 * longer be read back.
 */
class UserCredit : Serializable {

    var codeFilial: String? = null
    var amount: Long? = null
    var leftToPayOff: Long? = null

    var errorMessage: String? = null

    var creditId: Int? = null
    var status: String? = null
    var productId: Long? = null
    var productName: String? = null
    var contractDate: String? = null
    var startDate: String? = null
    var closeDate: String? = null
    var percentAmount: Long? = null
    var mainAccBalance: Long? = null
    var appearsOnPrincipal: Long? = null
    var pmtDay: Int? = null
    var arrearsCalculate: Long? = null
    var principalDebtCurrentPeriodCalculate: Long? = null
    var loanId: Long? = null
    var loanContractId: Long? = null
    var loanInterestCurrentPeriodCalculate: Long? = null
    var totalLoanDebtCurrentPeriodCalculate: Long? = null
    var percent: Double? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var registeredAt: Long? = null
    var updatedAt: Long? = null
    var onOf: String? = null
    /**
     * Unlike the other properties, userId starts at 0 rather than null, so a null check does not
     * detect an unset value here.
     */
    var userId: Int? = 0
    var userCreditId: Long? = null
    var insuranceAmount: Long? = null
    var imageUrl: String? = null
    var creditType: String? = null
    var redeemed: Long? = null
    var alternativeOfferAmount: Long? = null
    var alternativeOfferMonth: Int? = null
    var cardNumber: String? = null
    var offerLink: String? = null
    var filialName: String? = null
    var overdueDebt: Long? = null
    var pmtMethod: Int? = null
    var saldo1: Long? = null
    var saldo5: Long? = null
    var recommendedAmount: Long? = null
    var overdraftLimit: Long? = null
}
