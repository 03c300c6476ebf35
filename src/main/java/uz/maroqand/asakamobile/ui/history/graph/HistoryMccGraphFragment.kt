/*
 * Shows spending for one month at a time, broken down by category as a list and a pie chart, under
 * a tab strip of months bound to a pager. The view model drives the screen through LiveData. A
 * date range from setMonths builds the month list and the tabs. Selecting a tab sends that month
 * back through onMonthSelected, and the categories that come back fill both the list and the
 * chart. The fragment registers itself as the view model's navigator, so back and filter requests
 * come back through HistoryMccGraphNavigation.
 */
package uz.maroqand.asakamobile.ui.history.graph

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList
import java.util.Date
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.databinding.FragmentHistoryGraphBinding
import uz.maroqand.asakamobile.ui.account.adapters.AccountHistoryPagerAdapter
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.adapter.HistoryExpensesListAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.PieChart
import uz.maroqand.asakamobile.widget.Slice

class HistoryMccGraphFragment : BaseFragment<FragmentHistoryGraphBinding, HistoryMccGraphViewModel>(FragmentHistoryGraphBinding::inflate,HistoryMccGraphViewModel::class.java), HistoryMccGraphNavigation {
    private lateinit var mAdapter: AccountHistoryPagerAdapter
    private lateinit var mExpensesAdapter: HistoryExpensesListAdapter
    /**
     * Assigned only in setMonths; the tab listener and the mediator index it by tab position, so a
     * tab event before setMonths has run would throw an uninitialized-property exception.
     */
    private lateinit var mMonthList: List<Month>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onFirstViewAttach so that anything the view model triggers at start can
        // already reach the navigator and the error observer.
        viewModel.setNavigator(this)
        // Observed with the fragment as lifecycle owner, so this observer follows the fragment's
        // lifecycle rather than the view's.
        viewModel.showError.observe(this) { data ->
            showBaseError(msg = data.msg, msgId = data.msgId) {}
        }
        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status-bar height at the top and the navigation-bar height at the
        // bottom; the insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, inset ->
            val statusBar = inset.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBar = inset.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0,statusBar,0,navBar)
            inset
        }

        // Must run before initObserve, because the observers use mAdapter and mExpensesAdapter,
        // which are lateinit and created here.
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { viewModel.onBackClicked() }
        binding.fabSearch.setOnClickListener { viewModel.onFabSearchClicked() }
        initViewPager()
        initAdapter()
    }

    internal fun initViewPager() {
        mAdapter = AccountHistoryPagerAdapter(requireActivity())

        binding.viewPagerHistory.adapter = mAdapter
        binding.tabMonths.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected tab's text is restyled with the flag true, and onTabUnselected
                // reverts it with false.
                if (tab != null) tab.text =
                    AppUtils.getSpannableText(
                        requireContext(),
                        mMonthList[tab.position].monthName,
                        true
                    )
                // A null tab falls back to index 0, which still needs mMonthList to be non-empty.
                viewModel.onMonthSelected(mMonthList[tab?.position ?: 0])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) tab.text = AppUtils.getSpannableText(
                    requireContext(),
                    mMonthList[tab.position].monthName,
                    false
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val tabMargin = ViewUtils.getDp(24)
        binding.tabMonths.setPadding(tabMargin, 0, tabMargin, 0)
    }

    internal fun initAdapter() {
        mExpensesAdapter = HistoryExpensesListAdapter()
        binding.rvExpenses.layoutManager = LinearLayoutManager(requireContext())
        binding.rvExpenses.adapter = mExpensesAdapter
    }

    private fun initObserve() {
        initLiveData(viewModel.setVisibleProgress) {
            showBaseProgress(it) {}
        }
        initLiveData(viewModel.setTotalAmount) {
            setTotalAmount(it)
        }
        initLiveData(viewModel.setMonths) {
            setMonths(it.first, it.second)
        }
        initLiveData(viewModel.setMccCategories) {
            setMccCategories(it)
        }
    }

    private fun setTotalAmount(totalAmount: Long) {
        binding.txtTotalExpense.text = resources.getString(
            R.string.format_amount_sums,
            AppUtils.getFormattedBalance(totalAmount)
        )

    }

    /**
     * The pager gets the months first, then the mediator builds each tab's text from mMonthList.
     * The pager then jumps to the last month without animation. For a range that covers three
     * months, the list has size 3, so it jumps to index 2.
     */
    private fun setMonths(startDate: Date, endDate: Date) {
        mMonthList = DateUtils.getTransactionMonths(requireContext(), startDate, endDate)

        mAdapter.setMonths(mMonthList)
        TabLayoutMediator(binding.tabMonths, binding.viewPagerHistory) { tab, position ->
            tab.text =
                AppUtils.getSpannableText(requireContext(), mMonthList[position].monthName, false)
        }.attach()

        // After 100 ms the last tab is selected, which fires onTabSelected to style it and ask the
        // view model for that month; if no tab exists at that index, getTabAt returns null and
        // nothing is selected.
        binding.tabMonths.postDelayed({
            binding.tabMonths.getTabAt(mAdapter.itemCount - 1)?.select()
        }, 100)
        binding.viewPagerHistory.setCurrentItem(mMonthList.size - 1, false)
    }

    /**
     * The list and the chart are both fed from the same category list.
     */
    private fun setMccCategories(mccCategories: List<MccCategory>) {
        mExpensesAdapter.updateList(mccCategories)
        setChart(mccCategories)
    }

    /**
     * Passes the constant "FILTER_TYPE_MCC" as the filterType argument to the filter screen.
     */
    override fun navigateToFilter() {
        findNavController().navigate(
            HistoryMccGraphFragmentDirections.actionNavMccGraphToNavHistoryFilter(
                filterType = "FILTER_TYPE_MCC"
            )
        )
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun setChart(mccCategories: List<MccCategory>) {
        val slices = provideSlices(mccCategories)
        val pieChart = PieChart(slices, strokeSize = 0F, startDegree = ViewUtils.getPx(18).toFloat()).build()
        binding.viewChart.setPieChart(pieChart)
    }

    /**
     * Items with a null amount are skipped. Every other item becomes a slice weighted by its
     * amount and coloured by Color.parseColor, which throws on an unrecognised colour string. For
     * amounts 300, null and 100, it yields two slices of 300f and 100f. If nothing remains, a
     * single transparent slice of weight 1 is added, so the chart never receives an empty list.
     */
    private fun provideSlices(list: List<MccCategory>): ArrayList<Slice> {
        val slices = ArrayList<Slice>()
        for (item in list) {
            if (item.amount != null) {
                val slice = Slice(dataPoint = (item.amount ?: 0L).toFloat(), color = Color.parseColor(item.color))
                slices.add(slice)
            }
        }
        if (slices.isEmpty()) {
            slices.add(
                Slice(
                    1F,
                    resources.getColor(android.R.color.transparent)
                )
            )
        }

        return slices
    }

    companion object {

        /**
         * Returns a fragment with no arguments set.
         */
        fun newInstance(): HistoryMccGraphFragment {
            return HistoryMccGraphFragment()
        }
    }
}
