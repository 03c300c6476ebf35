/*
 * Shows a full-height bottom sheet telling the user there is no connection, with a title, a
 * message, a retry button and a play button. NoConnectionDialog.Builder creates the dialog
 * immediately, and each call writes into its views. show() displays the dialog, while dialog()
 * hands back the same instance without showing it. While a retry runs, setVisibleProgressBar swaps
 * the retry label for a progress bar; calling it again on the shown dialog restores the label.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogNoConnectionBinding
import uz.maroqand.asakamobile.util.AppUtils

class NoConnectionDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    private val binding = DialogNoConnectionBinding.inflate(layoutInflater)
    private val mDialog = this

    init {
        setContentView(binding.root)
        AppUtils.setBottomSheetDialogFullHeight(this)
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

    private fun setPositiveButton(onClickListener: (dialog: BottomSheetDialog) -> Unit) {
        // The retry button and its container become visible only here; without this call they keep
        // the layout's visibility.
        binding.viewBtn.visibility = View.VISIBLE

        binding.btnRetry.visibility = View.VISIBLE
        binding.btnRetry.setOnClickListener { onClickListener(mDialog) }
    }

    private fun setOnPlayClickedAction(action: (dialog: BottomSheetDialog) -> Unit) {
        // Only attaches the click handler; the play button's visibility is left to the layout.
        binding.btnPlay.setOnClickListener { action(mDialog) }
    }

    fun setVisibleProgressBar(visible: Boolean) {
        binding.progressBar.visibility = if (visible)
            View.VISIBLE
        else View.GONE
        // Passing true disables retry and blanks its text so only the progress bar shows. Passing
        // false re-enables it and puts back the action_retry string, so the state can be toggled
        // any number of times.
        binding.btnRetry.isEnabled = visible.not()
        binding.btnRetry.text = if (visible) "" else context.getString(R.string.action_retry)
    }

    class Builder(context: Context) {

        private val mDialog: NoConnectionDialog

        init {
            mDialog = NoConnectionDialog(context)

        }

        fun setDialogTitle(@StringRes titleResId: Int): Builder {
            this.mDialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            this.mDialog.setDialogTitle(title)
            return this
        }

        fun setDialogMessage(@StringRes msgResId: Int): Builder {
            this.mDialog.setMessage(msgResId)
            return this
        }

        fun setDialogMessage(message: String): Builder {
            this.mDialog.setMessage(message)
            return this
        }

        fun setPositiveButton(
            onClickListener: (dialog: BottomSheetDialog) -> Unit
        ): Builder {
            this.mDialog.setPositiveButton(onClickListener)
            return this
        }

        fun setPlayButtonAction(
            onPlayClick: (dialog: BottomSheetDialog) -> Unit

        ): Builder {
            this.mDialog.setOnPlayClickedAction(onPlayClick)
            return this
        }

        fun setVisibleProgressBar(visible: Boolean): Builder {
            this.mDialog.setVisibleProgressBar(visible)
            return this
        }

        fun show(): NoConnectionDialog {
            mDialog.show()
            return mDialog
        }

        /**
         * Returns the built dialog without showing it, so the caller can keep it and show it
         * later.
         */
        fun dialog(): NoConnectionDialog {
            return mDialog
        }
    }
}
