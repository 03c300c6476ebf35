/*
 * Lists the services chosen for payment with their amountToPay and lets the user drop one with the
 * trash icon. The adapter holds the caller's MutableList itself, so each removal here also shrinks
 * the list the caller passed in. The caller learns of each removal through onTrashClickListener.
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
import uz.maroqand.asakamobile.databinding.ItemMyHomeServicePaymentBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class HomeServiceToPayAdapter(
    private val services: MutableList<Service>,
    private val onTrashClickListener: (Service) -> Unit
) : RecyclerView.Adapter<HomeServiceToPayAdapter.VH>() {

    inner class VH(private val binding: ItemMyHomeServicePaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(service: Service, position: Int) {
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
            binding.tvServiceAccount.text = "${service.account} (${service.name})"
            // amountToPay is passed as stored to AppUtils.formatTransactionAmount with the
            // currency code UZS.
            binding.tvAmount.text =
                AppUtils.formatTransactionAmount(binding.root.context, service.amountToPay, "UZS")

            binding.imgTrash.setOnClickListener {
                // The listener runs before the removal, so at that moment the service is still in
                // the list.
                onTrashClickListener(service)
                // Look up the current index; the bound position is stale after earlier removals
                val index = services.indexOf(service)
                if (index >= 0) {
                    services.removeAt(index)
                    // Calling notifyItemRemoved with the same index keeps RecyclerView's view of
                    // the list in step with services after the removal.
                    notifyItemRemoved(index)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMyHomeServicePaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(services[position], position)
    }

    override fun getItemCount(): Int = services.size
}
