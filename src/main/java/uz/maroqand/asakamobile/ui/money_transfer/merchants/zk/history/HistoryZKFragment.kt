/*
 * Shows a list of past transfers and opens a detail dialog for a tapped entry. In onCreate the
 * fragment sets itself as the view model's navigator, observes the error and detail-item streams,
 * then calls onFirstViewAttach. In onViewCreated it builds the list adapter, which passes row
 * clicks to the view model, and then subscribes to the progress and list streams. Items emitted on
 * openBottomSheetDetails become a dialog showing the status as a label and colour, with optional
 * cheque and refund actions; refund navigates with the item serialized to JSON.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZk
import uz.maroqand.asakamobile.databinding.FragmentHistoryZkBinding
import uz.maroqand.asakamobile.dialog.TransactionInfoDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.adapter.HistoryZkTransactionsListAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

/**
 * Implements HistoryZKNavigation, which declares no members, so the view model can hold this
 * fragment as its navigator.
 */
class HistoryZKFragment :
    BaseFragment<FragmentHistoryZkBinding, HistoryZKViewModel>(FragmentHistoryZkBinding::inflate,
        HistoryZKViewModel::class.java), HistoryZKNavigation {

    /**
     * Null until onViewCreated creates it; setTransactionList reaches it only through a safe call.
     */
    private var mTransactionsListAdapter: HistoryZkTransactionsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // An error shows the base error dialog, and that dialog's callback pops back to the
        // previous screen.
        viewModel.showError.observe(this, {
            showBaseError(it.msg, it.msgId) { findNavController().popBackStack() }
        })

        // The non-null assertion throws if the stream ever emits null.
        viewModel.openBottomSheetDetails.observe(this, { openBottomSheetDetails(it!!) })

        // Called only after the navigator and both observers are set.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom, so content stays clear of the system bars; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.setPadding(
                0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            insets
        }

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

        // Row clicks are handed to the view model rather than handled here; the dialog opens only
        // when the view model emits on openBottomSheetDetails.
        mTransactionsListAdapter = HistoryZkTransactionsListAdapter { viewModel.onTransactionClicked(it) }
        binding.rvTransactions.adapter = mTransactionsListAdapter
        binding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())

        // Runs after the adapter is attached, because list updates write to it.
        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setVisibleProgress) { showBaseProgress(it) }
        initLiveData(viewModel.setTransactionList) { setTransactionList(it) }

    }

    /**
     * An empty list hides the list and shows the empty text without updating the adapter, so the
     * adapter keeps its previous rows while hidden.
     */
    private fun setTransactionList(it: List<HistoryZk>) {
        if (it.isEmpty()) {
            binding.rvTransactions.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            mTransactionsListAdapter?.setTransactions(requireContext(), it)
            binding.rvTransactions.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }

    }

    /**
     * statusColor starts as the danger colour, and only some statuses replace it; for example,
     * "REFUNDED" gives the returned label in the info colour, while "FAILED" keeps the danger
     * colour.
     */
    private fun openBottomSheetDetails(item: HistoryZk) {
        var txtStatus: String
        var statusColor = R.color.colorStatusDanger

        // Matching uses exact, case-sensitive strings; any other value shows the fixed text
        // "status error" in the danger colour.
        when (item.status) {
            "READY" -> {
                txtStatus = getString(R.string.status_zk_success_)
                statusColor = R.color.colorStatusSuccess
            }
            "PENDING" -> {
                txtStatus = getString(R.string.status_zk_pending)
                statusColor = R.color.colorStatusWarning
            }
            "CANCELED" -> {
                txtStatus = getString(R.string.status_zk_canceled)
            }
            "COMPLETED" -> {
                txtStatus = getString(R.string.status_zk_success)
                statusColor = R.color.colorStatusSuccess
            }
            "FAILED" -> {
                txtStatus = getString(R.string.status_zk_error)
            }
            "FOR_PAYOUT" -> {
                txtStatus = getString(R.string.status_zk_success_s)
                statusColor = R.color.colorStatusSuccess
            }
            "BLOCKED" -> {
                txtStatus = getString(R.string.status_zk_blocked)
            }
            "REFUNDED" -> {
                txtStatus = getString(R.string.status_zk_returned)
                statusColor = R.color.colorStatusInfo
            }
            else -> txtStatus = "status error"
        }

        val transactionInfoDialog = TransactionInfoDialog.Builder(requireContext())
        transactionInfoDialog.setDialogLogo(R.drawable.ic_history_zk_send)

        // Set once the dialog is shown, so the refund action can close it
        var dialog: TransactionInfoDialog? = null
        // The cheque button is added only for a positive transactionId; a null, zero or negative
        // id adds no button.
        if (item.transactionId != null && (item.transactionId ?: -1L) > 0) {
            transactionInfoDialog.addActionButton(
                R.string.txt_cheque,
                R.drawable.ic_cheque
            ) { Navigator.startChequeActivity(context, item.transactionId!!, "KEY_TRX") }
        }
        // Refund passes the whole item as Gson JSON to the refund screen, then closes this dialog.
        if (item.canRefund) {
            transactionInfoDialog.addActionButton(R.string.return_, R.drawable.ic_refund) {
                findNavController().navigateSafe(
                    HistoryZKFragmentDirections.actionHistoryFragmentToRefundFragment(Gson().toJson(item))
                )
                // The lambda captures the variable itself, so at click time it sees the dialog
                // that show() assigned below; before then it is null and nothing is dismissed.
                dialog?.dismiss()
            }
        }

        // The two branches differ only in the transfer-number row, which is added only when
        // transferNumber is present.
        if (item.transferNumber != null) {

            // The transfer amount uses receiverAmount in receiverCurrency, while commission and
            // total use item.currency.
            dialog = transactionInfoDialog
                .setTitle(R.string.transfer)
                .addSingleField(R.string.transaction_id, item.transferId.toString())
                .addSingleField(R.string.transaction_number_zk, item.transferNumber)
                .addSingleField(R.string.title_choose_phone_number, item.receiverPhone)
                .addSingleField(
                    R.string.country_city,
                    "${item.destinationCountry} ${item.receiverCity}"
                )
                .addSingleField(
                    R.string.title_transfer_amount,
                    "${AppUtils.getFormattedBalance(item.receiverAmount)} ${item.receiverCurrency}"
                )
                .addSingleField(
                    R.string.title_commission,
                    "${AppUtils.getFormattedBalance(item.commission)} ${item.currency}"
                )
                .addSingleField(R.string.title_date_time, item.registeredAt)
                .addSingleField(R.string.title_status, txtStatus, statusColor)
                .addOverallField(
                    R.string.total_amount,
                    "${AppUtils.getFormattedBalance(item.amountToDebit)} ${item.currency}",
                    statusColor
                )
                .show()
        } else {

            dialog = transactionInfoDialog
                .setTitle(R.string.transfer)
                .addSingleField(R.string.transaction_id, item.transferId.toString())
                .addSingleField(R.string.title_choose_phone_number, item.receiverPhone)
                .addSingleField(
                    R.string.country_city, "${item.destinationCountry} ${item.receiverCity}"
                )
                .addSingleField(
                    R.string.title_transfer_amount,
                    "${AppUtils.getFormattedBalance(item.receiverAmount)} ${item.receiverCurrency}"
                )
                .addSingleField(
                    R.string.title_commission,
                    "${AppUtils.getFormattedBalance(item.commission)} ${item.currency}"
                )
                .addSingleField(R.string.title_date_time, item.registeredAt)
                .addSingleField(R.string.title_status, txtStatus, statusColor)
                .addOverallField(
                    R.string.total_amount,
                    "${AppUtils.getFormattedBalance(item.amountToDebit)} ${item.currency}",
                    statusColor
                )
                .show()

        }
    }
}
