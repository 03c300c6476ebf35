/*
 * Shows recent P2P receivers as selectable cards, with at most one highlighted. setCardList
 * replaces the data and clears the selection. Tapping a card calls setOnClickListener, stores it
 * as selectedCard and redraws every row; initView then paints the row whose item equals
 * selectedCard dark blue with white name text, and all others white.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.databinding.ItemCardP2pReceiverBinding

class LastP2PReceiversRedesignAdapter : RecyclerView.Adapter<LastP2PReceiversRedesignAdapter.ViewHolder>() {

    private var p2pCards = listOf<P2PContactReceiver>()
    /**
     * Compared with == in initView, so equality of P2PContactReceiver decides which rows count as
     * selected.
     */
    var selectedCard: P2PContactReceiver? = null
    var setOnClickListener: (P2PContactReceiver) -> Unit = { }

    @SuppressLint("NotifyDataSetChanged")
    fun setCardList(lastRecipientList: List<P2PContactReceiver>) {
        this.p2pCards = lastRecipientList
        notifyDataSetChanged()
        // Rows rebound after a new list arrives see no selection, so a stale card never stays
        // highlighted.
        selectedCard = null
    }

    inner class ViewHolder(private val binding: ItemCardP2pReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: P2PContactReceiver) = with(binding) {
            binding.root.setOnClickListener {
                // The callback runs before selectedCard changes, so during it selectedCard still
                // holds the previous selection.
                setOnClickListener(item)
                selectedCard = item
                notifyDataSetChanged()
            }

            // Both branches set background and text colour because recycled views keep their old
            // styling otherwise.
            if (item == selectedCard) {
                binding.root.setBackgroundResource(R.drawable.rect_darkblue_radius8)
                binding.tvCardHolderName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorWhite
                    )
                )
            } else {
                binding.root.setBackgroundResource(R.drawable.rect_white_radius8)
                binding.tvCardHolderName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorContentPrimary
                    )
                )
            }

            tvCardHolderName.text = item.cardHolder
            tvBankName.text = item.bankName
            // Only the last four characters appear, e.g. "8600123412345678" becomes "5678"; a null
            // number leaves the text null.
            tvCardNumber.text = item.cardNumber?.takeLast(4)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCardP2pReceiverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(p2pCards[position])
    }

    override fun getItemCount(): Int {
        return p2pCards.size
    }
}
