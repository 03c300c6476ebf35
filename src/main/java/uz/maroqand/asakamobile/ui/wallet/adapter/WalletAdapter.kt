/*
 * Shows wallets as cards in a RecyclerView and reports taps on a card image through a callback.
 * setAccounts swaps in the list and redraws every row. onBindViewHolder passes each wallet to
 * ViewHolder.initView, which fills the name, masked number, balance and background image. initView
 * also stores the wallet, so the click listener set once per holder can hand the currently bound
 * wallet to onWalletItemClick.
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
import uz.maroqand.asakamobile.databinding.ItemWalletBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class WalletAdapter() :
    RecyclerView.Adapter<WalletAdapter.ViewHolder>() {

    /**
     * Stays null until setAccounts is first called, and getItemCount then returns 0, so the !! in
     * onBindViewHolder is not reached.
     */
    private var mWalletList: List<Wallet>? = null
    /**
     * Does nothing by default; assign it before taps need handling.
     */
    var onWalletItemClick: (Wallet) -> Unit = {}

    /**
     * Stores the given reference and rebinds all rows, since no diff is made.
     */
    fun setAccounts(list: List<Wallet>) {
        mWalletList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWalletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(mWalletList!![position])
    }

    override fun getItemCount(): Int = mWalletList?.size ?: 0

    inner class ViewHolder(private val binding: ItemWalletBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Used for string lookups and as the Glide context.
         */
        private val mContext: Context = binding.root.context
        private var mWallet: Wallet? = null

        /**
         * Set once per holder, but mWallet is read when the tap happens, so a recycled holder
         * reports the wallet it last bound.
         */
        init {
            binding.imgWallet.setOnClickListener {
                onWalletItemClick(mWallet!!)
            }
        }

        fun initView(wallet: Wallet) {
            mWallet = wallet
            // Throws if currency is null; codes other than UZS and USD give an empty name.
            binding.txtWalletName.text = when (wallet.currency!!.code) {
                Constants.UZS -> mContext.getString(R.string.txt_title_wallet_uzs)
                Constants.USD -> mContext.getString(R.string.txt_title_wallet_usd)
                else -> ""
            }
            binding.txtWalletNumber.text = AppUtils.getMaskedWalletBin(wallet.walletBin)
            // Only then are the currency code and hideBalance read, and both must be non-null.
            if (wallet.balance != null){
                binding.txtBalance.text = AppUtils.getFormattedBalance(mContext, wallet.balance!!, wallet.currency!!.code!!, wallet.hideBalance!!)
            }

            // Shows the placeholder until loaded, then center-crops and rounds the corners with
            // the radius from ViewUtils.getPx(20).
            Glide
                .with(mContext)
                .load(mWallet!!.backgroundImage)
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
