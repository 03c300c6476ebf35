/*
 * Shows automatic transfer entries in a RecyclerView: the adapter inflates one item binding per
 * holder, and the holder fills it from one entry. Each row shows the receiving bank's logo loaded
 * through Glide, the entry name, a term label from a string array, a wallet or card-type icon and
 * a shortened number. Row taps go to the onItemClicked callback. The items list is a public var,
 * and nothing here notifies the adapter when it is replaced, so the caller must do so.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.databinding.ItemAutoP2pBinding
import uz.maroqand.asakamobile.util.AppUtils

class AutoP2PListAdapter(
    var items: List<UserAutoP2pGetResponse.UserAutoP2P>,
    var onItemClicked: (UserAutoP2pGetResponse.UserAutoP2P) -> Unit
) : RecyclerView.Adapter<AutoP2PListAdapter.P2pViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): P2pViewHolder {
        val binding = ItemAutoP2pBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return P2pViewHolder(binding)
    }

    /**
     * Binding is done entirely by the holder, which rewrites every view it sets for the entry at
     * this position.
     */
    override fun onBindViewHolder(holder: P2pViewHolder, position: Int) {
        holder.init(items[position])
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    inner class P2pViewHolder(private val binding: ItemAutoP2pBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun init(item: UserAutoP2pGetResponse.UserAutoP2P) {
            Glide.with(itemView.context)
                .load(item.receiverAccount?.bank?.bankLogoOptions?.logo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .centerCrop()
                .into(binding.imgIcon)

            binding.tvName.text = item.name
            // Period "Month" takes the first entry of autopay_periodicity, and any other value,
            // null included, takes the second, so the array needs at least two entries.
            binding.tvTerm.text = run {
                val periodicities = binding.root.context.resources.getStringArray(R.array.autopay_periodicity).toList()
                when(item.period) {
                    "Month" -> periodicities[0]
                    else -> periodicities[1]
                }
            }
            // An accountType of "Account" gets the wallet icon; anything else, including a null
            // receiver, is resolved by AppUtils.getCardLogo from the card type.
            val cardTypeRes = when(item.receiverAccount?.accountType) {
                "Account" -> R.drawable.ic_wallet_logo
                else -> AppUtils.getCardLogo(item.receiverAccount?.cardType)
            }
            binding.imgCardType.setImageResource(cardTypeRes)
            // Cards show the last 8 characters of the number, and accounts show the short masked
            // form, with an empty string if the number is null; other types and a null receiver
            // leave the text as it was.
            item.receiverAccount?.run {
                when(accountType) {
                    "Card" -> binding.tvCardNumber.text = item.receiverAccount?.number?.takeLast(8)
                    "Account" -> binding.tvCardNumber.text = AppUtils.getShortMaskedAccountNumber(item.receiverAccount?.number ?: "")
                }
            }
            // The listener captures this item, so it is set again on every bind to match the row's
            // current entry.
            itemView.setOnClickListener {
                onItemClicked(item)
            }
        }
    }
}
