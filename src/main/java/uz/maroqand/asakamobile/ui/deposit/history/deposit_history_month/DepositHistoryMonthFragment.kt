/*
 * Shows one month of deposit history. The view model is set up from the fragment arguments, and
 * its setHistory LiveData then delivers a triple of transactions, type and currency code. That
 * triple either fills DepositHistoryMonthAdapter or shows an empty page. Tapping a row opens a
 * TransactionInfoDialog with that transaction's details. Errors and progress are shown through
 * BaseFragment helpers whose dismiss callbacks pop the back stack.
 */
package uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem
import uz.maroqand.asakamobile.databinding.FragmentAccountHistoryBinding
import uz.maroqand.asakamobile.dialog.TransactionInfoDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils

class DepositHistoryMonthFragment :
    BaseFragment<FragmentAccountHistoryBinding, DepositHistoryMonthViewModel>(
        FragmentAccountHistoryBinding::inflate, DepositHistoryMonthViewModel::class.java
    ) {
    /**
     * Created in initAdapter and nullable, so setHistory reaches it through ?. calls.
     */
    private var adapter: DepositHistoryMonthAdapter? = null


    companion object {
        fun newInstance() = DepositHistoryMonthFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireArguments throws when the fragment was created without arguments.
        viewModel.setup(requireArguments())
        // The adapter is built before setHistory is observed, so delivered history reaches an
        // existing adapter.
        initAdapter()

        initLiveData(viewModel.setHistory) {
            // first is the transaction list, second the transaction type and third the currency
            // code.
            setHistory(it.first, it.second, it.third)
        }


        initLiveData(viewModel.showErrorId) { messageId ->
            showBaseError(strId = messageId) {
                findNavController().popBackStack()
            }
        }
        initLiveData(viewModel.showProgressDialog) {
            showBaseProgress(it) {
                findNavController().popBackStack()
            }
        }
    }


    private fun setHistory(depositHistory: List<CreditDepositHistoryItem>, type: String,currencyCode:String) {
        // An empty list picks its message by type: "Debit" shows the expense text and anything
        // else the income text.
        if (depositHistory.isEmpty()) {
            binding.tvEmpty.text = ""
            if (type == "Debit") {
                binding.tvEmpty.text = getText(R.string.empty_account_history_expense)
            } else
                binding.tvEmpty.text = getText(R.string.empty_account_history_income)
            binding.viewEmptyPage.visibility = View.VISIBLE
            // Drops the rows of any earlier non-empty result so they do not remain under the empty
            // page.
            adapter?.clearList()
        } else {
            binding.viewEmptyPage.visibility = View.GONE
            binding.rvAccountHistory.visibility = View.VISIBLE
            adapter?.updateList(depositHistory,currencyCode)
        }
    }

    private fun showTransactionInfoDialog(item: CreditDepositHistoryItem) {
        // The amount is credit when credit is above zero, with null counted as 0, and debit
        // otherwise. It always uses format_balance. Date and time both come from dateInLong.
        TransactionInfoDialog.Builder(requireContext())
            .setTitle(item.purpose)
            .addSingleField(R.string.title_transaction_number, item.trx.toString())
            .addSingleField(R.string.txt_account_eng, item.account.toString())
            .addSingleField(R.string.title_bank_mfo, item.codeFilial.toString())
            .addSingleField(
                R.string.title_date_time,
                SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                    .format(item.dateInLong)
            )
            .addOverallField(
                R.string.title_amount,
                getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(if ((item.credit ?: 0L) > 0L) item.credit else item.debit)
                ), R.color.colorStatusSuccess
            )
            .show()

    }

    private fun initAdapter() {
        adapter = DepositHistoryMonthAdapter(
            requireContext(),
            onHistoryItemClick = {
                showTransactionInfoDialog(it)
            }
        )
        // The history is shown as a vertical list.
        binding.rvAccountHistory.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvAccountHistory.adapter = adapter
    }
}
