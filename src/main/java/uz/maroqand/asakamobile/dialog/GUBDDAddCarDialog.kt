/*
 * Full-height bottom sheet that offers to add a car, showing a fee amount and one action button.
 * Its setters are private, so callers configure it through the nested Builder. The Builder creates
 * the dialog up front, forwards setAmount and setButton to it, and shows it in show().
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogGubddAddCarBinding
import uz.maroqand.asakamobile.util.AppUtils

class GUBDDAddCarDialog(private val ctx: Context) : BottomSheetDialog(ctx, R.style.FilterDialogTheme) {
    private val binding = DialogGubddAddCarBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    /**
     * Fills the fee label from the gubdd_service_amount string resource, with feeAmount as its
     * format argument.
     */
    private fun setAmount(feeAmount: String) {
        binding.tvFeeAmount.text = binding.root.context.getString(R.string.gubdd_service_amount, feeAmount)
    }

    /**
     * The listener receives this dialog, so the caller can dismiss it after handling the tap.
     */
    private fun setButton(onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnAddCar.setOnClickListener { onClickListener(this) }
    }

    class Builder(ctx: Context) {
        private val dialog = GUBDDAddCarDialog(ctx)

        fun setAmount(feeAmount: String): Builder {
            dialog.setAmount(feeAmount)
            return this
        }

        fun setButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            dialog.setButton(onClickListener)
            return this
        }

        /**
         * Returns the shown dialog so the caller keeps a handle on it.
         */
        fun show(): GUBDDAddCarDialog {
            dialog.show()
            return dialog
        }
    }
}
