/*
 * Shows a bottom-sheet success dialog with a message, a positive button and a list of card rows,
 * each carrying a check icon, card type, title and card number. Only the nested Builder can create
 * it. The Builder makes the dialog at once and forwards each chained call to a private setter that
 * edits the binding or the DialogActionAdapterNew created in init. show() displays that single
 * instance and returns it, and all click callbacks receive the dialog itself.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogSuccessNewBinding
import uz.maroqand.asakamobile.dialog.action_list.DialogActionAdapterNew
import uz.maroqand.asakamobile.util.AppUtils

class SuccessDialogNew private constructor(context: Context) : BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Inflated during construction and kept public, so code holding the returned dialog can reach
     * its views.
     */
    val binding: DialogSuccessNewBinding = DialogSuccessNewBinding.inflate(layoutInflater)

    private val mDialog: SuccessDialogNew

    private var mButtonsAdapter: DialogActionAdapterNew? = null

    init {
        // Setting content here makes BottomSheetDialog build the design_bottom_sheet container
        // that setDialogCancelable finds later.
        setContentView(binding.root)
        mDialog = this
        mButtonsAdapter = DialogActionAdapterNew()
        binding.rvButtons.layoutManager = LinearLayoutManager(context)
        binding.rvButtons.adapter = mButtonsAdapter
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    private fun setDialogCancelable(cancelable: Boolean) {
        setCancelable(cancelable)

        // The sheet is locked as non-hideable and non-draggable whatever cancelable is, so
        // swipe-down dismissal stays off even for true. The !! calls throw if the window or that
        // view is missing.
        val bottomSheet: View =
            window!!.decorView.findViewById<View>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).isHideable = false
        BottomSheetBehavior.from(bottomSheet).isDraggable = false
    }

    private fun setMessage(msgResId: Int) {
        binding.txtDialogMsg.visibility = View.VISIBLE
        binding.txtDialogMsg.setText(msgResId)
        // Setting a message hides the card list, and no method here makes it visible again, so
        // card rows are not shown alongside a message.
        binding.rvButtons.visibility = View.GONE
    }

    private fun setPositiveButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(actionResId)
        // A later call replaces this listener; the callback receives mDialog, so the caller can
        // dismiss this sheet.
        binding.btnPositive.setOnClickListener { onClickListener(mDialog) }
    }

    private fun addActionListener(
        iconCheckResId: Int,
        cardType: String,
        title: String,
        cardNumber: String,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        // The adapter gets this dialog along with each row, so the row's callback can act on the
        // sheet that shows it.
        mButtonsAdapter?.addAction(iconCheckResId, cardType, title,cardNumber, mDialog, onClickListener)
    }

    class Builder(context: Context) {

        /**
         * Created together with the Builder, so each setter edits a live dialog, including one
         * already shown.
         */
        private val mDialog: SuccessDialogNew = SuccessDialogNew(context)

        fun addActionListener(
            iconCheckResId: Int,
            cardType: String,
            title: String,
            cardNumber: String,
            onClickListener: (BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.addActionListener(iconCheckResId, cardType, title, cardNumber, onClickListener)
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

        fun show(): SuccessDialogNew {
            mDialog.show()
            return mDialog
        }
    }
}
