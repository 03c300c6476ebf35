/*
 * Shows a success toast confirming that the priority balance was changed, with the card info
 * activity as its context.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.toast.SuccessToast

internal class CardInfoPriorityBalanceToast(private val activity: CardInfoActivity) : () -> Unit {
    override fun invoke() {
        SuccessToast
            .makeText(activity, R.string.priority_balance_changed)
            .show()
    }
}
