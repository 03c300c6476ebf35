/*
 * Shows a grid or list of cash-out amounts where tapping a row selects it and tapping the same row
 * again clears the choice. The adapter owns the selection state, and the Holder both draws each
 * row and decides what a tap does. Every change redraws the whole list. Callers fill it through
 * submitItems, hear about selections through the two listener setters, and can reset the choice
 * with clearSelectedAmount.
 */
package uz.maroqand.asakamobile.ui.atm.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse.Amount
import uz.maroqand.asakamobile.databinding.ItemAmountAtmBinding
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Single-selection list of cash-out amounts; the selection is held in selectedAmount and matched by id,
 * not by position or object identity.
 */
class AmountsRvAdapter : RecyclerView.Adapter<AmountsRvAdapter.Holder>() {

    private val data = arrayListOf<Amount>()
    /**
     * Public so callers can read the current choice. Because rows are compared by id, an amount
     * with the same id stays highlighted after submitItems replaces the list.
     */
    var selectedAmount: Amount? = null
    private var onAmountItemClick: ((Amount) -> Unit)? = null
    /**
     * Fires only when the selected row is tapped again and the selection is dropped; it always
     * receives Unit.
     */
    private var clickableOnTheAmountItemClick: ((Unit) -> Unit)? = null

    fun clearSelectedAmount() {
        selectedAmount = null
        notifyDataSetChanged()
    }

    fun submitItems(items: List<Amount>) {
        data.clear()
        data.addAll(items)
        // selectedAmount is kept, not cleared, when the contents are swapped.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            ItemAmountAtmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.initAmountView(item)
    }

    fun setOnClickClickableListener(l: (Unit) -> Unit) {
        this.clickableOnTheAmountItemClick = l
    }

    fun setOnClickListener(l: (Amount) -> Unit) {
        this.onAmountItemClick = l
    }

    inner class Holder(private val amountBinding: ItemAmountAtmBinding) :
        RecyclerView.ViewHolder(amountBinding.root) {
        fun initAmountView(amount: Amount) {
            // The listener is reassigned on every bind, so a recycled row always acts on the
            // amount it currently shows.
            amountBinding.root.setOnClickListener {
                // A tap on the selected id clears the choice and fires the clear callback. A tap
                // on any other row, or with nothing selected, fires onAmountItemClick first and
                // stores the amount afterwards, so that listener still sees the previous
                // selectedAmount.
                if (selectedAmount != null) {
                    if (selectedAmount!!.id == amount.id) {
                        selectedAmount = null
                        clickableOnTheAmountItemClick?.invoke(Unit)
                        // A full refresh is needed because the previously highlighted row must
                        // also be redrawn in the plain style.
                        notifyDataSetChanged()
                    } else {
                        onAmountItemClick?.invoke(amount)
                        selectedAmount = amount
                        notifyDataSetChanged()
                    }
                } else {
                    onAmountItemClick?.invoke(amount)
                    selectedAmount = amount
                    notifyDataSetChanged()
                }
            }
            val txt = AppUtils.getFormattedBalance(amount.amount, false)
            amountBinding.itemAtm.text = txt
            // The selected row gets white text on bg_amount_item. All other rows get dark text on
            // bg_amount_item1.
            if (amount.id == selectedAmount?.id) {
                amountBinding.itemAtm.setTextColor(Color.WHITE)
                amountBinding.tvUzs.setTextColor(Color.WHITE)
                amountBinding.itemContainer.setBackgroundResource(R.drawable.bg_amount_item)
            } else {
                amountBinding.itemAtm.setTextColor(Color.parseColor("#1E1E27"))
                amountBinding.tvUzs.setTextColor(Color.parseColor("#1E1E27"))
                amountBinding.itemContainer.setBackgroundResource(R.drawable.bg_amount_item1)
            }
        }
    }

}
