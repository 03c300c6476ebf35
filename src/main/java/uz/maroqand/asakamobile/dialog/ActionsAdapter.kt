/*
 * Lists tappable actions in a bottom sheet. Callers fill it through add, and each call appends an
 * Item and notifies the list of the single inserted row. The ViewHolder binds the icon, title,
 * optional description and a click handler that receives the owning dialog. The dialog comes in
 * through the constructor so that handlers can dismiss or otherwise act on the sheet they were
 * picked from.
 */
package uz.maroqand.asakamobile.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.databinding.ItemDialogActionBinding

class ActionsAdapter(private val dialog: BottomSheetDialog) :
    RecyclerView.Adapter<ActionsAdapter.ViewHolder>() {
    /**
     * Rows are kept in display order. Only add writes to this list, so positions match insertion
     * order.
     */
    private val items = ArrayList<Item>()

    fun add(iconResId: Int, titleResId: Int, onClickListener: (BottomSheetDialog) -> Unit) {
        items.add(Item(iconResId, titleResId, descriptionResId = null, onClickListener))
        // The new row's index is size minus one, so the third add notifies position 2.
        notifyItemInserted(items.size - 1)
    }

    fun add(
        iconResId: Int,
        titleResId: Int,
        descriptionResId: Int?,
        onClickListener: (BottomSheetDialog) -> Unit
    ) {
        items.add(Item(iconResId, titleResId, descriptionResId, onClickListener))
        notifyItemInserted(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDialogActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemDialogActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(action: Item) {
            // Hides the divider for the row that sits at the last position when it binds.
            if (absoluteAdapterPosition == items.size - 1) {
                binding.line.visibility = View.GONE
            }

            binding.imgAction.setImageResource(action.iconResId)
            binding.titleAction.setText(action.titleResId)
            // With no description resource the description view is set to GONE, so its space
            // collapses.
            if (action.descriptionResId != null) {
                binding.descriptionAction.visibility = View.VISIBLE
                binding.descriptionAction.setText(action.descriptionResId)
            } else {
                binding.descriptionAction.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                action.onClickListener.invoke(dialog)
            }
        }
    }

    data class Item(
        val iconResId: Int,
        val titleResId: Int,
        val descriptionResId: Int?,
        val onClickListener: (BottomSheetDialog) -> Unit
    )
}
