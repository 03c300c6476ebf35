/*
 * Shows a bottom sheet sized through AppUtils, with a title, a message, an OK button and a details
 * button, and it can only be built through the nested Builder. The private setCancelable(), run
 * from init, turns off cancelation of the dialog and also locks the sheet's BottomSheetBehavior.
 * As a result, back press, outside taps and swiping down do not close it. Closing depends on a
 * button callback, or on whoever holds the instance returned by show(), calling dismiss().
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogIdentificationSuccessBinding
import uz.maroqand.asakamobile.util.AppUtils

class IdentificationSuccessDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    private val binding = DialogIdentificationSuccessBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Runs after setContentView, because BottomSheetDialog only places the sheet container
        // inside the window once the content has been set.
        setCancelable()
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    private fun setDialogTitle(titleResId: Int) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.setText(titleResId)
    }

    private fun setDialogTitle(title: String) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.text = title
    }

    private fun setMessage(msgResId: Int) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.setText(msgResId)
    }

    private fun setMessage(message: String) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.text = message
    }

    private fun setPositiveButton(onClickListener: (BottomSheetDialog) -> Unit) {
        // The positive callback receives this dialog and must dismiss it itself, since the sheet
        // cannot be closed any other way from the user's side.
        binding.btnOk.setOnClickListener { onClickListener(this) }
    }

    private fun setNegativeButton(onClickListener: (BottomSheetDialog) -> Unit) {
        // btnDetails is wired as the negative action, and the callback receives the dialog in the
        // same way as the positive one.
        binding.btnDetails.setOnClickListener { onClickListener(this) }
    }

    /**
     * This overload takes no argument, so the this.setCancelable(false) inside it resolves to
     * Dialog.setCancelable(Boolean) and does not call itself.
     */
    private fun setCancelable() {
        this.setCancelable(false)

        // window!! throws NullPointerException if the dialog has no window. The !! on findViewById
        // also throws if the sheet container is absent from the decor view.
        window!!.apply {
            val bottomSheetInternal =
                this.decorView.findViewById<View>(uz.asakabank.myasaka.R.id.design_bottom_sheet)!!
            // With isHideable false the behavior never moves to the hidden state, and with
            // isDraggable false it ignores swipe gestures. Together they keep the sheet open
            // whatever the dialog's cancel flag is.
            BottomSheetBehavior.from(bottomSheetInternal).isHideable = false
            BottomSheetBehavior.from(bottomSheetInternal).isDraggable = false
        }
    }

    class Builder(context: Context) {
        /**
         * Created once per Builder, so every setter and show() act on the same dialog.
         */
        private val mDialog = IdentificationSuccessDialog(context)

        fun setDialogTitle(titleResId: Int): Builder {
            mDialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            mDialog.setDialogTitle(title)
            return this
        }

        fun setDialogMessage(msgResId: Int): Builder {
            mDialog.setMessage(msgResId)
            return this
        }

        fun setDialogMessage(message: String): Builder {
            mDialog.setMessage(message)
            return this
        }

        fun setPositiveButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setPositiveButton(onClickListener)
            return this
        }

        fun setNegativeButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setNegativeButton(onClickListener)
            return this
        }

        fun show(): IdentificationSuccessDialog {
            mDialog.show()
            return mDialog
        }
    }
}
