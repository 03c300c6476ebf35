/*
 * Shows a fixed list of GubddCarInfo records as clickable rows. The RecyclerView inflates one
 * ItemCarServiceBinding per holder, and each bind hands the record at that position to
 * VH.initView. initView fills every view from the record's helper methods and sends row taps to
 * the constructor's callback. The list is only read by index and size, and nothing here tells the
 * RecyclerView when it changes.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfo
import uz.maroqand.asakamobile.databinding.ItemCarServiceBinding

class CarServicesAdapter(
    private val services: List<GubddCarInfo>,
    private val onClickListener: (gubddCarInfo: GubddCarInfo) -> Unit
) :
    RecyclerView.Adapter<CarServicesAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemCarServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(services[position])
    }

    override fun getItemCount(): Int {
        return services.size
    }

    inner class VH(private val binding: ItemCarServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebinds the whole row on every call, including a fresh click listener, so a recycled
         * holder never keeps the previous record as its click target.
         */
        fun initView(service: GubddCarInfo) {
            binding.root.setOnClickListener {
                onClickListener.invoke(service)
            }
            with(binding) {
                // Exactly one of the two layouts is visible: an empty record shows emptyLayout and
                // any other shows contentLayout. The content fields below are still filled in both
                // cases.
                emptyLayout.visibility = if (service.isEmpty) View.VISIBLE else View.GONE
                contentLayout.visibility = if (service.isEmpty) View.GONE else View.VISIBLE
                tvServiceTitle.text = root.context.getString(service.serviceTitleResId())
                tvTitle.text = root.context.getString(service.serviceTitleResId())
                tvName.text = service.serviceName(root.context)
                // toInt() converts the value for the progress bar; a fractional value is
                // truncated, e.g. 72.9 becomes 72.
                progressBar.progress = service.serviceProgress().toInt()
                tvLeftDays.text = root.context.getString(
                    R.string.gubdd_service_left_days,
                    service.serviceLeftDays().toString()
                )
                // A new SimpleDateFormat is built in the device locale on each bind, so the end
                // date always reads as day.month.year.
                tvEndDate.text = root.context.getString(
                    R.string.gubdd_to_date,
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
                        service.serviceEndDate()
                    )
                )
            }
        }
    }
}
