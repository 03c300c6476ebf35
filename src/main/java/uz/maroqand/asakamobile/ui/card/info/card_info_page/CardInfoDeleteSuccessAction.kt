/*
 * Shows a success toast saying the card was deleted, then finishes the card info activity so its
 * screen closes.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.toast.SuccessToast

internal class CardInfoDeleteSuccessAction(
    private val activity: CardInfoActivity,
) : () -> Unit {
    override fun invoke() {
        SuccessToast
            .makeText(activity, R.string.msg_delete_card_success)
            .show()
        activity.finish()
    }
}
