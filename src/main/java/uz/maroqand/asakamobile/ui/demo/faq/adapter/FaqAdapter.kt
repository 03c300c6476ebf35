/*
 * Shows FAQ entries in a RecyclerView, one row per entry, with the question text in the language
 * last passed in. setFaqList replaces the list and language together and redraws every row. Each
 * ViewHolder keeps the entry it last bound, so the click listener it sets once at creation hands
 * that entry to onFaqItemClick.
 */
package uz.maroqand.asakamobile.ui.demo.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.db.entity.FaqEntity
import uz.maroqand.asakamobile.databinding.ItemFaqBinding

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    private var mFaqList: MutableList<FaqEntity> = mutableListOf()
    /**
     * Recomputed only in setFaqList, so it is true until the first call.
     */
    private var mIsEmpty : Boolean = true

    private var lang = "ru"

    /**
     * The default does nothing; a caller assigns its own handler to react to row clicks.
     */
    var onFaqItemClick: (item: FaqEntity) -> Unit = {
    }

    fun setFaqList(list: List<FaqEntity>, lang: String) {
        this.lang = lang
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // rows.
        this.mFaqList = list.toMutableList()
        this.mIsEmpty = this.mFaqList.isEmpty()
        notifyDataSetChanged()
    }

    fun isEmpty() : Boolean{
        return mIsEmpty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFaqBinding = ItemFaqBinding.inflate(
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

    inner class ViewHolder(private val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var mFaqItem: FaqEntity

        /**
         * The listener is attached once per holder and reads mFaqItem at click time, so it always
         * reports the entry from the latest onBind.
         */
        init {
            binding.root.setOnClickListener {
                onFaqItemClick(mFaqItem)
            }
        }

        fun onBind(item: FaqEntity) {
            this.mFaqItem = item

            // The Russian question is set first, so a lang outside the four codes (for example
            // "de") still shows question.ru.
            binding.txtTitle.text = item.question.ru
            when (lang) {
                "uz" -> binding.txtTitle.text = item.question.uz
                "uzc" -> binding.txtTitle.text = item.question.uzc
                "ru" -> binding.txtTitle.text = item.question.ru
                "en" -> binding.txtTitle.text = item.question.en
            }

        }
    }
}
