/*
 * Reports a successful card deletion with a success toast, then finishes the card info activity so
 * the user leaves that card's screen.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.toast.SuccessToast

internal class CardInfoDeleteConfirmAction(
    private val activity: CardInfoActivity,
) : () -> Unit {
    override fun invoke() {
        SuccessToast
            .makeText(activity, R.string.msg_delete_card_success)
            .show()
        activity.finish()
    }
}
