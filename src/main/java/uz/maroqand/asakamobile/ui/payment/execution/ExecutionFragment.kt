/*
 * Shows the final step of a payment and lets the user pay, pick a card, save a favourite or reach
 * support. The Payment passed in the arguments goes to ExecutionViewModel, which sends LiveData
 * back. View-bound values such as merchant, amounts, card and button states update the binding.
 * Event streams open dialogs. The fragment also implements ExecutionNavigation, so the view model
 * calls back into it to start activities, navigate or finish. In onCreate the navigator, the
 * payment and the event observers are all set before onFirstViewAttach runs, and view-bound
 * observers wait until onViewCreated, when the binding exists.
 */
package uz.maroqand.asakamobile.ui.payment.execution

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentPaymentExecutionBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.TransactionFailDialog
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.dialog.qr.QrDialogFragment
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import java.text.DecimalFormat

class ExecutionFragment :
    BaseFragment<FragmentPaymentExecutionBinding, ExecutionViewModel>(
        FragmentPaymentExecutionBinding::inflate, ExecutionViewModel::class.java
    ),
    ExecutionNavigation {
    private lateinit var mClipboard: ClipboardManager
    private var progressDialog: ProgressDialog? = null
    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires. Only a RESULT_OK result
     * reaches the view model, and a missing result extra or missing data is passed on as 0.
     */
    private val startFavoriteForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val code = result.data?.getIntExtra("EXTRA_FAVORITE_PAYMENT_RESULT", 0) ?: 0
                viewModel.onFavoritePaymentSaved(code)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // If there are no arguments, setPayment is never called.
        arguments?.let {
            // The class-typed getSerializable overload exists only from API 33. Older versions use
            // the untyped call with a safe cast, which yields null when the stored object is not a
            // Payment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                viewModel.setPayment(it.getSerializable("payment", Payment::class.java))
            } else {
                viewModel.setPayment(it.getSerializable("payment") as? Payment)
            }
        }

        // These event observers use the fragment itself as lifecycle owner rather than the view,
        // so they stay registered across view recreation and do not touch the binding.
        viewModel.showNetworkIssue.observe(this) { showNetworkIssue() }
        viewModel.showCardPickerDialog.observe(this) { showCardPickerDialog(it) }
        viewModel.showQrDialog.observe(this) { showQrDialog(it.amount, it.merchantName, it.checkoutUrl, it.qrCodeUrl) }
        viewModel.showSuccessPayment.observe(this) { showSuccessPayment(it.first, it.second) }
        viewModel.showFailedPayment.observe(this) { showFailedPayment(it) }
        viewModel.showSuccessToast.observe(this) { showSuccessToast(it) }
        // Called last, so the navigator and payment are already in place and every event observer
        // is registered when it runs.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }
        binding.btnClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.btnNext.setOnClickListener { viewModel.onNextClicked() }
        binding.btnFriendPay.setOnClickListener { viewModel.onFriendPayClicked() }
        binding.viewPaymentMethod.root.setOnClickListener { viewModel.onPaymentMethodClicked() }
        binding.btnSave.setOnClickListener { viewModel.onFavoriteClicked() }
        mClipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        initObserve()
    }

    /**
     * Registered in onViewCreated because every handler below writes into the binding.
     */
    private fun initObserve() {
        initLiveData(viewModel.setMerchantInfo) { setMerchantInfo(it.first, it.second) }
        initLiveData(viewModel.setAccount) { setAccount(it.first, it.second) }
        initLiveData(viewModel.setServiceCharge) { setServiceCharge(it.first, it.second) }
        initLiveData(viewModel.setServiceChargeFl) { setServiceCharge(it) }
        initLiveData(viewModel.setAmount) { setAmount(it) }
        initLiveData(viewModel.setUserCard) { setUserCard(it) }
        initLiveData(viewModel.setVisibleProgressBar) { setVisibleProgressBar(it) }
        initLiveData(viewModel.setFavoriteEnabled) { setFavoriteEnabled(it) }
        initLiveData(viewModel.setEnableNextButton) { setEnableNextButton(it) }
    }

    /**
     * Glide shows the placeholder while loading and also when the logo URL fails.
     */
    private fun setMerchantInfo(merchantName: String, merchantLogo: String) {
        Glide.with(requireContext()).load(merchantLogo)
            .placeholder(R.drawable.placeholder_logo)
            .error(R.drawable.placeholder_logo)
            .centerCrop()
            .into(binding.viewPaymentDetails.imgMerchantLogo)
        binding.viewPaymentDetails.tvMerchantName.text = merchantName
    }

    private fun setAccount(label: String, account: String) {
        binding.viewPaymentDetails.tvLabelAccount.text = label
        binding.viewPaymentDetails.tvAccount.text = account
    }

    /**
     * Fixed-fee variant. The value is in hundredths and the pattern has no fraction digits, so
     * DecimalFormat's default HALF_EVEN rounding applies. For example, 150050f becomes 1500.5 and
     * is shown as "1,500" in an English locale.
     */
    private fun setServiceCharge(serviceChargeValue: Float) {
        val decimalFormat = DecimalFormat("###,##0")
        binding.viewPaymentDetails.tvServiceFee.text =
            getString(R.string.format_amount, decimalFormat.format(serviceChargeValue / 100))
    }

    /**
     * Percentage variant. It keeps up to two fraction digits for the fee and prints the percent
     * with Double.toString, so 1.0 appears as "1.0".
     */
    private fun setServiceCharge(serviceChargeValue: Float, serviceChargePercent: Double) {
        val decimalFormat = DecimalFormat("###,##0.##")
        binding.viewPaymentDetails.tvServiceFee.text =
            getString(
                R.string.format_commission,
                decimalFormat.format(serviceChargeValue / 100),
                serviceChargePercent.toString()
            )
    }

    /**
     * The amount arrives in hundredths. For example, 1234567f becomes 12345.67 and shows as
     * "12,345.67" in an English locale, both as the total and inside the pay button label.
     */
    private fun setAmount(amount: Float) {
        val decimalFormat = DecimalFormat("###,##0.##")
        binding.viewPaymentDetails.tvTotalAmount.text =
            getString(R.string.format_amount, decimalFormat.format(amount / 100))
        binding.btnNext.text =
            getString(R.string.format_payment, decimalFormat.format(amount / 100))
    }

    /**
     * Selecting a card swaps the empty-state text for the card block.
     */
    private fun setUserCard(userCard: UserCard) {
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        // Loaded through the fragment so the request follows its lifecycle. The 6 dp corner radius
        // is converted to pixels first.
        Glide.with(this).load(userCard.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.viewPaymentMethod.imgCardPaymentMethod)

        binding.viewPaymentMethod.imgCardTypePaymentMethod.setImageResource(
            AppUtils.getCardLogo(userCard.cardType)
        )

        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedCardNumber(userCard.cardNumber)
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.cardName


        // The second balance line appears only for multi-currency cards.
        binding.viewPaymentMethod.txtBalanceUsd.visibility =
            if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE

        // Both start as fresh items, so a currency missing from the card's balances keeps
        // BalanceItem's default values.
        val uzsBalance = BalanceItem()
        val usdBalance = BalanceItem()

        if (userCard.isMultiCurrencyCard == true) {
            // "000" is the UZS balance, "840" the USD balance
            userCard.balances!!.forEach {
                if (it.currencyCode == Constants.UZS) uzsBalance.apply {
                    amount = it.amount
                    currencyCode = it.currencyCode
                }
                if (it.currencyCode == Constants.USD) usdBalance.apply {
                    amount = it.amount
                    currencyCode = it.currencyCode
                }
            }

            binding.viewPaymentMethod.txtBalanceUsd.text =
                AppUtils.getFormattedBalance(
                    requireContext(),
                    usdBalance.amount,
                    usdBalance.currencyCode,
                    false
                )
        } else {
            // Single-currency cards take their balance from the card's own item fields, and only
            // the first balance line is filled.
            uzsBalance.apply {
                amount = userCard.itemCardBalance
                currencyCode = userCard.itemCurrencyCode
            }
        }
        // A null currency code falls back to Constants.UZS, so the formatter always receives a
        // code.
        binding.viewPaymentMethod.txtBalanceUzs.text =
            AppUtils.getFormattedBalance(
                requireContext(),
                uzsBalance.amount,
                uzsBalance.currencyCode ?: Constants.UZS,
                false
            )
    }

    private fun setFavoriteEnabled(isFavoriteEnabled: Boolean) {
        binding.btnSave.isEnabled = isFavoriteEnabled
    }

    private fun setEnableNextButton(isEnableNextButton: Boolean) {
        binding.btnNext.isEnabled = isEnableNextButton
    }

    private fun showNetworkIssue() {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(R.string.error_message_network)
            .show()
    }

    /**
     * Showing builds a new non-cancelable dialog. Hiding cancels and dismisses the current one and
     * clears the reference, so a later hide with nothing showing does nothing.
     */
    private fun setVisibleProgressBar(visibleProgressBar: Boolean) {
        progressDialog = if (visibleProgressBar) {
            ProgressDialog.Builder(requireContext())
                .setCancelable(false)
                .show()
        } else {
            progressDialog?.cancel()
            progressDialog?.dismiss()
            null
        }
    }

    /**
     * Each pick is cast to UserCard before being handed to the view model, because the picker's
     * click action receives a general item.
     */
    private fun showCardPickerDialog(properCards: List<UserCard>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(properCards)
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .setOnItemClickAction { item, _ ->
                viewModel.onUserCardSelected(item as UserCard)
            }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    private fun showQrDialog(netAmount: Long, merchantName: String, checkoutUrl: String, qrCodeUrl: String) {
        QrDialogFragment.Builder()
            .setDialogInfo(netAmount, merchantName, checkoutUrl)
            .setQrImg(qrCodeUrl)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * The dialog cannot be cancelled, so the user must choose an action. The cheque action and
     * back-to-main are always present. The receipt and save-to-favourites actions are added only
     * when their flags are true, after the cheque action. Each handler dismisses the dialog before
     * notifying the view model.
     */
    private fun showSuccessPayment(favorite: Boolean, receipt: Boolean) {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.message_success_payment)
            .setCancelable(false)
            .addAction(R.drawable.ic_cheque_black, R.string.action_show_cheque) {
                it.dismiss()
                viewModel.onChequeClicked()
            }
            .setPositiveButton(R.string.action_back_to_main) {
                it.dismiss()
                viewModel.onBackMainClicked()
            }.apply {
                if (receipt) {
                    addAction(R.drawable.ic_receipt_black, R.string.action_show_receipt) {
                        it.dismiss()
                        viewModel.onReceiptClicked()
                    }
                }
                if (favorite) {
                    addAction(
                        R.drawable.ic_favorite_add_black,
                        R.string.action_save_payment,
                        R.string.message_save_payment
                    ) {
                        it.dismiss()
                        viewModel.onFavoriteClicked()
                    }
                }
            }.show()
    }

    /**
     * The positive button only dismisses, leaving the user on this screen to retry, while the two
     * support actions hand control to the view model.
     */
    private fun showFailedPayment(errorMessage: String) {
        TransactionFailDialog.Builder(requireContext())
            .setDialogTitle(R.string.error_message_failed_payment)
            .setMessage(errorMessage)
            .setCancelable(false)
            .addAction(R.drawable.ic_messages, R.string.action_chat_to_support) {
                it.dismiss()
                viewModel.onChatSupportClicked()
            }
            .addAction(R.drawable.ic_call_centre, R.string.action_call_to_support) {
                it.dismiss()
                viewModel.onCallSupportClicked()
            }
            .setPositiveButton(R.string.action_back) {
                it.dismiss()
            }.show()
    }

    private fun showSuccessToast(message: Int) {
        SuccessToast.makeShortText(requireActivity(), message).show()
    }

    /**
     * Opens the favourite editor with the payment and a save action type. The reply comes back
     * through startFavoriteForResult, which forwards the result code to the view model.
     */
    override fun saveFavorite(payment: Payment) {
        val intent = Intent(context, FavoritePaymentActivity::class.java)
        intent.putExtra("payment", payment)
        intent.putExtra("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_SAVE")
        startFavoriteForResult.launch(intent)
    }

    /**
     * The transaction id and the "KEY_TRX" key go to Navigator unchanged.
     */
    override fun startCheque(transactionId: Long) {
        Navigator.startChequeActivity(context, transactionId, "KEY_TRX")
    }

    override fun startReceipt(transactionId: Long) {
        Navigator.startCommunalReceiptActivity(context, transactionId)
    }

    override fun startMain() {
        Navigator.startMainActivity(context)
    }

    override fun startChatSupport() {
        Navigator.startSupportActivity(context)
    }

    override fun startCallSupport(phoneNumber: String) {
        Navigator.callToSupport(requireContext(), phoneNumber)
    }

    /**
     * Routes through the activity's back handling, so the navigation stack decides whether this
     * pops the fragment or closes the activity.
     */
    override fun finishFragment() {
        activity?.onBackPressed()
    }

    /**
     * The bundle is built by the view model and passed to the action_confirm destination as it is.
     */
    override fun startConfirm(bundle: Bundle) {
        findNavController().navigate(R.id.action_confirm, bundle)
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * The view model is told once the review command reports it is complete, through the callback
     * passed to execute.
     */
    override fun startAppReview() {
        val command = StartAppReviewCommand()
        command.execute(requireActivity()) {
            viewModel.onReviewComplete()
        }
    }
}
