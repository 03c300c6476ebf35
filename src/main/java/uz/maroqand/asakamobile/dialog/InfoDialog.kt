/*
 * Builds and shows a bottom-sheet message dialog with an optional icon, title, message and up to
 * two action buttons. Callers create an InfoDialog.Builder, which creates the dialog at once. Each
 * builder call then writes straight into the dialog's views, so a later call overrides an earlier
 * one. show() displays the dialog unless its activity is finishing. Title, message and buttons
 * become visible only when their setter is called; otherwise they keep the layout's own
 * visibility.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogInfoBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.AppUtils

class InfoDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Public, so code holding the returned dialog can also reach its views.
     */
    val binding = DialogInfoBinding.inflate(layoutInflater)
    private val mDialog = this

    /**
     * Runs when the positive button was set through the overload without a listener. The click
     * handler reads this property at click time, so assigning it after show() still takes effect.
     * It does nothing by default.
     */
    var onPositiveButtonClick: () -> Unit = {}

    /**
     * Same as onPositiveButtonClick, but for the negative button.
     */
    var onNegativeButtonClick: () -> Unit = {}

    init {
        setContentView(binding.root)
        val bottomAppBar = binding.bottomAppBar
        AppUtils.setBottomAppBarRoundedCorners(bottomAppBar, 96f)


    }


    private fun setIcon(@DrawableRes iconResId: Int) {
        binding.fabDialog.setImageResource(iconResId)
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


    private fun setPositiveButton(
        @StringRes actionResId: Int,
        onClickListener: OnPositiveButtonClickListener
    ) {
        // Whichever button is added second turns the separator on, so it appears only when both
        // buttons are visible. For example, calling setNegativeButton and then setPositiveButton
        // shows it when the positive button is added. With a single button the separator keeps the
        // layout's default.
        if (binding.btnNegative.visibility == View.VISIBLE)
            binding.viewSeparator.visibility = View.VISIBLE

        binding.btnPositive.visibility = View.VISIBLE
        // The listener receives this dialog so it can close it. Nothing here dismisses the dialog
        // on click.
        binding.btnPositive.setOnClickListener { onClickListener.onClick(mDialog) }
        binding.btnPositive.setText(actionResId)
    }

    private fun setNegativeButton(
        @StringRes actionResId: Int,
        onClickListener: OnNegativeButtonClickListener
    ) {
        if (binding.btnPositive.visibility == View.VISIBLE)
            binding.viewSeparator.visibility = View.VISIBLE

        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener { onClickListener.onClick(mDialog) }
        binding.btnNegative.setText(actionResId)
    }

    private fun setPositiveButton(
        @StringRes actionResId: Int
    ) {
        if (binding.btnNegative.visibility == View.VISIBLE)
            binding.viewSeparator.visibility = View.VISIBLE

        binding.btnPositive.visibility = View.VISIBLE
        // Calls the property instead of capturing its current value, so the handler is looked up
        // again on each click.
        binding.btnPositive.setOnClickListener { onPositiveButtonClick() }
        binding.btnPositive.setText(actionResId)
    }

    private fun setNegativeButton(
        @StringRes actionResId: Int
    ) {
        if (binding.btnPositive.visibility == View.VISIBLE)
            binding.viewSeparator.visibility = View.VISIBLE

        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener { onNegativeButtonClick() }
        binding.btnNegative.setText(actionResId)
    }


    /**
     * Creates the dialog in its init block, so every setter acts on a live dialog, and show()
     * returns that same instance.
     */
    class Builder(val context: Context) {

        private val mDialog: InfoDialog

        init {
            mDialog = InfoDialog(context)
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.mDialog.setCancelable(isCancelable)
            return this
        }

        fun setDialogIcon(@DrawableRes iconResId: Int): Builder {
            this.mDialog.setIcon(iconResId)
            return this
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
            @StringRes actionResId: Int,
            onClickListener: OnPositiveButtonClickListener
        ): Builder {
            this.mDialog.setPositiveButton(actionResId, onClickListener)
            return this
        }

        fun setNegativeButton(
            @StringRes actionResId: Int,
            onClickListener: OnNegativeButtonClickListener
        ): Builder {
            this.mDialog.setNegativeButton(actionResId, onClickListener)
            return this
        }

        fun setPositiveButton(
            @StringRes actionResId: Int
        ): Builder {
            this.mDialog.setPositiveButton(actionResId)
            return this
        }

        fun setNegativeButton(
            @StringRes actionResId: Int
        ): Builder {
            this.mDialog.setNegativeButton(actionResId)
            return this
        }

        fun show(): InfoDialog {
            // A finishing BaseAppCompatActivity gets the dialog back unshown. Any other context,
            // including one that is not an activity, reaches show().
            if ((context as? BaseAppCompatActivity)?.isFinishing == true) return mDialog
            mDialog.show()
            return mDialog
        }

    }

    /**
     * Implemented by callers for the listener overloads; onClick receives the dialog whose button
     * was pressed.
     */
    interface OnPositiveButtonClickListener {
        fun onClick(dialog: InfoDialog?)
    }

    interface OnNegativeButtonClickListener {
        fun onClick(dialog: InfoDialog?)
    }
}
