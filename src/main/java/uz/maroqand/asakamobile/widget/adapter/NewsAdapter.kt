/*
 * Shows news cards, optionally followed by one tile that leads to all news. setNewsList wraps each
 * News in an ItemNews entry and, when showAllNews is set, appends a single ItemAllNews.
 * getItemViewType reads each entry's type, onCreateViewHolder picks the layout from it, and
 * onBindViewHolder hands the entry to the matching holder. Taps go either to onNewsItemClick with
 * the story or to onAllNewsClick, which does nothing by default.
 */
package uz.maroqand.asakamobile.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.databinding.ItemHomeAllDepositsBinding
import uz.maroqand.asakamobile.databinding.ItemNewsBinding
import uz.maroqand.asakamobile.util.ViewUtils

class NewsAdapter(private val context: Context,
                  private val showAllNews : Boolean,
                  private val onNewsItemClick: (newsItem : News)->Unit,
                  private val onAllNewsClick: () -> Unit = {}) : RecyclerView.Adapter<NewsAdapter.VH>() {

    // Holds the rows in display order, and adapter positions index straight into it.
    private val mItemsList = ArrayList<Item>()

    // Both row kinds share this contract so one list can mix stories and the all-news tile. The
    // getType values also serve as the RecyclerView view types.
    interface Item{
        companion object {
            const val ITEM_NEWS = 1
            const val ITEM_ALL_NEWS = 2
        }

        fun getType() : Int
    }

    // Entries are added after whatever the list already holds. For example, with three stories and
    // showAllNews true, this adds three ItemNews and then one ItemAllNews.
    fun setNewsList(newsList: List<News>){
        for (news in newsList){
            mItemsList.add(ItemNews(news))
        }
        if (showAllNews)
            mItemsList.add(ItemAllNews())
        notifyItemRangeChanged(0, mItemsList.size)
    }

    override fun getItemViewType(position: Int): Int {
        return mItemsList[position].getType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any other view type inflates the all-news tile.
        return if (viewType == Item.ITEM_NEWS){
            val binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsViewHolder(binding)
        } else{
            val binding = ItemHomeAllDepositsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AllNewsViewHolder(binding)
        }
    }

    // This common base lets onCreateViewHolder return either holder and lets onBindViewHolder call
    // initView without knowing which one it has.
    abstract class VH(binding : ViewBinding) : RecyclerView.ViewHolder(binding.root){
        abstract fun initView(item: Item)
    }

    inner class ItemNews(val newsItem: News) : Item{
        override fun getType(): Int {
            return Item.ITEM_NEWS
        }
    }

    inner class ItemAllNews(): Item{
        override fun getType(): Int {
            return Item.ITEM_ALL_NEWS
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    inner class NewsViewHolder(private val binding: ItemNewsBinding) : VH(binding){
        override fun initView(item: Item) {
            // If this holder is bound with the other row kind, it returns early and leaves the
            // view untouched.
            if (item !is ItemNews){
                return
            }

            val newsItem = item.newsItem

            binding.root.setOnClickListener {
                onNewsItemClick(newsItem)
            }

            binding.txtTypeNews.visibility = View.VISIBLE

            // The image is centre-cropped first and then rounded, with the corner radius taken
            // from ViewUtils.getPx(16). The placeholder shows until the image loads.
            Glide.with(context)
                .load(newsItem.image)
                .placeholder(R.drawable.ic_news_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(16))))
                .into(binding.imgNews)

            binding.txtTitleNews.visibility = View.VISIBLE
            binding.txtTitleNews.text = newsItem.title
        }
    }

    inner class AllNewsViewHolder(private val binding: ItemHomeAllDepositsBinding) : VH(binding){
        override fun initView(item: Item) {
            if (item !is ItemAllNews)
                return

            // The tile reuses the all-deposits layout, with the news title and icon put into it.
            binding.tvTitle.text = context.getString(R.string.title_all_news)
            binding.imgIcon.setImageResource(R.drawable.ic_news_white)

            binding.root.setOnClickListener {
                onAllNewsClick()
            }
        }
    }
}
