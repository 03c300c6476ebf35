/*
 * Keeps its own list of cards, which updateList replaces as a whole before every row is redrawn.
 * Each row is drawn by the shared CardPageAdapter.bindCardView. Each row also gets a click
 * listener that captures that row's card and calls whichever handler is set when the row is
 * tapped.
 */
package uz.maroqand.asakamobile.ui.card.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ItemCardListBinding
import uz.maroqand.asakamobile.ui.main.home.adapter.CardPageAdapter

/**
 * The cards of one currency tab; a tap on a card passes it to the click action.
 */
class CardListAdapter : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {
    /**
     * The adapter owns this list, and updateList copies into it, so later changes to the caller's
     * list do not show until the next call.
     */
    private val mCardList: MutableList<UserCard> = ArrayList()
    /**
     * Defaults to a no-op, so taps before setOnCardItemClick do nothing.
     */
    private var onCardItemClick: (UserCard) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(cardList: List<UserCard>) {
        mCardList.clear()
        mCardList.addAll(cardList)
        // The whole list changes, so every row is rebound, and an empty list leaves no rows.
        notifyDataSetChanged()
    }

    fun setOnCardItemClick(listener: (UserCard) -> Unit) {
        onCardItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(ItemCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.initView(mCardList[position])
    }

    override fun getItemCount(): Int = mCardList.size

    inner class CardViewHolder(private val binding: ItemCardListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(card: UserCard) {
            with(binding) {
                CardPageAdapter.bindCardView(
                    card, imgCard, imgBankLogo, progressBarBankLogo, tvVirtualCardTitle, tvOverdraftCardTitle,
                    txtCardName, txtCardNumber, txtExpireDate, imgCardMain, imgCardType, viewCardStatus,
                    txtCardSituation, txtBalanceUzs, txtBalanceUsd
                )
                imgCardExtendDate.visibility = View.GONE
                // The listener is set on every bind, so a recycled row reports its new card; the
                // lambda reads onCardItemClick at tap time, so a handler set later still applies.
                root.setOnClickListener { onCardItemClick(card) }
            }
        }
    }
}
