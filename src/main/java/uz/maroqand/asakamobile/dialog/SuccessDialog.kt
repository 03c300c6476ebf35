/*
 * Builds and shows a bottom-sheet status dialog whose icon, title, message, positive button and
 * list of action rows are filled in before display. The constructor is private, so callers go
 * through Builder, which creates one SuccessDialog up front and has each chained call write
 * straight into that dialog's views. show() displays the same instance and returns it. Every click
 * callback receives the dialog itself, so a handler can dismiss or inspect the sheet that raised
 * it.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogSuccessBinding
import uz.maroqand.asakamobile.dialog.action_list.DialogActionsAdapter
import uz.maroqand.asakamobile.util.AppUtils

class SuccessDialog private constructor(context: Context) : BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Inflated from the dialog's own layoutInflater during construction; public, so code holding
     * the dialog returned by show() can reach its views.
     */
    val binding = DialogSuccessBinding.inflate(layoutInflater)
    /**
     * Always this dialog; it is passed to click callbacks and to the actions adapter so handlers
     * act on the sheet that raised them.
     */
    private val mDialog: SuccessDialog
    private var mButtonsAdapter: DialogActionsAdapter? = null

    init {
        // Content is set first because BottomSheetDialog creates the design_bottom_sheet container
        // here, and setDialogCancelable later looks that container up.
        setContentView(binding.root)
        mDialog = this
        mButtonsAdapter = DialogActionsAdapter()
        binding.rvButtons.layoutManager = LinearLayoutManager(context)
        binding.rvButtons.adapter = mButtonsAdapter
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar,96f)
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    private fun setDialogCancelable(cancelable: Boolean) {
        setCancelable(cancelable)

        // Whatever the argument, the sheet is made non-hideable and non-draggable, so
        // setCancelable(true) still leaves swipe-down dismissal off. The !! calls throw if the
        // window or the design_bottom_sheet view is absent.
        val bottomSheet: View =
            window!!.decorView.findViewById<View>(uz.maroqand.asakamobile.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).isHideable = false
        BottomSheetBehavior.from(bottomSheet).isDraggable = false
    }

    private fun setIcon(iconResId: Int) {
        binding.fabDialog.setImageResource(iconResId)
    }

    private fun setDialogTitle(titleResId: Int) {
        // Each title setter also forces the title view visible.
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.setText(titleResId)
    }

    private fun setDialogTitle(title: String) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.text = title
    }

    private fun setMessage(msgResId: Int) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.setText(msgResId)
        // Setting a message hides the action list, and nothing here shows it again. Rows added
        // through addActionListener therefore stay hidden if a message is set, in either call
        // order.
        binding.rvButtons.visibility = View.GONE
    }

    private fun setPositiveButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(actionResId)
        // A second call replaces the listener. The callback gets mDialog, so a handler such as {
        // it.dismiss() } closes this sheet.
        binding.btnPositive.setOnClickListener { onClickListener(mDialog) }
    }


    private fun addActionListener(
        iconResId: Int,
        titleResId: Int,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        // init always assigns the adapter before any builder call, so the ?. does not skip in
        // practice.
        mButtonsAdapter?.addAction(iconResId, titleResId, mDialog, onClickListener)
    }

    class Builder(context: Context) {
        /**
         * The dialog exists as soon as the Builder does. Setters called after show() still change
         * the dialog that is already on screen.
         */
        private val mDialog: SuccessDialog = SuccessDialog(context)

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

        fun addActionListener(
            iconResId: Int,
            titleResId: Int,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.addActionListener(iconResId, titleResId, onClickListener)
            return this
        }

        fun setDialogMessage(msgResId: Int): Builder {
            mDialog.setMessage(msgResId)
            return this
        }

        fun setPositiveButton(
            actionResId: Int,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.setPositiveButton(actionResId, onClickListener)
            return this
        }



        fun setCancelable(cancelable: Boolean): Builder {
            mDialog.setDialogCancelable(cancelable)
            return this
        }

        fun show(): SuccessDialog {
            // Returns the shown instance so the caller can dismiss it or reach binding later.
            mDialog.show()
            return mDialog
        }
    }
}
