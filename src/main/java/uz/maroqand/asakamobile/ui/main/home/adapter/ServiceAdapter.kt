/*
 * Shows a list of services followed by one extra row that opens settings. The constructor copies
 * the given list and appends a placeholder Service, so the row count is the input size plus one.
 * getItemViewType returns the position itself, and onCreateViewHolder picks the settings holder
 * only when that value equals the last index. Both holders extend BaseViewHolder, so
 * onBindViewHolder calls initView without checking which kind of row it has.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.databinding.ItemServiceBinding
import uz.maroqand.asakamobile.databinding.ItemServiceSettingItemBinding
import uz.maroqand.asakamobile.util.AppUtils

class ServiceAdapter(
    serviceList: List<Service>,
    var onItemClicked: (Service) -> Unit,
    var onSettingClicked: () -> Unit
) : RecyclerView.Adapter<ServiceAdapter.BaseViewHolder>() {

    // The last entry is a placeholder that is shown as the settings item
    private val serviceList = ArrayList(serviceList).apply {
        add(Service(-1, "", -1, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Example: with three services the list holds four entries, so position 3 gives type 3,
        // which equals size minus one and gets the settings row, while positions 0 to 2 get
        // service rows.
        return if (viewType == serviceList.size - 1) {
            ServiceSettingItemViewHolder(
                ItemServiceSettingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ServiceItemViewHolder(
                ItemServiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.initView(serviceList[position])
    }

    override fun getItemCount(): Int = serviceList.size

    /**
     * Because every position is its own view type, a holder is only ever reused at the same
     * position, and the last index can be matched to the settings row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    abstract inner class BaseViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Service)
    }

    inner class ServiceItemViewHolder(private val binding: ItemServiceBinding) :
        BaseViewHolder(binding) {
        /**
         * Icon and title come from the service, and the click listener is set again on each bind
         * so it always reports the item just bound.
         */
        override fun initView(item: Service) {
            binding.imgIcon.setImageResource(AppUtils.getIconByServiceId(item.id))
            binding.tvName.text = item.title
            binding.root.setOnClickListener { onItemClicked(item) }
        }
    }

    inner class ServiceSettingItemViewHolder(private val binding: ItemServiceSettingItemBinding) :
        BaseViewHolder(binding) {
        override fun initView(item: Service) {
            // The placeholder item is ignored, and this row only forwards taps to
            // onSettingClicked.
            binding.root.setOnClickListener { onSettingClicked() }
        }
    }
}
