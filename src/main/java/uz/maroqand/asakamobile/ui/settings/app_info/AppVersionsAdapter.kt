/*
 * Shows app versions in a RecyclerView, one row per AppVersion with its version, Russian title and
 * body. The host sets onVersionItemClick, and each ViewHolder calls it with the item it last
 * bound. updateList replaces the contents in place and redraws every row. setAppVersionList swaps
 * the backing list, and only updateList calls notifyDataSetChanged.
 */
package uz.maroqand.asakamobile.ui.settings.app_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.AppVersion
import uz.maroqand.asakamobile.databinding.ItemAppVersionBinding

class AppVersionsAdapter : RecyclerView.Adapter<AppVersionsAdapter.ViewHolder>() {

    private var mAppVersionList: MutableList<AppVersion> = mutableListOf()

    var onVersionItemClick: ((AppVersion) -> Unit) = {}

    fun setAppVersionList(list: List<AppVersion>) {
        mAppVersionList = list.toMutableList()
    }

    fun updateList(newList: List<AppVersion>) {
        mAppVersionList.clear()
        mAppVersionList.addAll(newList)

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemAppVersionBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mAppVersionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mAppVersionList[position])
    }


    inner class ViewHolder(private val binding: ItemAppVersionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Assigned in onBind, so the click listener registered once in init reports whichever item
         * was bound most recently to this recycled holder.
         */
        private lateinit var mAppVersionItem: AppVersion

        init {
            binding.root.setOnClickListener {
                onVersionItemClick(mAppVersionItem)
            }
        }

        fun onBind(item: AppVersion) {
            mAppVersionItem = item
            with(binding) {
                // Row text reads like "2.1 - title": the version first, then the Russian title,
                // regardless of the app language.
                txtTitle.text = String.format("%s - %s", item.version, item.title_ru)
                txtDescription.text = item.body_ru
            }
        }

    }
}
