/*
 * Runs a screen that sends money from a chosen card or wallet to a bank account typed in by the
 * user. Each input field reports its own value to TransferToAccountViewModel.checkValidation. The
 * view model answers through LiveData observers, which fill in the sender card, enable the
 * transfer button, show errors and open dialogs. The activity registers itself as the navigator
 * and wires every observer before it calls onFirstViewAttach. A transfer passes through onSend,
 * then the confirm dialog, then onExecuteOneTimePayment, and ends in a success dialog that offers
 * a cheque.
 */
package uz.maroqand.asakamobile.ui.p2p.to_account

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.component.TextInputFocusChangeListener
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.ActivityTransferToAccountBinding
import uz.maroqand.asakamobile.dialog.P2pConfirmDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import kotlin.math.roundToLong

/**
 * Implements TransferToAccountNavigation so that initObserve can hand this activity to the view
 * model through setNavigator.
 */
class TransferToAccountActivity : BaseAppCompatActivity(), TransferToAccountNavigation {

    private lateinit var binding: ActivityTransferToAccountBinding

    private val viewModel: TransferToAccountViewModel by viewModels()

    /**
     * Kept so that a repeated setupPaymentAmountField emission can remove the old watcher first.
     * Without this, each emission would add one more watcher, and every keystroke would reach
     * checkValidation once per watcher.
     */
    private var paymentAmountFormatWatcher: AmountFormatWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferToAccountBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // initView runs before initObserve, so the text watchers already exist when
        // onFirstViewAttach triggers the first LiveData values. Any setText from those values then
        // reaches checkValidation.
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { onBackPressed() }

        binding.viewSender.setOnClickListener {
            viewModel.onFromCardClicked()
        }

        binding.imgReceiverCardClear.setOnClickListener {
            viewModel.onClearReceiverAccount()
        }

        binding.btnTransfer.setOnClickListener {
            viewModel.onSend(binding.etReceiverAccount.text.toString())
        }

