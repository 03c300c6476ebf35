/*
 * Builds and drives a form for preparing a payment to one merchant. The form has a merchant
 * header, a chain of region pickers, an account-type choice and account input fields that are
 * inflated at run time. The fragment acts only as a view: the view model pushes each UI change
 * through the LiveData wired in initObserve, and user input goes back through
 * onSpinnerItemSelected, setAccountType, setAccountFieldValue and setAccountFieldCompletedValue.
 * Region pickers live in regionFields and are found by level; account inputs live in accountFields
 * and are found by key. Their setup events must arrive before events that name a level or key,
 * because lookups that miss are ignored.
 */
package uz.maroqand.asakamobile.ui.favorite.preparation_payment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.DateFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.databinding.FragmentFavoritePreparationPaymentBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.qr_scanner.ScanActivity
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

/**
 * Screen backed by PreparationPaymentViewModel, with the layout inflated through
 * FragmentFavoritePreparationPaymentBinding; all state that decides what to show comes from the
 * view model.
 */
class PreparationPaymentFragment :
    BaseFragment<FragmentFavoritePreparationPaymentBinding, PreparationPaymentViewModel>(
        FragmentFavoritePreparationPaymentBinding::inflate,
        PreparationPaymentViewModel::class.java,
    ) {
    /**
     * Stays false until initObserve has run once; on every later run (a new view for the same
     * fragment instance) it makes initObserve ask the view model to refresh the regions.
     */
    private var isTrue = false
    /**
     * Region pickers in the order they were added to viewRegions; rebuilt in full by
     * setupRegionFields and searched by level.
     */
    private val regionFields = arrayListOf<RegionField>()
    /**
     * Account inputs by field key; filled by setupAccountFields and read by the setup*,
     * setAccountValue and setErrorAccountField methods.
     */
    private val accountFields = hashMapOf<String, AccountField>()

    // A scanned code is written into the first account field, whose watcher hands it on as typed
    // text.
    private val qrScanner = registerForActivityResult(ScanContract()) { result ->
        result.contents?.let { firstAccountField()?.accountView?.setText(it) }
    }

    /**
     * Navigation observers are bound to the fragment itself, not to the view, so they are
     * registered once per fragment instance; onFirstViewAttach is likewise called only here, once
     * per instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no merchant data is passed to the view model.
        if (arguments != null) {
            viewModel.setMerchantData(requireArguments())
        }
        // Each navigation event is handled by a method further down: a find-payment screen, the
        // payment-prefs screen, or popping this screen.
        viewModel.startFindPayment.observe(this) {
            startFindPayment(it)
        }
        viewModel.startPaymentPrefsFragment.observe(this) {
            startPaymentPrefsFragment(it)
        }
        viewModel.finishFragment.observe(this) {
            finishFragment()
        }
        viewModel.onFirstViewAttach()
    }

    /**
     * The two buttons only forward clicks; whether Next is enabled or visible is set through
     * setEnableNextButton and setVisibleNextButton.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }
        binding.btnNext.setOnClickListener {
            viewModel.onNextClicked()
        }
        initObserve()
    }

    /**
     * Connects every view-model UI event to the matching setter below; each pair or holder value
     * is unpacked into that setter's arguments.
     */
    private fun initObserve() {
        initLiveData(viewModel.setMerchantInfo) {
            setMerchantInfo(it.first, it.second)
        }
        // setupRegionFields must handle its event before setRegions, selectRegionField,
        // setEnabledRegionField or setErrorRegionField can find a picker by level.
        initLiveData(viewModel.setupRegionFields) {
            setupRegionFields(it)
        }
        initLiveData(viewModel.setRegions) {
            setRegions(it.first, it.second)
        }
        initLiveData(viewModel.selectRegionField) {
            selectRegionField(it.first, it.second)
        }
        initLiveData(viewModel.setEnabledRegionField) {
            setEnabledRegionField(it)
        }
        initLiveData(viewModel.setErrorRegionField) {
            setErrorRegionField(it.first, it.second)
        }
        initLiveData(viewModel.setVisibleRegionFields) {
            setVisibleRegionFields(it)
        }
        initLiveData(viewModel.setAccountTypeFieldTitle) {
            setAccountTypeFieldTitle(it.id, it.title, it.placeholder, it.accountTypes)
        }
        initLiveData(viewModel.selectAccountTypeField) {
            selectAccountTypeField(it.first, it.second)
        }
        initLiveData(viewModel.setVisibleAccountTypeField) {
            setVisibleAccountTypeField(it.first, it.second)
        }
        initLiveData(viewModel.setErrorAccountTypeField) {
            setErrorAccountTypeField(it)
        }
        // setupAccountFields fills accountFields, which setAccountValue, setErrorAccountField and
        // the first-field prefix and scanner setters depend on.
        initLiveData(viewModel.setupAccountFields) {
            setupAccountFields(it)
        }
        initLiveData(viewModel.setFirstAccountFieldPrefix) {
            setFirstAccountFieldPrefix(it)
        }
        initLiveData(viewModel.setVisibleFirstAccountFieldScanner) {
            setVisibleFirstAccountFieldScanner(it)
        }
        initLiveData(viewModel.setVisibleAccountFields) {
            setVisibleAccountFields(it)
        }
        initLiveData(viewModel.setAccountValue) {
            setAccountValue(it.first, it.second)
        }
        initLiveData(viewModel.setErrorAccountField) {
            setErrorAccountField(it.first, it.second)
        }
        initLiveData(viewModel.setMessage) {
            setMessage(it)
        }
        initLiveData(viewModel.setVisibleMessage) {
            setVisibleMessage(it)
        }
        initLiveData(viewModel.setEnableNextButton) {
            setEnableNextButton(it)
        }
        initLiveData(viewModel.setVisibleNextButton) {
            setVisibleNextButton(it)
        }
        // The first call is skipped because the view model is already loading through
        // onFirstViewAttach; a later call comes from a recreated view and re-requests the regions.
        if (isTrue) {
            viewModel.refreshRegions()
        }
        isTrue = true
    }

    /**
     * The logo is center-cropped and then given rounded corners with a radius of
     * ViewUtils.getPx(12), in that order, so the rounding applies to the cropped image.
     */
    private fun setMerchantInfo(name: String, logo: String) {
        binding.tvMerchantName.text = name
        Glide
            .with(requireContext())
            .load(logo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(12))
                )
            )
            .into(binding.imgMerchantLogo)
    }

    /**
     * Rebuilds every region picker from scratch; the container and regionFields are both cleared
     * so their contents stay in step.
     */
    private fun setupRegionFields(items: List<PaymentRegionField>) {
        binding.viewRegions.removeAllViews()
        regionFields.clear()
        items.forEach { fieldItem ->
            val layout = layoutInflater.inflate(R.layout.view_payment_picker, null) as ViewGroup
            val regionField =
                RegionField(
                    fieldItem.level,
                    layout,
                    layout.findViewById(R.id.tv_title)!!,
                    layout.findViewById(R.id.tv_name)!!,
                    layout.findViewById(R.id.tv_error)!!
                )
            regionField.titleView.text = fieldItem.title
            regionField.nameView.setHint(fieldItem.placeholder)
            regionField.nameView.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                // A selection passes the level, the chosen region and its index to the view model,
                // which decides what happens to deeper levels, and clears this picker's error.
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.onSpinnerItemSelected(
                        fieldItem.level,
                        item as PaymentRegion,
                        position
                    )
                    // The error text is cleared and hidden with INVISIBLE, so the row keeps its
                    // height.
                    regionField.errorView.text = ""
                    regionField.errorView.visibility = View.INVISIBLE
                }
            })
            regionFields.add(regionField)
            binding.viewRegions.addView(regionField.layout)
        }
    }

    /**
     * Only the first picker whose level matches gets the items; an unknown level is ignored.
     */
    private fun setRegions(level: Int, regions: List<PaymentRegion>) {
        if (regionFields.any { it.level == level }) {
            val regionField = regionFields.filter { it.level == level }
            if (regionField.isNotEmpty()) {
                regionField[0].nameView.setItems(regions)
            }
        }
    }

    /**
     * Selects an index only when it is within the picker's current items. With 3 items, position 2
     * is selected and position 3 is ignored; with no items, getItems gives null, the size becomes
     * -1, and nothing is selected.
     */
    private fun selectRegionField(level: Int, position: Int) {
        if (regionFields.any { it.level == level }) {
            val regionField = regionFields.filter { it.level == level }
            if (regionField.isNotEmpty()) {
                if ((regionField[0].nameView.getItems()?.size ?: -1) > position) {
                    regionField[0].nameView.setSelectedIndex(position)
                }
            }
        }
    }

    /**
     * Enables each picker whose level is at or above the given one and disables the deeper ones.
     * With levels 1, 2, 3 and level 2, pickers 1 and 2 are enabled and 3 is disabled. A level with
     * no picker changes nothing.
     */
    private fun setEnabledRegionField(level: Int) {
        if (regionFields.any { it.level == level }) {
            regionFields.forEach { item ->
                item.nameView.isEnabled = item.level <= level
            }
        }
    }

    /**
     * Shows the string resource as the error of the first picker with that level; the error stays
     * until that picker's next selection clears it.
     */
    private fun setErrorRegionField(level: Int, resId: Int) {
        if (regionFields.any { it.level == level }) {
            val regionField = regionFields.filter { it.level == level }
            if (regionField.isNotEmpty()) {
                regionField[0].errorView.setText(resId)
                regionField[0].errorView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space the pickers take.
     */
    private fun setVisibleRegionFields(isVisible: Boolean) {
        binding.viewRegions.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * For merchant ASAKABANK_LOAN_REPAYMENT, the first two account types are used as two fixed
     * options, so accountTypes must have at least two entries or indexing throws. Any other
     * merchant gets a spinner with every type.
     */
    private fun setAccountTypeFieldTitle(
        merchantId: Int,
        title: String,
        placeholder: String,
        accountTypes: List<PaymentAccountType>,
    ) {
        binding.tvAccountTypeTitle.text = title
        if (merchantId == ASAKABANK_LOAN_REPAYMENT) {
            binding.tvScheduledRepayment.text = accountTypes[0].name
            // Tapping an option checks its own icon, unchecks the other and sends that account
            // type to the view model.
            binding.layoutScheduledRepayment.setOnClickListener {
                binding.imgScheduledRepaymentSelected.setImageResource(R.drawable.ic_check_filled_black)
                binding.imgEarlyRepaymentSelected.setImageResource(R.drawable.ic_check_uncheck)
                viewModel.setAccountType(accountTypes[0])
            }
            binding.tvEarlyRepayment.text = accountTypes[1].name
            binding.layoutEarlyRepayment.setOnClickListener {
                binding.imgEarlyRepaymentSelected.setImageResource(R.drawable.ic_check_filled_black)
                binding.imgScheduledRepaymentSelected.setImageResource(R.drawable.ic_check_uncheck)
                viewModel.setAccountType(accountTypes[1])
            }
        } else {
            binding.spinnerAccountType.setHint(placeholder)
            binding.spinnerAccountType.setItems(accountTypes)
            binding.spinnerAccountType.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                // A spinner choice is sent to the view model and clears the account-type error.
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.setAccountType(item as PaymentAccountType)
                    binding.tvAccountTypeError.text = ""
                    binding.tvAccountTypeError.visibility = View.INVISIBLE
                }
            })
        }
    }

    /**
     * Only the spinner can be selected by index; the loan-repayment pair has no programmatic
     * selection.
     */
    private fun selectAccountTypeField(position: Int, merchantId: Int) {
        if (merchantId != ASAKABANK_LOAN_REPAYMENT) {
            binding.spinnerAccountType.setSelectedIndex(position)
        }
    }

    /**
     * Shows either the spinner or the loan-repayment pair, never both; visibility of the whole
     * section is set separately.
     */
    private fun setVisibleAccountTypeField(merchantId: Int, isVisible: Boolean) {
        binding.viewAccountType.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        if (merchantId == ASAKABANK_LOAN_REPAYMENT) {
            binding.spinnerAccountType.visibility = View.GONE
            binding.layoutLoanRepayment.visibility = View.VISIBLE
        } else {
            binding.spinnerAccountType.visibility = View.VISIBLE
            binding.layoutLoanRepayment.visibility = View.GONE
        }
    }

    /**
     * The error stays visible until the next spinner choice clears it.
     */
    private fun setErrorAccountTypeField(resId: Int) {
        binding.tvAccountTypeError.setText(resId)
        binding.tvAccountTypeError.visibility = View.VISIBLE
    }

    /**
     * For each item, inflates an input, fills its title, prefix and hint, stores it under its key,
     * adds it to viewAccounts and only then attaches type-specific behaviour. That order matters
     * because each setup* method looks the field up by key and returns early when it is absent.
     * With duplicate keys the later field replaces the earlier one in accountFields.
     */
    private fun setupAccountFields(items: List<PaymentAccountField>) {
        binding.viewAccounts.removeAllViews()
        items.forEachIndexed { index, item ->
            val layout = layoutInflater.inflate(R.layout.view_payment_input, null) as ViewGroup
            val root =
                AccountField(
                    layout,
                    layout.findViewById(R.id.tv_title)!!,
                    layout.findViewById(R.id.tv_prefix)!!,
                    layout.findViewById(R.id.et_account)!!,
                    layout.findViewById(R.id.btn_action)!!,
                    layout.findViewById(R.id.tv_error)!!
                )
            root.titleView.text = items[index].title
            root.prefixView.text = items[index].prefix
            root.accountView.hint = items[index].placeholder
            accountFields[items[index].key] = root
            binding.viewAccounts.addView(layout)
            setupAccountField(items[index])
        }
    }

    // The first account field is the first view added to viewAccounts.
    private fun firstAccountField() =
        accountFields.values.firstOrNull { it.layout === binding.viewAccounts.getChildAt(0) }

    /**
     * Does nothing when no account field exists yet.
     */
    private fun setFirstAccountFieldPrefix(prefix: String) {
        firstAccountField()?.prefixView?.text = prefix
    }

    /**
     * When hidden, the scanner button is GONE; a tap launches the scanner with ScanActivity as its
     * capture screen, and the result arrives in qrScanner.
     */
    private fun setVisibleFirstAccountFieldScanner(isVisible: Boolean) {
        val field = firstAccountField() ?: return
        field.actionView.visibility = if (isVisible) View.VISIBLE else View.GONE
        field.actionView.setOnClickListener {
            qrScanner.launch(ScanOptions().setCaptureActivity(ScanActivity::class.java))
        }
    }

    /**
     * INVISIBLE keeps the space of the account inputs.
     */
    private fun setVisibleAccountFields(isVisible: Boolean) {
        binding.viewAccounts.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * setText fires the field's own watcher, so the value goes back to the view model as if it had
     * been typed. An unknown key is ignored.
     */
    private fun setAccountValue(key: String, value: String) {
        accountFields[key]?.let { item ->
            item.accountView.setText(value)
            // For non-empty values the cursor moves to the end of the text so further typing
            // appends.
            if (value.isNotEmpty()) {
                Selection.setSelection(
                    item.accountView.text as Spannable,
                    item.accountView.text?.length ?: 0
                )
            }
        }
    }

    /**
     * Sets the error text without changing its visibility; the field's watcher clears it on the
     * next edit.
     */
    private fun setErrorAccountField(key: String, resId: Int) {
        accountFields[key]?.errorView?.setText(resId)
    }

    private fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    private fun setVisibleMessage(isVisible: Boolean) {
        binding.tvMessage.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Despite the parameter name, this controls whether Next is enabled, not whether it is shown.
     */
    private fun setEnableNextButton(isVisible: Boolean) {
        binding.btnNext.isEnabled = isVisible
    }

    private fun setVisibleNextButton(isVisible: Boolean) {
        binding.btnNext.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Passes the payment through the generated navigation direction to the find-payment screen.
     */
    private fun startFindPayment(payment: Payment) {
        val direction =
            PreparationPaymentFragmentDirections.actionPreparationPaymentToFindMediator(
                payment
            )
        findNavController().navigate(direction)
    }

    /**
     * The payment is passed as a Serializable under "payment". The action type comes from the
     * hosting activity's intent, not from this fragment's arguments.
     */
    private fun startPaymentPrefsFragment(payment: Payment) {
        val bundle = Bundle()
        bundle.putSerializable("payment", payment)
        val requireArguments = requireActivity().intent
        // In the "MY_HOME_ADD_SERVICE" case the action type and HOME_ID are forwarded, with
        // HOME_ID defaulting to -1 when absent; any other case uses "PAYMENT_PREFS_ADD".
        if (requireArguments.getStringExtra("EXTRA_ACTION_TYPE") == "MY_HOME_ADD_SERVICE") {
            bundle.putString("EXTRA_ACTION_TYPE", "MY_HOME_ADD_SERVICE")
            bundle.putLong("HOME_ID", requireArguments.getLongExtra("HOME_ID", -1L))
        } else {
            bundle.putString("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_ADD")
        }
        findNavController().navigate(
            R.id.action_preparationPaymentFragment_to_paymentPrefsFragment, bundle
        )
    }

    /**
     * Leaves the screen by popping it off the navigation back stack.
     */
    private fun finishFragment() {
        findNavController().popBackStack()
    }

    /**
     * Chooses input behaviour by the field's type string with an exact, case-sensitive match; any
     * other string, including an unrecognised one, falls back to plain text input.
     */
    private fun setupAccountField(paymentAccountField: PaymentAccountField) {
        when (paymentAccountField.type) {
            "NUMBER" -> setupNumberAccountField(paymentAccountField)
            "CAP_CHARACTERS" -> setupCapCharacterAccountField(paymentAccountField)
            "DATE" -> setupDateAccountField(paymentAccountField)
            "EMAIL" -> setupEmailAccountField(paymentAccountField)
            "PHONE" -> setupPhoneAccountField(paymentAccountField)
            "CAP_SENTENCES" -> setupCapSentenceAccountField(paymentAccountField)
            "CAP_WORDS" -> setupCapWordAccountField(paymentAccountField)
            else -> setupTextAccountField(paymentAccountField)
        }
    }

    /**
     * Date input is formatted with a period separator by DateFormatWatcher. Only a READY status
     * hands the finished text to the view model; every other status leaves the value empty, so an
     * incomplete date never counts as entered.
     */
    private fun setupDateAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_CLASS_DATETIME
        item.accountView.addTextChangedListener(DateFormatWatcher(DateFormatWatcher.Separator.PERIOD) { text, status ->
            when (status) {
                // Text that is still being typed clears the error but reports an empty value.
                DateFormatWatcher.FormatStatus.FORMATTING -> {
                    item.errorView.text = ""
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
                DateFormatWatcher.FormatStatus.READY -> {
                    item.errorView.text = ""
                    viewModel.setAccountFieldCompletedValue(paymentAccountField.key, text)
                }
                // A malformed date shows the date-format error and empties the value.
                DateFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                    item.errorView.text = getString(R.string.error_date_format)
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
                else -> {}
            }
        })
    }

    /**
     * Phone input. An optional digits string limits which characters can be typed, and the prefix
     * is shown only when prefixType is "ACCOUNT_PREFIX". Without a mask each edit is sent raw;
     * with a mask, MaskFormatWatcher drives the status handling below.
     */
    private fun setupPhoneAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_CLASS_PHONE
        if (!paymentAccountField.digits.isNullOrEmpty()) {
            val listener = DigitsKeyListener.getInstance(paymentAccountField.digits!!)
            item.accountView.keyListener = listener
        }
        if (paymentAccountField.prefixType == "ACCOUNT_PREFIX") {
            item.prefixView.text = paymentAccountField.prefix
        }
        if (paymentAccountField.mask.isNullOrEmpty()) {
            item.accountView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    item.errorView.text = ""
                    viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
                }
            })
        } else {
            // The second argument is the negation of the field's unmask flag.
            item.accountView.addTextChangedListener(
                MaskFormatWatcher(
                    paymentAccountField.mask ?: "",
                    !paymentAccountField.unmask
                ) { text, status ->
                    when (status) {
                        // Partial input is checked only to show or clear the provider-code error
                        // as the user types; the value stays empty until the mask is complete.
                        MaskFormatWatcher.FormatStatus.FORMATTING -> {
                            isValidatedPhone(
                                text, paymentAccountField.validationStartWith, item.errorView
                            )
                            viewModel.setAccountFieldValue(paymentAccountField.key, "")
                        }
                        // Complete input is sent as completed only if it also passes the prefix
                        // check; otherwise the value is emptied.
                        MaskFormatWatcher.FormatStatus.READY -> {
                            if (isValidatedPhone(
                                    text,
                                    paymentAccountField.validationStartWith,
                                    item.errorView
                                )
                            ) {
                                viewModel.setAccountFieldCompletedValue(
                                    paymentAccountField.key,
                                    text
                                )
                            } else {
                                viewModel.setAccountFieldValue(paymentAccountField.key, "")
                            }
                        }
                        // A mask mismatch shows the phone-format error and empties the value.
                        MaskFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                            item.errorView.text = getString(R.string.error_phone_format)
                            viewModel.setAccountFieldValue(paymentAccountField.key, "")
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * Number input with the same flow as setupPhoneAccountField, but with a numeric input type and
     * number-specific error strings.
     */
    private fun setupNumberAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_CLASS_NUMBER
        if (!paymentAccountField.digits.isNullOrEmpty()) {
            val listener = DigitsKeyListener.getInstance(paymentAccountField.digits!!)
            item.accountView.keyListener = listener
        }
        if (paymentAccountField.prefixType == "ACCOUNT_PREFIX") {
            item.prefixView.text = paymentAccountField.prefix
        }
        if (paymentAccountField.mask.isNullOrEmpty()) {
            item.accountView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    item.errorView.text = ""
                    viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
                }
            })
        } else {
            item.accountView.addTextChangedListener(
                MaskFormatWatcher(
                    paymentAccountField.mask ?: "",
                    !paymentAccountField.unmask
                ) { text, status ->
                    when (status) {
                        // Partial input is checked only to update the error; the value stays empty
                        // until the mask is complete.
                        MaskFormatWatcher.FormatStatus.FORMATTING -> {
                            isValidatedNumber(
                                text, paymentAccountField.validationStartWith, item.errorView
                            )
                            viewModel.setAccountFieldValue(paymentAccountField.key, "")
                        }
                        // A complete value counts only if it passes isValidatedNumber; otherwise
                        // the value is emptied.
                        MaskFormatWatcher.FormatStatus.READY -> {
                            if (isValidatedNumber(
                                    text,
                                    paymentAccountField.validationStartWith,
                                    item.errorView
                                )
                            ) {
                                viewModel.setAccountFieldCompletedValue(
                                    paymentAccountField.key,
                                    text
                                )
                            } else {
                                viewModel.setAccountFieldValue(paymentAccountField.key, "")
                            }
                        }
                        // A mask mismatch shows the incorrect-format error and empties the value.
                        MaskFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                            item.errorView.text = getString(R.string.error_incorrect_format)
                            viewModel.setAccountFieldValue(paymentAccountField.key, "")
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * Email input has no mask or validation here: each edit clears the error and sends the raw
     * text.
     */
    private fun setupEmailAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        item.accountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.errorView.text = ""
                viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
            }
        })
    }

    /**
     * Input that capitalises sentences; each edit clears the error and sends the raw text.
     */
    private fun setupCapSentenceAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        item.accountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.errorView.text = ""
                viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
            }
        })
    }

    /**
     * Input that capitalises each word; each edit clears the error and sends the raw text.
     */
    private fun setupCapWordAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        item.accountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.errorView.text = ""
                viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
            }
        })
    }

    /**
     * Input that capitalises every character; each edit clears the error and sends the raw text.
     */
    private fun setupCapCharacterAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        item.accountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.errorView.text = ""
                viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
            }
        })
    }

    /**
     * Default input for any unlisted type: plain text, with each edit clearing the error and
     * sending the raw text.
     */
    private fun setupTextAccountField(paymentAccountField: PaymentAccountField) {
        val item = accountFields[paymentAccountField.key] ?: return
        item.accountView.inputType = InputType.TYPE_CLASS_TEXT
        item.accountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                item.errorView.text = ""
                viewModel.setAccountFieldValue(paymentAccountField.key, s.toString())
            }
        })
    }

    /**
     * validationStartWith is a list of allowed starts separated by spaces; null or empty accepts
     * anything. Text that is no longer than a start must be its beginning, so partial typing is
     * not flagged; longer text must begin with it. With "90 91": "9" passes, "915" passes, "93"
     * fails and shows the provider-code error. Empty text passes.
     */
    private fun isValidatedPhone(
        text: String,
        validationStartWith: String?,
        errorView: TextView,
    ): Boolean {
        if (validationStartWith.isNullOrEmpty()) {
            errorView.text = null
            return true
        }
        // Returns on the first start that fits; the error is set only after every start has
        // failed.
        validationStartWith.split(' ').forEach {
            if ((it.length >= text.length && it.startsWith(text)) ||
                (it.length < text.length && text.startsWith(it))) {
                errorView.text = null
                return true
            }
        }
        errorView.text = getString(R.string.error_provider_code)
        return false
    }

    /**
     * Same matching rule as isValidatedPhone, shown with the number-format error.
     */
    private fun isValidatedNumber(
        text: String,
        validationStartWith: String?,
        errorView: TextView,
    ): Boolean {
        if (validationStartWith.isNullOrEmpty()) {
            errorView.text = null
            return true
        }
        validationStartWith.split(' ').forEach {
            if ((it.length >= text.length && it.startsWith(text)) ||
                (it.length < text.length && text.startsWith(it))) {
                errorView.text = null
                return true
            }
        }
        errorView.text = getString(R.string.error_number_format)
        return false
    }

    /**
     * Views of one inflated region picker, with the level used to find it.
     */
    data class RegionField(
        val level: Int,
        val layout: ViewGroup,
        val titleView: TextView,
        val nameView: MaterialSpinnerView,
        val errorView: TextView,
    )

    /**
     * Views of one inflated account input; layout is compared by identity in firstAccountField to
     * find the first input.
     */
    data class AccountField(
        val layout: ViewGroup,
        val titleView: TextView,
        val prefixView: TextView,
        val accountView: EditText,
        val actionView: ImageView,
        val errorView: TextView,
    )

    companion object {
        /**
         * Merchant id that switches the account-type section from a spinner to the two fixed
         * loan-repayment options.
         */
        const val ASAKABANK_LOAN_REPAYMENT = 246
    }
}
