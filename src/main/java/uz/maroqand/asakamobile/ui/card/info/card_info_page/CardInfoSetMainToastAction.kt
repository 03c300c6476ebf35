/*
 * Shows a success toast for setting the card as main, with the card info activity as its context.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.toast.SuccessToast

internal class CardInfoSetMainToastAction(
    private val activity: CardInfoActivity,
) : () -> Unit {
    override fun invoke() {
        SuccessToast.makeText(activity, R.string.title_set_card_main)
            .show()
    }
}
