/*
 * Shows each operation as a row with its name and its formatted creation date. Tapping a row
 * passes that row's operation to the supplied callback. The last row hides its divider line.
 */
package uz.maroqand.asakamobile.ui.egov.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import uz.maroqand.asakamobile.data.api.model.core_json.egov.Operation
import uz.maroqand.asakamobile.databinding.ItemKeyValueVerticalReverseBinding

class ServiceHistoryAdapter(
    private val operations: List<Operation>,
    private val function: (item: Operation) -> Unit
) : RecyclerView.Adapter<ServiceHistoryAdapter.VH>() {

    inner class VH(private val binding: ItemKeyValueVerticalReverseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: Operation, hideLine: Boolean) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener{ function(item) }

            binding.tvKey.text = item.name
            // createdAt is read as epoch milliseconds and formatted as a two-digit day, full month
            // name and four-digit year in the default locale.
            binding.tvValue.text = sdf.format(Date(item.createdAt))

            // INVISIBLE keeps the line's space, so the last row stays the same height as the
            // others.
            binding.viewLine.visibility = if (hideLine) View.INVISIBLE else View.VISIBLE
        }
    }

    private val sdf = SimpleDateFormat("dd MMMM yyyy")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemKeyValueVerticalReverseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With three operations only position 2 gets hideLine true; with a single operation, its
        // only row does.
        holder.initView(operations[position], position == (operations.size - 1))
    }

    override fun getItemCount(): Int = operations.size
}
