/*
 * Builds a dated history list of agro insurance transactions for a RecyclerView. updateList turns
 * the transactions into one flat list that mixes date headers with transaction rows, and
 * getItemViewType picks the holder kind from each entry's type code. Transaction rows show the
 * name, type, time and formatted premium. A tap passes the policy URL, or an empty string, to the
 * registered listener. makeItems adds a header whenever a transaction falls before the start of
 * the current header's day, so days group as expected when transactions arrive newest first.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.UzAgroInsuranceHistoryData
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemUzAgroInsuranceHistoryBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils

class UzAgroInsuranceHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<UzAgroInsuranceHistoryAdapter.VH>() {

    private var itemsList: MutableList<Item> = mutableListOf()

    /**
     * Receives the tapped row's policy URL; null means taps are ignored.
     */
    private var onItemClickListener: ((String) -> Unit)? = null

    fun setOnClickListener(l: (String) -> Unit) {
        this.onItemClickListener = l
    }

    fun updateList(transactions: List<UzAgroInsuranceHistoryData>) {
        itemsList.clear()
        // itemsList is cleared before makeItems runs, so makeItems sees it empty.
        itemsList.addAll(makeItems(transactions))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == Item.ITEM_INSURANCE_TRANSACTION) {
            InsuranceItemViewHolder(
                ItemUzAgroInsuranceHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            DateVH(
                ItemHistoryDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.initView(itemsList[position])

    override fun getItemCount(): Int = if (itemsList.isEmpty()) 0 else itemsList.size

    /**
     * The code chosen here decides in onCreateViewHolder which binding is inflated.
     */
    override fun getItemViewType(position: Int): Int = itemsList[position].type

    private fun makeItems(transactions: List<UzAgroInsuranceHistoryData>): List<Item> {
        val list = ArrayList<Item>()
        // Holds local midnight of the day of the most recent header; null until the first
        // transaction is seen.
        var calendar: Calendar? = null
        transactions.forEach { transaction ->
            val date = transaction.registeredAt?.let { Date(it) }
            if (calendar == null) {
                calendar = Calendar.getInstance()
                calendar?.time = transaction.registeredAt?.let { Date(it) }
                calendar?.set(Calendar.HOUR_OF_DAY, 0)
                calendar?.set(Calendar.MINUTE, 0)
                calendar?.set(Calendar.SECOND, 0)
                // With no existing rows, the first transaction always opens with a header.
                // Otherwise the existing rows are scanned from the end for the last header, and a
                // new one is added only if that header's date is before this transaction.
                if (itemsList.isEmpty()) {
                    list.add(ItemDate(context, date!!))
                } else {
                    var i = itemsList.size - 1
                    while (i >= 0) {
                        if (itemsList[i].type == Item.ITEM_DATE) {
                            if ((itemsList[i] as ItemDate).date.before(date)) {
                                list.add(ItemDate(context, date!!))
                            }
                            break
                        }
                        i--
                    }
                }
            } else if (date!!.before(calendar!!.time)) {
                calendar!!.time = date!!
                calendar!!.set(Calendar.HOUR_OF_DAY, 0)
                calendar!!.set(Calendar.MINUTE, 0)
                calendar!!.set(Calendar.SECOND, 0)
                list.add(ItemDate(context, date!!))
            }
            list.add(ItemInsurance(transaction))
        }
        return list
    }

    /**
     * Any code other than ITEM_INSURANCE_TRANSACTION gets a date holder in onCreateViewHolder.
     */
    interface Item {
        val type: Int

        companion object {
            const val ITEM_INSURANCE_TRANSACTION = 1
            const val ITEM_DATE = 2
        }
    }

    /**
     * Display snapshot of one transaction. Its type getter returns 1, which equals
     * ITEM_INSURANCE_TRANSACTION.
     */
    internal inner class ItemInsurance(insuranceItem: UzAgroInsuranceHistoryData) : Item {
        var name: String?
        var insuranceType: String?
        var status = 0
        var time: String
        var amount: Long?
        var url: String?

        override val type: Int
            get() = 1

        init {
            name = insuranceItem.name
            insuranceType = insuranceItem.type
            // registeredAt is passed as a Number, which DateFormat.format treats as epoch
            // milliseconds. It is shown as hours and minutes in the default locale.
            time = SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(insuranceItem.registeredAt)
            amount = insuranceItem.insurancePremium
            url = insuranceItem.policyUrl
        }
    }

    internal inner class ItemDate(context: Context, val date: Date) : Item {
        val dateString: String

        override val type: Int
            get() = Item.ITEM_DATE

        init {
            // Formatted once when the header is built, not on every bind.
            dateString = DateUtils.formatHistoryDate(date, context)
        }
    }

    /**
     * Common base so onBindViewHolder can call initView on either holder kind without knowing
     * which it is.
     */
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class DateVH(private val binding: ItemHistoryDateBinding) : VH(binding) {
        override fun initView(item: Item) {
            binding.apply {
                // The cast holds because this holder is only created for entries whose type is not
                // ITEM_INSURANCE_TRANSACTION.
                val itemDate = (item as ItemDate)
                tvDate.text = itemDate.dateString
            }
        }
    }

    inner class InsuranceItemViewHolder(private val binding: ItemUzAgroInsuranceHistoryBinding) : VH(binding) {
        override fun initView(item: Item) {

            // A non-transaction entry leaves the views as they were last bound.
            if (item !is ItemInsurance) return

            // Re-set on every bind so the click captures this item's URL rather than an earlier
            // one.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item.url ?: "")
            }
            binding.apply {
                tvReceiverName.text = item.name
                tvType.text = item.insuranceType
                tvTransactionTime.text = item.time
                // With no amount, the text is cleared.
                if (item.amount != null)
                    // The premium is grouped by AppUtils.getFormattedBalance and then placed into
                    // the format_balance string resource.
                    tvInsuranceAmount.text = String.format(
                        context.getString(R.string.format_balance),
                        item.amount?.let { AppUtils.getFormattedBalance(it) }
                    )
                else
                    tvInsuranceAmount.text = ""
            }
        }
    }

}
