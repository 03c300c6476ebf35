/*
 * Builds a full-height bottom sheet for a failed transaction, with an optional title, a coloured
 * message, a positive button and a vertical list of icon actions shown through a RecyclerView. The
 * divider lineMessage appears only when a message is visible and at least one action exists.
 * setMessage checks the adapter count and add checks the message visibility, so the divider
 * appears whichever of the two is called first. Every click callback receives this dialog, and
 * none of them dismisses it on its own.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogTransactionFailBinding
import uz.maroqand.asakamobile.util.AppUtils

class TransactionFailDialog(context: Context) : TransactionDialog(context) {

    /**
     * This is the same instance as this. It must be declared before adapter, because property
     * initializers run top to bottom and the adapter is built from it.
     */
    private val dialog = this

    private val adapter = ActionsAdapter(dialog)

    val binding: DialogTransactionFailBinding

    /**
     * The content view is set right after inflating so the dialog owns the inflated views. The
     * RecyclerView gets its layout manager and adapter before any add call can push rows into it.
     */
    init {
        binding = DialogTransactionFailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
        AppUtils.setBottomSheetDialogFullHeight(this)
    }

    override fun setDialogTitle(titleResId: Int) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.setText(titleResId)
    }

    override fun setDialogTitle(title: String) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
    }

    override fun setMessage(msgResId: Int, isPrimary: Boolean) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(msgResId)
        // For example, isPrimary = true resolves colorContentPrimary and false resolves
        // colorContentSecondary, and the id is then turned into a colour int for the current
        // theme.
        val colorId =
            if (isPrimary) R.color.colorContentPrimary else R.color.colorContentSecondary
        binding.tvMessage.setTextColor(ContextCompat.getColor(context, colorId))

        // The divider is needed only when actions sit below the message. With an empty adapter the
        // divider stays as it was, and a later add call turns it on.
        if (adapter.itemCount > 0) {
            binding.lineMessage.visibility = View.VISIBLE
        }
    }

    override fun setMessage(message: String, isPrimary: Boolean) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
        val colorId =
            if (isPrimary) R.color.colorContentPrimary else R.color.colorContentSecondary
        binding.tvMessage.setTextColor(ContextCompat.getColor(context, colorId))
        if (adapter.itemCount > 0) {
            binding.lineMessage.visibility = View.VISIBLE
        }
    }

    override fun setDialogCancelable(cancelable: Boolean) {
        setCancelable(cancelable)

        // This finds the material bottom-sheet container inside the window's decor view. Both !!
        // operators throw if the window or that view is missing.
        val view: View = window!!.decorView.findViewById<View>(uz.asakabank.myasaka.R.id.design_bottom_sheet)!!
        // Whatever value cancelable has, the sheet can no longer be hidden or dragged, so swiping
        // never closes it. Only the cancelable flag affects back-press and outside-touch closing.
        BottomSheetBehavior.from(view).isHideable = false
        BottomSheetBehavior.from(view).isDraggable = false
    }

    override fun setPositiveButton(
        actionResId: Int,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        binding.btnPositive.visibility = View.VISIBLE
        // The callback receives the dialog but does not dismiss it; closing is left to the
        // callback.
        binding.btnPositive.setOnClickListener { onClickListener.invoke(dialog) }
        binding.btnPositive.setText(actionResId)
    }

    override fun add(
        iconResId: Int,
        titleResId: Int,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        adapter.add(iconResId, titleResId, onClickListener)

        // This mirrors the check in setMessage: when a message is already showing, adding the
        // first action brings up the divider between them.
        if (binding.tvMessage.visibility == View.VISIBLE) {
            binding.lineMessage.visibility = View.VISIBLE
        }
    }

    override fun add(
        iconResId: Int,
        titleResId: Int,
        descriptionResId: Int?,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        adapter.add(iconResId, titleResId, descriptionResId, onClickListener)

        if (binding.tvMessage.visibility == View.VISIBLE) {
            binding.lineMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Each Builder creates a fresh TransactionFailDialog and hands it to the base Builder.
     */
    class Builder(context: Context) : TransactionDialog.Builder(TransactionFailDialog(context))
}
