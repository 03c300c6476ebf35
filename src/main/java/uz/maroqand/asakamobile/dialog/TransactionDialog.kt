/*
 * Declares the shared contract for transaction status bottom sheets, along with a fluent Builder
 * that forwards every call to one wrapped dialog. Subclasses implement the abstract setters
 * against their own views. The Builder keeps a single dialog instance, and every setter except
 * show() returns the Builder so calls can be chained. Each call writes into the dialog as soon as
 * it is made, so content builds up in call order, and show() displays that same instance and
 * returns it.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R

/**
 * Every subclass is created with the fixed StatusDialogTheme style, so subclasses cannot pass
 * their own theme.
 */
abstract class TransactionDialog(context: Context) : BottomSheetDialog(context, R.style.StatusDialogTheme) {

    abstract fun setDialogTitle(@StringRes titleResId: Int)
    abstract fun setDialogTitle(title: String)

    /**
     * isPrimary selects the emphasis of the message text; the fail dialog maps true to the primary
     * content colour and false to the secondary one.
     */
    abstract fun setMessage(@StringRes msgResId: Int, isPrimary: Boolean)
    abstract fun setMessage(message: String, isPrimary: Boolean)

    abstract fun setDialogCancelable(cancelable: Boolean)
    abstract fun setPositiveButton(
        @StringRes actionResId: Int,
        onClickListener: (BottomSheetDialog) -> Unit
    )

    /**
     * descriptionResId is nullable, so a caller may hand over a description id that is absent
     * without switching to the three-argument overload.
     */
    abstract fun add(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int?,
        onClickListener: (BottomSheetDialog) -> Unit
    )

    abstract fun add(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int,
        onClickListener: (BottomSheetDialog) -> Unit
    )

    /**
     * The Builder is abstract and receives its dialog from a concrete subclass builder, which
     * decides which dialog type gets filled.
     */
    abstract class Builder(private val dialog: TransactionDialog) {

        fun setDialogTitle(@StringRes titleResId: Int): Builder {
            dialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            dialog.setDialogTitle(title)
            return this
        }

        // Because isPrimary defaults to false, a plain setMessage call gets the secondary styling.
        fun setMessage(@StringRes msgResId: Int, isPrimary: Boolean = false): Builder {
            dialog.setMessage(msgResId, isPrimary)
            return this
        }

        fun setMessage(message: String, isPrimary: Boolean = false): Builder {
            dialog.setMessage(message, isPrimary)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setDialogCancelable(cancelable)
            return this
        }

        fun setPositiveButton(
            @StringRes actionResId: Int,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            dialog.setPositiveButton(actionResId, onClickListener)
            return this
        }

        fun addAction(
            @DrawableRes iconResId: Int,
            @StringRes titleResId: Int,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            dialog.add(iconResId, titleResId, onClickListener)
            return this
        }

        fun addAction(
            @DrawableRes iconResId: Int,
            @StringRes titleResId: Int,
            @StringRes descriptionResId: Int?,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            dialog.add(iconResId, titleResId, descriptionResId, onClickListener)
            return this
        }

        // The returned instance is the same one that all earlier calls configured, so the caller
        // can keep it and dismiss it later.
        fun show(): TransactionDialog {
            dialog.show()
            return dialog
        }
    }
}
