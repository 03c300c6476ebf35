/*
 * Binds a list of Transfer records into RecyclerView rows, each showing a direction icon and
 * title, the transfer time and a colored status label. onCreateViewHolder inflates one
 * ItemCardTransferBinding per row. onBindViewHolder takes the Transfer at the position and hands
 * it to VH.initView, which fills every view and sets the row's click handler to call
 * onItemClicked. One Calendar and one SimpleDateFormat belong to the adapter and are shared by all
 * rows, so each bind overwrites the Calendar before it formats.
 */
package uz.maroqand.asakamobile.ui.card.transfer.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.Transfer
import uz.maroqand.asakamobile.databinding.ItemCardTransferBinding

class CardTransferAdapter(
    private var itemList: List<Transfer>,
    val onItemClicked: (Transfer) -> Unit = {}

) : RecyclerView.Adapter<CardTransferAdapter.VH>() {
    // Reused by every bind: initView sets its time and formats it straight away, so nothing
    // carries over from one row to the next.
    private val calendar = Calendar.getInstance()
    // Gives day, abbreviated month and year, then 24-hour time. The month name follows the device
    // locale at the moment the adapter is built.
    private val sdf = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())

    inner class VH(val binding: ItemCardTransferBinding) : RecyclerView.ViewHolder(binding.root){
        // Used only to resolve the status text colors.
        private val context: Context = binding.root.context

        fun initView(transfer: Transfer){
            // Only the value 1 selects the to-airport icon and title. Any other value, including 0
            // or a negative number, falls through to the from-airport pair.
            if(transfer.direction == 1){
                binding.imgIcon.setImageResource(R.drawable.ic_card_transfer_to_airport)
                binding.tvTransferType.setText(R.string.title_to_airport)
            }else{
                binding.imgIcon.setImageResource(R.drawable.ic_card_transfer_from_airport)
                binding.tvTransferType.setText(R.string.title_from_airport)
            }

            // transferDate is read as epoch milliseconds, the unit Calendar.timeInMillis expects.
            calendar.timeInMillis = transfer.transferDate
            binding.tvTime.text = sdf.format(calendar.time)

            // Server-side transfer status codes
            when (transfer.status) {
                -10 -> {
                    // Every branch sets both the text and the color, so a recycled row never keeps
                    // the previous row's status color.
                    binding.tvStatus.setText(R.string.txt_canceled)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusDanger))
                }
                2 -> {
                    binding.tvStatus.setText(R.string.status_oreder_pending)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusWarning))
                }
                3 -> {
                    binding.tvStatus.setText(R.string.status_order_accepted)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusSuccess))
                }
                10 -> {
                    binding.tvStatus.setText(R.string.status_order_complited)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorContentSecondary))
                }
                6 -> {
                    binding.tvStatus.setText(R.string.status_order_in_progress)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusSuccess))
                }
                4 -> {
                    binding.tvStatus.setText(R.string.status_driver_on_way)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusInfo))
                }
                5 -> {
                    binding.tvStatus.setText(R.string.status_deriver_came)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusSuccess))
                }
                else ->{
                    // Any code not listed, such as 1 or 7, shows this literal, non-resource text
                    // in the danger color, so an unknown status still renders.
                    binding.tvStatus.text = "status not found"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorStatusDanger))
                }
            }

            // The listener is set again on every bind, so a recycled row reports the transfer it
            // now shows and not the one it was first bound to.
            binding.root.setOnClickListener {
                onItemClicked(transfer)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCardTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // position stays within 0 until itemList.size, because that is the count getItemCount
        // reports.
        val transfer = itemList[position];
        holder.initView(transfer)
    }

    override fun getItemCount(): Int = itemList.size
}
