/*
 * A bottom-sheet message box with an optional title and message. The constructor is private, so
 * instances come only from the nested Builder, which reaches the private setters. Each setter
 * fills its text view and also makes it visible, so a view is turned visible only by calling its
 * setter before show.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogBaseInfoBinding

class BaseDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * This property is public, so callers holding the dialog returned by show can reach its views.
     */
    val binding = DialogBaseInfoBinding.inflate(layoutInflater)

    init {
        this.setContentView(binding.root)
    }

    private fun setDialogTitle(@StringRes titleResId: Int) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.setText(titleResId)
    }

    private fun setDialogTitle(title: String) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.text = title
    }

    private fun setMessage(@StringRes msgResId: Int) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.setText(msgResId)
    }

    private fun setMessage(message: String) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.text = message
    }

    class Builder(context: Context) {
        /**
         * Each Builder holds one dialog, so calling show twice shows that same instance again.
         */
        private val mDialog = BaseDialog(context)

        fun setDialogTitle(@StringRes titleResId: Int): Builder {
            mDialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            mDialog.setDialogTitle(title)
            return this
        }

        fun setDialogMessage(@StringRes msgResId: Int): Builder {
            mDialog.setMessage(msgResId)
            return this
        }

        fun setDialogMessage(message: String): Builder {
            mDialog.setMessage(message)
            return this
        }

        fun show(): BaseDialog {
            mDialog.show()
            return mDialog
        }
    }
}
