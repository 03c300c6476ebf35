/*
 * Builds and shows the identification success dialog. Its positive button only closes the sheet,
 * and its negative button closes it and opens identification info.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import uz.maroqand.asakamobile.dialog.IdentificationSuccessDialog

internal class CardInfoIdentificationSuccessAction(private val activity: CardInfoActivity) : () -> Unit {
    override fun invoke() {
        IdentificationSuccessDialog.Builder(activity)
            .setPositiveButton(CardInfoIdentificationDismissAction)
            .setNegativeButton(CardInfoIdentificationInfoAction(activity))
            .show()
    }
}
