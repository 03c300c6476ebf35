/*
 * Shows a user's auto-conversions as RecyclerView rows, each with the receiver's bank logo, its
 * name, a period label, a wallet or card icon and a shortened number. onCreateViewHolder inflates
 * an ItemAutoP2pBinding row, and onBindViewHolder passes the item at that position to
 * P2pViewHolder.init, which fills the views and wires the click callback. getItemCount reads items
 * on every call.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.databinding.ItemAutoP2pBinding
import uz.maroqand.asakamobile.util.AppUtils

class AutoConversionListAdapter(
    var items: List<UserAutoConversionGetResponse.UserAutoConversion>,
    var onItemClicked: (item: UserAutoConversionGetResponse.UserAutoConversion) -> Unit
) :
    RecyclerView.Adapter<AutoConversionListAdapter.P2pViewHolder>() {

    inner class P2pViewHolder(private val binding: ItemAutoP2pBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun init(item: UserAutoConversionGetResponse.UserAutoConversion) {
            // A null logo URL and a failed load both fall back to placeholder_logo.
            Glide.with(itemView.context).load(item.receiverAccount?.bank?.bankLogoOptions?.logo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .centerCrop()
                .into(binding.imgIcon)
            binding.tvName.text = item.name
            val periods =
                binding.root.context.resources.getStringArray(R.array.autopay_periodicity)
                    .toList()
            // Any period other than exactly "Month", null included, shows the second entry, so
            // autopay_periodicity needs at least two strings.
            binding.tvTerm.text =
                if (item.period == "Month") periods[0] else periods[1]

            // A null receiverAccount, or any type but "Account", takes the card-logo branch with
            // cardType.
            if (item.receiverAccount?.accountType == "Account") {
                binding.imgCardType.setImageResource(R.drawable.ic_wallet_logo)
            } else {
                binding.imgCardType.setImageResource(
                    AppUtils.getCardLogo(
                        item.receiverAccount?.cardType
                    )
                )
            }

            // Types other than "Card" or "Account" leave tvCardNumber unchanged.
            when (item.receiverAccount?.accountType) {
                "Card" -> {
                    // Shows the last eight characters, e.g. "8600123412345678" gives "12345678"; a
                    // shorter number is shown whole.
                    binding.tvCardNumber.text =
                        item.receiverAccount?.number?.takeLast(8)
                }

                "Account" -> {
                    // A null number is passed as an empty string.
                    binding.tvCardNumber.text =
                        AppUtils.getShortMaskedAccountNumber(item.receiverAccount?.number ?: "")
                }
            }

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener {
                onItemClicked(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): P2pViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemAutoP2pBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return P2pViewHolder(binding)
    }

    override fun onBindViewHolder(holder: P2pViewHolder, position: Int) {
        holder.init(items[position])
    }

    override fun getItemCount(): Int = items.size
}
