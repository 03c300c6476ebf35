/*
 * Builds a bottom-sheet dialog with an icon, an optional title and three buttons, and it can only
 * be set up through the nested Builder because the constructor is private. The Builder creates the
 * dialog at once. Each of its setters writes straight into the view binding, and show() displays
 * the same instance and returns it. Button callbacks receive the dialog itself, so the caller
 * decides whether to dismiss it, because nothing here closes the dialog on a click.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogIdentificationCheckBinding
import uz.maroqand.asakamobile.util.AppUtils

class IdentificationCheckDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Inflated with the dialog's own layoutInflater when the object is built, so the views already
     * exist when init makes them the content.
     */
    private val binding = DialogIdentificationCheckBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
    }

    private fun setIcon(iconResId: Int) {
        // context.getDrawable resolves the id against the dialog's themed context, and an unknown
        // id makes it throw Resources.NotFoundException.
        binding.fabDialog.setImageDrawable(context.getDrawable(iconResId))
    }

    private fun setDialogTitle(titleResId: Int) {
        // Visibility is forced on here, so a title that is never set keeps whatever visibility the
        // layout declares.
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.setText(titleResId)
    }

    private fun setDialogTitle(title: String) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.text = title
    }

    /**
     * A button whose setter is never called gets no listener from this class.
     */
    private fun setPositiveButton(onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnAddCard.setOnClickListener { onClickListener(this) }
    }

    private fun setNegativeButton(onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnCancel.setOnClickListener { onClickListener(this) }
    }

    private fun setNeutralButton(onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnDetails.setOnClickListener { onClickListener(this) }
    }

    class Builder(context: Context) {
        /**
         * One dialog exists per Builder and is created eagerly. Calling show() twice shows and
         * returns the same instance, and setters called after show() change the dialog already on
         * screen.
         */
        private val mDialog = IdentificationCheckDialog(context)

        fun setDialogIcon(iconResId: Int): Builder {
            mDialog.setIcon(iconResId)
            return this
        }

        fun setDialogTitle(titleResId: Int): Builder {
            mDialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            mDialog.setDialogTitle(title)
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

        fun setNeutralButton(onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setNeutralButton(onClickListener)
            return this
        }

        fun show(): IdentificationCheckDialog {
            mDialog.show()
            return mDialog
        }
    }
}
