/*
 * Converts a credit list response into UserCredit models by copying each response item, field by
 * field, into a new UserCredit. When isSuccess is false, the items are ignored and an empty list
 * is returned, which is the same result as a successful response with no credits. The output keeps
 * the response order, with exactly one UserCredit for each item.
 */
package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.model.UserCredit

internal object UserCreditsMapper : Function1<UserCreditListResponse, List<UserCredit>> {
    override fun invoke(it: UserCreditListResponse): List<UserCredit> {
        return if (it.isSuccess) it.userCreditList.map { item ->
            UserCredit().apply {
                userCreditId = item.userCreditId
                // creditId is nullable here; a null value stays null, and any other value is
                // converted with toInt().
                creditId = item.creditId?.toInt()
                this.amount = item.amount
                this.status = item.status
                loanId = item.loanId
                registeredAt = item.registeredAt
                updatedAt = item.updatedAt
                productId = item.productId
                productName = item.productName
                onOf = item.onOf
                contractDate = item.contractDate
                startDate = item.startDate
                closeDate = item.closeDate
                percent = item.percent
                recommendedAmount = item.recommendedAmount
                // The nested currency is flattened into a code and a symbol; a missing currency
                // leaves both of them null.
                currencyCode = item.currency?.code
                currencySymbol = item.currency?.symbol
                appearsOnPrincipal = item.appearsOnPrincipal
                percentAmount = item.percentAmount
                overdueDebt = item.overdueDebt
                codeFilial = item.codeFilial
                filialName = item.filialName
                mainAccBalance = item.mainAccBalance
                imageUrl = item.imageUrl
                redeemed = item.redeemed
                leftToPayOff = item.leftToPayOff
                saldo1 = item.saldo1
                saldo5 = item.saldo5
                creditType = item.creditType
                overdraftLimit = item.overdraftLimit
                cardNumber = item.cardNumber
                errorMessage = item.errorMessage
            }
        } else emptyList()
    }
}
