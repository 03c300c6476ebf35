/*
 * Shows the user's deposits as a RecyclerView list, one row per UserDepositEntity, and reports
 * each tap as that row's adapter position. setMyDeposits replaces the whole backing list and
 * redraws every row. onBindViewHolder passes each entity to VH.initView, which formats the amounts
 * according to the currency code, loads the image with Glide and fills the text views. The
 * position given to onDepositClick is an index into the list last passed to setMyDeposits, so the
 * caller should look the deposit up in that same list.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.databinding.ItemMyDepositListBinding
import uz.maroqand.asakamobile.util.AppUtils

class AllMyDepositsAdapter(
    private val context: Context,
    private val onDepositClick: (Int) -> Unit
) : RecyclerView.Adapter<AllMyDepositsAdapter.VH>() {
    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not appear until
     * setMyDeposits is called again.
     */
    private val items = ArrayList<UserDepositEntity>()

    fun setMyDeposits(deposits:List<UserDepositEntity>){
        this.items.clear()
        this.items.addAll(deposits)
        // The content is replaced without computing a difference, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class VH(private val binding: ItemMyDepositListBinding):
        RecyclerView.ViewHolder(binding.root){
        fun initView(depositItem:UserDepositEntity){
            with(binding){
                root.setOnClickListener {
                    // The position is read when the click happens rather than at bind time, so it
                    // follows the row if items move.
                    onDepositClick.invoke(bindingAdapterPosition)
                }
                // The amount is formatted once, before the currency is checked, because both
                // known-currency branches reuse it.
                val percentAmount = AppUtils.getFormattedBalance(depositItem.percentAmount)
                // first holds the percent amount text and second holds the deposit amount text. In
                // each branch both are formatted with the same currency string resource.
                val depositCurrencyAndAmount: Pair<String,String>
                val currency:String
                // "000" is the national currency (UZS), "840" is the US dollar
                if (depositItem.currencyCode==Constants.UZS){
                    depositCurrencyAndAmount=Pair(context.getString(R.string.format_amount_sums,percentAmount),
                        context.getString(R.string.format_amount_sums,AppUtils.getFormattedBalance(depositItem.depositAmount)))
                    currency="UZS"
                } else if (depositItem.currencyCode==Constants.USD){
                    depositCurrencyAndAmount=Pair(context.getString(R.string.format_amount_usd,percentAmount),
                        context.getString(R.string.format_amount_usd,AppUtils.getFormattedBalance(depositItem.depositAmount)))
                    currency="USD"
                } else {
                    // Any other currency code leaves both amount views and the currency view
                    // empty, while the name and image are still shown.
                    depositCurrencyAndAmount=Pair("","")
                    currency=""
                }
                // The same drawable is used as the placeholder and as the error image, so a row
                // whose load fails looks like one that is still loading.
                Glide.with(context)
                    .load(depositItem.imageUrl)
                    .placeholder(R.drawable.placeholder_user_deposit)
                    .error(R.drawable.placeholder_user_deposit)
                    .into(imgDeposit)
                tvDealAmount.text = depositCurrencyAndAmount.second
                tvTypeDeposit.text = depositItem.depositName
                tvAssessedAmount.text = depositCurrencyAndAmount.first
                tvCurrency.text = currency
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
     // The view is not attached to parent because RecyclerView adds item views itself.
     val binding = ItemMyDepositListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount() = items.size

}
