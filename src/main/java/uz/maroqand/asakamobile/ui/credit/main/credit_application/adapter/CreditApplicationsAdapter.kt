/*
 * Turns a list of credit applications into one flat RecyclerView list, with date headers placed
 * among the application rows, and binds each row to one of two view-binding layouts. updateList
 * replaces itemsList with the result of makeItems and redraws everything. getItemViewType reads
 * each item's type code, onCreateViewHolder picks the holder class from that code, and
 * onBindViewHolder passes the item to that holder's initView. Item wrappers build their display
 * text once, when created, using the adapter's context, so holders only copy strings and resource
 * ids into views.
 */
package uz.maroqand.asakamobile.ui.credit.main.credit_application.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.databinding.ItemCreditAppHistoryBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils

class CreditApplicationsAdapter(private val context: Context) : RecyclerView.Adapter<CreditApplicationsAdapter.VH>() {

    /**
     * Common shape of list entries; the code returned by getType also serves as the RecyclerView
     * view type, ITEM_DATE for headers and ITEM_CREDIT_APP for applications.
     */
    interface Item {
        fun getType(): Int
        companion object {
            const val ITEM_DATE = 3
            const val ITEM_CREDIT_APP = 1
        }
    }

    /**
     * Holds headers and applications in display order, and RecyclerView positions index straight
     * into it.
     */
    private val itemsList: MutableList<Item> = ArrayList()

