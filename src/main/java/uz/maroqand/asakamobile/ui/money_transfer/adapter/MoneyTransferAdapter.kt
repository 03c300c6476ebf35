/*
 * Binds a list of MoneyTransferAgent items to rows that show the agent's logo and reports row taps
 * through onItemClick. Each ViewHolder keeps its last bound item in mItem. Its click listener is
 * set once at creation and reads mItem at tap time, so a recycled holder reports the item it
 * currently shows. Logos load with Glide, cropped and then given rounded corners.
 */
package uz.maroqand.asakamobile.ui.money_transfer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.databinding.ItemMoneyTransferBinding
import uz.maroqand.asakamobile.util.ViewUtils

class MoneyTransferAdapter : RecyclerView.Adapter<MoneyTransferAdapter.ViewHolder>() {

    private var mList = mutableListOf<MoneyTransferAgent>()

    var onItemClick: (MoneyTransferAgent) -> Unit = {}


    /**
     * Replaces the backing list with a new copy but does not notify the adapter. updateList
     * refills the same list and calls notifyDataSetChanged.
     */
    fun setList(list: List<MoneyTransferAgent>) {
        mList = list.toMutableList()
    }

    fun updateList(newList: List<MoneyTransferAgent>) {
        mList.clear()
        mList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemMoneyTransferBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )


    /**
     * Both branches give mList.size, so an empty list yields 0.
     */
    override fun getItemCount() = if (mList.isEmpty()) 0 else mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mList[position])
    }


    //    ViewHolder class
    inner class ViewHolder(private val binding: ItemMoneyTransferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * onBind assigns this before the row is shown, so the click listener reads the item bound
         * last.
         */
        private lateinit var mItem: MoneyTransferAgent

        init {
            binding.root.setOnClickListener {
                onItemClick(mItem)
            }
        }

        fun onBind(item: MoneyTransferAgent) {
            mItem = item
            Glide.with(binding.root.context)
                .load(mItem.image)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getDp(12))))
                .into(binding.imgAgentLogo)
        }
    }

}
