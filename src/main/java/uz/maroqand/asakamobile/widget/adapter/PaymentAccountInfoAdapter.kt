/*
 * Lists an account's parameters as title and value rows, with a divider under every row except the
 * last. onBindViewHolder tells each holder whether its position is the final index of params, and
 * the holder formats the value according to its type.
 */
package uz.maroqand.asakamobile.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.AccountParam
import uz.maroqand.asakamobile.databinding.ItemPaymentAccountInfoBinding

class PaymentAccountInfoAdapter(private val params: ArrayList<AccountParam>) :
    RecyclerView.Adapter<PaymentAccountInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentAccountInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(params[position], params.size - 1 == position)
    }

    override fun getItemCount(): Int = params.size

    inner class ViewHolder(private val binding: ItemPaymentAccountInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(param: AccountParam, isLastItem: Boolean) {
            val context = binding.root.context
            binding.tvTitle.text = param.title
            // Only the exact type string AMOUNT is reformatted, and any other type shows its value
            // unchanged.
            if (param.type == "AMOUNT") {
                // Amount values arrive in minor units
                binding.tvValue.text = param.value.toDoubleOrNull()?.div(100)?.let {
                    context.getString(R.string.format_amount, DecimalFormat("###,##0.##").format(it))
                } ?: ""
            } else {
                binding.tvValue.text = param.value
            }


            binding.viewLine.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
    }
}
