/*
 * Shows a list of CardPickerItem entries (cards, wallets, P2P contacts, customers) as rows in a
 * RecyclerView. Callers replace the whole list through setItems, which also sets whether check
 * icons are shown. Each bind runs VH.initView, which fills in the balance or error text, logos and
 * card art, and sets the click handlers. A tap on a row goes to onItemClick with the item's type.
 * A tap on the check icon goes to onCheckClick only for P2P contacts. The adapter keeps its own
 * list, so adding or removing entries in the caller's list has no effect until setItems is called
 * again.
 */
package uz.maroqand.asakamobile.ui.card_picker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.Customer
import uz.maroqand.asakamobile.data.api.model.P2pContactModel
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.ItemCardForSelectorBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * The two messages are used when an item cannot be picked: walletErrorMessage for Wallet items,
 * and cardErrorMessage for the rest unless a UserCard has a non-empty statusText of its own.
 */
class CardSelectorAdapter(
    private val context: Context,
    private val cardErrorMessage: String,
    private val walletErrorMessage: String,
) : RecyclerView.Adapter<CardSelectorAdapter.VH>() {
    private val items = mutableListOf<CardPickerItem>()
    /**
     * Receives the tapped item and its itemType, or an empty string when itemType is null. It is
     * only reachable from supported items that have a balance, or from supported P2P contacts and
     * customers.
     */
    var onItemClick: ((cardItem: CardPickerItem, type: String) -> Unit)? = null
    /**
     * Read only at bind time, so a change reaches rows on screen only through setItems, which
     * rebinds every row.
     */
    private var showSelectable: Boolean = false
    /**
     * Defaults to a no-op, so it can be invoked without a null check; it receives the id of the
     * P2P contact whose check icon was tapped.
     */
    var onCheckClick: ((cardId: Long) -> Unit) = {}

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CardPickerItem>, showSelectable: Boolean) {
        // Clearing first makes this a replace rather than an append; the full notifyDataSetChanged
        // also makes a changed showSelectable reach rows already on screen.
        this.items.clear()
        this.items.addAll(items)
        this.showSelectable = showSelectable
        notifyDataSetChanged()
    }

    /**
     * Leaves showSelectable as it was, so items set later keep the previous selection mode unless
     * passed through setItems.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class VH(private val binding: ItemCardForSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused for other items, so each branch sets visibility and click listeners
         * explicitly; otherwise values from the previously bound item would remain.
         */
        fun initView(cardItem: CardPickerItem) {
            binding.txtBalanceUsd.visibility =
                if (cardItem.isMultiCurrencyCard == true) View.VISIBLE else View.GONE
            // Three outcomes: supported with a balance shows the amount; supported without a
            // balance shows nothing for contacts and customers but error text for anything else;
            // unsupported always shows error text and ignores taps.
            if (cardItem.isSupported) {
                binding.root.setOnClickListener {
                    onItemClick?.invoke(cardItem, cardItem.itemType ?: "")
                }

                if (cardItem.itemCardBalance != null) {
                    binding.txtBalanceUzs.visibility = View.VISIBLE
                    binding.tvCardErrorMessage.visibility = View.GONE
                    // For multi-currency cards, the UZS entry goes to the main line and the USD
                    // entry to the second; other currencies are skipped. If a currency is missing,
                    // the fields of an empty BalanceItem are formatted. Example: balances [UZS
                    // 500, USD 10] put 500 UZS in txtBalanceUzs and 10 USD in txtBalanceUsd.
                    var balance = BalanceItem()
                    var usdBalance = BalanceItem()
                    if (cardItem.isMultiCurrencyCard == true) {
                        cardItem.balances?.apply {
                            for (item in this) {
                                if (item.currencyCode == Constants.UZS) {
                                    balance = item
                                } else if (item.currencyCode == Constants.USD) {
                                    usdBalance = item
                                }
                            }
                        }
                        binding.txtBalanceUsd.text =
                            AppUtils.getFormattedBalance(
                                context,
                                usdBalance.amount,
                                usdBalance.currencyCode,
                                false
                            )
                    } else {
                        // Single-currency items take their amount and code straight from
                        // itemCardBalance and itemCurrencyCode.
                        balance.amount = cardItem.itemCardBalance
                        balance.currencyCode = cardItem.itemCurrencyCode
                    }
                    binding.txtBalanceUzs.text = AppUtils.getFormattedBalance(
                        context,
                        balance.amount,
                        balance.currencyCode,
                        false
                    )
                } else {
                    if (cardItem is P2pContactModel || cardItem is Customer) {
                        binding.txtBalanceUzs.visibility = View.GONE
                        binding.tvCardErrorMessage.visibility = View.GONE
                    } else {
                        binding.txtBalanceUzs.visibility = View.GONE
                        binding.tvCardErrorMessage.visibility = View.VISIBLE
                        binding.tvCardErrorMessage.text = when (cardItem) {
                            is Wallet -> walletErrorMessage
                            is UserCard -> {
                                if (cardItem.statusText.isNullOrEmpty()) {
                                    cardErrorMessage
                                } else {
                                    cardItem.statusText
                                }
                            }
                            else -> cardErrorMessage
                        }
                        // Overrides the listener set above, so a supported item without a balance
                        // that is not a contact or customer cannot be picked.
                        binding.root.setOnClickListener {}
                    }
                }
            } else {
                binding.txtBalanceUzs.visibility = View.GONE
                binding.tvCardErrorMessage.visibility = View.VISIBLE
                binding.tvCardErrorMessage.text = when (cardItem) {
                    is Wallet -> walletErrorMessage
                    is UserCard -> {
                        if (cardItem.statusText.isNullOrEmpty()) {
                            cardErrorMessage
                        } else {
                            cardItem.statusText
                        }
                    }
                    else -> cardErrorMessage
                }
                // An empty listener replaces any listener left by a previously bound item, so
                // tapping an unsupported row does nothing.
                binding.root.setOnClickListener {}
            }
            val logo = cardItem.itemBankLogo
            if (logo == null) {
                // Without a logo, only items whose itemType equals "Account" get the bundled bank
                // drawable; all others hide the logo view.
                if (cardItem.itemType == "Account") {
                    binding.imgBankLogo.visibility = View.VISIBLE
                    Glide
                        .with(context)
                        .load(R.drawable.ic_asaka_bank)
                        .centerInside()
                        .into(binding.imgBankLogo)
                } else {
                    binding.imgBankLogo.visibility = View.GONE
                }
            } else {
                binding.imgBankLogo.visibility = View.VISIBLE
                Glide
                    .with(context)
                    .load(cardItem.itemBankLogo)
                    .centerInside()
                    .into(binding.imgBankLogo)
            }
            cardItem.getItemCardType(false)
            binding.imgCardType.visibility = View.VISIBLE
            binding.imgCardType.setImageResource(cardItem.getItemCardType(false))
            binding.imgStar.visibility = if (cardItem.itemIsMain) View.VISIBLE else View.GONE

            if (showSelectable) {
                binding.imgCheckCard.visibility = View.VISIBLE
                // The filled check is shown only for a P2P contact with isSelected set; every
                // other item shows the unchecked icon, even in selectable mode.
                if (cardItem is P2pContactModel && cardItem.isSelected) {
                    binding.imgCheckCard.setImageResource(R.drawable.ic_check_filled_black)
                } else {
                    binding.imgCheckCard.setImageResource(R.drawable.ic_check_uncheck)
                }
            } else {
                binding.imgCheckCard.visibility = View.GONE
            }
            // Set whether or not showSelectable is on, but the icon is hidden when it is off; for
            // items that are not P2P contacts the tap does nothing.
            binding.imgCheckCard.setOnClickListener {
                if (cardItem is P2pContactModel) {
                    onCheckClick.invoke(cardItem.id)
                }
            }
            binding.tvCardName.text = cardItem.itemTitle
            binding.tvCardNumber.text = cardItem.itemCardNumber
            // A background image wins over gradient colors. Both are drawn with CenterInside and
            // corners rounded by ViewUtils.getPx(6).
            when {
                cardItem.itemCardBackground != null -> {
                    Glide
                        .with(context)
                        .load(cardItem.itemCardBackground)
                        .transform(
                            MultiTransformation(
                                CenterInside(),
                                RoundedCorners(ViewUtils.getPx(6)),
                            )
                        )
                        .into(binding.imgCard)
                }
                cardItem.itemGradientColors != null -> {
                    // The drawable is built from the pair's first and second values and then
                    // loaded through Glide, so it gets the same transformation as image
                    // backgrounds.
                    val drawable = AppUtils.getGradientDrawableFromRGB(
                        cardItem.itemGradientColors!!.first,
                        cardItem.itemGradientColors!!.second
                    )
                    Glide
                        .with(context)
                        .load(drawable)
                        .transform(
                            MultiTransformation(
                                CenterInside(),
                                RoundedCorners(ViewUtils.getPx(6)),
                            )
                        )
                        .into(binding.imgCard)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemCardForSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position indexes the adapter's own copy made in setItems, which getItemCount also
        // measures.
        holder.initView(items[position])
    }

    override fun getItemCount(): Int = items.size
}
