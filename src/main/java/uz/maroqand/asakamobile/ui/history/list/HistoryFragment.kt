/*
 * Shows the history one month per page in a ViewPager2, under a top bar with totals, date period
 * and a daily bar graph, and tabs that switch between expenses and incomes. The fragment only
 * forwards clicks, page changes, tab changes and the calendar result to HistoryViewModel, and
 * draws what that model emits through LiveData. The model calls back through HistoryNavigation to
 * open the filter, MCC graph, calendar or filtered history, or to close the activity. Each page
 * fragment pushes its own totals to the same model, so the top bar follows the page in view.
 */
package uz.maroqand.asakamobile.ui.history.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.databinding.FragmentHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.ui.history.adapter.HistoryBarGraphAdapter
import uz.maroqand.asakamobile.ui.history.adapter.HistoryPagerAdapter
import uz.maroqand.asakamobile.ui.history.filter.HistoryFilterFragment
import uz.maroqand.asakamobile.util.DateUtils

/**
 * navHistory: the history by month, a page per month, with the month's totals and daily bar
 * graph on top, expenses or incomes, and the way to the filter, the MCC graph and the calendar.
 */
class HistoryFragment :
    BaseFragment<FragmentHistoryBinding, HistoryViewModel>(
        FragmentHistoryBinding::inflate,
        HistoryViewModel::class.java
    ), HistoryNavigation {

    /**
     * Created in onViewCreated, because it belongs to one view and onViewCreated can run several
     * times for this fragment.
     */
    private lateinit var mPagerAdapter: HistoryPagerAdapter
    private val mBarGraphAdapter = HistoryBarGraphAdapter()
    /**
     * Kept on the fragment. Its size gives the page count and the valid positions that
     * setViewPagerPos may move to.
     */
    private var mMonths: List<Month> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the range picked on the calendar
        // screen is delivered once this fragment is STARTED again. A key missing from the bundle
        // reads as 0.
        setFragmentResultListener(REQUEST_KEY_CALENDAR) { _, bundle ->
            viewModel.onCalendarDateRangeSelected(bundle.getLong("ARG_START_DATE"), bundle.getLong("ARG_END_DATE"))
        }
        // The navigator is set before onFirstViewAttach runs, so the model has its
        // HistoryNavigation in place during that call.
        viewModel.setNavigator(this)
        // Observed with the fragment as owner rather than its view, so errors arrive even while no
        // view exists.
        viewModel.showError.observe(this) { showBaseError(it.msg, it.msgId) }
        // onCreate runs once per fragment instance, not on each view rebuild, so start-up work is
        // not repeated when coming back from another screen.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.roundedCornersLayout2)
        mPagerAdapter = HistoryPagerAdapter(this)
        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each selected page first saves its position, then asks its page fragment to push its
            // totals to the top bar. The tag "f" plus position is how FragmentStateAdapter tags
            // pages when item ids equal positions. A page not created yet gives null and reports
            // from its own onResume instead.
            override fun onPageSelected(position: Int) {
                viewModel.saveLastPagerPos(position)
                viewModel.onPageScrolled()
                (childFragmentManager.findFragmentByTag("f$position") as? HistoryTabItemFragment)?.reportTopBar()
            }
        })
        // A horizontal list that holds the bars of the month's daily amounts.
        binding.rvBarGraph.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBarGraph.adapter = mBarGraphAdapter
        // Height and width are still 0 before the first layout pass, so they are read in a posted
        // block. setBarGraphData passes them again on every update.
        binding.rvBarGraph.post {
            if (view != null) mBarGraphAdapter.setLayoutSizes(binding.rvBarGraph.height, binding.rvBarGraph.width)
        }

        // The tabs are added before the listener is attached, so selecting the first tab while
        // adding it does not call onTypeChanged.
        binding.tabHistory.addTab(binding.tabHistory.newTab().setText(R.string.title_expenses))
        binding.tabHistory.addTab(binding.tabHistory.newTab().setText(R.string.title_income))
        binding.tabHistory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 maps to expenses and any other position to incomes, so the tab order
                // here must match. For example, position 1 sends CATEGORY_INCOMES.
                viewModel.onTypeChanged(
                    if (tab.position == 0) HistoryTabItemViewModel.CATEGORY_EXPENSES else HistoryTabItemViewModel.CATEGORY_INCOMES
                )
            }

            // Reselecting the current tab does nothing. The type changes only on an actual switch.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.btnToolbarBack.setOnClickListener { viewModel.onBackPressed() }
        binding.fabSearch.setOnClickListener { viewModel.onFabClicked() }
        binding.btnGraph.setOnClickListener { viewModel.onPieGraphClicked() }
        binding.tvDatePeriod.setOnClickListener { viewModel.onTvDatePeriodClicked() }
        // The arrows only report the click. The model decides which page to show next.
        binding.btnGraphNextMonth.setOnClickListener { viewModel.onNextMonthClicked() }
        binding.btnGraphPrevMonth.setOnClickListener { viewModel.onPrevMonthClicked() }

        initObserve()
    }

    private fun initObserve() {
        viewModel.setMonths.initLiveData {
            // The month list is built from the pair's first and second values and replaces the
            // adapter's pages.
            mMonths = DateUtils.getTransactionMonths(requireContext(), it.first, it.second)
            // The pages are set before the jump so the pager already has its items. With no months
            // the index is -1, and ViewPager2 ignores a move on an empty adapter.
            mPagerAdapter.setMonths(mMonths)
            // The newest month first, unless a page was open before.
            binding.viewPager.setCurrentItem(mMonths.size - 1, false)
            // Runs after the default jump, so a position the model sends back through
            // setViewPagerPos wins over the newest month.
            viewModel.getLastPagerPos()
        }
        viewModel.setViewPagerPos.initLiveData {
            // Positions outside the current month list are dropped. For example, a stored position
            // 5 with only 3 months leaves the pager where it is.
            if (it.viewPagerPos in mMonths.indices) binding.viewPager.setCurrentItem(it.viewPagerPos, it.smoothScroll)
        }
        viewModel.setTotalMoney.initLiveData {
            binding.tvTotalAmountUzs.text = it.first
            binding.tvTotalAmountUsd.text = it.second
        }
        viewModel.setDatePeriod.initLiveData { binding.tvDatePeriod.text = it }
        viewModel.setBarGraphData.initLiveData {
            // Sizes go along with every data set, because the posted read in onViewCreated may not
            // have run yet.
            mBarGraphAdapter.setLayoutSizes(binding.rvBarGraph.height, binding.rvBarGraph.width)
            mBarGraphAdapter.setDailyMoneyAmounts(it)
        }
        viewModel.showProgressLoader.initLiveData {
            binding.pbLoader.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Search, graph and the period picker are switched together. The month arrows and the tabs
        // are not touched.
        viewModel.setExtraButtonsEnabled.initLiveData {
            binding.fabSearch.isEnabled = it
            binding.btnGraph.isEnabled = it
            binding.tvDatePeriod.isEnabled = it
        }
        viewModel.showProgressDialog.initLiveData { showBaseProgress(it) }
    }

    override fun navigateToFilter() {
        // These navigation callbacks are called by the model. findNavController throws if this
        // fragment is not in a NavHost.
        findNavController().navigate(
            HistoryFragmentDirections.actionNavHistoryToNavHistoryFilter(HistoryFilterFragment.FILTER_TYPE_DEFAULT)
        )
    }

    override fun navigateToMccGraph() {
        findNavController().navigate(HistoryFragmentDirections.actionNavHistoryToNavMccGraph())
    }

    override fun openCalendarDateRangePicker() {
        // The request key travels with the route, so the calendar can return its range under the
        // key that onCreate listens on.
        findNavController().navigate(HistoryFragmentDirections.actionNavHistoryToNavCalendar(REQUEST_KEY_CALENDAR))
    }

    override fun finishActivity() {
        // Closes the whole hosting activity, not just this screen.
        requireActivity().finish()
    }

    override fun navigateToFilteredHistory(filterParams: FilterParams) {
        findNavController().navigate(HistoryFragmentDirections.actionNavHistoryToNavFilteredHistory(filterParams))
    }

    companion object {
        /**
         * Used by both the result listener and the calendar route, so the two always match.
         */
        private const val REQUEST_KEY_CALENDAR = "REQUEST_KEY_HISTORY_CALENDAR"
    }
}
