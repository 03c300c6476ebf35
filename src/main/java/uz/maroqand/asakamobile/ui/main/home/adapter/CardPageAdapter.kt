/*
 * Shows one pager page per UserCard and decides, page by page, whether the renew icon appears. The
 * adapter keeps its own copy of the list: updateList redraws every page and onCardUpdated redraws
 * one. Each bind goes through bindCardView, a companion function that takes its views as
 * parameters rather than this holder's binding. The bind then gets the time left from
 * timeLeftToExpiry and wires the icon to the listener set through setOnRenewCardClickListener.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Calendar
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ItemCardOldBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * The card pager of the card info screen: one full-size card page per card. A virtual card within
 * RENEW_PERIOD_DAYS of its expiry shows the renew icon, whose tap reports the card and the time
 * left until the end of its expiry month in milliseconds (zero or less once it has expired).
 */
class CardPageAdapter : RecyclerView.Adapter<CardPageAdapter.CardPageViewHolder>() {
    /**
     * Owned by the adapter; both update methods clear and refill it, so later changes to a
     * caller's list are not seen until the next update.
     */
    private val mCardList: MutableList<UserCard> = ArrayList()
    /**
     * Starts as a no-op, so taps are ignored until a listener is set. The click lambdas read this
     * property at tap time, so a new listener also applies to pages bound earlier.
     */
    private var onRenewCardClick: (UserCard, Long) -> Unit = { _, _ -> }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(cardList: List<UserCard>) {
        mCardList.clear()
        mCardList.addAll(cardList)
        // Every page is rebound, because the new list may differ in size and order.
        notifyDataSetChanged()
    }

    fun setOnRenewCardClickListener(listener: (UserCard, Long) -> Unit) {
        onRenewCardClick = listener
    }

