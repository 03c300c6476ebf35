/*
 * Shows this layout as a full-height bottom sheet whose positive button only dismisses it; the
 * public binding lets callers fill its views.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogPinflBinding
import uz.maroqand.asakamobile.util.AppUtils

class PinflDialog(context: Context) : BottomSheetDialog(context, R.style.StatusDialogTheme) {

    val binding = DialogPinflBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        AppUtils.setBottomSheetDialogFullHeight(this)
        binding.btnPositive.setOnClickListener { dismiss() }
    }
}
