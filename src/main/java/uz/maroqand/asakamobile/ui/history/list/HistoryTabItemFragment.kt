/*
 * Shows one month's transactions in a list and opens a detail dialog when one is tapped. Its
 * HistoryTabItemViewModel loads the data. Whenever that model has new totals, and again on resume
 * or when the pager selects this page, reportTopBar formats them and passes them to the
 * HistoryViewModel it shares with the parent fragment.
 */
package uz.maroqand.asakamobile.ui.history.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentHistoryTabItemBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.ShowHistoryTransactionInfoDialogCommand
import uz.maroqand.asakamobile.ui.history.adapter.HistoryTransactionsListAdapter
import uz.maroqand.asakamobile.util.AppUtils

/**
 * A month page of HistoryFragment: the month's transactions; its totals go to the history's top
 * bar.
 */
class HistoryTabItemFragment :
    BaseFragment<FragmentHistoryTabItemBinding, HistoryTabItemViewModel>(
        FragmentHistoryTabItemBinding::inflate,
        HistoryTabItemViewModel::class.java
    ) {

    private lateinit var historyViewModel: HistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the parent fragment's store, so all pages write to the one HistoryViewModel
        // of the history screen. requireParentFragment throws if this page is not nested in a
        // fragment.
        historyViewModel = ViewModelProvider(requireParentFragment())[HistoryViewModel::class.java]
        // setup needs EXTRA_MONTH and EXTRA_HISTORY_VIEWPAGER_POS. requireArguments throws when no
        // arguments were set.
        viewModel.setup(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HistoryTransactionsListAdapter(requireContext()) { viewModel.onTransactionClicked(it) }
        binding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTransactions.adapter = adapter

        viewModel.setTransactions.initLiveData {
            adapter.setTransactions(it)
            // The empty message shows only for an empty list. Otherwise it is hidden, even if a
            // previous load showed it.
            binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.tvEmpty.setText(R.string.you_have_no_history)
        }
        // The emitted value itself is unused: reportTopBar reads the latest one back from
        // setTopBarData.
        viewModel.setTopBarData.initLiveData { reportTopBar() }
        // Both dialog actions turn the tapped transaction into a Payment through the model. One
        // opens the favourite payment screen, the other the payment screen.
        viewModel.openTransactionInfoDialog.initLiveData { (transaction, details, isIncomes) ->
            ShowHistoryTransactionInfoDialogCommand().execute(
                requireContext(), transaction, details, isIncomes,
                { Navigator.startFavoritePaymentActivity(requireContext(), viewModel.toPayment(it)) },
                { Navigator.startPaymentActivity(requireContext(), viewModel.toPayment(it), false) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a page that was not yet created when the pager's page callback ran.
        reportTopBar()
    }

    /** Hands the month's totals to the top bar, which shows those of the page in view. */
    fun reportTopBar() {
        // Before the first load finishes there is no data, so nothing is sent.
        val data = viewModel.setTopBarData.value ?: return
        // Locale.ROOT keeps the digits and separators of the day.month.year text the same in every
        // app language.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        historyViewModel.setTopBarData(
            viewModel.position,
            AppUtils.formatTransactionAmount(requireContext(), data.totalUzs, "UZS", data.isIncomes),
            AppUtils.formatTransactionAmount(requireContext(), data.totalUsd, "USD", data.isIncomes),
            data.dailyAmounts,
            format.format(viewModel.startDate) + " - " + format.format(viewModel.endDate),
            viewModel.startDate,
            viewModel.endDate
        )
    }
}
