/*
 * Callbacks the account list view model uses to close the screen or move on to entering the
 * amount.
 */
package uz.maroqand.asakamobile.ui.payment.account

import uz.maroqand.asakamobile.data.model.Payment

interface AccountListNavigation {
    fun finishFragment()
    fun finishActivity()
    fun startAccountToAmount(payment: Payment)
}
