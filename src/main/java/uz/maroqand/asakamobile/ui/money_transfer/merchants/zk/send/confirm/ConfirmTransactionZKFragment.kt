/*
 * Shows the confirmation screen for a ZK transfer. It fills the receiver, amount, commission,
 * total and optional exchange-rate rows from one of two view model feeds: an existing transaction,
 * which keeps a cancel button, or a new one, which hides it. In onCreate the fragment registers
 * itself as the view model's navigator and subscribes to error and success events before calling
 * setup and onFirstViewAttach, so anything those calls emit has a receiver. Button clicks go to
 * the view model, which calls back into openSmsConfirmTransaction or openPendingFragment, and a
 * progress flag swaps the content for a spinner.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.databinding.FragmentConfirmTransactionZkBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class ConfirmTransactionZKFragment : BaseFragment<FragmentConfirmTransactionZkBinding, ConfirmTransactionZKViewModel>(
    FragmentConfirmTransactionZkBinding::inflate, ConfirmTransactionZKViewModel::class.java
), ConfirmTransactionZKNavigation {
    private val args: ConfirmTransactionZKFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        val currentBackStackEntry = navController.currentBackStackEntry
        // The Boolean's value is ignored. Any value posted under "key" to this back stack entry's
        // saved state, for example by a screen popping back here, makes the view model recompute
        // the total.
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("key")?.observe(this) {
            viewModel.getTotalAmount()
        }
        viewModel.apply {
            // Must precede setup and onFirstViewAttach, otherwise navigation requested during
            // loading would have no navigator to call.
            navigator = this@ConfirmTransactionZKFragment
            setup(args.dataJson, args.isNewTransaction)
            // The error callback pops the back stack, so the user leaves this screen after seeing
            // the error.
            showError.observe(this@ConfirmTransactionZKFragment) { err ->
                showBaseError(err.msg, err.msgId) {
                    findNavController().popBackStack()
                }
            }
            showSuccess.observe(this@ConfirmTransactionZKFragment) {
                showSuccess()
            }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar at the top and the navigation bar at the bottom. For
        // example, insets of 24 and 48 give padding (0, 24, 0, 48). The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val systemBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Apply padding dynamically
            binding.root.setPadding(0, statusBarHeight, 0, systemBarHeight)
            insets
        }

        binding.apply {
            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }
            btnTransfer.setOnClickListener {
                viewModel.onTransferClicked()
            }
            btnCancel.setOnClickListener {
                viewModel.onCancelClicked()
            }
        }
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            // Each of the three view model feeds is bound to its own renderer below.
            initLiveData(setOldData) {
                setOldData(it.data, it.commissionAmount, it.totalAmount, it.currencyCode, it.exchangeRate)
            }
            initLiveData(setNewData) {
                setNewData(it.data, it.commissionAmount, it.totalAmount, it.currencyCode, it.exchangeRate)
            }
            initLiveData(setVisibleProgress) {
                setVisibleProgress(it)
            }
        }
    }

    private fun setOldData(
        data: CanPerformTransactionResponse,
        commissionAmount: String?,
        totalAmount: String?,
        currencyCode: String?,
        exchangeRate: String?,
    ) {
        binding.apply {
            tvReceiver.text = "${data.receiverLastName} ${data.receiverFirstName}"
            tvPhoneNumber.text = data.receiverPhone
            tvCountry.text = data.destinationCountry
            // The amount is labelled with the transaction's own currency, while commission and
            // total use currencyCode.
            tvAmount.text = "${AppUtils.getFormattedBalance(data.amountToDebit.toLong())} ${data.currency}"
            // A null commission string gives a null balance. Otherwise the string must parse as a
            // whole number for toLong.
            tvCommission.text = AppUtils.getFormattedBalance(
                context = requireContext(), balance = (commissionAmount)?.toLong(), currency = currencyCode, hideBalance = false
            )
            tvTotalAmount.text = AppUtils.getFormattedBalance(
                context = requireContext(), balance = (totalAmount)?.toLong(), currency = currencyCode, hideBalance = false
            )
            // The exchange-rate row is hidden with GONE, not INVISIBLE, when no rate is supplied,
            // so it takes no space.
            if (exchangeRate != null) {
                tvExchangeRateLayout.visibility = View.VISIBLE
                tvExchangeRate.text = exchangeRate
            } else tvExchangeRateLayout.visibility = View.GONE
            // Only an existing transaction offers cancellation. Success of that cancel is what
            // showSuccess reports.
            btnCancel.visibility = View.VISIBLE
        }
    }

    private fun setNewData(
        data: GetFinalTransferDataRequest,
        commissionAmount: String?,
        totalAmount: String?,
        currencyCode: String?,
        exchangeRate: String?
    ) {
        binding.apply {
            tvReceiver.text = "${data.receiverLastName} ${data.receiverFirstName}"
            tvPhoneNumber.text = data.receiverPhone
            tvCountry.text = data.destinationCountry
            // The amount comes from transferAmount and the destination currency symbol, unlike the
            // debit amount shown for an existing transaction.
            tvAmount.text = "${AppUtils.getFormattedBalance(data.transferAmount?.toLong())} ${data.destinationCurrencySymbol}"
            tvCommission.text = AppUtils.getFormattedBalance(
                context = requireContext(), balance = (commissionAmount)?.toLong(), currency = currencyCode, hideBalance = false
            )
            tvTotalAmount.text = AppUtils.getFormattedBalance(
                context = requireContext(), balance = (totalAmount)?.toLong(), currency = currencyCode, hideBalance = false
            )
            if (exchangeRate != null) {
                tvExchangeRateLayout.visibility = View.VISIBLE
                tvExchangeRate.text = exchangeRate
            } else tvExchangeRateLayout.visibility = View.GONE
            // A new transaction has nothing to cancel yet, so the button is removed.
            btnCancel.visibility = View.GONE
        }
    }

    private fun setVisibleProgress(isVisible: Boolean) {
        // Spinner and content are mutually exclusive. True hides both the scroll view and the
        // button bar, which also blocks further clicks while loading.
        binding.progressBar.isVisible = isVisible
        binding.nestedScrollView.isVisible = !isVisible
        binding.layoutBtn.isVisible = !isVisible
    }

    override fun openSmsConfirmTransaction(executeTransferId: String, jsonData: String) {
        // Reached through the navigator interface. Only jsonData and a false flag are passed to
        // the SMS screen.
        findNavController().navigateSafe(
            ConfirmTransactionZKFragmentDirections.actionConfirmTransactionFragmentToSmsFragment(
                jsonData, false
            )
        )
    }

    override fun openPendingFragment() {
        // Opens the pending screen with no arguments.
        findNavController().navigateSafe(
            ConfirmTransactionZKFragmentDirections.actionConfirmTransactionFragmentToPendingFragment()
        )
    }

    private fun showSuccess() {
        // The dialog cannot be dismissed by back or outside taps, so its button is the only exit.
        // It closes the dialog and starts the main activity.
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.transfer_canceled_successfully)
            .setCancelable(false).setPositiveButton(R.string.action_back_to_main) {
                it.dismiss()
                Navigator.startMainActivity(context)
            }.show()
    }
}
