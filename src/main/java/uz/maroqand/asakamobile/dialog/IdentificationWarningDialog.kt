/*
 * Shows a bottom sheet sized through AppUtils, with an identify button and a details button.
 * Unlike the other dialogs here, each click runs the caller's action and then dismisses the dialog
 * itself, so actions take no dialog argument. The constructor is public, but button listeners are
 * attached only through the Builder, so an instance made directly gets none from this class.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogIdentificationBinding
import uz.maroqand.asakamobile.util.AppUtils

class IdentificationWarningDialog(ctx: Context) :
    BottomSheetDialog(ctx, R.style.FilterDialogTheme) {

    private val binding = DialogIdentificationBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    private fun setOnIdentifyClickAction(action: () -> Unit) {
        binding.btnIdentify.setOnClickListener {
            action.invoke()
            // The dismiss comes after the action, so anything the action opens starts while this
            // sheet is still showing.
            this.dismiss()
        }
    }

    private fun setOnDetailsClickAction(action: () -> Unit) {
        binding.btnDetails.setOnClickListener {
            action.invoke()
            this.dismiss()
        }
    }

    class Builder(ctx: Context) {
        /**
         * One dialog per Builder, and show() returns that same instance every time it is called.
         */
        private val dialog = IdentificationWarningDialog(ctx)

        fun setIdentifyClickAction(action: () -> Unit): Builder {
            dialog.setOnIdentifyClickAction(action)
            return this
        }

        fun setDetailsClickAction(action: () -> Unit): Builder {
            dialog.setOnDetailsClickAction(action)
            return this
        }

        fun show(): IdentificationWarningDialog {
            dialog.show()
            return dialog
        }
    }
}
