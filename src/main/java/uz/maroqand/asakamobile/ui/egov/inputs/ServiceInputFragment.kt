/*
 * Builds a form screen for one merchant from field descriptions the view model emits: region
 * dropdowns, an optional account-type spinner and text inputs whose keyboard, filters and
 * formatting depend on each field's type string. Data flows both ways through the view model:
 * LiveData events build and refill the views, and every selection or edit goes back through
 * onCityOrDistrictSelected, onAccountTypeSelected or setAccountFieldValue. Date fields, and phone
 * and number fields that have a mask, report an empty string until the watcher says the input is
 * complete and, for masked fields, passes the prefix check. The merchant id is handed over in
 * onCreate before onFirstViewAttach, and the view model leaves this screen by calling
 * startResultFragment on its navigator.
 */
package uz.maroqand.asakamobile.ui.egov.inputs

import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.DateFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.databinding.FragmentServiceInputsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.payment.preparation.PreparationFragment
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

/**
 * Implements ServiceInputNavigation so the view model, holding this fragment as its navigator, can
 * trigger navigation to the result screen.
 */
class ServiceInputFragment : BaseFragment<FragmentServiceInputsBinding, ServiceInputViewModel>(
    FragmentServiceInputsBinding::inflate, ServiceInputViewModel::class.java
), ServiceInputNavigation {
    /**
     * Navigation arguments; only merchantId is read, once, in onCreate.
     */
    private val args: ServiceInputFragmentArgs by navArgs()

    /**
     * One entry per region level in the order received; setRegionsToRegionField finds its target
     * here by level, so this must be rebuilt together with the views in viewRegions.
     */
    private val regionFields = arrayListOf<PreparationFragment.RegionField>()
    /**
     * Keyed by the account field key; each setup method looks up the entry initAccountField has
     * just stored, and a repeated key replaces the earlier entry.
     */
    private val accountFields = hashMapOf<String, PreparationFragment.AccountField>()

    /**
     * Runs once per fragment instance, so the view model is configured here rather than on each
     * view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // The navigator is assigned before onFirstViewAttach so any navigation triggered
            // during that call already reaches this fragment.
            navigator = this@ServiceInputFragment
            setupMerchantId(args.merchantId)
            // These two observers use the fragment itself as lifecycle owner, so they stay
            // registered across view re-creation; the rest are registered per view in initObserve.
            showError.observe(this@ServiceInputFragment) {
                showError(it.msg, it.msgId)
            }
            // The emitted value is ignored and the button is always enabled; validateBtn is the
            // path that can also disable it.
            enableNextBtn.observe(this@ServiceInputFragment) {
                enableNextBtn()
            }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRoundedContainer.insets()
        binding.apply {
            btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
            btnNext.setOnClickListener { viewModel.onNextBtnClicked() }
        }
        // Registered after the click listeners so every handler can touch binding views that now
        // exist.
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(showProgressDialog, ::showProgressDialog)
            initLiveData(initRegionFieldList, ::initRegionFieldList)
            // The event carries a pair of region level and the regions for that level.
            initLiveData(setRegionsToRegionField) { setRegionsToRegionField(it.first, it.second) }
            // The event carries title, placeholder and account types, in that order.
            initLiveData(initAccountTypeField) { initAccountTypeField(it.first, it.second, it.third) }
            initLiveData(initAccountField, ::initAccountField)
            initLiveData(validateBtn, ::validateBtn)
        }
    }

    /**
     * The lambda given to the base progress handler pops this screen off the back stack.
     */
    private fun showProgressDialog(show: Boolean) = showBaseProgress(show) { findNavController().popBackStack() }

    /**
     * No follow-up action is attached after the error is shown.
     */
    private fun showError(msg: String?, msgId: Int?) { showBaseError(msg, msgId) {} }

    private fun enableNextBtn() { binding.btnNext.isEnabled = true }
    /**
     * VIEW REGIONS
     */

    private fun initRegionFieldList(titleList: List<PaymentRegionField>) {
        // Both the container and the list are cleared first, so a repeated emission replaces the
        // dropdowns instead of appending duplicates.
        binding.viewRegions.removeAllViews()
        regionFields.clear()
        for (fieldItem in titleList) {
            // Inflated with no parent, so the root's layout attributes are not applied until
            // addView puts it in viewRegions.
            val regionFieldView = layoutInflater.inflate(R.layout.view_payment_picker_second, null) as ViewGroup
            val regionField = PreparationFragment.RegionField(
                level = fieldItem.level,
                layout = regionFieldView,
                titleView = regionFieldView.findViewById(R.id.tv_title)!!,
                dropdownView = regionFieldView.findViewById(R.id.tv_name)!!,
                errorView = regionFieldView.findViewById(R.id.tv_error)!!
            )
            regionField.titleView.text = fieldItem.title
            regionField.dropdownView.setHint(fieldItem.placeholder)
            regionField.dropdownView.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    // The selection is reported with this field's level, and any earlier error
                    // under the dropdown is cleared and hidden.
                    viewModel.onCityOrDistrictSelected(fieldItem.level, item as PaymentRegion)
                    regionField.errorView.text = ""
                    regionField.errorView.visibility = View.INVISIBLE
                }
            })
            regionFields.add(regionField)
            binding.viewRegions.addView(regionField.layout)
        }
    }

    private fun setRegionsToRegionField(level: Int, regions: List<PaymentRegion>) {
        // Only the first field with a matching level gets the items; an unknown level does
        // nothing. Example: fields with levels 1 and 2, an event (2, regions) fills the second
        // dropdown.
        if (regionFields.any { it.level == level }) {
            val list = regionFields.filter { it.level == level }
            if (list.isNotEmpty()) {
                list[0].dropdownView.setItems(regions)
            }
        }
    }

    private fun initAccountTypeField(title: String?, placeholder: String?, accountTypes: List<PaymentAccountType>) {
        // With an empty list nothing is touched, so the account-type block keeps whatever
        // visibility the layout gives it.
        if (accountTypes.isNotEmpty()) {
            binding.viewAccountType.visibility = View.VISIBLE
            binding.tvAccountTypeTitle.text = title
            binding.spinnerAccountType.setHint(placeholder)
            binding.spinnerAccountType.setItems(accountTypes)
            binding.spinnerAccountType.setOnItemSelectedListener(object: MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.onAccountTypeSelected(item as PaymentAccountType)
                }
            })
        }
    }

    /**
     * VIEW ACCOUNT FIELD
     */

    private fun initAccountField(accountList: List<PaymentAccountField>) {
        // Only the views are removed here; accountFields entries are overwritten per key in the
        // loop below.
        binding.viewAccounts.removeAllViews()
        for (field in accountList) {
            val accountField = layoutInflater.inflate(R.layout.view_payment_input_second, null) as ViewGroup
            // The entry must be stored before setupAccountField runs, because each setup method
            // reads it back by key and silently does nothing if it is missing.
            accountFields[field.key] = PreparationFragment.AccountField(
                layoutAccount = accountField,
                tvTitle = accountField.findViewById(R.id.tv_title)!!,
                tvPrefix = accountField.findViewById(R.id.tv_prefix)!!,
                inputAccount = accountField.findViewById(R.id.et_account)!!,
                imgActionBtn = accountField.findViewById(R.id.btn_action)!!,
                tvError = accountField.findViewById(R.id.tv_error)!!
            )
            accountFields[field.key]?.apply {
                tvTitle.text = field.title
                tvPrefix.text = field.prefix
                inputAccount.hint = field.placeholder
                // Every account input shows a Done action on the soft keyboard regardless of its
                // type.
                inputAccount.imeOptions = EditorInfo.IME_ACTION_DONE
            }
            binding.viewAccounts.addView(accountField)
            setupAccountField(field)
        }
    }

    private fun setupAccountField(field: PaymentAccountField) {
        // Any type string not listed here falls back to a plain text input.
        when(field.type) {
            "CAP_CHARACTERS" -> setupCapCharacterAccountField(field)
            "CAP_SENTENCES" -> setupCapSentenceAccountField(field)
            "CAP_WORDS" -> setupCapWordAccountField(field)
            "NUMBER" -> setupNumberAccountField(field)
            "PHONE" -> setupPhoneAccountField(field)
            "DATE" -> setupDateAccountField(field)
            "EMAIL" -> setupEmailAccountField(field)
            else -> setupTextAccountField(field)
        }
    }

    /**
     * Phone keyboard plus a filter allowing only digits and periods; the view model receives the
     * text only on READY, while FORMATTING and INVALID_FORMAT send an empty string and only
     * INVALID_FORMAT shows an error.
     */
    private fun setupDateAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_CLASS_PHONE
        inputAccount.keyListener = DigitsKeyListener.getInstance("0123456789.")
        inputAccount.addTextChangedListener(DateFormatWatcher(DateFormatWatcher.Separator.PERIOD) { text, status ->
            when (status) {
                DateFormatWatcher.FormatStatus.FORMATTING -> {
                    tvError.text = ""
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
                DateFormatWatcher.FormatStatus.READY -> {
                    tvError.text = ""
                    viewModel.setAccountFieldValue(paymentAccountField.key, text)
                }
                DateFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                    tvError.text = getString(R.string.error_date_format)
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
                else -> {}
            }
        })
    }

    private fun setupPhoneAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_CLASS_PHONE
        // The digits filter is applied only when a non-empty digits string is given; otherwise the
        // phone keyboard alone limits input.
        paymentAccountField.digits?.takeIf( String::isNotEmpty)?.also {
            inputAccount.keyListener = DigitsKeyListener.getInstance(it)
        }
        // The prefix text is set here only for ACCOUNT_PREFIX; for any other prefix type it keeps
        // the value set in initAccountField.
        when(paymentAccountField.prefixType) {
            "ACCOUNT_PREFIX" -> { tvPrefix.text = paymentAccountField.prefix }
        }
        paymentAccountField.mask?.takeIf( String::isNotEmpty )?.also {
            // The watcher receives the negation of the field's unmask flag along with the mask.
            inputAccount.addTextChangedListener(MaskFormatWatcher(it, !paymentAccountField.unmask) { text, status ->
                when (status) {
                    MaskFormatWatcher.FormatStatus.FORMATTING -> {
                        // While still formatting, the prefix check only updates the error text;
                        // the stored value stays empty until READY.
                        isValidatedPhone(text, paymentAccountField.validationStartWith, tvError)
                        viewModel.setAccountFieldValue(paymentAccountField.key, "")
                    }
                    MaskFormatWatcher.FormatStatus.READY -> {
                        // A complete value that fails the prefix check is still stored as empty,
                        // so the view model never receives a wrong provider code.
                        if (isValidatedPhone(text, paymentAccountField.validationStartWith, tvError)) {
                            viewModel.setAccountFieldValue(paymentAccountField.key, text)
                        } else viewModel.setAccountFieldValue(paymentAccountField.key, "")
                    }
                    MaskFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                        tvError.text = getString(R.string.error_phone_format)
                        viewModel.setAccountFieldValue(paymentAccountField.key, "")
                    }
                    else -> {}
                }
            })
        } ?: inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(paymentAccountField.key, it.toString())
        }
    }

    /**
     * Same flow as the phone field but with a numeric keyboard, the number check and a different
     * error for a bad format.
     */
    private fun setupNumberAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_CLASS_NUMBER
        paymentAccountField.digits?.takeIf( String::isNotEmpty )?.also {
            inputAccount.keyListener = DigitsKeyListener.getInstance(it)
        }
        when(paymentAccountField.prefixType) {
            "ACCOUNT_PREFIX" -> { tvPrefix.text = paymentAccountField.prefix }
        }
        paymentAccountField.mask?.takeIf( String::isNotEmpty )?.also {
            inputAccount.addTextChangedListener(MaskFormatWatcher(it, !paymentAccountField.unmask) { text, status ->
                when (status) {
                    MaskFormatWatcher.FormatStatus.FORMATTING -> {
                        isValidatedNumber(text, paymentAccountField.validationStartWith, tvError)
                        viewModel.setAccountFieldValue(paymentAccountField.key, "")
                    }
                    MaskFormatWatcher.FormatStatus.READY -> {
                        if (isValidatedNumber(text, paymentAccountField.validationStartWith, tvError)) {
                            viewModel.setAccountFieldValue(paymentAccountField.key, text)
                        } else {
                            viewModel.setAccountFieldValue(paymentAccountField.key, "")
                        }
                    }
                    MaskFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                        tvError.text = getString(R.string.error_incorrect_format)
                        viewModel.setAccountFieldValue(paymentAccountField.key, "")
                    }
                    else -> {}
                }
            })
        } ?: inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(paymentAccountField.key, it.toString())
        }
    }

    /**
     * The email, capitalization and plain text variants differ only in input type; each sends the
     * raw text on every change and clears the error.
     */
    private fun setupEmailAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(paymentAccountField.key, it.toString())
        }
    }

    private fun setupCapSentenceAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(paymentAccountField.key, it.toString())
        }
    }

    private fun setupCapWordAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(paymentAccountField.key, it.toString())
        }
    }

    private fun setupCapCharacterAccountField(paymentAccountField: PaymentAccountField) = accountFields[paymentAccountField.key]?.run {
        inputAccount.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(paymentAccountField.key, it.toString())
        }
    }

    /**
     * Uses apply instead of run, so it returns the field holder; callers ignore the result either
     * way.
     */
    private fun setupTextAccountField(field: PaymentAccountField) = accountFields[field.key]?.apply {
        inputAccount.inputType = InputType.TYPE_CLASS_TEXT
        inputAccount.addTextChangedListener {
            tvError.text = ""
            viewModel.setAccountFieldValue(field.key, it.toString())
        }
    }

    /**
     * validationStartWith is a space-separated list of allowed prefixes. Text passes if it is the
     * start of an allowed entry, which covers partial input, or if an entry is the start of it.
     * Example with "90 91": "9" passes, "9012" passes, "93" fails and shows the provider-code
     * error; empty text always passes.
     */
    private fun isValidatedPhone(text: String, validationStartWith: String?, errorView: TextView): Boolean {
        // A missing or empty list disables the check and clears any error.
        if (validationStartWith.isNullOrEmpty()) {
            errorView.text = null
            return true
        }
        for (validText in validationStartWith.split(' ')) {
            when {
                validText.length >= text.length ->
                    if (validText.startsWith(text)) {
                        errorView.text = null
                        return true
                    }
                validText.length < text.length ->
                    if (text.startsWith(validText)) {
                        errorView.text = null
                        return true
                    }
            }
        }
        errorView.text = getString(R.string.error_provider_code)
        return false
    }

    /**
     * Same prefix matching as isValidatedPhone; only the error message shown on failure differs.
     */
    private fun isValidatedNumber(text: String, validationStartWith: String?, errorView: TextView): Boolean {
        if (validationStartWith.isNullOrEmpty()) {
            errorView.text = null
            return true
        }
        for (validText in validationStartWith.split(' ')) {
            when {
                validText.length >= text.length ->
                    if (validText.startsWith(text)) {
                        errorView.text = null
                        return true
                    }
                validText.length < text.length ->
                    if (text.startsWith(validText)) {
                        errorView.text = null
                        return true
                    }
            }
        }
        errorView.text = getString(R.string.error_number_format)
        return false
    }

    /**
     * Driven by the view model's overall validity, so it can disable the button again after
     * enableNextBtn turned it on.
     */
    private fun validateBtn(isValid: Boolean) {
        binding.btnNext.isEnabled = isValid
    }

    /**
     * Called by the view model through the navigator; navigateSafe wraps the navigation action to
     * the result screen with the file path.
     */
    override fun startResultFragment(filePath: String) {
        navigateSafe(
            findNavController(),
            ServiceInputFragmentDirections.actionToServiceResultFragment(filePath)
        )
    }
}
