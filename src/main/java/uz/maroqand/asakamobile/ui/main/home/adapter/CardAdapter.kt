/*
 * Shows the user's cards in a RecyclerView, one dashboard item per card. The adapter keeps its own
 * card list, which updateList replaces whole, and a screen-wide hide-balance flag set by
 * setHideBalance; both changes redraw every row. On bind, the inner holder fills in the image,
 * title, last four digits and type badge. It then picks how to show the balance from the card's
 * status, currency code and multi-currency data. Clicks go out through onCardItemClick, which does
 * nothing until a caller assigns it.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ItemCardDashboardBinding
import uz.maroqand.asakamobile.util.AppUtils

class CardAdapter : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    /**
     * Filled by copying the elements passed to updateList, so the adapter never holds the caller's
     * list object itself.
     */
    private val mCardList: MutableList<UserCard> = ArrayList()
    var onCardItemClick: (UserCard) -> Unit = {}
    /**
     * Applies to every card and is combined with each card's own hideBalance flag when balances
     * are formatted.
     */
    private var isHideBalance: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(cardList: List<UserCard>) {
        // Clearing first makes the new list replace the old one rather than append to it; an empty
        // input leaves no rows.
        mCardList.clear()
        mCardList.addAll(cardList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHideBalance(hideBalance: Boolean) {
        this.isHideBalance = hideBalance
        // Redraws all rows because the flag is only read during bind, so views already on screen
        // would keep the old state.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val cardBinding =
            ItemCardDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(cardBinding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.initCardView(mCardList[position])
    }

    override fun getItemCount(): Int {
        return mCardList.size
    }

    inner class CardViewHolder(private val cardBinding: ItemCardDashboardBinding) :
        RecyclerView.ViewHolder(cardBinding.root) {
        private val mContext: Context = cardBinding.root.context

        fun initCardView(cardItem: UserCard?) {
            // Set on every bind so that a recycled view reports the card it currently shows.
            cardBinding.root.setOnClickListener { onCardItemClick(cardItem!!) }

            cardItem?.let { it ->

                Glide.with(mContext).load(it.backgroundImage).transform(CenterCrop())
                    .into(cardBinding.cardImg)
                cardBinding.txtCardName.text = it.itemTitle
                // Keeps only the last four characters; a number shorter than four characters is
                // shown whole.
                cardBinding.txtCardNumber.text = it.cardNumber!!.takeLast(4)

                // The type string must match exactly and is case-sensitive; null or any other
                // value falls back to the default badge.
                cardBinding.imgCardType.setImageResource(
                    when (it.cardType) {
                        "MasterCardColbeyj" -> {
                            R.drawable.bg_type_uzcard_mastercard
                        }
                        "MasterCardHumoColbeyj" -> {
                            R.drawable.bg_type_humo_mastercard
                        }
                        "MasterCard" -> {
                            R.drawable.bg_type_mastercard
                        }
                        "Humo" -> {
                            R.drawable.bg_type_humo
                        }
                        else -> {
                            R.drawable.bg_type_uzcard
                        }
                    }
                )
                updateCardBalance(it)

            }
        }

        /**
         * Only the status "Active" shows balances; any other status, including null, shows the
         * error layout with statusText instead.
         */
        private fun updateCardBalance(cardItem: UserCard) {
            when (cardItem.status) {
                "Active" -> {
                    cardBinding.layoutError.visibility = View.GONE
                    // Both balances start from the card's main balance; only a multi-currency USD
                    // card overwrites them from multiCurrencyBalances.
                    var balanceUZS: Long? = cardItem.balance
                    var balanceUSD: Long? = cardItem.balance

                    // Currency code "000" shows the UZS balance, "840" the USD one
                    if (cardItem.currency?.code == Constants.UZS) {
                        cardBinding.txtBalanceUzs.visibility = View.VISIBLE
                        cardBinding.txtBalanceUsd.visibility = View.INVISIBLE
                    } else if (cardItem.currency?.code == Constants.USD) {
                        if (cardItem.isMultiCurrency) {
                            cardBinding.txtBalanceUzs.visibility = View.VISIBLE
                            cardBinding.txtBalanceUsd.visibility = View.VISIBLE

                            // Each entry with the USD code sets balanceUSD and every other entry
                            // sets balanceUZS, so with several such entries the last one wins; a
                            // null list leaves both at the main balance.
                            cardItem.multiCurrencyBalances?.balance?.forEach { balanceItem ->
                                if (balanceItem.currencyCode == Constants.USD) {
                                    balanceUSD = balanceItem.amount
                                } else
                                    balanceUZS = balanceItem.amount
                            }
                        } else {
                            cardBinding.txtBalanceUzs.visibility = View.INVISIBLE
                            cardBinding.txtBalanceUsd.visibility = View.VISIBLE
                        }
                    }


                    // In the Active branch both texts are formatted even when one view is
                    // INVISIBLE. The amount is hidden when either the adapter flag or the card's
                    // own flag is set, and a null card flag counts as not hidden.
                    cardBinding.txtBalanceUzs.text = AppUtils.getFormattedBalance(
                        mContext, balanceUZS, Constants.UZS,
                        isHideBalance || (cardItem.hideBalance ?: false)
                    )
                    cardBinding.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                        mContext, balanceUSD, Constants.USD,
                        isHideBalance || (cardItem.hideBalance ?: false)
                    )
                }
                else -> {
                    cardBinding.layoutError.visibility = View.VISIBLE
                    // GONE rather than INVISIBLE so the balance rows take up no space while the
                    // error layout is shown.
                    cardBinding.txtBalanceUzs.visibility = View.GONE
                    cardBinding.txtBalanceUsd.visibility = View.GONE

                    cardBinding.tvCardError.text = cardItem.statusText
                }
            }
        }

    }
}
