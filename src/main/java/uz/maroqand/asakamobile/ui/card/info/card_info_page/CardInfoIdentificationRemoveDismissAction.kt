/*
 * A stateless singleton callback that only dismisses the bottom sheet it is given.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import com.google.android.material.bottomsheet.BottomSheetDialog

internal object CardInfoIdentificationRemoveDismissAction : (BottomSheetDialog) -> Unit {
    override fun invoke(p1: BottomSheetDialog) {
        p1.dismiss()
    }
}