    /**
     * Clearing before makeItems runs means makeItems always sees an empty itemsList from here, so
     * the first credit always gets a header; notifyDataSetChanged then rebinds every row.
     */
    fun updateList(credits: List<UserCredit>) {
        itemsList.clear()
        itemsList.addAll(makeItems(credits))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any view type other than ITEM_CREDIT_APP gets the date-header layout.
        return if (viewType == Item.ITEM_CREDIT_APP) {
            CreditAppVH(ItemCreditAppHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            DateVH(ItemHistoryDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(itemsList[position])
    }

    override fun getItemCount(): Int {
        return if (itemsList.isEmpty()) 0 else itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemsList[position].getType()
    }

    /**
     * Expects credits ordered newest first. cal tracks midnight of the current header's day, and a
     * new header is added only when a credit's time falls before it. For example, 10 Mar 15:00, 10
     * Mar 09:00 and 9 Mar 20:00 give header, app, app, header, app, because 09:00 is not before 10
     * Mar 00:00 but 9 Mar 20:00 is. Each header stores the full timestamp of its first credit, not
     * midnight. A null registeredAt throws at the !! dereference.
     */
    private fun makeItems(creditList: List<UserCredit>): List<Item> {
        val items: MutableList<Item> = ArrayList<Item>()
        var cal: Calendar? = null

        for (credit in creditList) {
            val createdAtTime = Date(credit.registeredAt!!)
            if (cal == null) {
                cal = Calendar.getInstance()
                cal.time = Date(credit.registeredAt!!)
                cal[Calendar.HOUR_OF_DAY] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.SECOND] = 0
                // With an empty itemsList the first credit always opens a header. Otherwise a
                // header is added only when the last existing header is older than this credit,
                // and none is added when itemsList holds no header.
                if (itemsList.isEmpty()) {
                    items.add(ItemDate(createdAtTime))
                } else {
                    // Find the last date header already in the list
                    var i: Int = itemsList.size - 1
                    while (i >= 0 && itemsList[i].getType() != Item.ITEM_DATE) {
                        --i
                    }
                    if (i >= 0 && (itemsList[i] as ItemDate).date.before(createdAtTime)) {
                        items.add(ItemDate(createdAtTime))
                    }
                }
            } else if (createdAtTime.before(cal.time)) {
                cal.time = createdAtTime
                cal[Calendar.HOUR_OF_DAY] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.SECOND] = 0
                items.add(ItemDate(createdAtTime))
            }
            items.add(ItemCreditApp(credit))
        }
        return items
    }

    internal inner class CreditAppVH(private val binding: ItemCreditAppHistoryBinding) : VH(binding) {
        override fun initView(item: Item) {
            // An item of the other kind leaves the views as they were.
            if (item !is ItemCreditApp) return
            val transfer: ItemCreditApp = item
            binding.tvTime.text = transfer.time
            binding.tvTitle.text = transfer.name
            binding.tvStatus.setText(formatStatus(transfer.status))
            binding.tvAmount.text = transfer.amount
            binding.imgStatus.setImageResource(
                getStatusDrawableRes(transfer.status)
            )
        }

        /**
         * Several statuses share one label: Accepted, Waiting and InProcess all show
         * title_in_process, while null or any unlisted status shows title_application_accepted.
         */
        private fun formatStatus(status: String?): Int {
            when (status) {
                "Accepted" -> {
                    return R.string.title_in_process
                }
                "Confirm" -> {
                    return R.string.title_approved
                }
                "Waiting" -> {
                    return R.string.title_in_process
                }
                "Rejected" -> {
                    return R.string.txt_rejected
                }
                "Error" -> {
                    return R.string.title_error_application
                }
                "Start" -> {
                    return R.string.title_under_consideration
                }
                "InProcess" -> {
                    return R.string.title_in_process
                }
                "InModerator" -> {
                    return R.string.title_in_moderation
                }
                "Closed" -> {
                    return R.string.title_closed
                }
                else -> {
                    return R.string.title_application_accepted
                }
            }
        }

        /**
         * Rejected, Error, Closed, null and any unlisted status get the red circle; the other
         * listed statuses get green.
         */
        private fun getStatusDrawableRes(status: String?): Int {
            when (status) {
                "Accepted" -> {
                    return R.drawable.bg_circle_green
                }
                "Confirm" -> {
                    return R.drawable.bg_circle_green
                }
                "Waiting" -> {
                    return R.drawable.bg_circle_green
                }
                "Rejected" -> {
                    return R.drawable.bg_circle_red
                }
                "Error" -> {
                    return R.drawable.bg_circle_red
                }
                "Start" -> {
                    return R.drawable.bg_circle_green
                }
                "InProcess" -> {
                    return R.drawable.bg_circle_green
                }
                "InModerator" -> {
                    return R.drawable.bg_circle_green
                }
                "Closed" -> {
                    return R.drawable.bg_circle_red
                }
                else -> {
                    return R.drawable.bg_circle_red
                }
            }
        }

    }

    internal inner class DateVH(private val binding: ItemHistoryDateBinding) : VH(binding) {
        override fun initView(item: Item) {
            if (item !is ItemDate) return
            val transfer: ItemDate = item
            binding.tvDate.text = transfer.dateString
        }
    }

    abstract class VH constructor(binding: ViewBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        abstract fun initView(item: Item)
    }

    /**
     * Inner so it can read the adapter's context; all display text is fixed when the item is
     * built.
     */
    internal inner class ItemCreditApp(credit: UserCredit) : Item {
        val time: String
        var name: String?
        var status: String?
        var amount: String

        init {
            // Falls back to the title_credit string when productName is null or empty.
            name = if (credit.productName.isNullOrEmpty()) context.getString(R.string.title_credit) else credit.productName
            status = credit.status
            // Formats registeredAt as 24-hour hours and minutes in the default time zone; the date
            // part is shown by the header above.
            time = SimpleDateFormat("HH:mm",  Locale.ROOT).format(credit.registeredAt)
            amount = context.getString(R.string.format_amount, AppUtils.getFormattedBalance(credit.amount))
        }

        override fun getType(): Int {
            return Item.ITEM_CREDIT_APP
        }
    }

    internal inner class ItemDate(date: Date) : Item {
        val date: Date
        var dateString: String

        init {
            this.date = date
            // The header text is computed once here, so DateVH only copies it into tvDate.
            this.dateString = DateUtils.formatHistoryDate(date, context)
        }

        override fun getType(): Int {
            return Item.ITEM_DATE
        }
    }
}
