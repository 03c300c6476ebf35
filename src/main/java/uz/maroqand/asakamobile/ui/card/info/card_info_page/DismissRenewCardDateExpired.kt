/*
 * Stateless function object that just dismisses whichever bottom sheet dialog it receives.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import com.google.android.material.bottomsheet.BottomSheetDialog

internal object DismissRenewCardDateExpired : (BottomSheetDialog) -> Unit {
    override fun invoke(dialog: BottomSheetDialog) = dialog.dismiss()
}