        // The mask groups up to twenty digits in blocks of four separated by spaces.
        binding.etReceiverAccount.addTextChangedListener(
            MaskFormatWatcher("#### #### #### #### ####", false) { editable, status ->
                when (status) {
                    MaskFormatWatcher.FormatStatus.FORMATTING -> {
                        // While formatting, the clear icon is shown only when the field holds
                        // text. Once the mask reports READY, the icon is always shown.
                        binding.imgReceiverCardClear.visibility = if (editable.isEmpty()) View.GONE else View.VISIBLE
                    }
                    MaskFormatWatcher.FormatStatus.READY -> {
                        binding.imgReceiverCardClear.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                // Spaces from the mask are stripped, so the view model sees bare digits; for
                // example, "1234 5678" becomes "12345678".
                viewModel.checkValidation(account = editable.replace(" ", ""))
            }
        )

        binding.etNameOfRecipient.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the receiverName argument is passed here. The other fields send their
                    // values through their own watchers, so each call carries a single changed
                    // field.
                    viewModel.checkValidation(receiverName = s.toString())
                }
            })
        }
        binding.etMfo.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.checkValidation(receiverMfo = s.toString())
                }
            })
        }
        binding.etDetails.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.checkValidation(details = s.toString())
                }
            })
        }
    }

    private fun initObserve() {
        // Set before onFirstViewAttach, so the view model already has its navigator when the first
        // emissions arrive.
        viewModel.setNavigator(this)

        viewModel.showProgress.observe(this, { isLoading ->
            showBaseProgress(isLoading) {}
        })

        viewModel.showError.observe(this, { data ->
            showBaseError(data.msg, data.msgId) {}
        })

        // The emitted pair is unpacked into a currency code and a default amount string, which are
        // then applied to the amount field.
        viewModel.setupPaymentAmountField.observe(this, { (currencyCode, defaultAmount) ->
            setupPaymentAmountField(currencyCode, defaultAmount)
        })

        viewModel.setEnabledTransferButton.observe(this, { isEnabled ->
            setEnabledTransferButton(isEnabled)
        })

        viewModel.setSenderCard.observe(this, { cardItem ->
            setSenderCard(cardItem)
        })

        viewModel.showFromCardPickerDialog.observe(this, { (cards, isShowWallet) ->
            showFromCardPickerDialog(cards, isShowWallet)
        })

        viewModel.clearReceiverCard.observe(this, {
            clearReceiverCard()
        })

        viewModel.showAmountError.observe(this, {
            // The payload carries the visibility flag, two string resources and the two limits,
            // which showAmountError turns into two lines of text.
            showAmountError(it.isVisible, it.errorTextMin, it.errorTextMax, it.limitMin, it.limitMax)
        })

        viewModel.showBalanceError.observe(this, { isVisible ->
            showBalanceError(isVisible)
        })

        viewModel.showPaymentConfirmDialog.observe(this, {
            showPaymentConfirmDialog(it.account, it.commission, it.commissionAmount, it.totalAmount, it.senderCurrencyType)
        })

        viewModel.paymentSuccess.observe(this, {
            paymentSuccess(it)
        })

        // Calling setText fires the recipient name watcher, so the fetched name also flows back
        // into checkValidation. An empty name leaves the field flagged with the empty-field error.
        viewModel.setAccountName.observe(this, { accountName ->
            binding.etNameOfRecipient.setText(accountName)
            if (accountName.isEmpty()) {
                binding.etNameOfRecipient.error = getString(R.string.error_empty_field)
            } else {
                binding.etNameOfRecipient.error = null
            }
        })

        // Called last, once every observer is registered, so none of the view model's initial
        // values reach the screen unobserved.
        viewModel.onFirstViewAttach()
    }

    private fun setupPaymentAmountField(currency: String, defaultSum: String) {
        // When focus changes, the listener is given the formatted zero amount as its text.
        binding.inputP2pAmount.onFocusChangeListener = TextInputFocusChangeListener(getString(R.string.format_amount, "0"))
        // Raw input type opens a phone-style digit keypad without changing how the text is
        // displayed.
        binding.inputP2pAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        if (paymentAmountFormatWatcher != null) binding.inputP2pAmount.removeTextChangedListener(paymentAmountFormatWatcher)
        paymentAmountFormatWatcher = AmountFormatWatcher(this, true) {
            // The watcher reports a decimal amount and the view model takes minor units, so 12.5
            // becomes 1250. The product is rounded to the nearest whole number, so a product
            // that lands just below a whole number keeps its full value.
            viewModel.checkValidation(amount = (it * 100).roundToLong())
        }
        binding.inputP2pAmount.addTextChangedListener(paymentAmountFormatWatcher)
        // The default sum is set after the watcher is attached, so it passes through the watcher.
        // It reaches checkValidation as minor units just like typed input.
        binding.inputP2pAmount.setText(defaultSum)
    }

    private fun setEnabledTransferButton(isEnabled: Boolean) {
        binding.btnTransfer.isEnabled = isEnabled
    }

    private fun setSenderCard(cardItem: CardPickerItem) {
        binding.viewSender.visibility = View.VISIBLE
        binding.viewSelectSender.visibility = View.GONE

        binding.txtSenderCardName.text = cardItem.itemTitle

        // A number exactly 16 characters long is masked as a card number. Anything else, including
        // a null number (treated as ""), is masked as an account number.
        binding.txtSenderCardNumber.text = if (cardItem.itemCardNumber?.length == 16) {
            AppUtils.getMaskedCardNumber(cardItem.itemCardNumber)
        } else {
            AppUtils.getMaskedAccountNumber(cardItem.itemCardNumber ?: "")
        }

        // Balances are shown only when the status is exactly "Active" and a balance is present.
        // Otherwise both balance views are hidden and the card error text is shown instead.
        if (cardItem.itemStatus == "Active" && cardItem.itemCardBalance != null) {
            binding.txtCardError.visibility = View.GONE
            binding.txtBalanceUzs.visibility = View.VISIBLE
            binding.txtBalanceUsd.visibility = if (cardItem.isMultiCurrencyCard) View.VISIBLE else View.GONE
            var uzsBalance = BalanceItem()
            var usdBalance = BalanceItem()
            // For a multi-currency card, the UZS and USD entries are picked out of the balances
            // list. A currency missing from the list leaves its empty BalanceItem in place.
            if (cardItem.isMultiCurrencyCard) {
                cardItem.balances!!.forEach {
                    if (it.currencyCode == Constants.UZS) uzsBalance = it
                    else if (it.currencyCode == Constants.USD) usdBalance = it
                }
                binding.txtBalanceUsd.text = AppUtils.getFormattedBalance(this, usdBalance.amount, usdBalance.currencyCode, false)
            } else {
                // A single-currency card puts its one balance into the UZS slot, keeping the
                // card's own currency code. A null code falls back to UZS when the text is
                // formatted below.
                uzsBalance.amount = cardItem.itemCardBalance
                uzsBalance.currencyCode = cardItem.itemCurrencyCode
            }
            binding.txtBalanceUzs.text = AppUtils.getFormattedBalance(this, uzsBalance.amount, uzsBalance.currencyCode ?: Constants.UZS, false)
        } else {
            binding.txtBalanceUzs.visibility = View.GONE
            binding.txtBalanceUsd.visibility = View.GONE
            binding.txtCardError.visibility = View.VISIBLE
        }

        // Only the item types "Card" and "Account" update the logo and the type icon. Any other
        // type leaves them as they were, while the background below is still loaded for every
        // type.
        if (cardItem.itemType == "Card") {
            binding.imgCardStatus.visibility = if (cardItem.itemIsMain) View.VISIBLE else View.GONE
            Glide.with(this).load(cardItem.itemBankLogo).transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6)))).into(binding.imgSenderBankLogo)
            binding.viewSenderCardType.setImageResource(cardItem.getItemCardType(false))
        } else if (cardItem.itemType == "Account") {
            binding.imgCardStatus.visibility = View.GONE
            binding.imgSenderBankLogo.setImageResource(R.drawable.logo_asaka_bank)
            binding.viewSenderCardType.setImageResource(R.drawable.ic_wallet_logo)
        }
        Glide.with(this).load(cardItem.itemCardBackground).transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6)))).into(binding.imgSenderCard)
    }

    private fun showFromCardPickerDialog(properCards: List<UserCard>, isShowWallet: Boolean) {
        CardPickerDialogFragment.Builder().run {
            setTitle(getString(R.string.title_payment_method))
            // The tab key "Card" here, and "Account" for the wallet tab, are the same strings that
            // setSenderCard compares against itemType.
            addTab(CardPickerTab("Card", R.string.title_tab_cards))
            addItems(properCards)
            // The picked item goes to the view model. The view model pushes it back through
            // setSenderCard instead of the activity drawing it directly.
            setOnItemClickAction { cardItem, _ ->
                viewModel.onSenderCardChange(cardItem)
            }
            setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            setWalletErrorMessage(getString(R.string.wallet_unsupported))
            // The wallets tab is added only when the view model asks for it, and it is tied to
            // UZS.
            if (isShowWallet) {
                addDefaultWalletsTab(CardPickerTab("Account", R.string.title_tab_wallets), Constants.UZS)
            }
            build().show(supportFragmentManager, "")
        }
    }

    private fun clearReceiverCard() {
        // Clearing the text also fires the watchers attached to this field.
        binding.etReceiverAccount.setText("")
        binding.imgReceiverCardClear.visibility = View.GONE
    }

    /**
     * When visible, both limits are shown together: the min message with its formatted amount, a
     * line break, then the max message with its amount.
     */
    private fun showAmountError(isVisible: Boolean, resTextMin: Int, resTextMax: Int, min: Long, max: Long) {
        if (isVisible) {
            val amountErrorMin = String.format(getString(resTextMin), AppUtils.getFormattedBalance(min))
            val amountErrorMax = String.format(getString(resTextMax), AppUtils.getFormattedBalance(max))
            binding.tvAmountError.text = "$amountErrorMin\n$amountErrorMax"
            binding.tvAmountError.visibility = View.VISIBLE
        } else {
            binding.tvAmountError.visibility = View.GONE
        }
    }

    private fun showBalanceError(isVisible: Boolean) {
        // Shares tvAmountError with showAmountError, so whichever observer runs last decides what
        // the view shows. The text is replaced even when the view is being hidden.
        binding.tvAmountError.text = getString(R.string.error_not_enough_money)
        binding.tvAmountError.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showPaymentConfirmDialog(account: String, commission: Float, commissionAmount: Float, totalAmount: Long, senderCurrencyType: String) {
        P2pConfirmDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_transfer_white)
            .setDialogTitle(R.string.one_time_payment)
            .setDialogInfo(account, null, commission, commissionAmount, totalAmount, senderCurrencyType)
            .setNegativeButton(R.string.action_confirm) {
                // The payment is started before the dialog is dismissed. The result then comes
                // back through the paymentSuccess or showError observers.
                viewModel.onExecuteOneTimePayment()
                it.dismiss()
            }
            .show()
    }

    /**
     * The dialog cannot be cancelled. Going back to main dismisses it and finishes the activity.
     * The cheque action opens the cheque for this transaction ID with the key "KEY_TRX" and leaves
     * the dialog open.
     */
    private fun paymentSuccess(transactionId: Long) {
        SuccessDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(R.string.message_p2p_success)
            .setPositiveButton(R.string.action_back_to_main) {
                it.dismiss()
                finish()
            }
            .addActionListener(R.drawable.ic_cheque_black, R.string.action_cheque) {
                Navigator.startChequeActivity(this, transactionId, "KEY_TRX")
            }
            .setCancelable(false)
            .show()
    }
}
