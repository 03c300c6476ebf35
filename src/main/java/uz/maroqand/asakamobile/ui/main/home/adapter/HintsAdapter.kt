/*
 * Shows a fixed list of hints as preview tiles, each with an image, a name and a watched or
 * unwatched look. The list and click callback come in through the constructor and no method
 * replaces them, so showing a different list needs a new adapter. Tapping a tile passes its Hint
 * to onItemClick.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.hints.Hint
import uz.maroqand.asakamobile.databinding.ItemHintBinding
import uz.maroqand.asakamobile.util.ViewUtils

class HintsAdapter(
    private val hintList: List<Hint>,
    private var onItemClick: (Hint) -> Unit = {}
) :
    RecyclerView.Adapter<HintsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(hintList[position])
        // The listener reads hintList at the position captured in this bind, so it returns the
        // hint that was bound to this view.
        holder.itemView.setOnClickListener {
            onItemClick(hintList[position])
        }
    }

    override fun getItemCount(): Int {
        return hintList.size
    }

    inner class ViewHolder(private val binding: ItemHintBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: Hint) {
            Glide.with(binding.root.context)
                .load(item.previewImage)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(8))
                    )
                )
                .into(binding.imgPreview)
            binding.tvTitle.text = item.name

            // Both branches set the stroke and the foreground, so a recycled view never keeps the
            // watched overlay from a previous hint.
            if (item.isWatched) {
                binding.layoutIsWatchedStroke.setBackgroundResource(R.drawable.stroke_hint_is_watched)
                binding.imgPreview.foreground = AppCompatResources.getDrawable(
                    binding.root.context, R.drawable.bg_hint_is_watched
                )
            } else {
                binding.layoutIsWatchedStroke.setBackgroundResource(R.drawable.stroke_hint_not_watched)
                binding.imgPreview.foreground = null
            }
        }
    }
}
