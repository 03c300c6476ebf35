/*
 * Shows a bottom sheet sized through AppUtils that cannot be cancelled, with a title, a message
 * and three buttons, and it can only be built through the nested Builder. The Builder owns a
 * single instance created in its constructor. It forwards each setter to the private method that
 * fills or wires the binding, and show() displays that instance and returns it. Because back press
 * and outside taps no longer close the sheet, the dialog passed to each button callback is the
 * handle the caller uses to dismiss it.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogIdentificationDeleteBinding
import uz.maroqand.asakamobile.util.AppUtils

class IdentificationDeleteDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Inflated during construction, so init can make it the content before any Builder setter
     * touches the views.
     */
    private val binding = DialogIdentificationDeleteBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Set in init, so the rule already holds when show() first runs. Closing by back press or
        // outside tap stays off unless some caller turns cancelation back on.
        setCancelable(false)
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
        // Applied once, before any title, message or button is set, so later text changes do not
        // resize the sheet through this path.
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    private fun setDialogTitle(titleResId: Int) {
        // The title becomes visible only when one is supplied, so with no title set it keeps
        // whatever visibility the layout declares.
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.setText(titleResId)
    }

    private fun setDialogTitle(title: String) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.text = title
    }

    private fun setMessage(msgResId: Int) {
        // Same rule as the title: calling this shows the message, and skipping it leaves the
        // message at its layout default.
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.setText(msgResId)
    }

    private fun setMessage(message: String) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.text = message
    }

    private fun setPositiveButton(onClickListener: (BottomSheetDialog) -> Unit) {
        // The button bound as btnAddCard carries the positive action, and it passes this dialog to
        // the callback rather than dismissing it.
        binding.btnAddCard.setOnClickListener { onClickListener(this) }
    }

    private fun setNegativeButton(onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnCancel.setOnClickListener { onClickListener(this) }
    }

    private fun setIdentificationInfoButton(onClickListener: (BottomSheetDialog) -> Unit) {
        // The third button gets its own callback. A button whose setter is never called gets no
        // listener from this class.
        binding.btnIdentificationInfo.setOnClickListener { onClickListener(this) }
    }

    class Builder(context: Context) {
        /**
         * Each Builder holds exactly one dialog, so a second show() on the same Builder returns
         * the same instance.
         */
        private val mDialog = IdentificationDeleteDialog(context)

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

        fun setIdentificationInfoButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setIdentificationInfoButton(onClickListener)
            return this
        }

        fun show(): IdentificationDeleteDialog {
            mDialog.show()
            return mDialog
        }
    }
}
