/*
 * Callbacks the exchange-money screen uses to go back, open auto-conversion or identification, and
 * confirm an exchange with card, rate and amounts.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.main

import uz.maroqand.asakamobile.data.db.entity.UserCard

interface ExchangeMoneyNavigation {
    fun onBackClicked()
    fun navigateToAutoConversion()
    fun navigateToIdentificationDetails()
    fun navigateToIdentification()
    fun showConfirmDialog(
        toCard: UserCard?,
        rate: Long?,
        exchangeAmountUsd: Double,
        calculatedExchangeAmount: Double
    )
}
