/*
 * Binds each IdentificationInfo to one card that has a status marker and a nested list of feature
 * titles. Identified items also get a highlighted background, an extra heading and a second nested
 * list. Each bind builds new IdentificationInfoListAdapter instances and fills them through
 * setList before attaching them, so no change notice is needed. The outer list is replaced through
 * setList before attaching, or through updateList, which redraws every card.
 */
package uz.maroqand.asakamobile.ui.identification.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.IdentificationInfo
import uz.maroqand.asakamobile.databinding.ViewIdentificationInfoBinding

class IdentificationInfoPagerAdapter : RecyclerView.Adapter<IdentificationInfoPagerAdapter.ViewHolder>() {

    private var mList: MutableList<IdentificationInfo> = mutableListOf()

    fun setList(list: List<IdentificationInfo>) {
        mList = list.toMutableList()
    }

    fun updateList(newList: List<IdentificationInfo>) {
        mList.clear()
        mList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewIdentificationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) mList.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mList[position])
    }


    inner class ViewHolder(private val binding: ViewIdentificationInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {

            }
        }

        fun onBind(item: IdentificationInfo) {
            binding.apply {
                viewStatus.visibility = if (item.visibleStatus) VISIBLE else GONE
                // A new inner adapter per bind keeps a recycled holder from showing the rows of
                // the item it held before.
                val adapter = IdentificationInfoListAdapter()
                adapter.setList(item.infoList)
                rvInfo.layoutManager = LinearLayoutManager(itemView.context)
                rvInfo.adapter = adapter
                // The identified flag sets the background, the extra heading, the visibility of
                // the extra list and the status title together, so these always agree.
                root.setBackgroundResource(if (item.identified) R.drawable.bg_btn_primary else R.drawable.bg_rounded_dark_gray_24)
                tvTitleMore.visibility = if (item.identified) VISIBLE else GONE
                rvInfoExtra.visibility = if (item.identified) VISIBLE else GONE
                tvTitleStatus.text = root.context.getString(if (item.identified) R.string.txt_title_identified_client_features else R.string.txt_title_not_identified_client_features)

                // The extra list is filled only for identified items that have at least one extra
                // entry, and this check makes the non-null assertion below hold.
                if (item.identified && !item.infoListExtra.isNullOrEmpty()) {
                    val adapter1 = IdentificationInfoListAdapter()
                    adapter1.setList(item.infoListExtra!!)
                    rvInfoExtra.layoutManager = LinearLayoutManager(rvInfoExtra.context)
                    rvInfoExtra.adapter = adapter1
                }
            }
        }
    }
}
