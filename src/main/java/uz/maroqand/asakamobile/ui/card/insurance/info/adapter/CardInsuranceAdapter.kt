/*
 * Shows a header row followed by card insurance policy rows in a RecyclerView. Both row kinds
 * implement Item; onCreateViewHolder picks the holder by view type, and onBindViewHolder passes
 * the item at that position to the holder's initView, which casts it to its own type. Policy rows
 * share one Calendar and one date formatter, and tapping a row passes its item to onItemClicked.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ItemCardInsuranceBinding
import uz.maroqand.asakamobile.databinding.ItemCardInsuranceHeaderBinding

/**
 * itemsList needs the ItemTopView at index 0 and ItemCardInsurance items after it, because each
 * holder casts without checking and a mismatch throws ClassCastException.
 */
class CardInsuranceAdapter(
    private var itemsList: List<Item>,
    val onItemClicked: (item: ItemCardInsurance) -> Unit = {}
) : RecyclerView.Adapter<CardInsuranceAdapter.VH>() {

    // One instance is shared by all policy rows and is overwritten on every bind.
    private val calendar = Calendar.getInstance()
    // Gives day, short month name and four-digit year, with month names from the default locale at
    // the time the adapter is created.
    private val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    interface Item {
        fun getType(): Int
    }

    class ItemCardInsurance(
        val policyId: Long,
        val policyNumber: String,
        val policyUrl: String,
        val dateFrom: Long,
        val dateTo: Long,
        val status: Long
    ) : Item {
        override fun getType(): Int {
            return 1
        }
    }

    class ItemTopView(
        val title: String,
        val commonDays: Int,
        val leftDays: Int
    ) : Item {
        override fun getType(): Int {
            return 0
        }
    }

    inner class CardInsuranceVH(private val binding: ItemCardInsuranceBinding) : VH(binding) {
        override fun initView(item: Item) {
            item as ItemCardInsurance
            binding.run {
                // The listener is set again on each bind, so a recycled row reports its current
                // item.
                root.setOnClickListener { onItemClicked(item) }

                tvInsuranceName.text = item.policyNumber
                // The calendar is set to dateFrom and formatted before it is overwritten with
                // dateTo; the two dates are joined by one space.
                calendar.timeInMillis = item.dateFrom
                val start = sdf.format(calendar.time)
                calendar.timeInMillis = item.dateTo
                val end = sdf.format(calendar.time)
                tvPeriod.text = "$start $end"

                // 10 is success, -10 canceled and -9 ended; any other code, such as 3, shows as
                // "status 3".
                tvStatus.text = when (item.status) {
                    10L -> root.context.getString(R.string.card_insurance_status_success)
                    -10L -> root.context.getString(R.string.card_insurance_status_canceled)
                    -9L -> root.context.getString(R.string.card_insurance_status_ended)
                    else -> "status ${item.status}"
                }
                // Only status 10 gets the success color; every other code uses the primary content
                // color.
                val colorRes =
                    if (item.status == 10L) R.color.colorStatusSuccess else R.color.colorContentPrimary
                tvStatus.setTextColor(root.context.getColor(colorRes))
            }
        }
    }

    inner class TopViewVH(private val binding: ItemCardInsuranceHeaderBinding) : VH(binding) {
        override fun initView(item: Item) {
            item as ItemTopView
            binding.run {
                // leftDays is set directly as the progress value, without being scaled by
                // commonDays.
                progressBar.progress = item.leftDays
                // The string is loaded with "^1"/"^2" placeholders, which expandTemplate then fills in
                tvLeftDays.text = TextUtils.expandTemplate(
                    root.context.getString(R.string.card_insurance_left_days, "^1", "^2"),
                    item.leftDays.toString(),
                    item.commonDays.toString()
                )
            }
        }
    }

    // The shared base type lets onBindViewHolder call initView without knowing the row kind.
    abstract class VH constructor(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = when (viewType) {
            // View type 0 inflates the header; any other value inflates a policy row.
            0 -> TopViewVH(
                ItemCardInsuranceHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> CardInsuranceVH(
                ItemCardInsuranceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return view
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(itemsList[position])
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows, not even the header.
        return itemsList.size
    }

    // The position is used as the view type: position 0 gets the header, every other row a policy
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
