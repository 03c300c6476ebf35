/*
 * Reusable function object that only dismisses the bottom sheet dialog passed to it.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import com.google.android.material.bottomsheet.BottomSheetDialog

internal object DismissOpenMasterCardBlockDialog: (BottomSheetDialog) -> Unit {
    override fun invoke(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }
}
