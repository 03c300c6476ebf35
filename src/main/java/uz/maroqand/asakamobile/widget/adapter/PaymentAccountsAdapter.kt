/*
 * Shows merchant accounts in a RecyclerView, one row per entry of the given list, with a
 * description and a formatted amount. onCreateViewHolder inflates a row binding, onBindViewHolder
 * hands the item at that position to its holder, and a tap on a row passes that holder's current
 * account to onItemClick.
 */
package uz.maroqand.asakamobile.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MerchantAccount
import uz.maroqand.asakamobile.databinding.ViewPaymentAccountBinding

class PaymentAccountsAdapter(
    private val accounts: ArrayList<MerchantAccount>,
    val onItemClick: (MerchantAccount?) -> Unit = {}
) : RecyclerView.Adapter<PaymentAccountsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ViewPaymentAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind, so a recycled row reports the item it shows now; before its first
         * bind a tap would pass null.
         */
        var account: MerchantAccount? = null

        init {
            // Registered once per holder rather than per bind, reading account when the tap
            // happens.
            binding.root.setOnClickListener {
                onItemClick(account)
            }
        }

        fun initView(account: MerchantAccount) {
            this.account = account

            binding.tvDescription.text = account.description
            // amount is held in hundredths: 123456 becomes 1234.56 and shows as "1,234.56" with
            // comma grouping, while 150000 shows as "1,500" because the fraction digits are
            // optional.
            val decimalFormat = DecimalFormat("###,##0.##")

            binding.tvAmount.text = binding.root.context.getString(R.string.format_amount,
                decimalFormat.format(account.amount / 100F))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewPaymentAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(accounts[position])
    }

    override fun getItemCount(): Int {
        return accounts.size
    }
}
