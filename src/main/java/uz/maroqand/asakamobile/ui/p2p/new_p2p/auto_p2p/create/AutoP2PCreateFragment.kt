/*
 * Drives a form for setting up a recurring card-to-card transfer: the fragment forwards each user
 * input (card or phone text, amount, name, chosen card, spinner positions, switches, NFC scan
 * result, receiver picked on another screen) to AutoP2PCreateViewModel. The view model answers
 * through LiveData observed in initObserve and through the AutoP2PCreateNavigation callbacks, and
 * each answer redraws part of the form. Navigation arguments and the navigator must reach the view
 * model in onCreate before onFirstViewAttach runs. The watchers and the recipient adapter live in
 * fields, so they outlast any single view and are re-attached to each new binding in
 * onViewCreated.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.api.model.core_json.BankLogoOptions
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentAutoP2pCreateBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.scan.NfcReaderActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.adapter.LastP2PReceiversRedesignAdapter
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView
import java.math.BigDecimal

class AutoP2PCreateFragment : BaseFragment<FragmentAutoP2pCreateBinding, AutoP2PCreateViewModel>(
    FragmentAutoP2pCreateBinding::inflate, AutoP2PCreateViewModel::class.java
), AutoP2PCreateNavigation {

    /**
     * Supplies the transfer model and the P2P request that onCreate passes to the view model
     * before anything else runs.
     */
    private val args: AutoP2PCreateFragmentArgs by navArgs()
    /**
     * Built in onCreate, because its constructor needs a context; initAmountField later
     * reconfigures it and attaches it to the amount field.
     */
    private var amountTextWatcher: AmountFormatWatcher? = null
    /**
     * Kept in a field so that setRecipientData can detach it and re-attach it around programmatic
     * text changes.
     */
    private var textWatcher: MaskFormatWatcher? = null

    private var inputAction: String = ""

    /**
     * Held by the fragment, so a recreated view gets the same adapter and the same list of
     * recipient cards.
     */
    private var lastP2PAdapter = LastP2PReceiversRedesignAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)
        viewModel.setupAutoP2PModel(args.autoP2PModel)
        viewModel.setupP2PRequest(args.p2pRequest)

        // The callback reaches the watcher through the field and not through a local, so it can
        // change its own mask; by the time any text arrives, the field has been assigned.
        textWatcher = MaskFormatWatcher("#### #### #### ####", false) { text, _ ->
            viewModel.onInputCardNumberChanged(text)
            // The mask and the length limit are chosen from the digits typed so far, and the limit
            // equals the digits plus the spaces: a 12-digit mask has 3 spaces, giving 15;
            // "16"/"26" gives 12 digits and 2 spaces, giving 14; the default gives 16 digits and 3
            // spaces, giving 19.
            when {
                text.startsWith("998") -> {
                    textWatcher!!.setMask("##### ### ## ##")
                    binding.inputCardOrPhone.filters = arrayOf(InputFilter.LengthFilter(15))
                }

                text.startsWith("16") || text.startsWith("26") -> {
                    textWatcher!!.setMask("#### #### ####")
                    binding.inputCardOrPhone.filters = arrayOf(InputFilter.LengthFilter(14))
                }

                else -> {
                    textWatcher!!.setMask("#### #### #### ####")
                    binding.inputCardOrPhone.filters = arrayOf(InputFilter.LengthFilter(19))
                }
            }
        }

        amountTextWatcher = AmountFormatWatcher(
            requireContext(), true
        ) { amount ->
            val amountBD = if (amount.toString().isEmpty()) {
                binding.imgClearAmount.visibility = View.GONE
                BigDecimal(0)
            } else {
                binding.imgClearAmount.visibility = if (amount > 0) View.VISIBLE else View.GONE
                BigDecimal(amount.toString())
            }
            viewModel.onInputAmountChanged(amountBD)
        }

        // If the result bundle lacks either key, the view model receives an empty string for it.
        setFragmentResultListener("request_code") { _, bundle ->
            val receiverType = bundle.getString("receiverType", "")
            val receiver = bundle.getString("receiver", "")
            viewModel.onReceiverChosenResult(receiverType, receiver)
        }

        // Observed with the fragment as owner, so this runs once per fragment instance and not
        // once per view.
        viewModel.showError.observe(this) {
            showError(it.msg, it.msgId)
        }

        // Called last, after the navigator, both arguments, both watchers and the result listener
        // are in place.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewRoundedContainer.insets()

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNext.setOnClickListener {
            viewModel.onNextBtnClicked()
        }

        binding.imgInputAction.setOnClickListener {
            viewModel.onInputImgActionClicked()
        }

        // The same watcher instance is attached to every new view, because it was created once in
        // onCreate.
        binding.inputCardOrPhone.addTextChangedListener(textWatcher)

        binding.imgMagnet.setOnClickListener {
            viewModel.onMagnetClicked()
        }

        binding.rvReceiverCards.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        binding.rvReceiverCards.adapter = lastP2PAdapter

        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameChanged(s.toString())
            }
        })

        // Setting "0" goes through the amount watcher, which hides this icon (the value is not
        // above 0) and sends zero to the view model.
        binding.imgClearAmount.setOnClickListener {
            binding.inputAmount.setText("0")
        }

        // Runs again whenever the view model emits initNFCCardScan; that restores the scan icon
        // and its click after setRecipientData has replaced them with a card logo.
        initNFCCardScan()

        initObserve()
    }

    private fun initObserve() {
        with(viewModel) {
            initLiveData(showProgressDialog) { showProgressDialog(it) }
            initLiveData(initAutoP2P) {
                initAutoP2P(
                    it.name,
                    it.period,
                    it.periodValue,
                    it.hourAlert,
                    it.hasPush,
                    it.hasSms,
                    it.untilPay,
                    it.afterPay
                )
            }
            initLiveData(initCardList) { initCardList(it) }
            initLiveData(initAmountField) { initAmountField(it) }
            initLiveData(initInputImgAction) { initInputImgAction(it) }
            initLiveData(clearCardNumber) { clearCardNumber() }
            initLiveData(initNFCCardScan) { initNFCCardScan() }
            initLiveData(setRecipientData) { setRecipientData(it.cardNumber, it.bankName, it.cardHolderName, it.cardType) }
            initLiveData(setInputAmount) { setInputAmount(it) }
            initLiveData(enablePeriodicity) { enablePeriodicity(it.first, it.second, it.third) }
            initLiveData(enableDaySelection) { enableDaySelection(it.first, it.second) }
            initLiveData(enableTimeSelection) { enableTimeSelection(it) }
        }
    }

    private fun showProgressDialog(show: Boolean) {
        showBaseProgress(show) { findNavController().popBackStack() }
    }

    private fun showError(msg: String?, msgId: Int?) {
        showBaseError(msg, msgId) { findNavController().popBackStack() }
    }

    /**
     * Null fields fall back to defaults: no push/sms pair leaves the notification spinner as it
     * is, and the other spinners use the defaults passed below.
     */
    private fun initAutoP2P(
        name: String?,
        period: String?,
        periodValue: Int?,
        hourAlert: Int?,
        hasPush: Boolean?,
        hasSms: Boolean?,
        untilPay: Boolean?,
        afterPay: Boolean?
    ) {
        binding.inputName.setText(name)
        // "Week" selects periodicity index 1; any other value, including null, selects 0. This
        // call also fills the notification spinner, so it must come before setSelectedIndex is
        // called on that spinner below.
        enablePeriodicity(if (period == "Week") 1 else 0, untilPay ?: false, afterPay ?: false)
        // A null period shows the week-day list and selects its first entry.
        enableDaySelection(period ?: "Week", periodValue ?: 0)
        // The hour is used directly as a spinner index, so the default of 12 selects the
        // thirteenth entry of time_hours.
        enableTimeSelection(hourAlert ?: 12)
        // Push and SMS give index 2, push alone gives 1, SMS alone gives 0; if both flags are
        // false or either is null, no case matches.
        when {
            hasPush == true && hasSms == true -> {
                binding.spinnerNotification.setSelectedIndex(2)
            }

            hasPush == true && hasSms == false -> {
                binding.spinnerNotification.setSelectedIndex(1)
            }

            hasPush == false && hasSms == true -> {
                binding.spinnerNotification.setSelectedIndex(0)
            }
        }
    }

    private fun initCardList(cardList: List<UserCard>) {
        binding.customCardSelection.setCardList(
            cardList = cardList
        ) { userCard ->
            viewModel.onCardSelected(userCard)
        }
    }

    /**
     * The watcher is removed before it is reconfigured and added back. Without the removal, a
     * repeated call would register it twice and each edit would be formatted twice.
     */
    private fun initAmountField(currencyToViewFromP2PInfo: String) {
        binding.inputAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.inputAmount.removeTextChangedListener(amountTextWatcher)
        // "840" is the USD currency code
        if (currencyToViewFromP2PInfo == Constants.USD) {
            amountTextWatcher?.setAmountFormat("%s $")
            amountTextWatcher?.setMaxAmount(99999.99)
        } else {
            amountTextWatcher?.setAmountFormat(getString(R.string.format_amount))
            amountTextWatcher?.setMaxAmount(9999999999.99)
        }
        binding.inputAmount.addTextChangedListener(amountTextWatcher)
        // Setting "0" passes through the freshly attached watcher, so the field starts formatted
        // and the view model receives zero.
        binding.inputAmount.setText("0")
    }

    private fun initInputImgAction(inputImgAction: String) {
        if (inputAction == inputImgAction) return

        // Stops the spinning started by the "loading" branch before any other icon is shown.
        binding.imgInputAction.animation?.cancel()

        when (inputImgAction) {
            "loading" -> {
                binding.imgInputAction.setImageResource(R.drawable.ic_loading)

                // Pivots at half the width and half the height, so the icon spins around its
                // centre, one full turn every 1000 ms at constant speed, until it is cancelled.
                val rotate = RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.repeatCount = Animation.INFINITE
                rotate.duration = 1000
                rotate.interpolator = LinearInterpolator()

                binding.imgInputAction.startAnimation(rotate)

                // Clearing the adapter removes any recipient card that setRecipientData showed
                // earlier.
                lastP2PAdapter.setCardList(emptyList())
            }

            "cancel" -> {
                binding.imgInputAction.setImageResource(R.drawable.ic_clear)
            }

            "recent_recipients" -> {
                binding.imgInputAction.setImageResource(R.drawable.ic_card_list)
                // Re-enables the input that setRecipientData disabled.
                binding.inputCardOrPhone.isEnabled = true

                lastP2PAdapter.setCardList(emptyList())
            }
        }
    }

    override fun navigateToP2PReceivers() {
        val directions = AutoP2PCreateFragmentDirections.actionToReceiverSelection()
        findNavController().navigateSafe(directions)
    }

    private fun clearCardNumber() {
        binding.inputCardOrPhone.setText("")
    }

    private fun initNFCCardScan() {
        binding.imgScanCard.setImageResource(R.drawable.ic_card_scan)
        binding.imgScanCard.visibility =
            if (NfcAdapter.getDefaultAdapter(requireContext()) == null) View.GONE else View.VISIBLE
        binding.imgScanCard.setOnClickListener {
            getNfcReaderResult.launch(Intent(requireContext(), NfcReaderActivity::class.java))
        }
    }

    /**
     * Shows a found recipient as one fixed card. The placeholder id, bank id and empty logo
     * options exist only to build the adapter item, which is marked selected and not clickable.
     */
    private fun setRecipientData(cardNumber: String?, bankName: String?, cardHolderName: String?, cardType: String?) {

        binding.inputCardOrPhone.isEnabled = false

        val cardList = listOf(
            P2PContactReceiver(
                id = 0,
                cardHolder = cardHolderName,
                cardNumber = cardNumber,
                cardType = cardType.toString(),
                bankId = 0,
                bankName = bankName ?: "",
                position = 0,
                active = true,
                bankLogoOptions = BankLogoOptions("", "", "", ""),
                isSelected = true,
                isClickable = false
            )
        )

        // The click handler is replaced with a no-op, so tapping the shown recipient does nothing.
        lastP2PAdapter.setOnClickListener = { }
        lastP2PAdapter.setCardList(cardList)
        lastP2PAdapter.selectedCard = cardList.first()

        // The watcher is detached while the text is set, so the view model does not get
        // onInputCardNumberChanged for its own value and the mask is not switched by it.
        binding.inputCardOrPhone.removeTextChangedListener(textWatcher)
        binding.inputCardOrPhone.setText(cardNumber)
        binding.inputCardOrPhone.addTextChangedListener(textWatcher)

        // Unknown card types and a null type fall through to the default logo drawable.
        val cardLogoRes = when (cardType) {
            "Humo" -> R.drawable.ic_humo_with_bg
            "Visa" -> R.drawable.ic_visa_with_bg
            "MasterCard" -> R.drawable.ic_mastercard_with_bg
            "MasterCardColbeyj" -> R.drawable.ic_uzcard_mastercard_with_bg
            "MasterCardHumoColbeyj" -> R.drawable.ic_humo_mastercard_with_bg
            "UnionPay" -> R.drawable.logo_unionpay
            "Account" -> R.drawable.ic_wallet_with_bg
            else -> R.drawable.ic_uzcard_with_bg
        }

        // The scan icon is reused to show the card logo. Its click is cleared, and it is made
        // visible even on devices without NFC.
        binding.imgScanCard.setImageResource(cardLogoRes)
        binding.imgScanCard.setOnClickListener {}
        binding.imgScanCard.visibility = View.VISIBLE
    }

    private fun setInputAmount(amount: String) {
        binding.inputAmount.setText(amount)
    }

    /**
     * Rebuilds the items and listeners on each call, so it can be re-run when the view model
     * re-emits enablePeriodicity.
     */
    private fun enablePeriodicity(period: Int, untilPay: Boolean, afterPay: Boolean) {
        val periodicityArray = resources.getStringArray(R.array.autopay_periodicity)
        binding.spinnerPeriodicity.setItems(periodicityArray.toList())
        binding.spinnerPeriodicity.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.setPeriodicity(position)
                // The day spinner is re-enabled only once a periodicity is picked.
                binding.spinnerDay.isEnabled = true
            }
        })
        binding.spinnerPeriodicity.setSelectedIndex(period)

        val notifyArray = resources.getStringArray(R.array.notification_types)
        binding.spinnerNotification.setItems(notifyArray.toList())
        binding.spinnerNotification.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.setNotificationType(position)
            }
        })

        // Each switch's state is set before its listener is attached in this call.
        binding.switchBefore.isChecked = untilPay
        binding.switchBefore.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onUntilPaymentSwitchChange(isChecked)
        }

        binding.switchAfter.isChecked = afterPay
        binding.switchAfter.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAfterPaymentSwitchChange(isChecked)
        }
    }

    /**
     * Any period other than "Week" shows the month-day list, and periodValue is used directly as
     * the index into whichever list is shown.
     */
    private fun enableDaySelection(period: String, periodValue: Int) {
        val daysArray = if (period == "Week") {
            resources.getStringArray(R.array.week_days)
        } else {
            resources.getStringArray(R.array.month_days)
        }

        binding.spinnerDay.setItems(daysArray.toList())
        binding.spinnerDay.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.setAutopayDay(position)
            }
        })
        binding.spinnerDay.setSelectedIndex(periodValue)
    }

    private fun enableTimeSelection(time: Int) {
        val hoursArray = resources.getStringArray(R.array.time_hours)
        binding.spinnerHour.setItems(hoursArray.toList())
        binding.spinnerHour.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.setTimeHour(position)
            }
        })
        binding.spinnerHour.setSelectedIndex(time)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val getNfcReaderResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val cardNumber = result.data?.extras?.getString("EXTRA_CARD_NUMBER")

            viewModel.onNFCCardScanned(cardNumber)
        }
    }

    override fun navigateBack() {
        // Pops everything above the auto_p2p destination and keeps that destination itself,
        // because inclusive is false.
        findNavController().popBackStack(R.id.auto_p2p, false)
    }
}
