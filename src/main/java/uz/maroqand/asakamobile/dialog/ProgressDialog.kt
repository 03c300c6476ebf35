/*
 * Builder owns one ProgressDialog from the moment it is made. Its setters configure that dialog,
 * show() displays it and returns it, and the caller later dismisses it directly or through
 * dismissWithDelay.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogProgressBinding

/**
 * A spinning progress indicator over the screen, made through Builder. Back, when a listener is
 * set, runs it instead of closing the dialog.
 */
class ProgressDialog private constructor(context: Context) :
    Dialog(context, R.style.DialogTransparentTheme) {

    private val binding = DialogProgressBinding.inflate(layoutInflater)
    private var onBackClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
    }

    fun dismissWithDelay(delay: Long) {
        // Posts to the main looper, so the dismissal runs on the UI thread after delay
        // milliseconds; for example, 500 keeps the spinner up half a second. Nothing cancels the
        // posted dismissal if the dialog is closed sooner.
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, delay)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val listener = onBackClickListener
        if (listener != null) listener() else super.onBackPressed()
    }

    class Builder(context: Context) {
        private val mDialog = ProgressDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            // One flag covers both back and outside taps. With false and no back listener, neither
            // closes the spinner.
            mDialog.setCancelable(cancelable)
            mDialog.setCanceledOnTouchOutside(cancelable)
            return this
        }

        fun setOnBackClickListener(listener: (() -> Unit)?): Builder {
            mDialog.onBackClickListener = listener
            return this
        }

        fun show(): ProgressDialog {
            mDialog.show()
            return mDialog
        }
    }
}
