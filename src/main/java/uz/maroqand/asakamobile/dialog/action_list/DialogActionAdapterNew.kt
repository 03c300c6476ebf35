/*
 * Holds card rows for a bottom-sheet dialog and binds each one to a view. The view shows a check
 * icon, a brand logo chosen from the card type, the card number masked by
 * AppUtils.getMaskedCardNumber, and a title. Rows are only appended through addAction, which
 * notifies the list of that single insertion. Tapping a row calls its listener with the dialog
 * stored in it.
 */
package uz.maroqand.asakamobile.dialog.action_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ItemDialogActionNewBinding
import uz.maroqand.asakamobile.util.AppUtils

class DialogActionAdapterNew : RecyclerView.Adapter<DialogActionAdapterNew.ViewHolder>() {
    private val mActionList: MutableList<Action> = ArrayList()
    fun addAction(
        iconCheckResId: Int, cardType: String, title: String, cardNumber: String,
        dialog: BottomSheetDialog?, onClickListener: (BottomSheetDialog) -> Unit
    ) {
        // The dialog must be non-null: !! throws NullPointerException before anything is added to
        // the list.
        mActionList.add(Action(iconCheckResId, cardType, title, cardNumber, dialog!!, onClickListener))
        notifyItemInserted(mActionList.size - 1)
    }

    inner class Action(
        var mIconsCheckResId: Int, var mCardType: String, var mTitle: String, var mCardNumber: String,
        dialog: BottomSheetDialog, var mOnClickListener: (BottomSheetDialog) -> Unit
    ) {
        var mDialog: BottomSheetDialog? = dialog
    }

    inner class ViewHolder(private val binding: ItemDialogActionNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(action: Action, position: Int) {
            // The divider is hidden only on the row bound at the last index; for example, with 3
            // actions, position 2 hides it while positions 0 and 1 show it.
            binding.line.visibility = if (position == mActionList.size - 1) View.GONE else View.VISIBLE
            binding.icRecovery.setImageResource(action.mIconsCheckResId)
            // Matches exact, case-sensitive strings; any other card type sets no logo in this
            // call.
            when (action.mCardType) {
                "Uzcard" -> binding.imgCardLogo.setImageResource(R.drawable.ic_uzcard)
                "MasterCard" -> binding.imgCardLogo.setImageResource(R.drawable.ic_mastercard)
                "Humo" -> binding.imgCardLogo.setImageResource(R.drawable.ic_humo)
            }
            binding.cardNumber.text = AppUtils.getMaskedCardNumber(action.mCardNumber)
            binding.titleAction.text = (action.mTitle)

            // The listener is set again on every bind, so a recycled view always calls the action
            // it was bound to last.
            binding.root.setOnClickListener { action.mOnClickListener(action.mDialog!!) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDialogActionNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(mActionList[position], position)
    }

    override fun getItemCount(): Int {
        return mActionList.size
    }
}
