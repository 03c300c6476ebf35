/*
 * Shows FAQ categories as a row of labels, giving selected categories a different background and
 * naming each one in the current language. setAppVersionList and setLang only store values and do
 * not notify, so rows pick up those changes on their next bind. updateList refills the stored list
 * and redraws every row. A click passes the bound category and the holder's position to
 * onFaqItemClick.
 */
package uz.maroqand.asakamobile.ui.demo.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity
import uz.maroqand.asakamobile.databinding.ItemFaqCategoryBinding

class FaqCategoriesAdapter : RecyclerView.Adapter<FaqCategoriesAdapter.ViewHolder>() {
    private var mFaqList: MutableList<FaqCategoryEntity> = mutableListOf()

    private var lang = "ru"

    /**
     * The default ignores both values; a caller assigns a handler to react to a tapped category.
     */
    var onFaqItemClick: (item: FaqCategoryEntity, position: Int) -> Unit =
        { item: FaqCategoryEntity, pos: Int ->
        }

    fun setAppVersionList(list: List<FaqCategoryEntity>) {
        // The adapter keeps its own copy, so updateList later clears and refills this copy rather
        // than the caller's list.
        this.mFaqList = list.toMutableList()
    }

    fun setLang(lang: String) {
        this.lang = lang
    }

    fun updateList(newList: List<FaqCategoryEntity>) {
        // The existing list is cleared and refilled rather than replaced, so the list object set
        // by setAppVersionList stays in use.
        mFaqList.clear()
        mFaqList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFaqCategoryBinding = ItemFaqCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (this.mFaqList.isEmpty()) {
            return 0
        }
        return mFaqList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mFaqList[position])
    }

    inner class ViewHolder(private val binding: ItemFaqCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var mFaqItem: FaqCategoryEntity

        init {
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is read at click time, so it follows moves since the
                // bind, and it is RecyclerView.NO_POSITION when the holder is no longer bound.
                onFaqItemClick(mFaqItem, absoluteAdapterPosition)
            }
        }

        fun onBind(item: FaqCategoryEntity) {
            this.mFaqItem = item

            // Unselected categories get the gradient background, and selected ones get the red
            // background.
            if (!item.isSelected) {
                binding.viewCategory.setBackgroundResource(R.drawable.bg_rounded_gradient_10)
            } else {
                binding.viewCategory.setBackgroundResource(R.drawable.bg_rounded_red_40)
            }
            // Nothing is set first here, so an unlisted lang leaves the text from an earlier bind
            // or from the layout.
            when (lang) {
                "ru" -> binding.viewCategory.text = item.name.ru
                "uz" -> binding.viewCategory.text = item.name.uz
                "uzc" -> binding.viewCategory.text = item.name.uzc
                "en" -> binding.viewCategory.text = item.name.en
            }

        }
    }
}
