/*
 * Hosts a tabbed pager of pages built by NewsPagerAdapter, shaped by two intent extras read in
 * onCreate. A "DEMO" activity type gets one news page with a plain title and no tabs or settings
 * button. Any other type gets two pages, notifications then news, with tabs. Both extras must be
 * read before initViewPager runs, since it branches on them.
 */
package uz.maroqand.asakamobile.ui.news

import android.os.Bundle
import android.view.View

import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityNewsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.news.adapter.NewsPagerAdapter

class NewsActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityNewsBinding
    private lateinit var mActivityType: String
    private var mPageTitles: Array<String> = arrayOf()
    private var mShowNewsFirst = false

    private var mAdapter: NewsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is required: if it is absent, the !! throws a NullPointerException and the
        // screen fails to open.
        mActivityType = intent.getStringExtra("EXTRA_ACTIVITY_TYPE")!!

        mShowNewsFirst = intent.getBooleanExtra("EXTRA_SHOW_NEWS_FIRST", false)

        initView()
        initViewPager()
    }

    private fun initView() {

        binding.btnToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // The settings of the notifications that this screen lists.
        binding.btnSettings.setOnClickListener {
            Navigator.startNotificationSettingActivity(this)
        }

    }

    private fun initViewPager() {

        if (mActivityType == "DEMO") {
            mPageTitles = arrayOf(getString(R.string.title_news_page))

            binding.tvTitle.visibility = View.VISIBLE
            binding.btnSettings.visibility = View.GONE
            binding.tabNews.visibility = View.GONE
        } else {
            mPageTitles = arrayOf(
                    getString(R.string.title_activity_notifications),
                    getString(R.string.title_news_page)
            )

            binding.tvTitle.visibility = View.GONE
            binding.btnSettings.visibility = View.VISIBLE
            binding.tabNews.visibility = View.VISIBLE

        }

        // mPageTitles must already be filled by the branch above, because the adapter is built
        // from it here.
        mAdapter = NewsPagerAdapter(supportFragmentManager, mPageTitles)

        binding.viewPagerNews.adapter = mAdapter
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to run after the
        // adapter is attached.
        binding.tabNews.setupWithViewPager(binding.viewPagerNews)

        // Index 1 is the news page only in the two-page layout. The DEMO layout has just index 0.
        binding.viewPagerNews.currentItem = if (mShowNewsFirst) 1 else 0

    }

}
