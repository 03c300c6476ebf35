/*
 * Lists a home's services, each with an editable payment amount. Every change to an amount is sent
 * to amountListener as the service id plus the amount times 100. The same value is written into
 * the bound Service's amountToPay, so the Service objects keep what was typed when rows are
 * rebound. Each bind refills the field from amountToPay.
 */
package uz.maroqand.asakamobile.ui.my_home.adapter

import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.databinding.ItemMyHomeServiceAmountBinding
import uz.maroqand.asakamobile.util.ViewUtils

class HomeServiceAmountAdapter(
    private val services: List<Service>,
    private val amountListener: (Long, Long) -> Unit
) : RecyclerView.Adapter<HomeServiceAmountAdapter.VH>() {

    inner class VH(private val binding: ItemMyHomeServiceAmountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, and while it is null the watcher reports id 0 and nothing is
         * stored.
         */
        var service : Service? = null

        // Entered amount is converted to minor units (x100)
        val formatWatcher = AmountFormatWatcher(binding.root.context, false) {
            // For example, an entry of 1500 is reported and stored as 150000.
            amountListener(service?.id ?: 0, it.toLong() * 100)
            service?.amountToPay = it.toLong() * 100
        }

        fun initView(service: Service) {
            this.service = service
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

            binding.etPaymentAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
            // Removing the watcher before adding it keeps a recycled holder from carrying the same
            // watcher twice.
            binding.etPaymentAmount.removeTextChangedListener(formatWatcher)
            binding.etPaymentAmount.addTextChangedListener(formatWatcher)
            // When this field loses focus, the soft keyboard is hidden.
            binding.etPaymentAmount.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val imm =
                        binding.root.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            // The text is set after this.service is updated and the watcher is attached, so any
            // change this triggers is written to the service now bound. Integer division drops the
            // last two digits, so 150099 shows as 1500. An amount of zero or less leaves the field
            // empty.
            if (service.amountToPay > 0) {
                binding.etPaymentAmount.setText((service.amountToPay / 100).toString())
            } else {
                binding.etPaymentAmount.setText("")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMyHomeServiceAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(services[position])
    }

    override fun getItemCount(): Int = services.size
}
