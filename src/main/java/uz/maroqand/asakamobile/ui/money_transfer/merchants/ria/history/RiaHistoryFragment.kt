/*
 * Shows the user's Ria transfer history and opens a detail dialog for a tapped entry.
 * onViewCreated asks the view model to load the history, then observes historyList. Each emission
 * installs a new RiaHistoryAdapter whose click handler fills a RiaTransactionInfoDialog from the
 * tapped RiaTransfer. The view model's progress and error LiveData go to the base fragment's
 * views, and each gets a callback that pops this screen off the back stack.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentRiaHistoryBinding
import uz.maroqand.asakamobile.dialog.RiaTransactionInfoDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.adapter.RiaHistoryAdapter
import uz.maroqand.asakamobile.util.AppUtils

class RiaHistoryFragment :
    BaseFragment<FragmentRiaHistoryBinding, RiaHistoryViewModel>(
        FragmentRiaHistoryBinding::inflate,
        RiaHistoryViewModel::class.java
    ) {
    /**
     * One formatter per fragment, using the device's default locale and time zone; paidTime is
     * shown as day.month.year with 24-hour time.
     */
    private val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewRoundedContainer.insets()

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Loading starts before the observer is attached, but LiveData still passes its latest
        // value to the observer once it becomes active.
        viewModel.initHistory()

        viewModel.historyList.observe(viewLifecycleOwner) {
            // The layout manager and adapter are replaced on every emission, so the list shows
            // exactly the latest value and is never merged with earlier data.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter =
                RiaHistoryAdapter(requireContext(), it.toMutableList(), mOnItemClickListener = { t ->
                    val dialog = RiaTransactionInfoDialog(requireContext()) {
                        // The lambda given to the dialog opens the cheque screen for this
                        // transfer's transactionId.
                        Navigator.startNewChequeActivity(
                            requireContext(),
                            t.transactionId,
                            "KEY_TRX"
                        )
                    }
                    dialog.setTitleName(R.string.ria_payment)
                    dialog.setSubTitle(R.string.received)
                    dialog.addSingleField(R.string.method_of_obtaining, t.cardPan)
                    dialog.addSingleField(R.string.title_sender_name, t.sendersFullName)
                    dialog.addSingleField(R.string.country_of_transfer, t.transferCountry)
                    dialog.addSingleField(R.string.title_transfer_number, t.transferId.toString())
                    dialog.addSingleField(R.string.secret_code, t.pin)
                    dialog.addSingleField(
                        R.string.title_transaction_number,
                        t.transactionId.toString()
                    )
                    dialog.addSingleField(
                        R.string.title_transfer_amount,
                        AppUtils.formatTransactionAmount(
                            requireContext(),
                            t.transferAmount,
                            t.transferCurrency.symbol
                        )
                    )
                    dialog.addSingleField(R.string.title_date_time, sdf.format(Date(t.paidTime)))
                    val statusName: String
                    var resColor = R.color.colorStatusDanger
                    when (t.status) {
                        "COMPLETED" -> {
                            statusName = getString(R.string.received)
                            // statusName is a val, so each branch assigns it exactly once; the
                            // colour chosen here tints the overall obtained amount below.
                            resColor = R.color.colorStatusSuccess
                        }

                        "PENDING" -> {
                            statusName = getString(R.string.card_order_status_in_process)
                            resColor = R.color.colorStatusWarning
                        }

                        "FAILED" -> {
                            // FAILED, like any unknown status, keeps the colorStatusDanger default
                            // set before the when; only COMPLETED and PENDING change the colour.
                            statusName = getString(R.string.card_order_status_error)
                        }

                        else -> {
                            // Any status other than the three known values shows this literal text
                            // rather than a string resource.
                            statusName = "have not status"
                        }
                    }
                    dialog.addSingleField(R.string.title_status, statusName)
                    dialog.addOverallField(
                        R.string.title_overall_obtained,
                        AppUtils.formatTransactionAmount(
                            requireContext(),
                            t.paidAmount,
                            t.paidCurrency?.symbol
                        ),
                        resColor
                    )
                    dialog.show()


                })
        }

        // The callback handed to the progress view pops this screen off the back stack.
        initLiveData(viewModel._setVisibleProgress) {
            showBaseProgress(it) {
                findNavController().popBackStack()
            }
        }

        // The error carries either message text or a resource id; its click callback also leaves
        // this screen.
        initLiveData(viewModel._showError) {
            showBaseError(it.msg, it.msgId, onClick = {
                findNavController().popBackStack()
            })
        }
    }

}
