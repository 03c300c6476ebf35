/*
 * Shows news in a RecyclerView as one flat list of typed rows: date headers, news cards, dividers
 * after each card, and an optional trailing progress row. makeItems turns a batch of news into
 * rows. updateItemList runs it on an emptied list to replace everything, while addNews runs it
 * against the rows already shown to append a page. getItemViewType passes each row's type constant
 * to onCreateViewHolder, and onBindViewHolder hands the row to that holder's initView. Rows are
 * inner classes so ItemDate can read context for its today and yesterday labels.
 */
package uz.maroqand.asakamobile.ui.news.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionDividerBinding
import uz.maroqand.asakamobile.databinding.ItemNewsListBinding
import uz.maroqand.asakamobile.databinding.ItemProgressBinding
import uz.maroqand.asakamobile.util.RoundedCornersTransformation
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * context serves both the Glide loads and the date label strings; onNewsItemCLick receives the
 * News of the tapped card.
 */
class NewsListAdapter(
    private val context: Context,
    private val onNewsItemCLick: (News) -> Unit
) : RecyclerView.Adapter<NewsListAdapter.VH>() {

    /**
     * Backs every adapter position; each mutation below is paired with a notify call so
     * RecyclerView positions stay in step with it.
     */
    private var itemsList = mutableListOf<Item>()

    /**
     * Because the list is cleared first, makeItems sees it empty and always starts the new rows
     * with a header for the first news item.
     */
    fun updateItemList(newList: List<News>) {
        itemsList.clear()
        itemsList.addAll(makeItems(newList))
        notifyDataSetChanged()
    }

    /**
     * makeItems runs while the old rows are still present, so the first new item is compared with
     * the last header already shown. A null or empty list changes nothing. With 10 rows and 6 new
     * ones, positionStart is 9 and itemCount is 16 - 1 - 9 = 6.
     */
    fun addNews(news: List<News>) {
        if (!news.isNullOrEmpty()) {
            val positionStart = itemsList.size - 1
            itemsList.addAll(makeItems(news))
            val itemCount = itemsList.size - 1 - positionStart
            notifyItemRangeInserted(positionStart, itemCount)
        }
    }

    /**
     * Hiding removes the last row only when it is the progress row, so a repeated hide leaves news
     * rows in place.
     */
    fun showBottomProgress(show: Boolean) {
        if (show) {
            itemsList.add(ItemProgress())
            notifyItemInserted(itemsList.size - 1)
        } else {
            if (!(itemsList[itemsList.size - 1] is ItemProgress)) return
            itemsList.removeAt(itemsList.size - 1)
            // After removeAt, the size equals the index the removed row had.
            notifyItemRemoved(itemsList.size)
        }
    }

    /**
     * viewType is a row's getType constant; any other value falls back to a date holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val vh: VH
        when (viewType) {
            Item.ITEM_NEWS -> {
                val binding =
                    ItemNewsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = NewsVH(binding)
            }
            Item.ITEM_DATE -> {
                val binding =
                    ItemHistoryDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = DateVH(binding)
            }
            Item.ITEM_DIVIDER -> {
                val binding =
                    ItemHistoryTransactionDividerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                vh = DividerVH(binding)
            }
            Item.ITEM_PROGRESS -> {
                val binding =
                    ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = ProgressVH(binding)
            }
            else -> {
                val binding =
                    ItemHistoryDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = DateVH(binding)
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Each holder's initView checks the row's class itself and ignores rows of another kind.
        holder.initView(itemsList[position])
    }

    override fun getItemCount(): Int {
        if (itemsList.isNullOrEmpty()) return 0
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemsList[position].getType()
    }

    // Builds news and divider items, inserting a date header whenever a news item falls before the current day
    private fun makeItems(news: List<News>): List<Item> {
        // Holds only this batch's rows; the caller decides whether they replace or extend
        // itemsList.
        val itemsListDiff = mutableListOf<Item>()
        // Midnight of the most recent header day in this batch; null until the first item sets it.
        var itemDateCal: Calendar? = null
        for (item in news) {
            // Items need a publish time: date is unwrapped with !! below, which throws on null.
            val date = item.publishAtLong?.let { Date(it) }
            if (itemDateCal == null) {
                itemDateCal = Calendar.getInstance()
                itemDateCal.time = item.publishAtLong?.let { Date(it) }
                itemDateCal[Calendar.HOUR_OF_DAY] = 0
                itemDateCal[Calendar.MINUTE] = 0
                itemDateCal[Calendar.SECOND] = 0
                if (itemsList.isNullOrEmpty()) {
                    itemsListDiff.add(ItemDate(date!!))
                } else {
                    // When appending, the loop scans back to the most recent existing date header.
                    // A new header is added only when the first new item falls before that
                    // header's day. No header found means no header is added.
                    for (i in itemsList.size - 1 downTo 0) {
                        if (itemsList[i].getType() == Item.ITEM_DATE) {
                            val itemDate = itemsList[i] as ItemDate
                            val headerDayCal = Calendar.getInstance()
                            headerDayCal.time = itemDate.date
                            headerDayCal[Calendar.HOUR_OF_DAY] = 0
                            headerDayCal[Calendar.MINUTE] = 0
                            headerDayCal[Calendar.SECOND] = 0
                            if (date!!.before(headerDayCal.time)) {
                                itemsListDiff.add(ItemDate(date!!))
                            }
                            break
                        }
                    }
                }
            } else {
                // A later item gets a header when it is earlier than midnight of the current
                // header day, and the baseline then moves to its own midnight. Example: baseline
                // at midnight of day 5, item at 18:30 on day 4 gets a header and the baseline
                // becomes midnight of day 4; a next item at 09:00 on day 4 is not before that, so
                // no header.
                if (date!!.before(itemDateCal.time)) {
                    itemDateCal.time = date
                    itemDateCal[Calendar.HOUR_OF_DAY] = 0
                    itemDateCal[Calendar.MINUTE] = 0
                    itemDateCal[Calendar.SECOND] = 0
                    itemsListDiff.add(ItemDate(date))
                }
            }
            // Every news row is followed by a divider, the last one included.
            itemsListDiff.add(ItemNews(item))
            itemsListDiff.add(ItemDivider())
        }
        return itemsListDiff
    }

    /**
     * Each row reports one of these constants, which doubles as its RecyclerView view type.
     */
    interface Item {
        fun getType(): Int
        companion object {
            const val ITEM_NEWS = 1
            const val ITEM_DATE = 2
            const val ITEM_DIVIDER = 3
            const val ITEM_PROGRESS = 4
        }
    }

    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class NewsVH(private val binding: ItemNewsListBinding) : VH(binding) {
        override fun initView(item: Item) {
            if(item !is ItemNews) return
            // The listener is set on each bind so a recycled card reports the news now bound to
            // it.
            binding.root.setOnClickListener {
                onNewsItemCLick(item.newsItem)
            }
            // Crops the image to fill the view, then rounds only its top corners; the placeholder
            // shows until the image arrives.
            Glide.with(context).load(item.newsItem.image)
                .placeholder(R.drawable.news_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            ViewUtils.getPx(16),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
                .into(binding.imgNews)
            binding.tvTitle.text = item.newsItem.title
            // Only hour and minute appear on the card; the day comes from the header above it.
            binding.tvTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.newsItem.publishAtLong)

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24; older
            // devices use the one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvContent.text = Html.fromHtml(item.newsItem.content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                binding.tvContent.text = Html.fromHtml(item.newsItem.content)
            }
        }
    }

    inner class DateVH(private val binding: ItemHistoryDateBinding) : VH(binding) {
        override fun initView(item: Item) {
            if(item !is ItemDate) return
            binding.tvDate.text = item.dateString
        }
    }

    /**
     * Divider and progress rows have fixed layouts, so binding them does nothing.
     */
    inner class DividerVH(private val binding: ItemHistoryTransactionDividerBinding): VH(binding) {
        override fun initView(item: Item) {

        }
    }

    inner class ProgressVH(binding: ItemProgressBinding) : VH(binding) {
        override fun initView(item: Item) {

        }
    }

    inner class ItemNews(val newsItem: News) : Item {
        override fun getType(): Int {
            return Item.ITEM_NEWS
        }
    }

    /**
     * date keeps the item's full timestamp, not midnight. dateString is computed once at
     * construction, so "today" and "yesterday" refer to when the row was built, not when it is
     * shown.
     */
    inner class ItemDate(val date: Date) : Item {
        var dateString = ""
        init {
            val today = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val itemDate = Calendar.getInstance()
            itemDate.timeInMillis = date.time
            // The year and DAY_OF_YEAR are compared with today's and yesterday's, so 31 Dec seen on
            // 1 Jan reads "yesterday".
            dateString = if (today[Calendar.YEAR] == itemDate[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == itemDate[Calendar.DAY_OF_YEAR]) {
                context.resources.getString(R.string.txt_today)
            } else if (yesterday[Calendar.YEAR] == itemDate[Calendar.YEAR] && yesterday[Calendar.DAY_OF_YEAR] == itemDate[Calendar.DAY_OF_YEAR]) {
                context.resources.getString(R.string.txt_yesterday)
            } else {
                // Older dates show day, short month name and year in the device locale.
                val format = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                format.format(date)
            }
        }

        override fun getType(): Int {
            return Item.ITEM_DATE
        }
    }

    inner class ItemDivider : Item {
        override fun getType(): Int {
            return Item.ITEM_DIVIDER
        }
    }

    inner class ItemProgress : Item {
        override fun getType(): Int {
            return Item.ITEM_PROGRESS
        }
    }

}
