/*
 * Backs a RecyclerView of tappable rows, each with an icon and a title, that act on a bottom-sheet
 * dialog. addAction appends an Action and reports the single inserted row. Binding sets the row's
 * icon and title and wires the row click to pass the stored dialog to that action's callback.
 */
package uz.maroqand.asakamobile.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.databinding.ItemDialogButtonBinding

class DialogButtonsAdapter : RecyclerView.Adapter<DialogButtonsAdapter.ViewHolder>() {

    private val mActionList: MutableList<Action> = mutableListOf()

    fun addAction(iconResId: Int, titleResId: Int, dialog: BottomSheetDialog?, onClickListener: (dialog: BottomSheetDialog) -> Unit) {
        // The dialog must be non-null here; a null dialog throws when the action is added, not
        // later when the row is clicked.
        mActionList.add(Action(iconResId, titleResId, dialog!!, onClickListener))
        // The new item is always last, so its position is size minus one; for example, the third
        // add reports position 2.
        notifyItemInserted(mActionList.size - 1)
    }

    inner class Action(iconsResId: Int, titleResId: Int, dialog: BottomSheetDialog, onClickListener: (dialog: BottomSheetDialog) -> Unit) {
        var mIconsResId: Int = iconsResId
        var mTitleResId: Int = titleResId
        var mDialog: BottomSheetDialog? = dialog
        var mOnClickListener: (dialog: BottomSheetDialog) -> Unit = onClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDialogButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(mActionList[position])
    }

    override fun getItemCount(): Int {
        return mActionList.size
    }

    inner class ViewHolder(private val binding: ItemDialogButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initView(action: Action) {
            binding.imgAction.setImageResource(action.mIconsResId)
            binding.tvAction.setText(action.mTitleResId)
            binding.root.setOnClickListener {
                action.mOnClickListener(action.mDialog!!)
            }
        }
    }
}
