/*
 * Builder holds a single AlertDialogNew from the start, and its setters write into the dialog's
 * views, so their order before show() is free. The title, the message and both buttons begin
 * hidden and appear only once set. The picture goes to the img view, and cancel-locking is done
 * inside Builder.setDialogCancelable itself.
 */
package uz.maroqand.asakamobile.dialog.action_buttons

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogAlertNewBinding

/**
 * The newer look of AlertDialog: a picture over the title and message, and up to two buttons.
 * Each button hands the dialog to its listener, which dismisses it as it needs.
 */
class AlertDialogNew private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    private val binding = DialogAlertNewBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Hidden at construction, so a dialog built with, say, only a title and one button shows
        // just those two.
        binding.tvTitle.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
        binding.btnPositive.visibility = View.GONE
        binding.btnNegative.visibility = View.GONE
    }

    private fun setButton(button: TextView, @StringRes textResId: Int, listener: (BottomSheetDialog) -> Unit) {
        button.visibility = View.VISIBLE
        button.setText(textResId)
        // The click passes this dialog to the listener. Setting the same button again overwrites
        // both its text and its listener.
        button.setOnClickListener { listener(this) }
    }

    class Builder(context: Context) {
        private val mDialog = AlertDialogNew(context)

        fun setIcon(@DrawableRes iconResId: Int): Builder {
            mDialog.binding.img.setImageResource(iconResId)
            return this
        }

        /**
         * Looks the string up with the dialog's context and reuses the String overload, so
         * visibility is handled in one place.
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

        fun setCancelable(cancelable: Boolean): Builder {
            // Touches only the cancel flag. isDraggable stays on, while setDialogCancelable below
            // changes it as well.
            mDialog.setCancelable(cancelable)
            return this
        }

        /** Also stops the sheet from being dragged away when it may not be cancelled. */
        fun setDialogCancelable(cancelable: Boolean): Builder {
            mDialog.setCancelable(cancelable)
            mDialog.behavior.isHideable = cancelable
            mDialog.behavior.isDraggable = cancelable
            return this
        }

        fun show(): AlertDialogNew {
            // Returns the same dialog the builder created, now showing, for the caller to dismiss.
            mDialog.show()
            return mDialog
        }
    }
}
