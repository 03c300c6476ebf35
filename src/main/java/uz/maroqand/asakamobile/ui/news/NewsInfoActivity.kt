/*
 * Shows one news item in full. onCreate stores the item passed in the launching intent, and
 * initView sets up the fullscreen layout and the back button. setNewsInfo then fills in the image,
 * HTML body, title and reformatted publish date, so the item field must be set before initView
 * runs.
 */
package uz.maroqand.asakamobile.ui.news

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.databinding.ActivityNewsInfoBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class NewsInfoActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityNewsInfoBinding
    private var mNewsItem: News? = null
    /**
     * Both formats use HH, a 24-hour clock, so afternoon times keep that
     * distinction.
     */
    private var publishDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val itemDateFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launching intent must carry a News under NEWS_ITEM, because the non-null cast throws
        // if the extra is absent.
        mNewsItem = intent.getSerializableExtra("NEWS_ITEM") as News
        initView()
    }

    private fun initView() {
        binding.newsInfoRootLayout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        binding.btnToolbarBack.setOnClickListener { onBackPressed() }

        setNewsInfo()
    }

    private fun setNewsInfo() {
        Glide.with(this)
            .load(mNewsItem?.image)
            .into(binding.imgNews)

        // The overload that takes flags exists only from Android N, so older versions fall back to
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvNewsContent.text =
                Html.fromHtml(mNewsItem!!.content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvNewsContent.text = Html.fromHtml(mNewsItem?.content)
        }

        // Lets links inside the HTML body respond to taps.
        binding.tvNewsContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTitle.text = mNewsItem?.title
        // publishAt must match the yyyy-MM-dd HH:mm pattern; it is parsed and then written back as
        // day, full month name, year and time in the device locale.
        binding.tvDate.text = itemDateFormat.format(publishDateFormat.parse(mNewsItem?.publishAt!!)!!)
    }
}
