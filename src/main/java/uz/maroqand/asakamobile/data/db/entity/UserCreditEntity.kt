/*
 * Defines the Room table that caches one row per user credit, keyed by userCreditId. Every column
 * is a nullable mutable property, and the class has a no-arg constructor, so Room can create it
 * and then fill each field. userId links each row to a user.
 */
package uz.maroqand.asakamobile.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UserCreditEntity {
    /**
     * Room does not generate this key, so each row's id must be set before it is inserted.
     */
    @PrimaryKey(autoGenerate = false) var userCreditId: Long? = null
    /**
     * Defaults to 0 rather than null, so a row saved without an owner is stored with userId 0.
     */
    var userId: Int? = 0
    var loanContractId: Long? = null
    var productId: Long? = null
    var startDate: String? = null
    var contractDate: String? = null
    var loanId: Long? = null
    var percent: Double? = null
    var percentAmount: Long? = null
    var arrearsCalculate: Long? = null
    var loanInterestCurrentPeriodCalculate: Long? = null
    var redeemed: Long? = null
    var leftToPayOff: Long? = null
    var principalDebtCurrentPeriodCalculate: Long? = null
    var overdueDebt: Long? = null
    var productName: String? = null
    var cardNumber: String? = null
    var totalLoanDebtCurrentPeriodCalculate: Long? = null
    var creditId: Int? = null
    var onOf: String? = null
    var saldo1: Long? = null
    var saldo5: Long? = null
    var amount: Long? = null
    var currency: Currency? = null
    var insuranceAmount: Long? = null
    var filialName: String? = null
    var status: String? = null
    var imageUrl: String? = null
    var offerLink: String? = null
    var recommendedAmount: Long? = null
    var closeDate: String? = null
    var creditType: String? = null
    var codeFilial: String? = null
    var errorMessage: String? = null
    var overdraftLimit: Long? = null
    var mainAccBalance: Long? = null
    var appearsOnPrincipal: Long? = null
    var updatedAt: Long? = null
    var registeredAt: Long? = null

    class Currency {
        var symbol: String? = null
        var code: String? = null
    }
}
