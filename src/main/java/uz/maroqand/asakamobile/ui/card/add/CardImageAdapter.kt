/*
 * Shows card background choices in a RecyclerView and reports taps through a replaceable listener.
 * Each holder binds one CardsBackground. An item with id -1 shows an add icon over a plain
 * drawable, while the others load their image through Glide and show a selection mark when
 * isSelected is true. A tap calls the listener first, then marks only the tapped item as selected
 * in the shared list and redraws every row.
 */
package uz.maroqand.asakamobile.ui.card.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.databinding.ItemCardImgBinding
import uz.maroqand.asakamobile.util.ViewUtils

class CardImageAdapter(
    private val mCardImageList: List<CardsBackground>): RecyclerView.Adapter<CardImageAdapter.CardDesignViewHolder>() {
    /**
     * A no-op by default, so taps before setOnCardImageItemClick only update the selection.
     */
    private var onCardImageItemClick: (CardsBackground) -> Unit = {}

    fun setOnCardImageItemClick(listener: (CardsBackground) -> Unit) {
        onCardImageItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardDesignViewHolder {
        val binding = ItemCardImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardDesignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardDesignViewHolder, position: Int) {
        holder.initView(mCardImageList[position])
    }

    override fun getItemCount(): Int {
        // Equals mCardImageList.size in both cases, since an empty list has size 0.
        return if (mCardImageList.isEmpty()) 0 else mCardImageList.size
    }

    inner class CardDesignViewHolder(private val binding: ItemCardImgBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind. Because holders are reused, the click handler acts on the item the row
         * currently shows.
         */
        private var mItem: CardsBackground? = null

        init {
            // Clears isSelected on every item before setting the tapped one, so one item stays
            // selected. notifyDataSetChanged redraws all rows because the previously selected
            // position is not tracked.
            binding.root.setOnClickListener {
                onCardImageItemClick(mItem!!)
                mCardImageList.forEach {
                    it.isSelected = false
                }
                mItem?.isSelected = true
                notifyDataSetChanged()
            }
        }

        fun initView(item: CardsBackground){
            mItem = item
            // An id of -1 marks the add entry, and its selection mark stays hidden even if
            // isSelected is true.
            if (item.id == -1) {
                // add item
                binding.imgAddIcon.visibility = View.VISIBLE
                binding.imgSelectedDesign.visibility = View.GONE
                binding.imgCardBackground.setImageResource(R.drawable.bg_rounded_white_gray_6)
            } else {
                binding.imgAddIcon.visibility = View.GONE
                binding.imgSelectedDesign.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                Glide
                    .with(binding.root.context)
                    .load(item.image)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
                    .into(binding.imgCardBackground)
            }
        }
    }

}
