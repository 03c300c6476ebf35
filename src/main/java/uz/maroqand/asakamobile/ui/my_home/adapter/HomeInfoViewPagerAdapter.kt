/*
 * Renders one page per home for a pager built on RecyclerView.Adapter. Each page shows the home's
 * name, its background image, a one-line address and a services badge. The list comes in through
 * the constructor, and binding indexes into it by position. The background URL may be one that
 * MyHomeViewModel filled in from config. The badge text and its colour are chosen from whether the
 * home has any services.
 */
package uz.maroqand.asakamobile.ui.my_home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.databinding.ItemMyHomeInfoBinding
import uz.maroqand.asakamobile.util.ViewUtils

class HomeInfoViewPagerAdapter(private var homeList: List<MyHome>) :
    RecyclerView.Adapter<HomeInfoViewPagerAdapter.VH>() {


    inner class VH(private val binding: ItemMyHomeInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The address is built by concatenating strings, which this lint check would otherwise
         * flag.
         */
        @SuppressLint("SetTextI18n")
        fun initView(home: MyHome) {
            binding.tvHouseName.text = home.name
            // backgroundUrl can be an empty string when config has no image for the home, and
            // Glide is given it unchanged.
            Glide.with(binding.root.context)
                .load(home.backgroundUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(12))
                    )
                ).into(binding.imgHomeBackground)
            // Joins four parts with commas, e.g. region "Tashkent", district "Yunusobod", street
            // "Amir Temur", house "5" give "Tashkent, Yunusobod, Amir Temur, 5".
            binding.tvAddress.setText("${home.region}, ${home.district}, ${home.street}, ${home.house}")
            if (home.services.isNotEmpty()) {
                binding.tvServiceCount.text =
                    binding.root.context.getString(R.string.text_services_count, home.services.size.toString())
                binding.tvServiceCount.setBackgroundResource(R.drawable.bg_rounded_green_6)
            } else {
                // Both branches set the text and the background. A recycled page that once had
                // services therefore loses the green badge.
                binding.tvServiceCount.text =
                    binding.root.context.getString(R.string.text_no_services)
                binding.tvServiceCount.setBackgroundResource(R.drawable.bg_rounded_gray_6)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(
        ItemMyHomeInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = homeList.size
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(homeList[position])
    }
}
