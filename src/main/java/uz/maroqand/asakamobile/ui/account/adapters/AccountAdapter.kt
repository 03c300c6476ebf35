/*
 * Shows bank accounts in a RecyclerView, one row per account with its formatted number, name,
 * balance and a currency flag. setAccounts replaces the list and redraws every row. Each holder
 * remembers the account it last bound, so the click listener set when the holder is created
 * reports that account to onAccountItemClick.
 */
package uz.maroqand.asakamobile.ui.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse.BankAccount
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.AccountItemBinding
import uz.maroqand.asakamobile.util.AppUtils

class AccountAdapter : RecyclerView.Adapter<AccountAdapter.ViewHolder>() {

    private var accountList: List<BankAccount>? = null
    /**
     * Holders read this property only when a click happens, so a later assignment also applies to
     * rows that already exist.
     */
    var onAccountItemClick: ((account: BankAccount) -> Unit) = {}

    fun setAccounts(list: List<BankAccount>) {
        // Keeps the caller's list reference, so items are not copied here.
        accountList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AccountItemBinding.inflate(inflater, parent, false).run {
            ViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(accountList!![position])
    }

    /**
     * Reports zero rows until setAccounts is called, so no row is bound before then.
     */
    override fun getItemCount(): Int = accountList?.size ?: 0

    inner class ViewHolder(private val binding: AccountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var account: BankAccount? = null
        private val context = itemView.context

        init {
            binding.root.setOnClickListener { onAccountItemClick(account!!) }
        }

        fun initView(accountItem: BankAccount) {
            account = accountItem
            binding.txtBankAccount.text =
                AppUtils.getFormattedAccountNumber(accountItem.account!!)
            binding.txtAccountName.text = accountItem.name
            binding.txtBalance.text = AppUtils.getFormattedBalance(
                context,
                accountItem.balance,
                accountItem.currency?.code,
                false
            )
            // Only a USD currency code picks the US flag; any other code, or a missing currency,
            // shows the UZ flag.
            if (accountItem.currency?.code == Constants.USD)
                binding.imgCurrencyType.setImageResource(R.drawable.ic_flag_us)
            else
                binding.imgCurrencyType.setImageResource(R.drawable.ic_flag_uz)
        }
    }
}
