/*
 * Builder creates the dialog at once, and every setter writes straight into its views, so the
 * calls may come in any order before show(). The constructor hides the title, the message and all
 * three buttons. Only the setters that give them content make them visible, so an unset part takes
 * no space. setDialogCancelable goes further than setCancelable by also locking the sheet's hiding
 * and dragging.
 */
package uz.maroqand.asakamobile.dialog.action_buttons

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogAlertBinding
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Bottom-sheet alert with an icon, a title, a message and up to three buttons, made through
 * Builder. Each button hands the dialog to its listener, which dismisses it as it needs.
 */
class AlertDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Private, but Builder is nested inside this class and can reach the views to fill them.
     */
    private val binding = DialogAlertBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
        binding.tvTitle.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
        binding.btnPositive.visibility = View.GONE
        binding.btnNegative.visibility = View.GONE
        binding.btnNeutral.visibility = View.GONE
    }

    /** Also stops the sheet from being dragged away when it may not be cancelled. */
    private fun setDialogCancelable(cancelable: Boolean) {
        setCancelable(cancelable)
        behavior.isHideable = cancelable
        behavior.isDraggable = cancelable
    }

    private fun setButton(button: android.widget.TextView, @StringRes textResId: Int, listener: (BottomSheetDialog) -> Unit) {
        button.visibility = View.VISIBLE
        button.setText(textResId)
        // The same button set twice keeps only the last text and listener, because setText and
        // setOnClickListener overwrite the earlier ones. The listener receives this dialog, not
        // the clicked view.
        button.setOnClickListener { listener(this) }
    }

    class Builder(context: Context) {
        private val mDialog = AlertDialog(context)

        fun setIcon(@DrawableRes iconResId: Int): Builder {
            mDialog.binding.fabDialog.setImageResource(iconResId)
            return this
        }

        /**
         * Resolves the string with the dialog's own context and reuses the String overload, so
         * both paths reveal the title the same way.
         */
        fun setDialogTitle(@StringRes titleResId: Int): Builder = setDialogTitle(mDialog.context.getString(titleResId))

        fun setDialogTitle(title: String): Builder {
            mDialog.binding.tvTitle.visibility = View.VISIBLE
            mDialog.binding.tvTitle.text = title
            return this
        }

        fun setMessage(@StringRes messageResId: Int): Builder = setMessage(mDialog.context.getString(messageResId))

        fun setMessage(message: String): Builder {
            mDialog.binding.tvMessage.visibility = View.VISIBLE
            mDialog.binding.tvMessage.text = message
            return this
        }

        fun setPositiveButton(@StringRes textResId: Int, listener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setButton(mDialog.binding.btnPositive, textResId, listener)
            return this
        }

        fun setNegativeButton(@StringRes textResId: Int, listener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setButton(mDialog.binding.btnNegative, textResId, listener)
            return this
        }

        fun setNeutralButton(@StringRes textResId: Int, listener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setButton(mDialog.binding.btnNeutral, textResId, listener)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            // Sets only the dialog's cancel flag. Unlike setDialogCancelable, it leaves
            // isDraggable as it is.
            mDialog.setCancelable(cancelable)
            return this
        }

        fun setDialogCancelable(cancelable: Boolean): Builder {
            mDialog.setDialogCancelable(cancelable)
            return this
        }

        fun setDialogFullHeight(fullHeight: Boolean): Builder {
            // Only true acts. False leaves the sheet's state as it already is and does not
            // collapse it. Expanded makes the sheet open at its full content height instead of a
            // partial peek.
            if (fullHeight) mDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            return this
        }

        fun show(): AlertDialog {
            // Returns the dialog now showing, so the caller can dismiss it later. The builder
            // keeps pointing at the same instance, so a second show() shows that same dialog
            // again.
            mDialog.show()
            return mDialog
        }
    }
}
