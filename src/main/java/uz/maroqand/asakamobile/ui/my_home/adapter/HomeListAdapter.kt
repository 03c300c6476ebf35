/*
 * Shows a list of homes as cards and reports every tap to one callback as a HomeInfo: a tap on the
 * card, its add-service button, its pay button or any of its service rows. setHomeList swaps the
 * whole backing list and redraws it. Each bind fills the card and loads its background with Glide.
 * When the home has services, each bind also builds a nested HomeServiceInListAdapter for them.
 */
package uz.maroqand.asakamobile.ui.my_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.databinding.ItemMyHomeBinding
import uz.maroqand.asakamobile.util.ViewUtils

class HomeListAdapter(private val onClickListener: (HomeInfo) -> Unit) :
    RecyclerView.Adapter<HomeListAdapter.VH>() {

    private var homeList: List<MyHome> = listOf()

    fun setHomeList(homeList: List<MyHome>) {
        this.homeList = homeList
        // Every row is redrawn, because no diff is worked out between the old list and the new
        // one.
        notifyDataSetChanged()
    }

    inner class VH(private val binding: ItemMyHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initView(home: MyHome, position: Int) {
            binding.root.setOnClickListener {
                // homeList is read when the tap happens, so the callback gets the adapter's
                // current list together with the position captured at bind time.
                onClickListener(HomeInfo("home", position, homeList))
            }
            binding.btnAddService.setOnClickListener {
                onClickListener(HomeInfo("add_service", position, homeList))
            }
            binding.btnPay.setOnClickListener {
                onClickListener(HomeInfo("pay_service", position, homeList))
            }
            binding.tvHouseName.text = home.name
            // CenterCrop runs before RoundedCorners, so the corners are cut from the image after
            // it has been cropped.
            Glide
                .with(binding.root.context)
                .load(home.backgroundUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(12))
                    )
                )
                .into(binding.imgHomeBackground)
            // Both branches set both layouts, because a recycled holder keeps whatever visibility
            // an earlier home left on it.
            if (home.services.isNotEmpty()) {
                binding.layoutServices.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
                binding.rvServices.layoutManager = LinearLayoutManager(binding.root.context)
                // A new nested adapter is made on every bind, and a tap on any service row reports
                // the same "home" action as a tap on the card.
                val adapter = HomeServiceInListAdapter(home.services) {
                    onClickListener(HomeInfo("home", position, homeList))
                }
                binding.rvServices.adapter = adapter
            } else {
                binding.layoutServices.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMyHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(homeList[position], position)
    }

    override fun getItemCount(): Int = homeList.size

    data class HomeInfo(
        val action: String,
        val clickedHomePosition: Int,
        var homeList: List<MyHome>,
    )
}