    /**
     * Takes the new list and redraws only the page at position.
     */
    fun onCardUpdated(cardList: List<UserCard>, position: Int) {
        mCardList.clear()
        mCardList.addAll(cardList)
        // Only this page is rebound; other pages keep their old drawing even if the new list
        // changed them. The position must be valid in the new list.
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPageViewHolder =
        CardPageViewHolder(ItemCardOldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardPageViewHolder, position: Int) {
        holder.initView(mCardList[position])
    }

    override fun getItemCount(): Int = mCardList.size

    inner class CardPageViewHolder(private val binding: ItemCardOldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(card: UserCard) {
            with(binding) {
                bindCardView(
                    card, cardImg, imgBankLogo, progressBarBankLogo, tvVirtualCardTitle, tvOverdraftCardTitle,
                    txtCardName, txtCardNumber, txtExpireDate, imgCardMain, imgCardType, viewCardStatus,
                    txtCardSituation, txtBalanceUzs, txtBalanceUsd
                )
                val timeLeft = timeLeftToExpiry(card.expireDate)
                // The threshold is 30 × 86,400,000 = 2,592,000,000 ms. The Int products up to
                // 2,592,000 fit, and the final 1000L makes the last multiplication Long, past the
                // Int limit. An expired card has negative time left and so also shows the icon; a
                // missing or malformed date hides it.
                val renewable = card.virtual == true && timeLeft != null &&
                        timeLeft < RENEW_PERIOD_DAYS * 24 * 60 * 60 * 1000L
                imgCardExtendDate.visibility = if (renewable) View.VISIBLE else View.GONE
                // The listener is attached even when the icon is gone. The 0L fallback is reached
                // only for a null time left, and that case also hides the icon.
                imgCardExtendDate.setOnClickListener { onRenewCardClick(card, timeLeft ?: 0L) }
            }
        }
    }

    companion object {
        const val RENEW_PERIOD_DAYS = 30

        /**
         * expireDate is YYMM (2512 is December 2025); the card is valid to the end of that month.
         * Null when the date is missing or not of that form.
         */
        fun timeLeftToExpiry(expireDate: Long?, now: Long = System.currentTimeMillis()): Long? {
            // The last two digits must be a month from 1 to 12; for example, 2500 and 2513 both
            // give null.
            if (expireDate == null || expireDate % 100 !in 1..12) return null
            val end = Calendar.getInstance()
            // clear() zeroes every field, including hour, minute and millisecond, so the computed
            // end falls at local midnight.
            end.clear()
            // Calendar months count from zero, so the one-based month selects the next month. For
            // 2512 this sets year 2025 with month index 12, which the lenient default Calendar
            // rolls to 1 January 2026 at 00:00, the first instant after December 2025.
            end.set((2000 + expireDate / 100).toInt(), (expireDate % 100).toInt(), 1)
            // The result is positive while the card is valid and zero or negative from the end
            // instant on. A caller can pass a fixed now in place of the current clock.
            return end.timeInMillis - now
        }

        /**
         * Fills a card view: background, bank logo, titles, masked number, expiry, main mark, type
         * logo, and either the balances of an "Active" card or its status text. A view without the
         * virtual and overdraft titles passes null for them.
         */
        fun bindCardView(
            card: UserCard, imgCard: ImageView, imgBankLogo: ImageView, progressBarBankLogo: ProgressBar,
            tvVirtualCardTitle: TextView?, tvOverdraftCardTitle: TextView?, txtCardName: TextView,
            txtCardNumber: TextView, txtExpireDate: TextView, imgCardMain: ImageView, imgCardType: ImageView,
            viewCardStatus: View, txtCardSituation: TextView, txtBalanceUzs: TextView, txtBalanceUsd: TextView
        ) {
            val context = imgCard.context
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image;
            // the placeholder shows until the background arrives.
            Glide.with(context)
                .load(card.backgroundImage)
                .placeholder(R.drawable.ic_card_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(20))))
                .into(imgCard)

            // The spinner is shown on every bind, and the listener hides it on both success and
            // failure.
            progressBarBankLogo.visibility = View.VISIBLE
            Glide.with(context)
                .load(card.bankLogoOptions?.light)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        progressBarBankLogo.visibility = View.GONE
                        // Returning false leaves failure handling on the target to Glide as usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBarBankLogo.visibility = View.GONE
                        // Returning false lets Glide put the drawable into imgBankLogo.
                        return false
                    }
                })
                .into(imgBankLogo)

            // Safe calls skip layouts that pass null for these titles.
            tvVirtualCardTitle?.visibility = if (card.virtual == true) View.VISIBLE else View.GONE
            // A null or zero overdraft balance hides the overdraft title.
            tvOverdraftCardTitle?.visibility =
                if (card.overdraftBalance != null && card.overdraftBalance != 0L) View.VISIBLE else View.GONE
            txtCardName.text = card.itemTitle
            txtCardNumber.text = AppUtils.getMaskedCardNumber(card.cardNumber)
            // A missing expiry date leaves the text empty.
            txtExpireDate.text = card.expireDate?.let { AppUtils.getFormattedExpireDate(it) } ?: ""
            imgCardMain.visibility = if (card.isMain == true) View.VISIBLE else View.GONE
            imgCardType.setImageResource(AppUtils.getCardLogo(card.cardType))

            // Only the exact string "Active" shows balances; any other status, including null,
            // shows statusText instead.
            if (card.status == "Active") {
                viewCardStatus.visibility = View.GONE
                var uzsBalance = card.balance
                // Both amounts start as card.balance, and only a multi-currency USD card replaces
                // them below.
                var usdBalance = card.balance
                // For a code that is neither UZS nor USD, no branch changes the balance views'
                // visibility, so they keep what the view had before.
                if (card.currency?.code == Constants.UZS) {
                    txtBalanceUzs.visibility = View.VISIBLE
                    // INVISIBLE keeps the USD view's space, where GONE would remove it.
                    txtBalanceUsd.visibility = View.INVISIBLE
                } else if (card.currency?.code == Constants.USD) {
                    if (card.isMultiCurrency) {
                        txtBalanceUzs.visibility = View.VISIBLE
                        txtBalanceUsd.visibility = View.VISIBLE
                        // Items with code USD set the USD amount and every other code sets the UZS
                        // amount; when several items match, the last one wins.
                        card.multiCurrencyBalances?.balance?.forEach { item ->
                            if (item.currencyCode == Constants.USD) usdBalance = item.amount else uzsBalance = item.amount
                        }
                    } else {
                        txtBalanceUzs.visibility = View.INVISIBLE
                        txtBalanceUsd.visibility = View.VISIBLE
                    }
                }
                // A null hideBalance counts as false, so the amounts are shown.
                txtBalanceUzs.text = AppUtils.getFormattedBalance(context, uzsBalance, Constants.UZS, card.hideBalance ?: false)
                txtBalanceUsd.text = AppUtils.getFormattedBalance(context, usdBalance, Constants.USD, card.hideBalance ?: false)
            } else {
                viewCardStatus.visibility = View.VISIBLE
                // The balance views are hidden without keeping their space, and txtCardSituation
                // shows the status text.
                txtBalanceUzs.visibility = View.GONE
                txtBalanceUsd.visibility = View.GONE
                txtCardSituation.text = card.statusText
            }
        }
    }
}
