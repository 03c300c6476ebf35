/*
 * Runs the UZS/USD currency exchange screen: it passes the amount, conversion direction, card
 * choices and button taps to ExchangeMoneyViewModel, and redraws itself from that view model's
 * LiveData streams. The view model calls back through ExchangeMoneyNavigation, which this fragment
 * implements, to open the confirm dialog, leave the screen or start other screens, so setNavigator
 * must run before those callbacks can arrive. Once an exchange succeeds, a success dialog offers a
 * cheque, auto-conversion setup or a return to the main screen. An identification gate can swap
 * the whole form for an identification panel.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.main

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentNewExchangeMoneyBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.dialog.TransactionConfirmDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class NewExchangeMoneyFragment :
    BaseFragment<FragmentNewExchangeMoneyBinding, ExchangeMoneyViewModel>(
        FragmentNewExchangeMoneyBinding::inflate,
        ExchangeMoneyViewModel::class.java
    ),
    ExchangeMoneyNavigation {

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        viewModel.setNavigator(this)
        // Only the keyboard type changes here, to a phone-style numeric pad; the text itself is
        // still formatted by the watcher added below.
        binding.etSetExchangeAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // Each change to the formatted amount reaches the view model through onAmountChange, which
        // feeds the calculated sum, the next-button state and the confirm dialog values.
        val watcher = AmountFormatWatcher(requireActivity(), true) { amount ->
            viewModel.onAmountChange(amount)
        }.apply {
            // The format pattern and the 99999.99 maximum are handed to the watcher, which decides
            // how input is shown and limited.
            setAmountFormat("%s $")
            setMaxAmount(99999.99)
        }
        binding.etSetExchangeAmount.addTextChangedListener(watcher)

        // These two literals must match the "Uzs2Usd" check in onConversionTypeClicked, which the
        // view model echoes back through getConversionType to restyle the toggle.
        binding.containerUzs.setOnClickListener { viewModel.setCurrentConversionType("Uzs2Usd") }
        binding.containerUsd.setOnClickListener { viewModel.setCurrentConversionType("Usd2Uzs") }
        binding.btnNext.setOnClickListener { viewModel.onNextClicked() }
        binding.btnToolbarBack.setOnClickListener { viewModel.onBackPressed() }
        binding.btnAutoConversion.setOnClickListener { viewModel.navigateToAutoConversion() }

        // Wire card selectors
        initLiveData(viewModel.initFromCardList) { cards ->
            binding.customCardSelection.setCardList(cards) { item ->
                viewModel.onFromCardSelected(item)
                // The receiver selector stays hidden until a source card is picked; once shown,
                // nothing on this screen hides it again.
                binding.customCardSelectionSecond.visibility = View.VISIBLE
                binding.toCardTxt.visibility = View.GONE
            }
        }
        binding.customCardSelectionSecond.setTitle(R.string.title_receivers_card)
        binding.customCardSelectionSecond.hideAddCardBtn()
        // Receivers come from a separate list, so the source and destination choices are kept in
        // the view model independently.
        initLiveData(viewModel.initToCardList) { cards ->
            binding.customCardSelectionSecond.setCardList(cards) { item ->
                viewModel.onToCardSelected(item)
            }
            // Clearing the selection after every new list forces the user to pick a receiver
            // explicitly rather than inherit a default.
            binding.customCardSelectionSecond.unselectAllCards()
        }

        // Wire ViewModel data
        initLiveData(viewModel.isConverterVisible) { visible ->
            binding.currencyContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }
        initLiveData(viewModel.getCalculatedExchangeAmount) { setCalculatedExchangeAmount(it) }
        // The rates arrive as a pair that is destructured into buy and sell; either may be null.
        initLiveData(viewModel.getExchangeRates) { (buy, sell) -> setExchangeRates(buy, sell) }
        initLiveData(viewModel.getNextButtonEnabled) { binding.btnNext.isEnabled = it }
        initLiveData(viewModel.getConversionType) { onConversionTypeClicked(it) }
        initLiveData(viewModel.startReviewFlow) { startReviewFlow() }
        initLiveData(viewModel.getExchangeSuccess) { exchangeSuccess(it.first, it.second) }
        initLiveData(viewModel.showIdentification) { if (it) showIdentification(true) else showIdentification(false) }

        // Standard observers
        initLiveData(viewModel._setVisibleProgress) { showBaseProgress(it) { viewModel.onBackPressed() } }
        initLiveData(viewModel._showError) {
            showBaseError(it.msg, it.msgId) { viewModel.onBackPressed() }
        }
    }

    // ── Identification gate ───────────────────────────────────────────────────

    private fun showIdentification(show: Boolean) {
        // The form and the Next button are hidden together, so no exchange can be started while
        // identification is required.
        if (show) {
            binding.viewScrollContainer.visibility = View.GONE
            binding.btnNext.visibility = View.GONE
            binding.viewIdentification.visibility = View.VISIBLE
            // The listeners are set only on the show path; they stay attached after the panel is
            // hidden again.
            binding.btnDetails.setOnClickListener { viewModel.onIdentificationDetailsClicked() }
            binding.btnIdentify.setOnClickListener { viewModel.onIdentifyClicked() }
        } else {
            binding.viewScrollContainer.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
            binding.viewIdentification.visibility = View.GONE
        }
    }

    // ── Private UI helpers ────────────────────────────────────────────────────

    private fun startReviewFlow() {
        val command = StartAppReviewCommand()
        // The view model is told when the review flow finishes, so it can carry on with whatever
        // follows the review.
        command.execute(requireActivity()) {
            viewModel.onReviewCompleted()
        }
    }

    private fun setCalculatedExchangeAmount(calculatedExchangeAmount: Double) {
        // The converted sum is formatted with the same format_balance pattern used for the rates
        // and the confirm dialog total.
        binding.tvExchangeSum.text =
            String.format(
                resources.getString(R.string.format_balance),
                AppUtils.getFormattedBalance(calculatedExchangeAmount)
            )
    }

    private fun setExchangeRates(purchaseRate: Long?, sellRate: Long?) {
        binding.tvPurchaseAmount.text = String.format(
            resources.getString(R.string.format_balance),
            AppUtils.getFormattedBalance(purchaseRate)
        )
        binding.tvSaleAmount.text = String.format(
            resources.getString(R.string.format_balance),
            AppUtils.getFormattedBalance(sellRate)
        )
    }

    private fun onConversionTypeClicked(type: String) {
        // Any value other than "Uzs2Usd" falls into the else branch and highlights the USD side.
        if (type == "Uzs2Usd") {
            binding.containerUzs.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.containerUzs.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            // A resource id of 0 removes the background, so only the active side keeps the rounded
            // highlight.
            binding.containerUsd.setBackgroundResource(0)
            binding.containerUsd.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorContentPrimary
                )
            )
        } else {
            binding.containerUzs.setBackgroundResource(0)
            binding.containerUzs.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorContentPrimary
                )
            )
            binding.containerUsd.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.containerUsd.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        }
    }

    /**
     * The transaction id is used only for the cheque screen, and the bundle only as arguments to
     * the auto-conversion navigation action.
     */
    private fun exchangeSuccess(transactionId: Long, bundle: Bundle?) {
        SuccessDialog.Builder(requireActivity())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(R.string.message_p2p_success)
            .setPositiveButton(R.string.action_back_to_main) { dialog ->
                dialog.dismiss()
                // Returning to the main screen closes the whole hosting activity, not just this
                // fragment.
                requireActivity().finish()
            }
            .addActionListener(
                R.drawable.ic_cheque_black,
                R.string.action_cheque
            ) {
                // The id is passed with the literal key "KEY_TRX".
                Navigator.startChequeActivity(
                    requireActivity(),
                    transactionId,
                    "KEY_TRX"
                )
            }
            .addActionListener(
                R.drawable.ic_favorite_add_black,
                R.string.action_add_auto_conversion
            ) { dialog ->
                dialog.dismiss()
                // The dialog is dismissed before navigating, so it does not stay over the
                // auto-conversion list.
                findNavController().navigate(
                    R.id.action_newExchangeMoneyFragment_to_autoConversionListFragment,
                    bundle
                )
            }
            .show()
    }

    // ── ExchangeMoneyNavigation ────────────────────────────────────────────────

    override fun showConfirmDialog(
        toCard: UserCard?,
        rate: Long?,
        exchangeAmountUsd: Double,
        calculatedExchangeAmount: Double
    ) {
        // Without a receiver card or a rate, the dialog is not shown and the tap does nothing
        // visible.
        if (toCard == null || rate == null) return
        TransactionConfirmDialog.Builder(requireActivity())
            .setTitle(R.string.title_activity_exchange_money)
            .addDoubleField(R.string.title_receiver, toCard.cardNumber ?: "", toCard.cardName ?: "")
            .addSingleField(R.string.title_commission, getString(R.string.empty_commission_zero))
            .addSingleField(
                R.string.title_dollar_exchange_rate, String.format(
                    resources.getString(R.string.format_balance),
                    AppUtils.getFormattedBalance(rate)
                )
            )
            .addSingleField(
                R.string.title_conversion_amount, String.format(
                    resources.getString(R.string.format_amount_usd_signed),
                    AppUtils.getFormattedBalance(exchangeAmountUsd)
                )
            )
            .addOverallField(
                R.string.label_total_amount,
                String.format(
                    resources.getString(R.string.format_balance),
                    AppUtils.getFormattedBalance(calculatedExchangeAmount)
                )
            )
            .addOnConfirmClick { dialog ->
                viewModel.onConfirmAction()
                dialog.dismiss()
            }
            .show()
    }

    override fun navigateToIdentificationDetails() {
        Navigator.startIdentificationInfo(requireActivity())
    }

    /**
     * Like the success dialog's main-screen button, back finishes the activity.
     */
    override fun onBackClicked() = requireActivity().finish()

    override fun navigateToIdentification() {
        Navigator.startIdentification(requireActivity())
    }

    override fun navigateToAutoConversion() {
        // Unlike the success dialog path, this route goes through navigateSafe and passes no
        // bundle of arguments.
        findNavController().navigateSafe(
            NewExchangeMoneyFragmentDirections.actionNewExchangeMoneyFragmentToAutoConversionListFragment()
        )
    }
}
