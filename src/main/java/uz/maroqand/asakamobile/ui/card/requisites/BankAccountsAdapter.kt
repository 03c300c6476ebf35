/*
 * Shows a given list of bank accounts in a RecyclerView, one row per Account with its account
 * number and name. The adapter reads the list only by size and position. No method here notifies
 * the view of changes, so the list should not change after it is passed in.
 */
package uz.maroqand.asakamobile.ui.card.requisites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.Account
import uz.maroqand.asakamobile.databinding.ItemBankAccountBinding

class BankAccountsAdapter(val accounts: List<Account>): RecyclerView.Adapter<BankAccountsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(accounts[position])
    }

    inner class ViewHolder(private val binding: ItemBankAccountBinding): RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Account) {
            with(binding) {
                // Both fields are set on every bind, so a recycled row never keeps the previous
                // account's text.
                tvAccountNumber.text = item.account
                tvAccountName.text = item.name
            }
        }
    }

}
