/*
 * Passes the card and the long value straight to the activity's view model, which shows the renew
 * card dialog.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.data.db.entity.UserCard

internal class CardInfoRenewCardHandler(
    private val activity: CardInfoActivity,
) : (UserCard, Long) -> Unit {
    override fun invoke(p1: UserCard, p2: Long) {
        activity.viewModel.showRenewCardDialog(p1, p2)
    }
}
