/*
 * Renders wallet cards in a RecyclerView the same way WalletAdapter does, but sets no click
 * handling. The adapter owns a mutable list that changes in one of two ways. updateList refills it
 * and redraws every item. onListUpdated replaces it with a copy and rebinds only one position.
 * onBindViewHolder hands each wallet to ViewHolder.initView, which reads everything from the
 * argument and keeps no per-holder state.
 */
package uz.maroqand.asakamobile.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.ItemWalletPagerBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class WalletPagerAdapter:
    RecyclerView.Adapter<WalletPagerAdapter.ViewHolder>() {

    /**
     * Starts empty, so the item count is 0 and nothing is bound before data arrives.
     */
    private var mWalletList: MutableList<Wallet> = ArrayList()

    /**
     * Copies items into the adapter's own list, so later changes to cardList do not reach it.
     */
    fun updateList(cardList: List<Wallet>) {
        this.mWalletList.clear()
        this.mWalletList.addAll(cardList)
        notifyDataSetChanged()
    }

    /**
     * Only updatedPosition is rebound. The new list should match the old one in size and in every
     * other position, or the shown items fall out of step with the data.
     */
    fun onListUpdated(walletList: List<Wallet>, updatedPosition: Int) {
        mWalletList = walletList.toMutableList()
        notifyItemChanged(updatedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWalletPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(mWalletList[position])
    }

    override fun getItemCount(): Int {
        // Both branches yield the size; an empty list gives 0.
        return if (mWalletList.isEmpty()) 0 else mWalletList.size
    }

    inner class ViewHolder(private val binding: ItemWalletPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val mContext: Context = binding.root.context

        fun initView(wallet: Wallet) {
            // Throws if currency is null; unknown codes leave the name blank.
            binding.txtWalletName.text = when (wallet.currency!!.code) {
                Constants.UZS -> mContext.getString(R.string.txt_title_wallet_uzs)
                Constants.USD -> mContext.getString(R.string.txt_title_wallet_usd)
                else -> ""
            }
            binding.txtWalletNumber.text = AppUtils.getMaskedWalletBin(wallet.walletBin)
            // When a balance is present, the currency code and hideBalance must be non-null.
            if (wallet.balance != null) {
                binding.txtBalance.text = AppUtils.getFormattedBalance(
                    mContext,
                    wallet.balance!!,
                    wallet.currency!!.code!!,
                    wallet.hideBalance!!
                )
            }

            // Uses the placeholder while loading, then applies center-crop and rounded corners
            // from ViewUtils.getPx(20).
            Glide
                .with(mContext)
                .load(wallet.backgroundImage)
                .placeholder(R.drawable.ic_card_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(20))
                    )
                )
                .into(binding.imgWallet)
        }
    }
}
