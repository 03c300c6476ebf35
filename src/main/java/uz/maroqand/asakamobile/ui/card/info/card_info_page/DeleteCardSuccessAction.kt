/*
 * Shows a success toast about the deleted card, then finishes the given CardInfoActivity so that
 * screen closes.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.toast.SuccessToast

internal class DeleteCardSuccessAction(
    private val activity: CardInfoActivity
): () -> Unit {

    override fun invoke() {
        SuccessToast.makeText(activity, R.string.msg_delete_card_success).show()
        activity.finish()
    }
}
