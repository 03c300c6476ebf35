/*
 * Lists traffic fines as clickable rows, creating one ItemCarFinesBinding per holder and filling
 * it in VH.initView on each bind. A row shows the title, the date and an amount formatted as UZS.
 * isDiscount decides whether the discounted or the full amount is shown, and whether the
 * percentage badge appears. Taps go to the constructor's callback with the bound fine.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Locale

import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.databinding.ItemCarFinesBinding
import uz.maroqand.asakamobile.util.AppUtils

class FinesAdapter(
    private val violations: List<Fine>,
    private val onClickListener: (fine: Fine) -> Unit
) :
    RecyclerView.Adapter<FinesAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemCarFinesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(violations[position])
    }

    override fun getItemCount(): Int {
        return violations.size
    }

    inner class VH(private val binding: ItemCarFinesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(fine: Fine) {
            binding.root.setOnClickListener {
                onClickListener.invoke(fine)
            }
            with(binding) {
                tvFineTitle.text = fine.violationTitle
                // violationDate is read as epoch milliseconds. Wrapping it in a Calendar lets
                // android DateFormat render it as day.month.year in the default time zone.
                val date = Calendar.getInstance(Locale.getDefault()).apply {
                    timeInMillis = fine.violationDate
                }
                tvFineDate.text = DateFormat.format("dd.MM.yyyy", date).toString()
                // With a discount, discountAmount is shown and the badge reads e.g. "-30%" for a
                // discountPercent of 30. Without one, the badge is hidden so a recycled row does
                // not keep an old percentage.
                if(fine.isDiscount){
                    tvFineAmount.text = AppUtils.formatTransactionAmount(root.context, fine.discountAmount, "UZS")
                    tvFineSale.visibility = View.VISIBLE
                    tvFineSale.text = "-" + fine.discountPercent + "%"
                }else{
                    tvFineAmount.text = AppUtils.formatTransactionAmount(root.context, fine.amount, "UZS")
                    tvFineSale.visibility = View.GONE
                }
            }
        }
    }
}
