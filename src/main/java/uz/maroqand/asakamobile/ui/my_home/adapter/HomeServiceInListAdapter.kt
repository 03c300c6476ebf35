/*
 * Shows a read-only list of a home's services. Each row has the merchant logo and name, the
 * account with the service name in parentheses, and the available amount formatted as UZS. No data
 * comes back from the rows: a tap on any row invokes the same no-argument onClick, so the caller
 * cannot tell which service was tapped.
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
import uz.maroqand.asakamobile.databinding.ItemMyHomeServiceBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class HomeServiceInListAdapter(
    private val servicesList: List<Service>,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<HomeServiceInListAdapter.VH>() {

    inner class VH(private val binding: ItemMyHomeServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(service: Service) {
            // Glide crops the logo to the view and then rounds its corners by ViewUtils.getPx(8).
            Glide
                .with(binding.root.context)
                .load(service.merchant.logo)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners( ViewUtils.getPx(8))
                    )
                )
                .into(binding.imgIcon)

            binding.tvServiceName.text = service.merchant.name
            binding.tvAccount.text = "${service.account} (${service.name})"
            // availableAmount is passed unchanged to AppUtils.formatTransactionAmount with the
            // currency code UZS.
            binding.tvAmount.text = AppUtils.formatTransactionAmount(
                binding.root.context,
                service.availableAmount,
                "UZS"
            )

            // The listener is set again on every bind, replacing the one that the previous service
            // left in a recycled holder.
            binding.root.setOnClickListener {
                onClick.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMyHomeServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(servicesList[position])
    }

    override fun getItemCount(): Int = servicesList.size
}
