/*
 * Shows one tab of filtered transaction history: a list, a heading, a total amount and an info
 * dialog for a tapped transaction. newInstance packs the filter parameters and an incomes flag
 * into the arguments. onCreate hands the flag to FilteredHistoryTabViewModel, registers the
 * fragment as its navigator and observes dialog, progress and error events. onViewCreated starts
 * the load and then subscribes to the adapter, heading, list and total data. Progress hides and
 * offsets the list and reveals a spinner, and animations reverse this once transactions arrive,
 * while the navigation callbacks start the favorite-save and payment screens.
 */
package uz.maroqand.asakamobile.ui.history.filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.databinding.FragmentFilteredExpensesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.ui.history.ShowHistoryTransactionInfoDialogCommand
import uz.maroqand.asakamobile.ui.history.adapter.HistoryTransactionsListAdapter
import uz.maroqand.asakamobile.util.AppUtils

class FilteredHistoryTabFragment :
    BaseFragment<FragmentFilteredExpensesBinding, FilteredHistoryTabViewModel>(
        FragmentFilteredExpensesBinding::inflate,
        FilteredHistoryTabViewModel::class.java
    ), FilteredHistoryTabNavigation {

    /**
     * Created when initTransactionsListAdapter emits and null until then, so the safe call in
     * setTransactions skips the update if data comes first.
     */
    private var mTransactionsListAdapter: HistoryTransactionsListAdapter? = null
    /**
     * Assigned at the end of onCreate, which runs before onViewCreated, so the adapter built from
     * the observer registered there finds it set.
     */
    private lateinit var mContext: Context

    companion object {

        /**
         * onViewCreated casts FILTER_PARAMS back to FilterParams, so instances need these argument
         * keys, and putSerializable requires FilterParams to be Serializable.
         */
        fun newInstance(fragmentType: Int, filterParams: FilterParams): FilteredHistoryTabFragment {
            val fragment = FilteredHistoryTabFragment()
            val bundle = Bundle()
            bundle.putSerializable("FILTER_PARAMS", filterParams)
            // 12004 is the incomes history type
            if (fragmentType == 12004) {
                bundle.putBoolean("KEY_IS_INCOMES_HISTORY_TYPE", true)
            } else {
                bundle.putBoolean("KEY_IS_INCOMES_HISTORY_TYPE", false)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and the incomes flag are set before onFirstViewAttach is called; with no
        // arguments, setupFragmentType is never called.
        viewModel.apply {
            navigator = this@FilteredHistoryTabFragment
            arguments?.let {
                setupFragmentType(it.getBoolean("KEY_IS_INCOMES_HISTORY_TYPE", false))
            }
            // The Triple holds the transaction, its details and an incomes flag, and a null flag
            // is passed on as false.
            openTransactionInfoDialog.observe(this@FilteredHistoryTabFragment) {
                this@FilteredHistoryTabFragment.openTransactionInfoDialog(it.first, it.second, it.third ?: false)
            }
            showProgress.observe(this@FilteredHistoryTabFragment) {
                this@FilteredHistoryTabFragment.showProgress()
            }
            hideProgress.observe(this@FilteredHistoryTabFragment) {
                this@FilteredHistoryTabFragment.hideProgress()
            }
            // Errors go to the base error dialog with an empty callback.
            showError.observe(this@FilteredHistoryTabFragment) {
                showBaseError(it.msg, it.msgId) {}
            }
            onFirstViewAttach()
        }
        mContext = requireContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isFromFilter picks between the filter query and a plain date range query over the same
        // FilterParams; without arguments or FILTER_PARAMS, the cast throws before any load.
        if ((arguments?.getSerializable("FILTER_PARAMS") as FilterParams).isFromFilter) {
            viewModel.getFilteredTransactions(arguments?.getSerializable("FILTER_PARAMS") as FilterParams)
        } else viewModel.getDateRangeTransactions(arguments?.getSerializable("FILTER_PARAMS") as FilterParams)

        // The adapter, heading, list and total observers are attached only after the load request
        // has been issued.
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(initTransactionsListAdapter) {
                this@FilteredHistoryTabFragment.initTransactionsListAdapter(it)
            }
            initLiveData(setTopDescription) {
                this@FilteredHistoryTabFragment.setTopDescription(it)
            }
            initLiveData(setTransactions) {
                this@FilteredHistoryTabFragment.setTransactions(it.first, it.second ?: false)
            }
            initLiveData(setTotalMoney) {
                this@FilteredHistoryTabFragment.setTotalMoney(it.first, it.second, it.third ?: false)
            }
        }
    }

    private fun initTransactionsListAdapter(isIncomes: Boolean) {
        // Tapping a row forwards that transaction to the view model's getTransactionDetails.
        val onItemTransactionClick: (transaction: Transaction) -> Unit = {
            viewModel.getTransactionDetails(it)
        }
        mTransactionsListAdapter =
            HistoryTransactionsListAdapter(mContext, onItemTransactionClick)
        binding.rvExpenses.layoutManager = LinearLayoutManager(mContext)
        binding.rvExpenses.adapter = mTransactionsListAdapter
    }

    private fun setTopDescription(msgId: Int) {
        binding.tvTopDescription.setText(msgId)
    }

    /**
     * An empty result swaps the list for the not-found text; in both cases hideProgress runs, so
     * the spinner from showProgress fades even when nothing is found.
     */
    private fun setTransactions(transactions: List<Transaction>, isIncomes: Boolean) {
        if (transactions.isEmpty()) {
            binding.rvExpenses.visibility = View.GONE
            binding.tvEmpty.apply {
                visibility = View.VISIBLE
                text = getString(R.string.txt_nothing_is_found)
            }

        } else {
            binding.rvExpenses.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
            mTransactionsListAdapter?.setTransactions(transactions)
        }
        hideProgress()
    }

    /**
     * Formatting the total with its currency and the incomes flag is left to
     * AppUtils.formatTransactionAmount.
     */
    private fun setTotalMoney(total: Long, currency: String, isIncomes: Boolean) {
        binding.tvTotalMoneyAmount.text =
            AppUtils.formatTransactionAmount(requireContext(), total, currency, isIncomes)
    }

    private fun openTransactionInfoDialog(
        transaction: Transaction,
        details: TransactionDetails,
        isIncomes: Boolean
    ) {
        // A new command is built per tap, and the view model's save and repeat handlers go in as
        // its two callbacks.
        val command = ShowHistoryTransactionInfoDialogCommand()
        command.execute(
            requireContext(),
            transaction,
            details,
            isIncomes,
            viewModel::onSaveTransactionClicked,
            viewModel::onRepeatTransactionClicked
        )
    }

    /**
     * Sets the start state that hideProgress animates from: the list fully transparent and shifted
     * 500 px right, the spinner visible and opaque.
     */
    private fun showProgress() {
        binding.apply {
            rvExpenses.apply {
                alpha = 0f
                translationX = 500f
            }
            pbCenter.apply {
                visibility = View.VISIBLE
                alpha = 1f
            }
        }
    }

    /**
     * The spinner fades over 150 ms and then becomes INVISIBLE, so it keeps its layout space; the
     * list fades in and slides from 500 px back to 0 over 300 ms.
     */
    private fun hideProgress() {
        binding.pbCenter.animate().alpha(0f).setDuration(150).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.pbCenter.visibility = View.INVISIBLE
                    binding.pbCenter.clearAnimation()
                }
            }
        )
        binding.rvExpenses.animate().alpha(1f).translationX(0f).setDuration(300).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.rvExpenses.clearAnimation()
                }
            }
        )
    }

    /**
     * The payment goes to the favorite payment screen together with the PAYMENT_PREFS_SAVE string.
     */
    override fun openSaveFavoritePayment(payment: Payment) {
        Navigator.startFavoritePaymentActivity(
            requireContext(),
            payment,
            "PAYMENT_PREFS_SAVE"
        )
    }

    /**
     * isFromQrScanner is false because this path starts from history.
     */
    override fun openPaymentActivity(payment: Payment) {
        Navigator.startPaymentActivity(
            requireContext(),
            payment,
            isFromQrScanner = false
        )
    }

}
