/*
 * Shows card picker entries in a RecyclerView, with the inner view holder filling each row with a
 * balance or holder name, a bank logo, a card type icon, the card number and the bank name. Items
 * arrive either through the list-taking constructor or through setItems, which replaces the whole
 * list, sets a mode flag and redraws every row. The mode flag decides whether the check icon is
 * shown. A tap on a supported row passes the item to the click callback, and a tap on the check
 * icon of a contact item passes that contact's id to the delete callback.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.Customer
import uz.maroqand.asakamobile.data.api.model.P2pContactModel
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.ItemCardP2pReceiverNewBinding
import uz.maroqand.asakamobile.util.AppUtils

class RedesignP2PCardSelectorAdapter: RecyclerView.Adapter<RedesignP2PCardSelectorAdapter.VH>{

    /**
     * The adapter keeps its own copy of the entries, so later changes to the caller's list show up
     * only after another setItems call.
     */
    private val items: MutableList<CardPickerItem> = mutableListOf()
    /**
     * Both callbacks default to no-ops, so an adapter made with the no-argument constructor
     * ignores taps, and nothing here can set the callbacks afterwards.
     */
    private var onItemClick : (CardPickerItem) -> Unit = {}
    private var onItemDeleteClick : (Long) -> Unit = {}



    /**
     * Set only by setItems; while it is false, every row hides its check icon.
     */
    private var isP2PContactModel: Boolean = false


    constructor() : super()

    constructor(items: List<CardPickerItem>, onItemClick: (CardPickerItem) -> Unit, onItemDeleteClick: (Long) -> Unit) : super() {
        this.items.clear()
        this.items.addAll(items)
        this.onItemClick = onItemClick
        this.onItemDeleteClick = onItemDeleteClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items : List<CardPickerItem>, isP2PContactModel: Boolean){

        this.items.clear()
        this.items.addAll(items)
        this.isP2PContactModel = isP2PContactModel
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemCardP2pReceiverNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class VH(private val binding: ItemCardP2pReceiverNewBinding): RecyclerView.ViewHolder(binding.root) {
        fun initView(cardItem: CardPickerItem){
            val context = binding.root.context

            // The USD line depends only on the multi-currency flag, whatever branch runs below.
            binding.txtBalanceUsd.setVisibility(if (cardItem.isMultiCurrencyCard) View.VISIBLE else View.GONE)
            if (cardItem.isSupported){
                binding.root.setOnClickListener { onItemClick(cardItem) }
                if (cardItem.itemCardBalance != null){
                    binding.txtBalanceUzs.setVisibility(View.VISIBLE)
                    binding.tvCardErrorMessage.setVisibility(View.GONE)
                    // Starts as an empty BalanceItem and is filled either from the balances list
                    // or from the item's own amount and currency code.
                    var uzsBalance = BalanceItem()
                    if (cardItem.isMultiCurrencyCard) {
                        val balances = cardItem.balances
                        if (balances != null){
                            var usdBalance = BalanceItem()
                            // the last balance of each currency code wins
                            for (userCardBalance in balances){
                                if (userCardBalance.currencyCode == Constants.UZS)
                                    uzsBalance = userCardBalance
                                if (userCardBalance.currencyCode == Constants.USD)
                                    usdBalance = userCardBalance
                            }
                            // If no entry carries the USD code, the default BalanceItem's amount
                            // and code are formatted.
                            binding.txtBalanceUsd.setText(AppUtils.getFormattedBalance(context, usdBalance.amount, usdBalance.currencyCode, false))
                        }
                    } else {
                        // A single-currency card shows its own amount and currency code on the UZS
                        // line.
                        uzsBalance.amount = cardItem.itemCardBalance
                        uzsBalance.currencyCode = cardItem.itemCurrencyCode
                    }
                    binding.txtBalanceUzs.setText(AppUtils.getFormattedBalance(context, uzsBalance.amount, uzsBalance.currencyCode, false))
                }else{
                    // With no balance, a contact shows its holder name in the balance slot and a
                    // customer shows nothing. Any other type is marked not supported and made
                    // inert, even though isSupported was true.
                    if (cardItem is P2pContactModel || cardItem is Customer) {
                        if (cardItem is P2pContactModel) {
                            binding.txtBalanceUzs.text = cardItem.cardHolder
                            binding.txtBalanceUzs.setVisibility(View.VISIBLE)
                            binding.tvCardErrorMessage.setVisibility(View.GONE)
                        } else{
                            binding.txtBalanceUzs.setVisibility(View.GONE)
                            binding.tvCardErrorMessage.setVisibility(View.GONE)
                        }
                    } else {
                        binding.txtBalanceUzs.setVisibility(View.GONE)
                        binding.tvCardErrorMessage.setVisibility(View.VISIBLE)
                        binding.tvCardErrorMessage.setText(context.getString(R.string.msg_card_is_not_supported))
                        // Replaces the listener set a few lines above in this same bind, so such a
                        // row cannot be picked.
                        binding.root.setOnClickListener {  }
                    }
                }
            }else{
                binding.txtBalanceUzs.setVisibility(View.GONE)
                binding.tvCardErrorMessage.setVisibility(View.VISIBLE)
                binding.tvCardErrorMessage.setText(context.getString(R.string.msg_card_is_not_supported))
                // The empty listener overwrites any listener left on this reused view by an item
                // bound to it earlier.
                binding.root.setOnClickListener {  }
            }

            // Only UserCard and P2pContactModel carry logo options; every other type gets an empty
            // string, which falls back to the bundled logo.
            val logoUrl = when (cardItem) {
                is UserCard -> cardItem.bankLogoOptions?.logo
                is P2pContactModel -> cardItem.getBankLogoOptions()?.logo
                else -> ""
            }
            // A null URL and an empty URL both count as having no logo.
            val useLogo = !logoUrl.isNullOrEmpty()

            if (useLogo) {
                Glide.with(context)
                    .load(logoUrl)
                    .centerInside()
                    .into(binding.imgBankLogo)
            } else {
                Glide.with(context)
                    .load(R.drawable.ic_asaka_red)
                    .centerInside()
                    .into(binding.imgBankLogo)
            }

            // The card type icon is always made visible, and the resource id returned by
            // getItemCardType(false) is used as the image.
            cardItem.getItemCardType(false).let {
                binding.imgCardType.setVisibility(View.VISIBLE)
                binding.imgCardType.setImageResource(cardItem.getItemCardType(false))
            }
            binding.tvCardNumber.text = cardItem.itemCardNumber
            binding.tvBankName.text = cardItem.itemBankName

            // In contact mode, only a P2pContactModel whose isSelected is true gets the filled
            // check. Every other row, customers included, shows the unchecked icon.
            if (isP2PContactModel){
                binding.imgCheckCard.setVisibility(View.VISIBLE)
                if (cardItem is P2pContactModel && cardItem.isSelected){
                    binding.imgCheckCard.setImageResource(R.drawable.ic_check_filled_black)
                }else{
                    binding.imgCheckCard.setImageResource(R.drawable.ic_check_uncheck)
                }
            }else{
                binding.imgCheckCard.setVisibility(View.GONE)
            }

            // The listener is attached in both modes, but a GONE view receives no taps. Even when
            // visible, only P2pContactModel items report their id.
            binding.imgCheckCard.setOnClickListener {
                if (cardItem is P2pContactModel)
                    onItemDeleteClick(cardItem.id)
            }
        }

    }
}
