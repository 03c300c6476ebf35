/*
 * Opens the card number and CVV dialog, passing the activity and the three strings in their given
 * order. The third string may be null.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.dialog.CardNumberAndCVVDialog

internal class CardInfoShowCardNumberAction(
    private val activity: CardInfoActivity,
) : (String, String, String?) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String?) {
        CardNumberAndCVVDialog(
            activity, p1, p2, p3
        ).show()
    }
}
