/*
 * Holds an ordered list of dialog buttons, each with a title, an icon resource and a click
 * callback, which callers build up through addAction. Each row binds its title and icon and runs
 * that action's callback when tapped.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.databinding.ItemDialogTransactionButtonBinding

class TransactionButtonsAdapter(private val mContext: Context) :
    RecyclerView.Adapter<TransactionButtonsAdapter.VH>() {

    private val mActionsList: ArrayList<Action> = arrayListOf()

    /**
     * Appends to the end and announces only that last position, so existing rows are not rebound.
     */
    fun addAction(title: String, resId: Int, onActionClick: () -> Unit) {
        mActionsList.add(Action(title, resId, onActionClick))
        notifyItemInserted(mActionsList.size - 1)
    }

    /**
     * Resolves the title from a string resource through the constructor's context before adding
     * it.
     */
    fun addAction(titleId: Int, resId: Int, onActionClick: () -> Unit) {
        mActionsList.add(Action(mContext.getString(titleId), resId, onActionClick))
        notifyItemInserted(mActionsList.size - 1)
    }

    /**
     * Groups integer codes for cheque, save, repeat and communal receipt actions, together with a
     * type property for implementers.
     */
    interface ActionButton {
        companion object {
            const val CHEQUE = 0
            const val SAVE = 1
            const val REPEAT = 2
            const val COMMUNAL_RECEIPT = 3
        }

        val type: Int
    }

    inner class Action(
        var title: String,
        var resId: Int,
        var onActionClick: () -> Unit
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemDialogTransactionButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(mActionsList[position])
    }

    override fun getItemCount() = mActionsList.size

    inner class VH(val binding: ItemDialogTransactionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(action: Action) {
            // The listener is replaced on every bind because holders are reused for different
            // actions.
            binding.root.setOnClickListener {
                action.onActionClick()
            }
            binding.tvButtonAction.text = action.title
            binding.imgButtonAction.setImageResource(action.resId)
        }
    }
}
