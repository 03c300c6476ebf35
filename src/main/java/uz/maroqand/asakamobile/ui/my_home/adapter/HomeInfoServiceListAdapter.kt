/*
 * Shows a home's services as RecyclerView rows, each with a merchant logo, merchant name, account
 * label and available amount. The list and a click callback are given at construction. Binding
 * reads the list item at the given position. Only the row's more icon calls the callback, and it
 * passes that row's Service.
 */
package uz.maroqand.asakamobile.ui.my_home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.databinding.ItemMyHomeServiceInfoBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class HomeInfoServiceListAdapter(
    private var serviceList: List<Service>,
    private val onClickListener: (Service) -> Unit
) :
    RecyclerView.Adapter<HomeInfoServiceListAdapter.VH>() {


    inner class VH(private val binding: ItemMyHomeServiceInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(service: Service) {
            // The logo is centre-cropped first and then given 12 dp corners, converted to pixels.
            // Rounding after cropping makes the corners fit the final image bounds.
            Glide.with(binding.root.context)
                .load(service.merchant.logo)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(12))
                    )
                ).into(binding.imgIcon)
            binding.tvMerchantName.text = service.merchant.name
            // Combines the account and the service name, e.g. account "100200" and name "Gas" give
            // "100200 (Gas)".
            binding.tvAccount.text = "${service.account} (${service.name})"
            // The currency code is always "UZS", whatever service is shown.
            binding.tvAmount.text = AppUtils.formatTransactionAmount(
                binding.root.context,
                service.availableAmount,
                "UZS"
            )
            // A new listener is set on each bind, so a recycled holder reports the service it now
            // shows rather than the earlier one.
            binding.imgMore.setOnClickListener { onClickListener(service) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(
        ItemMyHomeServiceInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = serviceList.size
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(serviceList[position])
    }
}
