/*
 * Runs the screen for sending a USD card transfer: the user picks a sender card, enters or scans
 * the receiver card number, types the holder's first and last name and an amount, then confirms.
 * Text watchers pass each edit to MoneySendViewModel. Its observable outputs come back through
 * initObserve, which updates views or opens dialogs. The receiver number is checked on the device
 * with a Luhn checksum before the view model sees it. onCreate must inflate the binding before
 * initViews and initObserve, because both read it.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.math.BigDecimal
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher.FormatStatus
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityMoneySendBinding
import uz.maroqand.asakamobile.dialog.P2pConfirmDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.scan.NfcReaderActivity
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class MoneySendActivity : BaseAppCompatActivity(), MoneySendNavigation {

    private val viewModel: MoneySendViewModel by viewModels()

    private lateinit var binding: ActivityMoneySendBinding

    /**
     * Balance of the sender card chosen last, set in setSenderCard; a card with a null balance
     * stores 0.
     */
    private var cardBalance = 0L

    /**
     * Holds the confirm dialog opened by showConfirmDialog; it is replaced each time a new one is
     * shown.
     */
    private var confirmDialog: P2pConfirmDialog? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. A scanned number is set as text, so it goes through the same mask
     * watcher and checksum as typed input.
     */
    private val getNfcReaderResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Cancelled scans or results without the extra leave the field unchanged.
            result.data?.extras?.getString("EXTRA_CARD_NUMBER")?.let { cardNumber ->
                binding.etReceiverCardNumber.setText(cardNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initViews and initObserve, since both read it.
        binding = ActivityMoneySendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        initObserve()

        binding.btnToolbarBack.setOnClickListener {
            finish()
        }

        // Выбор карты отправителя
        binding.btnSenderCardSelection.setOnClickListener {
            viewModel.onSenderCardSelectionClicked()
        }

        // Выбор карты отправителя
        binding.viewSenderCard.setOnClickListener {
            viewModel.onSenderCardSelectionClicked()
        }

        // Сканирование с помощью NFC
        binding.btnReceiverCardScan.setOnClickListener {
            getNfcReaderResult.launch(Intent(this, NfcReaderActivity::class.java))
        }

        // Очистить поле номера карты получателя
        binding.btnReceiverCardClear.setOnClickListener {
            binding.etReceiverCardNumber.setText("")
        }

        // Запросить перевод
        binding.btnRequest.setOnClickListener {
            viewModel.onRequestBtnClicked()
        }
    }

    /**
     * Opens a one-tab picker; the tapped item is cast to UserCard only when its tag matches the
     * "Card" tab, and taps with any other tag are ignored.
     */
    private fun showUserCards(userCards: List<UserCard>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_card_for_money_send))
            .setWarningMessage(getString(R.string.msg_money_send_card_warning))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(userCards)
            .setCardErrorMessage(getString(R.string.msg_card_is_not_supported))
            .setOnItemClickAction { item, tag ->
                when (tag) {
                    "Card" -> {
                        viewModel.onSenderSelected(item as UserCard)
                    }
                }
            }.build()
            .show(supportFragmentManager, "")
    }

    private fun setSenderCard(userCard: UserCard) {
        binding.btnSenderCardSelection.visibility = View.GONE
        binding.groupSenderCard.visibility = View.VISIBLE
        binding.viewSenderCardType.setImageResource(AppUtils.getCardLogo(userCard.cardType))
        binding.tvSenderCardNumber.text = AppUtils.getMaskedCardNumber(userCard.cardNumber)
        binding.tvSenderCardName.text = userCard.cardName
        binding.tvSenderCardBalance.text = AppUtils.getFormattedBalance(
            this,
            userCard.balance,
            userCard.currency?.code,
            userCard.hideBalance
        )
        // Only a status of exactly "Active" shows the balance; any other status hides it and shows
        // the card's statusText in the error view.
        if (userCard.status == "Active") {
            binding.tvSenderCardBalance.visibility = View.VISIBLE
            binding.tvSenderCardError.visibility = View.GONE
        } else {
            binding.tvSenderCardBalance.visibility = View.GONE
            binding.tvSenderCardError.visibility = View.VISIBLE
            binding.tvSenderCardError.text = userCard.statusText
        }
        // A null isMain counts as false and hides the main-card badge.
        binding.imgCardStatus.visibility = if (userCard.isMain == true) View.VISIBLE else View.GONE
        Glide.with(this)
            .load(userCard.backgroundImage)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
            .into(binding.imgSenderCard)
        Glide.with(this)
            .load(userCard.itemBankLogo)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
            .into(binding.imgSenderBankLogo)
        // Kept apart from the formatted text, which may be hidden through hideBalance.
        cardBalance = userCard.balance ?: 0L
    }

    private fun setReceiverCardInfo(holder: String) {
        binding.tvReceiverCardInfo.text = holder
        binding.tvReceiverCardInfo.setTextColor(getColor(R.color.colorStatusInfo))
        binding.tvReceiverCardInfo.visibility = View.VISIBLE
    }

    /**
     * Swaps the spinner with the clear button, so the field cannot be cleared while the receiver
     * lookup is running.
     */
    private fun setVisibleReceiverCardProgressBar(visible: Boolean) {
        binding.progressBarReceiverCard.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnReceiverCardClear.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Hides the request button while the spinner runs, so a second request cannot start during a
     * transfer.
     */
    private fun setVisibleRequestProgressBar(visible: Boolean) {
        binding.progressBarTransfer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnRequest.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun showConfirmDialog(
        receiver: String,
        commissionAmount: Float,
        totalAmount: Long
    ) {
        // The button that confirms is set as the negative one. It asks the view model to execute
        // the transfer and then dismisses the dialog.
        confirmDialog = P2pConfirmDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_transfer_white)
            .setDialogTitle(R.string.title_transfer_to_card)
            .setDialogInfo(receiver, null, -1f, commissionAmount, totalAmount, Constants.USD)
            .setNegativeButton(R.string.action_confirm) {
                viewModel.onExecuteConfirmClicked()
                it.dismiss()
            }
            .show()
    }

    private fun showTransferSuccess(trxId: Long?) {
        SuccessDialog.Builder(this)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(R.string.message_p2p_success)
            .setPositiveButton(R.string.action_back_to_main) { dialog ->
                dialog.dismiss()
                Navigator.startMainActivity(this)
            }
            .apply {
                // The cheque action is added only when a transaction id came back. With a null id,
                // the dialog offers just the return to the main screen.
                trxId?.let { trxId ->
                    addActionListener(R.drawable.ic_cheque_black, R.string.action_cheque) {
                        Navigator.startChequeActivity(
                            this@MoneySendActivity,
                            trxId,
                            "KEY_TRX"
                        )
                    }
                }
            }
            .show()
    }

    /**
     * Both values are shown in USD with hiding turned off, so the fee and received amount are
     * always visible once computed.
     */
    private fun showCommissionAmount(amount: Long, commissionAmount: Long) {
        binding.tvCommissionAmount.text = AppUtils.getFormattedBalance(
            this,
            commissionAmount,
            Constants.USD,
            false
        )
        binding.tvCommissionAmount.visibility = View.VISIBLE

        binding.tvAmountToBeReceived.text = AppUtils.getFormattedBalance(
            this,
            amount,
            Constants.USD,
            false
        )
        binding.tvAmountToBeReceived.visibility = View.VISIBLE
    }

    /**
     * Clears and hides both lines. The receiver watcher calls this on every change of the card
     * number, so a fee shown for an earlier number never stays on screen.
     */
    private fun resetCommissionAmount() {
        binding.tvCommissionAmount.text = ""
        binding.tvCommissionAmount.visibility = View.GONE

        binding.tvAmountToBeReceived.text = ""
        binding.tvAmountToBeReceived.visibility = View.GONE
    }

    private fun setEnabledButton(isEnabled: Boolean) {
        binding.btnRequest.isEnabled = isEnabled
    }

    /**
     * Fields are cleared before their watchers are attached, so the setup does not send empty
     * values to the view model.
     */
    private fun initViews() {
        // Карта отправителя
        binding.btnSenderCardSelection.visibility = View.VISIBLE
        binding.imgCardStatus.visibility = View.GONE
        binding.tvSenderCardBalance.visibility = View.GONE
        binding.tvSenderCardError.visibility = View.GONE
        binding.groupSenderCard.visibility = View.GONE

        // Карта получателя
        binding.etReceiverCardNumber.setText(null)
        binding.tvReceiverCardInfo.visibility = View.GONE
        binding.btnReceiverCardClear.visibility = View.GONE
        binding.btnReceiverCardScan.visibility = View.VISIBLE

        // Имя владельца
        binding.etFirstName.setText(null)
        binding.etLastName.setText(null)

        // Сумма
        binding.etAmount.setText(null)

        // The request button starts disabled. It is enabled later only through setEnabledButton,
        // which the view model drives.
        binding.btnRequest.isEnabled = false

        // Sends the full text after each edit. An empty field arrives as "", and a null Editable
        // becomes "null".
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onFirstNameChanged(s.toString())
            }
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onLastNameChanged(s.toString())
            }
        })

        // Asks for a numeric keypad while keeping the text field's own input type.
        binding.etReceiverCardNumber.setRawInputType(Configuration.KEYBOARD_12KEY)
        binding.etReceiverCardNumber.addTextChangedListener(
            MaskFormatWatcher("#### #### #### ####", false) { text: String, status: FormatStatus ->

                resetCommissionAmount()

                when (status) {
                    // Partial input: the view model gets null so that no card is taken as chosen.
                    // The clear button and the scan button trade places depending on whether any
                    // text is left.
                    FormatStatus.FORMATTING -> {
                        binding.tvReceiverCardInfo.visibility = View.GONE
                        binding.btnReceiverCardClear.visibility =
                            if (text.isEmpty()) View.GONE else View.VISIBLE
                        binding.btnReceiverCardScan.visibility =
                            if (text.isEmpty()) View.VISIBLE else View.GONE
                        viewModel.onReceiverCardEntered(null)
                        binding.btnRequest.isEnabled = false
                    }
                    // The mask is filled. The number goes to the view model only if it passes the
                    // Luhn check. Otherwise an error is shown and the button stays disabled.
                    FormatStatus.READY -> {
                        binding.tvReceiverCardInfo.visibility = View.GONE
                        binding.btnReceiverCardClear.visibility = View.VISIBLE
                        binding.btnReceiverCardScan.visibility = View.GONE
                        if (isValidCardNumber(text)) {
                            viewModel.onReceiverCardEntered(text)
                        } else {
                            showBaseError(
                                msg = getString(R.string.error_invalid_card_number),
                                nextCallback = {}
                            )
                            binding.btnRequest.isEnabled = false
                        }
                    }
                    // Shows the format error in red in the info line and clears the receiver in
                    // the view model.
                    FormatStatus.INVALID_FORMAT -> {
                        binding.tvReceiverCardInfo.text =
                            getString(R.string.error_incorrect_format)
                        binding.tvReceiverCardInfo.setTextColor(getColor(R.color.colorStatusDanger))
                        binding.tvReceiverCardInfo.visibility = View.VISIBLE
                        viewModel.onReceiverCardEntered(null)
                        binding.btnRequest.isEnabled = false
                    }
                    else -> {}
                }
            })

        binding.etAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
        // The watcher's callback value is parsed into a BigDecimal before it reaches the view
        // model. Parsing throws if the value is not a number.
        val formatWatcher = AmountFormatWatcher(
            context = this,
            minPermission = true
        ) {
            viewModel.onAmountChanged(BigDecimal(it))
        }
        // Display pattern for the amount field, with the number placed before the USD suffix.
        formatWatcher.setAmountFormat("%s USD")
        binding.etAmount.addTextChangedListener(formatWatcher)
    }

    private fun initObserve() {
        // Set before the observers and before onFirstViewAttach, so navigation calls made during
        // startup have a target.
        viewModel.navigator = this

        viewModel.showUserCards.observe(this, Observer { showUserCards(it) })

        viewModel.setSenderCard.observe(this, Observer { setSenderCard(it) })

        viewModel.setReceiverCardInfo.observe(this, Observer { setReceiverCardInfo(it) })

        viewModel.setVisibleReceiverCardProgressBar.observe(this, Observer { visible ->
            setVisibleReceiverCardProgressBar(visible)
        })

        viewModel.setVisibleRequestProgressBar.observe(this, Observer { visible ->
            setVisibleRequestProgressBar(visible)
        })

        // Either a message text or a resource id may carry the error. Both are passed through to
        // showBaseError.
        viewModel.showError.observe(this, Observer { data ->
            showBaseError(data.msg, data.msgId, nextCallback = {})
        })

        // Triple order is receiver, commission, total.
        viewModel.showConfirmDialog.observe(this, Observer { data ->
            showConfirmDialog(data.first, data.second, data.third)
        })

        viewModel.showTransferSuccess.observe(this, Observer { trxId ->
            showTransferSuccess(trxId)
        })

        // Pair order is amount to be received, then commission, which matches
        // showCommissionAmount's parameters.
        viewModel.showCommissionAmount.observe(this, Observer { data ->
            showCommissionAmount(data.first, data.second)
        })

        viewModel.resetCommissionAmount.observe(this, Observer {
            resetCommissionAmount()
        })

        viewModel.setEnabledButton.observe(this, Observer { isEnabled ->
            setEnabledButton(isEnabled)
        })

        // Called last, after every observer is registered, so outputs it triggers have a receiver.
        viewModel.onFirstViewAttach()
    }

    // Luhn checksum of the card number
    private fun isValidCardNumber(number: String): Boolean {
        // Every character must be a digit. Any other character makes toInt throw
        // NumberFormatException.
        val arr = IntArray(number.length)
        for (i in number.indices) {
            arr[i] = number.substring(i, i + 1).toInt()
        }
        // Starts at the second digit from the right and doubles every other digit moving left. A
        // doubled value above 9 becomes its digit sum; for example 8 doubles to 16, and 16 % 10 +
        // 1 gives 7. Tracing "79927398713": the doubled positions 1, 8, 3, 2, 9 become 2, 7, 6, 4,
        // 9, and the total is 70, so the number is valid.
        var i = arr.size - 2
        while (i >= 0) {
            var j = arr[i]
            j *= 2
            if (j > 9) {
                j = j % 10 + 1
            }
            arr[i] = j
            i -= 2
        }
        var sum = 0
        for (k in arr.indices) {
            sum += arr[k]
        }
        // An empty string gives a sum of 0 and passes.
        return sum % 10 == 0
    }
}
