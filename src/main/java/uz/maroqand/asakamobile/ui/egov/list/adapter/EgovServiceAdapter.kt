/*
 * Shows merchants as clickable rows labelled with the name chosen for lang, and filters them by
 * that label. The constructor list stays the full source, while resultItemList is what the
 * RecyclerView binds and counts. findService rebuilds resultItemList from the full list each time,
 * so a new search never narrows an earlier result.
 */
package uz.maroqand.asakamobile.ui.egov.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.MerchantModel
import uz.maroqand.asakamobile.databinding.ItemEgovServiceBinding
import uz.maroqand.asakamobile.util.AppUtils

class EgovServiceAdapter(
    private val items: ArrayList<MerchantModel>,
    private val lang: String,
    var onItemClick: (MerchantModel) -> Unit,
) : RecyclerView.Adapter<EgovServiceAdapter.VH>() {

    /**
     * Starts as the same list object as items, so every merchant is shown until the first search.
     */
    private var resultItemList: ArrayList<MerchantModel> = items

    inner class VH(private val binding: ItemEgovServiceBinding) : RecyclerView.ViewHolder(binding.root){

        fun initView(item: MerchantModel){
            binding.tvName.text = AppUtils.selectLanguage(lang, item.name?.ru, item.name?.uz, item.name?.uzc, item.name?.en)
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemEgovServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val currentItem = resultItemList[position]
        holder.initView(currentItem)
    }

    override fun getItemCount(): Int {
        return resultItemList.size
    }

    fun findService(searchText: String){
        val itemList = arrayListOf<MerchantModel>()
        items.forEach { currentItem ->
            val text = AppUtils.selectLanguage(lang, currentItem.name?.ru, currentItem.name?.uz, currentItem.name?.uzc, currentItem.name?.en)
            // Case-insensitive substring match on the same text the row displays; an empty
            // searchText matches every item and brings back the full list.
            if (text.contains(searchText, true)){
                itemList.add(currentItem)
            }
        }
        resultItemList = itemList
        // Redraws all rows, since the filtered list may share no positions with the previous one.
        notifyDataSetChanged()
    }
}
