/*
 * Shows a full-height bottom sheet that reports a successful transaction, with an optional title,
 * a message, a positive button and a list of actions held by ActionsAdapter. It implements the
 * setters that TransactionDialog declares, and its Builder wraps a fresh instance in
 * TransactionDialog.Builder to drive them. The message and the actions can be added in either
 * order, because whichever comes second reveals the separator line, so the separator shows only
 * when both exist.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogTransactionSuccessBinding
import uz.maroqand.asakamobile.util.AppUtils

class TransactionSuccessDialog(context: Context) : TransactionDialog(context){

    /**
     * The dialog itself, typed as BottomSheetDialog so the adapter and click callbacks receive it
     * and can dismiss it.
     */
    private val dialog: BottomSheetDialog = this
    private val adapter = ActionsAdapter(dialog)
    val binding = DialogTransactionSuccessBinding.inflate(layoutInflater)

    /**
     * The content view is set and the list is wired first; the AppUtils helpers then round the
     * bottom bar using 96f and stretch the sheet to full height.
     */
    init {
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    override fun setDialogTitle(@StringRes titleResId: Int) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.setText(titleResId)
    }

    override fun setDialogTitle(title: String) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
    }

    override fun setMessage(@StringRes msgResId: Int, isPrimary: Boolean) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(msgResId)
        // A primary message uses the main content color and any other message uses the secondary
        // color.
        binding.tvMessage.setTextColor(
            ContextCompat.getColor(
                context,
                if (isPrimary) R.color.colorContentPrimary
                else R.color.colorContentSecondary
            )
        )
        // The separator needs at least one action already in the adapter; add handles the opposite
        // order.
        if (adapter.itemCount > 0) binding.lineMessage.visibility = View.VISIBLE
    }

    override fun setMessage(message: String, isPrimary: Boolean) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
        binding.tvMessage.setTextColor(
            ContextCompat.getColor(
                context,
                if (isPrimary) R.color.colorContentPrimary
                else R.color.colorContentSecondary
            )
        )
        if (adapter.itemCount > 0) binding.lineMessage.visibility = View.VISIBLE
    }

    /**
     * Besides setting cancelable, this always turns off hiding and dragging of the sheet, whatever
     * value is passed; the !! calls throw if the window or the Material design_bottom_sheet
     * container is not found.
     */
    override fun setDialogCancelable(cancelable: Boolean) {
        setCancelable(cancelable)
        BottomSheetBehavior.from(window!!.decorView.findViewById<View>(uz.maroqand.asakamobile.R.id.design_bottom_sheet)!!).isHideable = false;
        BottomSheetBehavior.from(window!!.decorView.findViewById<View>(uz.maroqand.asakamobile.R.id.design_bottom_sheet)!!).isDraggable = false;
    }

    override fun setPositiveButton(actionResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        binding.btnPositive.visibility = View.VISIBLE
        // The click passes this dialog to the callback so the callback can close it.
        binding.btnPositive.setOnClickListener { onClickListener(dialog) }
        binding.btnPositive.setText(actionResId)
    }

    override fun add(iconResId: Int, titleResId: Int, onClickListener: (BottomSheetDialog) -> Unit){
        adapter.add(iconResId, titleResId, onClickListener)
        // Shows the separator only if a message was set before this action.
        if (binding.tvMessage.visibility == View.VISIBLE) binding.lineMessage.visibility = View.VISIBLE
    }

    override fun add(iconResId: Int, titleResId: Int, descriptionResId: Int?, onClickListener: (BottomSheetDialog) -> Unit) {
        adapter.add(iconResId, titleResId, descriptionResId, onClickListener)
        if (binding.tvMessage.visibility == View.VISIBLE) binding.lineMessage.visibility = View.VISIBLE
    }

    class Builder : TransactionDialog.Builder {

        /**
         * The dialog is created up front and handed to TransactionDialog.Builder, which calls the
         * setters above.
         */
        constructor(context: Context) : super(TransactionSuccessDialog(context))
    }
}
