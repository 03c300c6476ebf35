/*
 * Callback the card-selection view model uses to tell its screen to advance.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection

interface RiaCardSelectionFragmentNavigation {
    fun onNext(secretNumber: String, userAccountType: String, userAccountId: Long)
}
