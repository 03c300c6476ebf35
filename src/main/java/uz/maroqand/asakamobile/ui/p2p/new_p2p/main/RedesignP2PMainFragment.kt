/*
 * Runs the main screen of a card-to-card transfer: the user picks a sender card, enters a
 * recipient card or phone number, an amount and a comment, then continues to confirmation. The
 * fragment holds almost no logic. Text watchers and click listeners forward raw input to the view
 * model's on* methods, and the view model answers through LiveData events that the render methods
 * below apply to the views. Navigation goes back out through the RedesignP2PMainNavigation
 * methods. Both watchers are built in onCreate before onViewCreated attaches them.
 * p2pDataForAutoP2P is filled by a view model event and read by every path that opens the
 * auto-transfer screen.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.api.model.core_json.BankLogoOptions
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.FragmentRedesignP2pMainBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.scan.NfcReaderActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.RedesignP2PActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.adapter.LastP2PReceiversRedesignAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

/**
 * Screen fragment that wires the view model's events to the layout and also acts as the view
 * model's navigator.
 */
class RedesignP2PMainFragment :
    BaseFragment<FragmentRedesignP2pMainBinding, RedesignP2PMainViewModel>(
        FragmentRedesignP2pMainBinding::inflate,
        RedesignP2PMainViewModel::class.java
    ),
    RedesignP2PMainNavigation {

    /**
     * Nullable because it is built in onCreate. Its own callback refers to it through
     * textWatcher!!, which works because the callback only runs on later text changes, after the
     * assignment has finished.
     */
    private var textWatcher: MaskFormatWatcher? = null
    /**
     * Assigned in onCreate; initAmountFieldCurrency later changes its format and maximum in place.
     */
    private lateinit var amountTextWatcher: AmountFormatWatcher
    /**
     * One adapter instance serves both the recent-receivers list and the single placeholder entry
     * that setRecipientData builds.
     */
    private var lastP2PAdapter = LastP2PReceiversRedesignAdapter()

    private var inputAction = ""

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only a RESULT_OK result is forwarded, and the card number may
     * still be null if the extra is absent.
     */
    private val getNfcReaderResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val cardNumber = it.data?.extras?.getString("EXTRA_CARD_NUMBER")
            viewModel.onNFCCardScanned(cardNumber)
        }
    }

    /**
     * Starts as an empty request until saveInputsForAutoP2PNavigateFromChequeActivity replaces it.
     * Both auto-transfer navigations pass whatever value it holds at that moment.
     */
    private var p2pDataForAutoP2P = P2PRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a screen returning here sets "key" in this entry's saved state, the fragment moves
        // on to auto transfer. The Boolean's value is ignored: any emission navigates.
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<Boolean>("key")?.observe(this) {
                navigateSafe(
                    findNavController(),
                    RedesignP2PMainFragmentDirections.actionToAutoP2p(p2pDataForAutoP2P)
                )
            }

        // The mask is chosen from the digits typed so far, and the length filter equals the mask
        // length including spaces. "998..." gets the phone mask (12 digits + 3 spaces = 15).
        // "16..." or "26..." gets 12 digits (12 + 2 = 14). Anything else gets a 16-digit card (16
        // + 3 = 19). Every branch passes the same text to the view model.
        textWatcher = MaskFormatWatcher("#### #### #### ####", false, { s, _ ->
            if (s.startsWith("998")) {
                textWatcher!!.setMask("##### ### ## ##")
                binding.inputCardOrPhone.filters = arrayOf(InputFilter.LengthFilter(15))
                viewModel.onInputCardNumberChanged(s)
            } else if (s.startsWith("16") || s.startsWith("26")) {
                textWatcher!!.setMask("#### #### ####")
                binding.inputCardOrPhone.filters = arrayOf(InputFilter.LengthFilter(14))
                viewModel.onInputCardNumberChanged(s)
            } else {
                textWatcher!!.setMask("#### #### #### ####")
                binding.inputCardOrPhone.filters = arrayOf(InputFilter.LengthFilter(19))
                viewModel.onInputCardNumberChanged(s)
            }
        })

        // The clear icon shows only for an amount above zero. Building the BigDecimal from the
        // decimal string keeps a value like 0.1 exact, instead of the binary expansion that
        // BigDecimal(Double) would give.
        amountTextWatcher =
            AmountFormatWatcher(requireContext(), true) { amount ->
                val amountAsBigDecimal = if (amount.toString().isEmpty()) {
                    binding.imgClearAmount.visibility = View.GONE
                    BigDecimal(0)
                } else {
                    binding.imgClearAmount.visibility =
                        if (amount > 0.0) View.VISIBLE else View.GONE
                    BigDecimal(amount.toString())
                }
                viewModel.onInputAmountChanged(amountAsBigDecimal)

            }

        // opened for a money request to a card: go straight to that screen
        val activity = requireActivity() as RedesignP2PActivity
        // When the activity was opened for a money request to a card, the fragment jumps straight
        // to that screen. The card id defaults to 0L if the extra is missing, unlike the -1L the
        // request button passes.
        if (activity.intent.getStringExtra("EXTRA_P2P_TYPE") == "KEY_P2P_REQUEST_TO_CARD") {
             navigateSafe(
                findNavController(),
                RedesignP2PMainFragmentDirections.actionRequestMoney(activity.intent.getLongExtra("EXTRA_CARD_ID", 0L))
            )
        }

        // The navigator is attached before setup and onFirstViewAttach, so navigation requested
        // during them reaches this fragment.
        viewModel.setNavigator(this)
        viewModel.setup(activity.intent)

        // These observers are registered in onCreate with the fragment as owner, so they persist
        // across view recreation rather than being tied to one view.
        viewModel.showError.observe(this) {
            showError(it.msg, it.msgId)
        }

        viewModel.clearCardNumber.observe(this) {
            clearCardNumber()
        }
        viewModel.setEnabledCommissionInclude.observe(this) {
            setEnabledCommissionInclude(it)
        }
        viewModel.setInputAmount.observe(this) {
            setInputAmount(it)
        }
        viewModel.showAmountError.observe(this) {
            showAmountError(it.show, it.resId, it.amount)
        }
        viewModel.enableNextButton.observe(this) {
            enableNextButton(it)
        }

        viewModel.saveInputsForAutoP2PNavigateFromChequeActivity.observe(this) {
            saveInputsForAutoP2PNavigateFromChequeActivity(it)
        }

        // Called last, after every observer above is registered, so the events it emits are
        // received.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        insets(binding.viewRoundedContainer)

        // Back closes the whole activity rather than popping this destination.
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }

        // The icon first reflects the current shakeAvailability. Each click flips that flag and
        // plays the matching on/off animation, and the listener below hides the animation view
        // again when playback ends or is cancelled.
        binding.btnShakePhone.apply {
            setImageResource(if (viewModel.shakeAvailability) R.drawable.ic_shake_to_p2p_on else R.drawable.ic_shake_to_p2p_off)
            setOnClickListener {
                binding.animationView.visibility = View.VISIBLE
                if (viewModel.shakeAvailability) {
                    setImageResource(R.drawable.ic_shake_to_p2p_off)
                    binding.animationView.setAnimation(R.raw.p2p_shake_off)
                    viewModel.shakeAvailability = false
                } else {
                    viewModel.shakeAvailability = true
                    setImageResource(R.drawable.ic_shake_to_p2p_on)
                    binding.animationView.setAnimation(R.raw.p2p_shake_on)
                }
                binding.animationView.playAnimation()
            }
        }

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                binding.animationView.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
                binding.animationView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animator: Animator) {}

        })

        // Passes the stored request, which is still the default empty P2PRequest if the view model
        // has not sent one yet.
        binding.btnAutoTransfer.setOnClickListener {
            navigateSafe(
                findNavController(),
                RedesignP2PMainFragmentDirections.actionToAutoP2p(p2pDataForAutoP2P)
            )
        }

        // -1L is passed here as the card id, distinguishing this entry from the intent-driven one
        // that passes a real id.
        binding.btnRequestTransfer.setOnClickListener {
            navigateSafe(
                findNavController(),
                RedesignP2PMainFragmentDirections.actionRequestMoney(-1L)
            )
        }

        binding.rvReceiverCards.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = lastP2PAdapter
        }

        binding.imgInputAction.setOnClickListener {
            viewModel.onInputImgActionClicked()
        }

        binding.imgClearAmount.setOnClickListener {
            // Setting "0" goes through amountTextWatcher, so the view model receives a zero amount
            // and the clear icon hides itself.
            binding.inputAmount.setText("0")
        }

        binding.imgMagnet.setOnClickListener { viewModel.onMagnetClicked() }

        // This also fires when setEnabledCommissionInclude changes isChecked programmatically, so
        // the view model is called back with the value it just set.
        binding.switchCommission.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onIncludeCommissionChecked(isChecked)
        }

        binding.btnNext.setOnClickListener { viewModel.onNextBtnClicked() }

        binding.inputP2pComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The view model receives the full comment text after every edit.
                viewModel.onCommentChanged(s.toString())
            }
        })

        // Removing first ensures the watcher is never attached twice to the same field.
        binding.inputCardOrPhone.apply {
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
        }

        binding.inputAmount.apply {
            // Shows the phone keypad (digits and separators) while leaving the formatting to
            // amountTextWatcher.
            setRawInputType(InputType.TYPE_CLASS_PHONE)
            removeTextChangedListener(amountTextWatcher)
            addTextChangedListener(amountTextWatcher)
        }

        // Receives the pick made on the receiver-selection screen. Both values fall back to an
        // empty string when the bundle lacks them.
        setFragmentResultListener("request_code") { _, bundle ->
            // We use a String here, but any type that can be put in a Bundle is supported
            val type = bundle.getString("receiverType", "")
            val card = bundle.getString("receiver", "")
            viewModel.onReceiverChosenResult(type,card)
        }

        initObserve()
    }

    /**
     * These subscriptions go through the base class helper and are made in onViewCreated, after
     * the binding exists.
     */
    private fun initObserve() {
        //base state
        initLiveData(viewModel.showProgressDialog) { showProgressDialog(it) }

        //behaviors state
        initLiveData(viewModel.initUserCards) { initUserCards(it) }
        initLiveData(viewModel.initInputImgAction) { initInputImgAction(it) }
        initLiveData(viewModel.initNFCCardScan) { initNFCCardScan() }
        initLiveData(viewModel.initLastRecipientList) { initLastRecipientList(it) }
        initLiveData(viewModel.setRecipientData) {
            setRecipientData(
                it.cardNumber,
                it.bankName,
                it.cardHolderName,
                it.cardType,
                it.lastReceiver
            )
        }
        initLiveData(viewModel.initAmountFieldCurrency) { initAmountFieldCurrency(it) }
        initLiveData(viewModel.showCommissionAmount) {
            showCommissionAmount(
                it.currencyCode, it.noPercentLimitAmount, it.discountPercent, it.discountPercentAmount,
                it.mainPercent, it.mainPercentAmount, it.receiveAmount)
        }
        initLiveData(viewModel.setVisibleCurrencyChooseSpinner) { setVisibleCurrencyChooseSpinner(it) }
    }

    /**
     * for showing errors
     */
    private fun showError(msg: String?, msgId: Int?) {
        Log.d("TAG", "showError: ")
        // The callback passed along opens the main activity only when there is no text message.
        showBaseError(msg, msgId) { if (msg == null) Navigator.startMainActivity(requireActivity()) }
    }

    /**
     * for showing progress
     */
    private fun showProgressDialog(show: Boolean) {
        Log.d("TAG", "showProgressDialog: ")
        // The base progress helper receives a callback that finishes the activity.
        showBaseProgress(show) { requireActivity().finish() }
    }

    private fun initUserCards(userCardList: List<CardPickerItem>) {
        Log.d("TAG", "initUserCards: ")
        // The card picker reports the chosen sender card back to the view model.
        binding.customCardSelection.setCardList(userCardList) {
            viewModel.onSenderCardSelected(it)
        }
    }

    private fun initInputImgAction(inputImgAction: String) {
        Log.d("TAG", "initInputImgAction: ")
        if (inputAction == inputImgAction) return

        // Any running rotation from a previous "loading" state is cancelled before the icon
        // changes; otherwise the new icon would keep spinning. An unrecognised value only cancels
        // the rotation and leaves the icon as it was.
        binding.imgInputAction.animation?.cancel()
        when (inputImgAction) {
            "cancel" -> {
                binding.imgInputAction.setImageResource(R.drawable.ic_clear)
            }
            "recent_recipients" -> {
                binding.imgInputAction.setImageResource(R.drawable.ic_card_list)
                // Re-enables the field that setRecipientData disables.
                binding.inputCardOrPhone.isEnabled = true
            }

            "loading" -> {
                binding.imgInputAction.setImageResource(R.drawable.ic_loading)
                // One full turn around the view's center every 1000 ms at constant speed,
                // repeating until cancelled at the top of this method.
                val rotateAnimation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.repeatCount = RotateAnimation.INFINITE
                rotateAnimation.duration = 1000
                rotateAnimation.interpolator = LinearInterpolator()
                binding.imgInputAction.startAnimation(rotateAnimation)
            }
        }
    }

    private fun initNFCCardScan() {
        Log.d("TAG", "initNFCCardScan: ")
        binding.imgScanCard.apply {
            setImageResource(R.drawable.ic_card_scan)
            // Hidden on devices without an NFC adapter, where getDefaultAdapter returns null.
            visibility =
                if (NfcAdapter.getDefaultAdapter(requireContext()) == null) View.GONE else View.VISIBLE

            setOnClickListener {
                // The scanned number comes back through getNfcReaderResult.
                getNfcReaderResult.launch(Intent(requireContext(), NfcReaderActivity::class.java))
            }
        }
    }

    private fun initLastRecipientList(lastRecipientList: List<P2PContactReceiver>) {
        Log.d("TAG", "initLastRecipientList: ")
        lastP2PAdapter.apply {
            // Clicks on a recent receiver go to the view model, which decides what to fill in.
            setOnClickListener = { viewModel.onLastP2PReceiverClicked(it) }
            setCardList(lastRecipientList)
        }
    }

    private fun setRecipientData(
        cardNumber: String?,
        bankName: String?,
        cardHolderName: String?,
        cardType: String?,
        lastReceiver: P2PContactReceiver?
    ) {
        Log.d("TAG", "setRecipientData: ")
        // The field is locked once a recipient is resolved; the "recent_recipients" action state
        // unlocks it again.
        binding.inputCardOrPhone.isEnabled = false
        // When the recipient did not come from the recent list, the list is replaced by a single
        // placeholder entry built from the given data. It is selected, and its click handler does
        // nothing.
        if (lastReceiver == null) {
            val list = listOf(
                P2PContactReceiver(
                    0L, cardHolderName, cardNumber,
                    cardType.toString(), 0L, bankName ?: "",
                    0L, true, BankLogoOptions("", "", "", ""), true, false
                )
            )
            lastP2PAdapter.setOnClickListener = { }
            lastP2PAdapter.setCardList(list)
            lastP2PAdapter.selectedCard = list.first()
        }


        // The watcher is detached while the text is set, so filling the field programmatically
        // does not trigger onInputCardNumberChanged or a mask switch.
        binding.inputCardOrPhone.apply {
            removeTextChangedListener(textWatcher)
            setText(cardNumber)
            addTextChangedListener(textWatcher)
        }

        // Maps the card type name to a brand icon; a null or unlisted type falls through to the
        // else icon.
        val icon = when (cardType) {
            "Visa" -> R.drawable.ic_visa_with_bg
            "Humo" -> R.drawable.ic_humo_with_bg
            "MasterCard" -> R.drawable.ic_mastercard_with_bg
            "UnionPay" -> R.drawable.logo_unionpay
            "MasterCardColbeyj" -> R.drawable.ic_uzcard_mastercard_with_bg
            "MasterCardHumoColbeyj" -> R.drawable.ic_humo_mastercard_with_bg
            "Account" -> R.drawable.ic_wallet_with_bg
            else -> {
                R.drawable.ic_uzcard_with_bg
            }
        }

        // The scan button is reused as a brand badge. The empty click listener stops it launching
        // the NFC reader, and it is shown even on devices without NFC.
        binding.imgScanCard.apply {
            setImageResource(icon)
            setOnClickListener { }
            visibility = View.VISIBLE
        }
    }

    private fun clearCardNumber() {
        Log.d("TAG", "clearCardNumber: ")
        // Clearing goes through the mask watcher, so the view model also receives the empty text.
        binding.inputCardOrPhone.setText("")
    }

    private fun initAmountFieldCurrency(currencyToView: String) {
        Log.d("TAG", "initAmountFieldCurrency: ")
        // USD amounts use the "%s $" format and are capped at 99999.99. Any other currency uses
        // the string resource format and a cap of 9.99999999999E9, i.e. 9,999,999,999.99.
        if (currencyToView == Constants.USD) {
            amountTextWatcher.amountFormat = "%s $"
            amountTextWatcher.setMaxAmount(99999.99)
        } else {
            amountTextWatcher.amountFormat = (requireContext().getString(R.string.format_amount))
            amountTextWatcher.setMaxAmount(9.99999999999E9)
        }

    }

    private fun setInputAmount(amount: String) {
        Log.d("TAG", "setInputAmount: ")
        // The text passes through amountTextWatcher, so the view model receives the parsed amount
        // back.
        binding.inputAmount.setText(amount)
    }


    private fun setEnabledCommissionInclude(includeCommission: Boolean) {
        Log.d("TAG", "setEnabledCommissionInclude: ")
        binding.switchCommission.isChecked = includeCommission
    }

    private fun showCommissionAmount(
        currencyCode: String?,
        noPercentLimitAmount: Long?,
        discountPercent: Double?,
        discountPercentAmount: Long?,
        mainPercent: Double,
        mainPercentAmount: Long,
        receiveAmount: Long,
    ) {
        Log.d("TAG", "showCommissionAmount: ")
        // The no-percent limit rows are shown only when all their values are known
        if (noPercentLimitAmount != null
            && discountPercent != null
            && discountPercentAmount != null
        ) {
            binding.tvTitleNoPercentLimit.visibility = View.VISIBLE
            binding.tvNoPercentLimit.visibility = View.VISIBLE
            binding.tvNoPercentLimit.text =
                " " + AppUtils.getFormattedBalance(requireContext(), noPercentLimitAmount, currencyCode, false)

            binding.tvTitleNoPercentLimitCommission.visibility = View.VISIBLE
            binding.tvTitleNoPercentLimitCommission.text =
                getString(R.string.text_commission_limit, discountPercent.toString())
            binding.tvNoPercentLimitCommission.visibility = View.VISIBLE
            binding.tvNoPercentLimitCommission.text = AppUtils
                .getFormattedBalance(requireContext(), discountPercentAmount, currencyCode, false)

        } else {
            binding.tvTitleNoPercentLimit.visibility = View.GONE
            binding.tvNoPercentLimit.visibility = View.GONE
            binding.tvTitleNoPercentLimitCommission.visibility = View.GONE
            binding.tvNoPercentLimitCommission.visibility = View.GONE
        }

        // The main commission and received-amount rows are always updated. The percent is shown
        // via Double.toString, so 1.0 appears as "1.0".
        binding.tvTitleCommissionAmount.text =
            getString(R.string.text_commission_, mainPercent.toString())
        binding.tvCommissionAmount.text =
            AppUtils.getFormattedBalance(requireContext(), mainPercentAmount, currencyCode, false)

        binding.tvAmountToBeReceived.text =
            AppUtils.getFormattedBalance(requireContext(), receiveAmount, currencyCode, false)
    }

    private fun showAmountError(show: Boolean, resId: Int?, amount: Long?) {
        Log.d("TAG", "showAmountError: ")
        // When resId is null only visibility changes and the previous text stays. With an amount,
        // the formatted balance is substituted into the resource's format string.
        binding.tvAmountError.visibility = if (show) View.VISIBLE else View.GONE

        resId?.let {
            if (amount != null) {
                binding.tvAmountError.text =
                    String.format(getString(resId), AppUtils.getFormattedBalance(amount))
            } else
                binding.tvAmountError.text = getString(resId)
        }
    }

    private fun enableNextButton(enable: Boolean) {
        Log.d("TAG", "enableNextButton: ")
        binding.btnNext.isEnabled = enable
    }

    /**
     * Navigate to another screen
     */
    override fun navigateToConfirm(p2pRequest: P2PRequest) {
        Log.d("TAG", "navigateToConfirm: ")
        val directions = RedesignP2PMainFragmentDirections.actionToP2pConfirm(p2pRequest)
        navigateSafe(findNavController(), directions)
    }

    /**
     * Opens receiver selection, whose pick comes back through the "request_code" fragment result
     * listener.
     */
    override fun navigateToP2PReceivers(itemId: Long) {
        Log.d("TAG", "navigateToP2PReceivers: ")
        val directions = RedesignP2PMainFragmentDirections.actionToReceiverSelection(itemId)
        navigateSafe(findNavController(), directions)
    }

    private fun saveInputsForAutoP2PNavigateFromChequeActivity(p2pRequest: P2PRequest) {
        // Kept only so the auto-transfer navigations can pass it along.
        p2pDataForAutoP2P = p2pRequest
    }

    private fun setVisibleCurrencyChooseSpinner(visible: Boolean) {
        binding.tvCurrencyChooseTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.spinnerCurrencyChoose.visibility = if (visible) View.VISIBLE else View.GONE

        // Each time the spinner becomes visible it is refilled with USD and UZS, given a fresh
        // listener and reset to index 0, i.e. "USD". Every selection is forwarded to the view
        // model as the item's string.
        if (visible) {
            binding.spinnerCurrencyChoose.apply {
                setItems(listOf("USD", "UZS"))
                setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
                    override fun onItemSelected(position: Int, item: Any) {
                        viewModel.onCurrencyToMultiCurrencySelected(item.toString())
                    }
                })
                addRightMargin()
                setSelectedIndex(0)
            }
        }
    }

}
