/*
 * Shows one month of an account's history as a list, with a progress bar and an empty-page
 * message. onCreate hands the fragment's arguments to the view model before any view exists.
 * onViewCreated attaches the list to one adapter and observes two streams: one drives the progress
 * bar, the other carries the history and its type.
 */
package uz.maroqand.asakamobile.ui.account.history.history_fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentAccountHistoryBinding
import uz.maroqand.asakamobile.ui.account.adapters.AccountHistoryAdapter
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

/**
 * One month (argument EXTRA_MONTH) of an account's history, of the type the history screen shows.
 */
class AccountHistoryFragment :
    BaseFragment<FragmentAccountHistoryBinding, AccountHistoryFragmentViewModel>(
        FragmentAccountHistoryBinding::inflate,
        AccountHistoryFragmentViewModel::class.java
    ) {

    /**
     * The adapter belongs to the fragment, not the view, so it outlives view recreation and is
     * attached again in every onViewCreated.
     */
    private val mAdapter = AccountHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was added without a Bundle.
        viewModel.setup(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvAccountHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAccountHistory.adapter = mAdapter

        viewModel.setVisibleProgressLiveDate.initLiveData {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.setAccountHistoryLiveDate.initLiveData {
            mAdapter.updateList(it.accountHistory)
            val empty = it.accountHistory.isEmpty()
            binding.viewEmptyPage.visibility = if (empty) View.VISIBLE else View.GONE
            binding.rvAccountHistory.visibility = if (empty) View.GONE else View.VISIBLE
            // "Credit" is what the expenses button selects.
            binding.tvEmpty.setText(
                if (it.type == "Credit") R.string.empty_account_history_expense else R.string.empty_account_history_income
            )
        }
    }
}
