/*
 * Shows a list of payment accounts as tappable rows, each with the shared logo and the account
 * text, and hands the tapped entity to the click callback. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the entity at that position to VH.initView, which sets the
 * listener and fills the views.
 */
package uz.maroqand.asakamobile.ui.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity
import uz.maroqand.asakamobile.databinding.ItemUserAccountBinding
import uz.maroqand.asakamobile.util.ViewUtils

class UserAccountsAdapter(
    private val userAccounts: List<UserAccountPaymentEntity>,
    private val logo: String?,
    private val onItemCLick: (UserAccountPaymentEntity) -> Unit
) : RecyclerView.Adapter<UserAccountsAdapter.VH>() {

    inner class VH(
        private val binding: ItemUserAccountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun initView(item: UserAccountPaymentEntity) {
            // The listener is set again on every bind, so a recycled row reports the entity it now
            // shows rather than the one it showed before.
            binding.root.setOnClickListener {
                onItemCLick(item)
            }
            // Every row loads the same logo passed to the constructor, and the value of
            // ViewUtils.getPx(6) is given to RoundedCorners as the corner radius.
            Glide
                .with(binding.root.context)
                .load(logo)
                .transform(RoundedCorners(ViewUtils.getPx(6)))
                .into(binding.imgLogo)
            binding.tvAccount.text = item.account
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemUserAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(userAccounts[position])
    }

    override fun getItemCount(): Int = userAccounts.size

}
