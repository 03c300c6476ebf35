/*
 * Shows a success toast saying the card was blocked, with the card info activity as its context.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.toast.SuccessToast

internal class CardInfoMasterBlockedToastAction(
    private val activity: CardInfoActivity,
) : () -> Unit {
    override fun invoke() {
        SuccessToast.makeText(activity, R.string.msg_card_blocked)
            .show()
    }
}
