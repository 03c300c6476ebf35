/*
 * Dismisses the bottom sheet it is given, then opens the identification info screen through
 * Navigator, with the card info activity as the launching context.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.Navigator

internal class CardInfoIdentificationInfoAction(
    private val activity: CardInfoActivity,
) : (BottomSheetDialog) -> Unit {
    override fun invoke(p1: BottomSheetDialog) {
        p1.dismiss()
        Navigator.startIdentificationInfo(activity)
    }
}
