/*
 * Renders each CardPickerItem as a card row with a background image, the last four digits, a type
 * icon, a selection check and either balances or a status text. Selection state lives on the items
 * themselves. A tap calls the callback, then marks only that position as selected and redraws
 * every row. unselectAllCards clears every flag. Because binding reads isItemSelected at bind
 * time, the check marks always reflect whatever flags the shared list holds.
 */
package uz.maroqand.asakamobile.component.card_selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.ItemCardNewDesignBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class CardSelectorAdapter(
    val cardList: List<CardPickerItem>,
    val onCardItemClick: (CardPickerItem) -> Unit = {}
) :
    RecyclerView.Adapter<CardSelectorAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding =
            ItemCardNewDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }


    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.initCardView(position, cardList[position])
    }

    override fun getItemCount(): Int {
        return cardList.size
    }


    // Clears the flag on every item. The items are the same objects the caller passed in, so the
    // caller's items lose their selection too. notifyDataSetChanged then rebinds every row so no
    // check mark remains.
    fun unselectAllCards() {
        repeat(cardList.size) {
            cardList[it].isItemSelected = false
        }
        notifyDataSetChanged()
    }

    inner class CardViewHolder(
        private val cardBinding: ItemCardNewDesignBinding,
    ) : RecyclerView.ViewHolder(cardBinding.root) {

        /**
         * This is the item view's context, reused for Glide loading and balance formatting.
         */
        private val mContext = cardBinding.root.context

        fun initCardView(position: Int, cardItem: CardPickerItem) {
            // The listener captures this bind's position. A tap notifies the callback first, then
            // sets isItemSelected true only at that index. For example, tapping position 2 of four
            // items leaves the flags false, false, true, false.
            cardBinding.root.setOnClickListener {
                onCardItemClick(cardItem)
                repeat(cardList.size) {
                    cardList[it].isItemSelected = it == position
                }
                notifyDataSetChanged()
            }

            // The image is centre-cropped first and its corners are then rounded, with 8 converted
            // by ViewUtils.getPx.
            Glide.with(mContext)
                .load(cardItem.itemCardBackground)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(8))
                    )
                )
                .into(cardBinding.cardImg)
            // Only the last four characters are shown. A shorter string appears whole, and a null
            // number sets null text.
            cardBinding.txtCardNumber.text = cardItem.itemCardNumber?.takeLast(4)
            cardBinding.imgCardChecked.visibility =
                if (cardItem.isItemSelected) View.VISIBLE else View.GONE

            cardBinding.imgCardType.setImageResource(
                cardItem.getItemCardType(true)
            )

            // Only an exact "Active" status shows balances. Any other status, null included, hides
            // both balance fields and shows itemStatusText instead.
            if (cardItem.itemStatus == "Active") {
                cardBinding.tvCardError.visibility = View.GONE

                // Both values start from the single card balance. For a single-currency card the
                // same amount is formatted into both fields, and the visibility set below decides
                // which field is seen.
                var uzsBalance = cardItem.itemCardBalance
                var usdBalance = cardItem.itemCardBalance

                if (cardItem.itemCurrencyCode == Constants.UZS) {
                    cardBinding.txtBalanceUzs.visibility = View.VISIBLE
                    cardBinding.txtBalanceUsd.visibility = View.INVISIBLE

                } else if (cardItem.itemCurrencyCode == Constants.USD) {
                    if (cardItem.isMultiCurrencyCard) {
                        cardBinding.txtBalanceUzs.visibility = View.VISIBLE
                        cardBinding.txtBalanceUsd.visibility = View.VISIBLE

                        // On a multi-currency USD card, an entry with the USD code replaces
                        // usdBalance and any other code replaces uzsBalance. If there are several
                        // non-USD entries, the last one wins. A null list keeps the card balance
                        // in both fields.
                        cardItem.balances?.forEach {
                            if (it.currencyCode == Constants.USD) {
                                usdBalance = it.amount
                            } else {
                                uzsBalance = it.amount
                            }
                        }
                    } else {
                        cardBinding.txtBalanceUzs.visibility = View.INVISIBLE
                        cardBinding.txtBalanceUsd.visibility = View.VISIBLE
                    }
                }

                // A null hide flag is passed as false.
                cardBinding.txtBalanceUzs.text =
                    AppUtils.getFormattedBalance(
                        mContext,
                        uzsBalance,
                        Constants.UZS,
                        cardItem.itemHideBalance ?: false
                    )

                cardBinding.txtBalanceUsd.text =
                    AppUtils.getFormattedBalance(
                        mContext,
                        usdBalance,
                        Constants.USD,
                        cardItem.itemHideBalance ?: false
                    )
            } else {
                // GONE removes the balance fields from the layout, unlike the INVISIBLE used in
                // the active branch, which keeps their space.
                cardBinding.txtBalanceUzs.visibility = View.GONE
                cardBinding.txtBalanceUsd.visibility = View.GONE

                cardBinding.tvCardError.visibility = View.VISIBLE
                cardBinding.tvCardError.text = cardItem.itemStatusText
            }
        }
    }
}
