/*
 * Shows a paged news list driven by NewsViewModel, forwarding pull-to-refresh and end-of-scroll
 * events to it and rendering what its LiveData emits. setNews replaces the whole list and addNews
 * appends a further page. Three boolean streams drive the list's bottom loader, the refresh
 * spinner and the full-screen progress. The first load starts in onCreate through
 * onFirstViewAttach, before any view exists.
 */
package uz.maroqand.asakamobile.ui.news

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.databinding.FragmentNewsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.news.adapter.NewsListAdapter

class NewsFragment : BaseFragment<FragmentNewsBinding, NewsViewModel>(FragmentNewsBinding::inflate,
        NewsViewModel::class.java), NewsNavigation {

    private var mNewsAdapter: NewsListAdapter? = null

    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }

        const val PAGE_SIZE = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)

        // The fragment itself is the lifecycle owner here, not its view, because onCreate runs
        // before the view is created.
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }


        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(),
                        R.color.colorRed))
        // The spinner is not cleared here; it stops only when showRefreshProgress emits false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshNews()
        }

        initAdapter()
        // Observers attach after initAdapter, so emissions that reach mNewsAdapter find it set
        // instead of being dropped by the ?. calls.
        initObserve()
    }


    private fun initObserve() {
        initLiveData(viewModel.setNews) {
            setNews(it)
        }

        initLiveData(viewModel.addNews) {
            addNews(it)
        }

        initLiveData(viewModel.showBottomProgress) {
            showBottomProgress(it)
        }


        initLiveData(viewModel.showRefreshProgress) {
            showRefreshProgress(it)
        }

        initLiveData(viewModel.showProgressBar) {
            showBaseProgress(it) {}
        }
    }


    private fun setNews(news: List<News>) {
        // An empty result shows the empty-page view, and the empty list is still passed to the
        // adapter.
        binding.viewEmptyPage.visibility = if (news.isEmpty()) View.VISIBLE else View.GONE
        mNewsAdapter?.updateItemList(news)
    }

    private fun addNews(news: List<News>) {
        mNewsAdapter?.addNews(news)
    }

    private fun showBottomProgress(show: Boolean) {
        mNewsAdapter?.showBottomProgress(show)
    }

    private fun showRefreshProgress(show: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = show
    }


    private fun initAdapter() {
        val manager = LinearLayoutManager(requireContext())
        binding.rvNews.layoutManager = manager
        mNewsAdapter = NewsListAdapter(requireContext()) { news ->
            Navigator.startNewsInfoActivity(context, news)
        }
        binding.rvNews.adapter = mNewsAdapter

        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // For example, with itemCount 20, childCount 6 and first visible position 14, 6 +
                // 14 = 20 meets the condition and more news is requested. Each scroll callback
                // that still meets it calls loadMoreNews again.
                if (manager.itemCount <= (manager.childCount + manager.findFirstVisibleItemPosition())) {
                    //end of list
                    viewModel.loadMoreNews()
                }
            }
        })

    }
}
