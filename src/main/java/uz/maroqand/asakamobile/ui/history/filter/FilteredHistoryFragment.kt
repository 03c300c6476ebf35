/*
 * Shows the history that matches a FilterParams passed in the fragment arguments, split into tabs
 * of a view pager. It pops itself off the navigation stack when its view model asks. onCreate
 * hands the view model this fragment as navigator, together with the filter. onViewCreated builds
 * the pager once the view model's initViewPager delivers the filter, then calls onFirstViewAttach.
 */
package uz.maroqand.asakamobile.ui.history.filter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentFilteredHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.ui.history.adapter.FilteredPagerAdapter

/**
 * navFilteredHistory: the history under the filter (argument filterParams), in an expenses and
 * an incomes tab.
 */
class FilteredHistoryFragment :
    BaseFragment<FragmentFilteredHistoryBinding, FilteredHistoryViewModel>(
        FragmentFilteredHistoryBinding::inflate,
        FilteredHistoryViewModel::class.java
    ), FilteredHistoryNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // The argument must be present and be a FilterParams: requireArguments throws when there
        // are no arguments, and the non-null cast throws when the value is missing or of another
        // type.
        viewModel.setFilterParams(requireArguments().getSerializable("filterParams") as FilterParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.root, true)
        binding.btnToolbarBack.setOnClickListener { viewModel.onBackClicked() }
        viewModel.initViewPager.initLiveData { filterParams ->
            // Page 0 is expenses, page 1 incomes, as FilteredPagerAdapter makes them.
            binding.viewPagerHistory.adapter = FilteredPagerAdapter(
                childFragmentManager,
                arrayOf(getString(R.string.title_expenses), getString(R.string.title_income)),
                filterParams
            )
            binding.tabHistory.setupWithViewPager(binding.viewPagerHistory)
        }
        viewModel.onFirstViewAttach()
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }
}
