/*
 * Shows a filtered expense breakdown: a date range, a total amount, a category list and a pie
 * chart of category amounts. In onCreate the fragment registers itself as the view model's
 * navigator and hands over the filter params from its navigation arguments. After the view is
 * created it observes the view model's LiveData, and each category update refills the list adapter
 * and rebuilds the chart. Back requests from the toolbar, and from the lambda given to the
 * progress display, go through viewModel.onBackClicked, which can call navigateBack to pop the
 * back stack.
 */
package uz.maroqand.asakamobile.ui.history.graph

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.databinding.FragmentFilteredHistoryGraphBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.adapter.HistoryExpensesListAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.PieChart
import uz.maroqand.asakamobile.widget.Slice

class FilteredHistoryGraphFragment: BaseFragment<FragmentFilteredHistoryGraphBinding, FilteredHistoryGraphViewModel>(
    FragmentFilteredHistoryGraphBinding::inflate,
    FilteredHistoryGraphViewModel::class.java
), FilteredHistoryGraphNavigation {

    /**
     * Read lazily from the fragment's arguments bundle on first access, so a missing or null
     * filterParams fails there with IllegalArgumentException.
     */
    private val args: FilteredHistoryGraphFragmentArgs by navArgs()
    /**
     * Must be assigned by initAdapter before setMccCategories runs, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExpensesAdapter: HistoryExpensesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so it runs once per fragment instance and not again when only the view
        // is recreated. Navigator and filter params are set first so they are in place when
        // onFirstViewAttach runs.
        viewModel.run {
            setNavigator(this@FilteredHistoryGraphFragment)
            setFilterParams(args.filterParams)
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar top and navigation bar bottom so content stays clear of
        // the system bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(0, statusBarInset, 0, navigationBarInset)
            insets
        }

        // initView must come before initObserve, because the category observer uses
        // mExpensesAdapter, which initAdapter creates.
        initView()
        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setMccCategories, ::setMccCategories)
        initLiveData(viewModel.setDateRange) { setDateRange(it.first, it.second) }
        initLiveData(viewModel.setTotalAmount, ::setTotalAmount)
        initLiveData(viewModel.showProgressDialog) { showBaseProgress(it) { viewModel.onBackClicked() } }
    }

    private fun setMccCategories(mccCategories: List<MccCategory>) {
        mExpensesAdapter.updateList(mccCategories)
        setChart(mccCategories)
    }

    /**
     * Both values are epoch milliseconds. Each is formatted as day.month.four-digit-year in the
     * default time zone and joined with " - ".
     */
    private fun setDateRange(startDate: Long, endDate: Long) {
        binding.txtDate.text = "${
            SimpleDateFormat("dd.MM.yyyy").format(startDate)
        } - ${
            SimpleDateFormat("dd.MM.yyyy").format(endDate)
        }"
    }

    private fun setTotalAmount(totalAmount: Long) {
        // The formatted balance fills the placeholder of the format_amount_sums string resource.
        binding.txtTotalExpense.text = resources.getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(totalAmount))
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }
        initAdapter()
    }

    internal fun initAdapter() {
        mExpensesAdapter = HistoryExpensesListAdapter()

        // setup rv
        binding.rvExpenses.layoutManager = LinearLayoutManager(requireContext())
        binding.rvExpenses.adapter = mExpensesAdapter
    }

    private fun setChart(mccCategories: List<MccCategory>) {
        // A new PieChart is built on every category update and replaces the one shown before.
        val pieChart = PieChart(
            slices = provideSlices(mccCategories),
            padding = 0f,
            dotSize = ViewUtils.getPx(18).toFloat()
        ).build()
        binding.viewChart.setPieChart(pieChart)
    }

    private fun provideSlices(list: List<MccCategory>): ArrayList<Slice> {
        val arrayList = arrayListOf<Slice>()
        list.forEach {
            // Categories with a null amount get no slice, though they still reach the list
            // adapter.
            if (it.amount != null) {
                // Color.parseColor throws IllegalArgumentException if the color string is not a
                // recognised color.
                arrayList.add(Slice(it.amount!!.toFloat(), Color.parseColor(it.color)))
            }
        }

        // If the list is empty or every amount is null, one transparent slice of weight 1 is
        // added, so the chart still gets a slice but draws nothing visible.
        if (arrayList.isEmpty()) {
            arrayList.add(Slice(1f, resources.getColor(android.R.color.transparent)))
        }

        return arrayList
    }

}
