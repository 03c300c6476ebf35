/*
 * Backs the list in an ActionDialog. Each row has an icon, a title taken either from a string
 * resource or from plain text, and a click listener that receives the dialog. addAction appends a
 * row and notifies the single insertion, and onBindViewHolder fills the row's view through the
 * ViewHolder.
 */
package uz.maroqand.asakamobile.dialog.action_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.databinding.ItemDialogActionBinding

class DialogActionsAdapter : RecyclerView.Adapter<DialogActionsAdapter.ViewHolder>() {
    private val mActionList: MutableList<Action> = ArrayList()
    fun addAction(
        iconResId: Int,
        titleResId: Int,
        dialog: BottomSheetDialog?,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        // Resource-titled rows store empty text that binding never reads, because their title id
        // is not -1; if titleResId is itself -1, the row shows this empty text instead.
        mActionList.add(Action(iconResId, titleResId, "", dialog!!, onClickListener))
        notifyItemInserted(mActionList.size - 1)
    }

    fun addAction(
        iconResId: Int,
        title: String,
        dialog: BottomSheetDialog?,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        // -1 marks an action whose title is given as text instead of a resource
        mActionList.add(Action(iconResId, -1, title, dialog!!, onClickListener))
        notifyItemInserted(mActionList.size - 1)
    }

    inner class Action(
        var mIconsResId: Int,
        var mTitleResId: Int,
        var mTitle: String,
        dialog: BottomSheetDialog,
        var mOnClickListener: (BottomSheetDialog) -> Unit
    ) {
        var mDialog: BottomSheetDialog? = dialog
    }

    inner class ViewHolder(private val binding: ItemDialogActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(action: Action, position: Int) {
            // The divider is hidden on the last position only; for example, with 2 actions,
            // position 1 hides it.
            binding.line.visibility = if (position == mActionList.size - 1) View.GONE else View.VISIBLE
            binding.imgAction.setImageResource(action.mIconsResId)
            // Both branches set the text, so a recycled view never keeps a previous row's title.
            if (action.mTitleResId == -1)
                binding.titleAction.text = (action.mTitle)
            else
                binding.titleAction.setText(action.mTitleResId)

            // The handler asserts the stored dialog with !!, which addAction already guaranteed to
            // be non-null.
            binding.root.setOnClickListener{
                action.mOnClickListener(action.mDialog!!)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDialogActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(mActionList[position], position)
    }

    override fun getItemCount(): Int {
        return mActionList.size
    }
}
