/*
 * Builds and shows a warning bottom sheet with an icon, a title, a message, up to two buttons and
 * a list of extra actions. The constructor and every setter are private, so the nested Builder is
 * the only way to get one: it creates one dialog eagerly, forwards each chained call to it, and
 * show displays and returns that same instance. Because every Builder call changes the live
 * dialog, calls made after show still change what is on screen. Click callbacks receive the dialog
 * so they can dismiss it.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogWarningBinding
import uz.maroqand.asakamobile.dialog.action_list.DialogActionsAdapter
import uz.maroqand.asakamobile.util.AppUtils

class WarningDialog private constructor(context: Context) :
        BottomSheetDialog(context, R.style.StatusDialogTheme) {

    private val binding = DialogWarningBinding.inflate(layoutInflater)
    private val mDialog = this
    /**
     * Although nullable, it is assigned in init before any Builder call can reach a setter, so the
     * safe call in addActionListener finds it set.
     */
    private var mButtonsAdapter: DialogActionsAdapter? = null

    init {
        setContentView(binding.root)

        mButtonsAdapter = DialogActionsAdapter()

        binding.rvButtons.layoutManager = LinearLayoutManager(context)
        binding.rvButtons.adapter = mButtonsAdapter

        // Only the corners are set here; full height is opt-in through setFullHeight.
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
    }

    private fun setFullHeight(fullHeight: Boolean) {
        // Only true has an effect; false leaves the current height alone and does not undo an
        // earlier true.
        if (fullHeight) AppUtils.setBottomSheetDialogFullHeight(this)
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

    private fun setPositiveButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        // The separator appears only when both buttons are visible; each button setter checks the
        // other, so whichever is set second reveals it (for example, negative then positive
        // reveals it here).
        if (binding.btnNegative.visibility == View.VISIBLE) binding.viewSeparator.visibility = View.VISIBLE
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(actionResId)
        binding.btnPositive.setOnClickListener { onClickListener(mDialog) }
    }

    private fun setNegativeButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        if (binding.btnPositive.visibility == View.VISIBLE) binding.viewSeparator.visibility = View.VISIBLE
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setText(actionResId)
        binding.btnNegative.setOnClickListener { onClickListener(mDialog) }
    }

    private fun addActionListener(iconResId: Int, titleResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        // The list is revealed on the first added action; later calls find it already visible and
        // only append to the adapter.
        if (binding.rvButtons.visibility == View.GONE){
            binding.rvButtons.visibility = View.VISIBLE
        }
        mButtonsAdapter?.addAction(iconResId, titleResId, mDialog, onClickListener)
    }

    class Builder(context: Context) {
        /**
         * Built when the Builder is constructed, so the dialog's views exist before any chained
         * setter touches them.
         */
        private val mDialog: WarningDialog = WarningDialog(context)

        fun setDialogIcon(@DrawableRes iconResId: Int): Builder {
            mDialog.setIcon(iconResId)
            return this
        }

        fun setDialogTitle(@StringRes titleResId: Int): Builder {
            mDialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            mDialog.setDialogTitle(title)
            return this
        }

        fun addActionListener(iconResId: Int, titleResId: Int, onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.addActionListener(iconResId,titleResId, onClickListener)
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

        fun setPositiveButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setPositiveButton(actionResId, onClickListener)
            return this
        }

        fun setNegativeButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit): Builder {
            mDialog.setNegativeButton(actionResId, onClickListener)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            // This uses BottomSheetDialog's own setCancelable; dragging and hiding of the sheet
            // are left unchanged.
            mDialog.setCancelable(cancelable)
            return this
        }

        fun setFullHeight(isFullHeight: Boolean): Builder {
            mDialog.setFullHeight(isFullHeight)
            return this
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later; calling show again shows
         * the same instance.
         */
        fun show(): WarningDialog {
            mDialog.show()
            return mDialog
        }
    }
}
