/*
 * Shows credit offers as cards in a RecyclerView. setCredits replaces the whole backing list and
 * redraws every row. Each holder fills its card from one Credit. A tap passes that credit and a
 * label derived from its group id to the constructor callback.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.databinding.ItemHomeCreditBinding
import uz.maroqand.asakamobile.util.AppUtils

class BankCreditsAdapter(
    private val onCreditClick: (Credit, String) -> Unit
) : RecyclerView.Adapter<BankCreditsAdapter.VH>() {

    private val items = mutableListOf<Credit>()

    /**
     * The adapter keeps its own list, so adding to or removing from the caller's list shows
     * nothing until setCredits is called again. notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun setCredits(credits: List<Credit>) {
        items.clear()
        items.addAll(credits)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class VH(private val binding: ItemHomeCreditBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initView(credit: Credit) {
            binding.apply {
                Glide.with(root.context).load(credit.imageUrl).into(imgCredit)

                // Group id 1 gives "Overdraft" and 2 gives "Microloan". Any other id gives an
                // empty string, which is still passed to the click callback.
                val creditType = when (credit.creditGroupId) {
                    1 -> "Overdraft"
                    2 -> "Microloan"
                    else -> ""
                }

                // The listener is set again on every bind, so a recycled row always reports the
                // credit it currently shows.
                root.setOnClickListener { onCreditClick(credit, creditType) }
                tvCreditName.text = credit.name
                tvInterestRate.text = "${credit.percentMin}%"
                tvCreditTerm.text = AppUtils.run { credit.timeMax.formatMaxCreditTerm(root.context) }
                // The formatted amount is first put into the amount template, and that text is
                // then nested inside the "up to" template.
                tvMaxCreditAmount.text = root.context.getString(
                    R.string.format_up_to,
                    root.context.getString(R.string.format_amount, AppUtils.getFormattedBalance(credit.maxSum))
                )
            }
        }
    }
}
