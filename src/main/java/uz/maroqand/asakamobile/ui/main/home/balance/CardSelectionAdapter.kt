/*
 * A RecyclerView adapter that draws one row per CardPickerItem: the card image, bank logo, number
 * and title, then either the balances or a status text, and a check icon that reflects the item's
 * hide flag. updateCardList swaps in a new list and redraws every row. A row click flips the check
 * icon at once and passes the item to onItemClicked, which the owner can replace at any time
 * because it is a var.
 */
package uz.maroqand.asakamobile.ui.main.home.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.ItemBalanceCardBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class CardSelectionAdapter(
    private var mCardList: List<CardPickerItem>,
    var onItemClicked: (CardPickerItem) -> Unit = {}
) :
    RecyclerView.Adapter<CardSelectionAdapter.BalanceViewHolder>() {

    // Keeps the given list reference. notifyDataSetChanged rebinds all rows, even those that did
    // not change.
    fun updateCardList(cardList: List<CardPickerItem>) {
        mCardList = cardList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding: ItemBalanceCardBinding =
            ItemBalanceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        holder.initView(mCardList[position])
    }

    override fun getItemCount(): Int {
        return mCardList.size
    }


    inner class BalanceViewHolder(private val binding: ItemBalanceCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val mContext = binding.root.context

        fun initView(cardItem: CardPickerItem) {
            // The listener is replaced on each bind, so it always holds the item from the latest
            // bind. It flips the icon from that item's flag without changing the item, so repeated
            // clicks show the same flipped state until the row is bound again.
            binding.root.setOnClickListener {
                showHideCheckBox(!(cardItem.itemHideBalance ?: false))
                onItemClicked(cardItem)
            }
            // The image is scaled to fit inside the view, then its corners are rounded by
            // ViewUtils.getPx(6).
            Glide.with(mContext).load(cardItem.itemCardBackground).transform(
                MultiTransformation(
                    CenterInside(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            ).into(
                binding.imgCard
            )

            binding.imgIsMain.setVisibility(if (cardItem.itemIsMain) View.VISIBLE else View.GONE)

            // An item's own logo wins. Without one, only "Account" items get the bundled bank
            // drawable; other items hide the logo view.
            if (cardItem.itemBankLogo == null) {
                if (cardItem.itemType.equals("Account")) {
                    binding.imgBankLogo.setVisibility(View.VISIBLE)
                    Glide.with(mContext).load(R.drawable.ic_asaka_bank).centerInside()
                        .into(binding.imgBankLogo)
                } else {
                    binding.imgBankLogo.setVisibility(View.GONE)
                }
            } else {
                binding.imgBankLogo.setVisibility(View.VISIBLE)
                Glide.with(mContext).load(cardItem.itemBankLogo).centerInside()
                    .into(binding.imgBankLogo)
            }

            cardItem.getItemCardType(false)
            binding.imgCardType.setVisibility(View.VISIBLE)
            binding.imgCardType.setImageResource(cardItem.getItemCardType(false))

            binding.txtCardNumber.text = cardItem.itemCardNumber
            binding.txtCardName.text = cardItem.itemTitle
            binding.txtBalanceUsd.setVisibility(if (cardItem.isMultiCurrencyCard) View.VISIBLE else View.GONE)

            if (cardItem.itemStatus == "Active") {
                binding.txtCardError.setVisibility(View.GONE)
                binding.txtBalanceUzs.setVisibility(View.VISIBLE)
                binding.imgCheckCard.setVisibility(View.VISIBLE)
                // Starts with empty BalanceItems, so a currency the card lacks is formatted from
                // the default-constructed values.
                var balanceUzs = BalanceItem()
                var balanceUsd = BalanceItem()
                if (cardItem.isMultiCurrencyCard) {
                    // Assumes a multi-currency card has non-null balances. A later entry with the
                    // same currency code overwrites an earlier one.
                    for (balance in cardItem.balances!!) {
                        if (balance.currencyCode == Constants.UZS) {
                            balanceUzs = balance
                        } else if (balance.currencyCode == Constants.USD) {
                            balanceUsd = balance
                        }
                    }
                    binding.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                        mContext,
                        balanceUsd.amount,
                        balanceUsd.currencyCode,
                        false
                    )
                } else {
                    // A single-currency card's own amount and currency go into the UZS slot, so
                    // txtBalanceUzs shows whatever currency the card holds.
                    balanceUzs.amount = cardItem.itemCardBalance
                    balanceUzs.currencyCode = cardItem.itemCurrencyCode
                }
                binding.txtBalanceUzs.text = AppUtils.getFormattedBalance(
                    mContext, balanceUzs.amount,
                    balanceUzs.currencyCode ?: Constants.UZS, false
                )
            } else {
                // An item that is not "Active" hides both balances and the checkbox and shows its
                // status text. Later binds that go down the active path restore the checkbox's
                // visibility.
                binding.txtBalanceUzs.setVisibility(View.GONE)
                binding.txtBalanceUsd.setVisibility(View.GONE)
                binding.imgCheckCard.setVisibility(View.GONE)
                binding.txtCardError.setVisibility(View.VISIBLE)
                binding.txtCardError.text = cardItem.itemStatusText
            }
            // Runs for every status, so the icon image is set even when a non-active item has
            // hidden it.
            showHideCheckBox(cardItem.itemHideBalance ?: false)
        }

        /**
         * A hidden balance shows the unchecked image; a shown balance shows the filled check.
         */
        private fun showHideCheckBox(isHideBalance: Boolean) {
            if (isHideBalance) {
                binding.imgCheckCard.setImageResource(R.drawable.ic_check_uncheck)
            } else {
                binding.imgCheckCard.setImageResource(R.drawable.ic_check_filled_black)
            }
        }
    }
}
