/*
 * Shows a fixed list of home service payments in a RecyclerView, one row per Service, and passes
 * row taps back to the caller. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * hands the Service at that position to VH.initView. initView fills the logo, merchant name,
 * account label, amount and status badge, then sets the click handler. The list is taken at
 * construction and never changed here, so the row count is simply its size.
 */
package uz.maroqand.asakamobile.ui.my_home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.databinding.ItemMyHomeServiceTransactionBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class HomeServiceTransactionsAdapter(
    private val services: List<Service>,
    private val onTransactionClickListener: (Service) -> Unit
) :
    RecyclerView.Adapter<HomeServiceTransactionsAdapter.VH>() {

    /**
     * Inner so that each row can call the adapter's click callback directly.
     */
    inner class VH(private val binding: ItemMyHomeServiceTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(service: Service) {
            // The logo is center-cropped first and then rounded by 8 passed through
            // ViewUtils.getPx, so the corners are cut from the already cropped image.
            Glide.with(binding.root.context)
                .load(service.merchant.logo)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(8))))
                .into(binding.imgIcon)

            binding.tvServiceName.text = service.merchant.name

            // For example, account "123" and name "Gas" display as "123 (Gas)".
            binding.tvServiceAccount.text = "${service.account} (${service.name})"

            // The currency is always given as UZS, whatever the Service holds.
            binding.tvAmount.text =
                AppUtils.formatTransactionAmount(binding.root.context, service.amountToPay, "UZS")

            // Only the exact string COMPLETED gets the paid badge; any other status, null
            // included, gets the unsuccessful text, colour and background.
            if (service.status == "COMPLETED") {
                binding.tvStatus.text = binding.root.context.getString(R.string.text_paid)
                binding.tvStatus.setTextColor(Color.parseColor("#65CC4C"))
                binding.tvStatus.setBackgroundResource(R.drawable.bg_rounded_lite_green_50)
            } else {
                binding.tvStatus.text = binding.root.context.getString(R.string.text_unsuccessful)
                binding.tvStatus.setTextColor(Color.parseColor("#F61E2E"))
                binding.tvStatus.setBackgroundResource(R.drawable.bg_rounded_lite_red_50)
            }

            // The listener is replaced on every bind, so a recycled row always reports the Service
            // it currently shows.
            binding.root.setOnClickListener {
                onTransactionClickListener.invoke(service)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMyHomeServiceTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        return holder.initView(services[position])
    }

    override fun getItemCount(): Int {
        return services.size
    }


}
