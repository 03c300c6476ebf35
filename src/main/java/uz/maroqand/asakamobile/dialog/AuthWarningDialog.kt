/*
 * Shows a full-height bottom-sheet warning that reuses the identification layout with its details
 * and identify buttons hidden, leaving only a title and a description. The nested Builder creates
 * the dialog up front, forwards each setter to the dialog's private methods and displays it on
 * show.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogIdentificationBinding
import uz.maroqand.asakamobile.util.AppUtils

class AuthWarningDialog(private val ctx: Context) :
    BottomSheetDialog(ctx, R.style.FilterDialogTheme) {

    private val binding = DialogIdentificationBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.btnDetails.visibility = View.GONE
        binding.btnIdentify.visibility = View.GONE
        AppUtils.setBottomSheetDialogFullHeight(this)

    }

    private fun setDialogTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun setDialogTitle(@StringRes titleResId: Int) {
        binding.tvTitle.setText(titleResId)
    }

    private fun setDialogDescription(description: String) {
        binding.tvDescription.text = description
    }

    private fun setDialogDescription(@StringRes descrResId: Int) {
        binding.tvDescription.setText(descrResId)
    }

    class Builder(ctx: Context) {
        /**
         * The dialog is created as soon as the Builder is. Every setter changes this real dialog,
         * and show returns the same instance.
         */
        private val dialog = AuthWarningDialog(ctx)

        fun setTitle(title: String): Builder {
            dialog.setDialogTitle(title)
            return this
        }

        /**
         * The resource and String overloads write the same view, so whichever call comes last
         * wins.
         */
        fun setTitle(@StringRes titleResId: Int): Builder {
            dialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogDescription(description: String): Builder {
            dialog.setDialogDescription(description)
            return this
        }

        fun setDialogDescription(@StringRes descrResId: Int): Builder {
            dialog.setDialogDescription(descrResId)
            return this
        }

        fun show(): AuthWarningDialog {
            dialog.show()
            return dialog
        }
    }
}
