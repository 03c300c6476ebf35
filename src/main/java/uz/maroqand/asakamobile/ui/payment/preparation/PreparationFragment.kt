/*
 * Builds and drives the payment preparation form for one merchant: a header with name and logo,
 * cascading region pickers, an account type chooser, account input fields generated from data, and
 * an amount field. The view model holds the form logic and pushes every change to the screen
 * through LiveData streams. Each stream is bound to one private method here that only updates
 * views. User input goes back the other way through view model setters, and the fragment also
 * serves as the view model's navigator for history, next-step and finish actions. Region pickers
 * and account inputs are kept in two collections, by level and by key, so later per-field updates
 * can find the views built earlier.
 */
package uz.maroqand.asakamobile.ui.payment.preparation

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.zxing.integration.android.IntentIntegrator
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.DateFormatWatcher
import uz.maroqand.asakamobile.component.MaskFormatWatcher
import uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity
import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.databinding.FragmentPaymentPreparationBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.payment.adapter.UserAccountsAdapter
import uz.maroqand.asakamobile.ui.payment.adapter.UserAmountsAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.qr_scanner.ScanActivity
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Implements PreparationNavigation, so the view model calls back into this fragment to navigate.
 * The base class inflates the binding and provides the view model.
 */
class PreparationFragment :
    BaseFragment<FragmentPaymentPreparationBinding, PreparationViewModel>(
        FragmentPaymentPreparationBinding::inflate,
        PreparationViewModel::class.java
    ),
    PreparationNavigation {

    /**
     * Navigation arguments carrying the payment being prepared and the isFromMyCredit flag, both
     * handed to the view model in onCreate.
     */
    private val args by navArgs<PreparationFragmentArgs>()
    /**
     * One entry per region picker, rebuilt by setupRegionFields. Level lookups always use the
     * first entry with a matching level.
     */
    private val regionFields = arrayListOf<RegionField>()
    /**
     * Account inputs keyed by PaymentAccountField.key. A duplicate key replaces the earlier entry,
     * though both views stay on screen. HashMap keeps no insertion order, which is why the first
     * field is found by view identity further down.
     */
    private val accountFields = HashMap<String, AccountField>()

    companion object {
        // Merchant id that swaps the account type spinner for the two fixed repayment options. It
        // is compared in setAccountTypeFieldTitle, selectAccountTypeField and
        // setVisibleAccountTypeField.
        const val ASAKABANK_LOAN_REPAYMENT = 246
    }

    /**
     * The navigator, payment and flag are given to the view model before any observer is
     * registered. That way nothing emitted or triggered later meets an unset payment or navigator.
     * These observers use the fragment as lifecycle owner, so they are registered once per
     * fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        viewModel.setPayment(args.payment)
        viewModel.setIsFromMyCredit(args.isFromMyCredit)

        viewModel.setVisibleHistory.observe(this) { setVisibleHistory(it) }
        viewModel.setMessage.observe(this) { setMessage(it) }
        viewModel.setVisibleMessage.observe(this) { setVisibleMessage(it) }
        viewModel.setEnableNextButton.observe(this) { setEnableNextButton(it) }
        viewModel.setVisibleNextButton.observe(this) { setVisibleNextButton(it) }
        // The emitted value is ignored; each emission just runs onFirstViewAttach on the view
        // model.
        viewModel.startOnFirstView.observe(this) { viewModel.onFirstViewAttach() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }
        binding.btnHistory.setOnClickListener { viewModel.onHistoryClicked() }
        binding.btnNext.setOnClickListener { viewModel.onNextClicked() }
        // Runs on every view creation, including a return from the back stack, so observers tied
        // to the view are rebuilt against the new binding.
        initObserve()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents == null) {
                Toast.makeText(requireContext(), "Result Not Found", Toast.LENGTH_LONG).show()
            } else {
                viewModel.onQrScannerResult(result.contents)
                Toast.makeText(requireContext(), result.contents, Toast.LENGTH_LONG).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Set after the first observation so later calls refresh the regions
    private var isTrue: Boolean = false
    /**
     * Binds each remaining view model stream to the matching view method. Pair and Triple values
     * are destructured into separate arguments.
     */
    private fun initObserve() {
        viewModel.setMerchantInfo.initLiveData { (name, logo) -> setMerchantInfo(name, logo) }
        viewModel.setupRegionFields.initLiveData { setupRegionFields(it) }
        viewModel.setRegions.initLiveData { (level, regions) -> setRegions(level, regions) }
        viewModel.selectRegionField.initLiveData { (level, position) ->
            selectRegionField(
                level,
                position
            )
        }
        viewModel.setEnabledRegionField.initLiveData { setEnabledRegionField(it) }
        viewModel.setErrorRegionField.initLiveData { (level, error) ->
            setErrorRegionField(
                level,
                error
            )
        }
        viewModel.setVisibleRegionFields.initLiveData { setVisibleRegionFields(it) }
        viewModel.setAccountTypeFieldTitle.initLiveData {
            setAccountTypeFieldTitle(
                it.id,
                it.title,
                it.placeholder,
                it.accountTypes
            )
        }
        viewModel.setScheduledRepaymentSelected.initLiveData { setScheduledRepaymentSelected() }
        viewModel.setEarlyRepaymentSelected.initLiveData { setEarlyRepaymentSelected() }
        viewModel.selectAccountTypeField.initLiveData { (position, merchantId) ->
            selectAccountTypeField(
                position,
                merchantId
            )
        }
        viewModel.setVisibleAccountTypeField.initLiveData { (merchantId, visible) ->
            setVisibleAccountTypeField(
                merchantId,
                visible
            )
        }
        viewModel.setErrorAccountTypeField.initLiveData { setErrorAccountTypeField(it) }
        viewModel.setupAccountFields.initLiveData { (list, logo, isFromMyCredit) ->
            setupAccountFields(
                list,
                logo
            ,
                isFromMyCredit)
        }
        viewModel.setFirstAccountFieldPrefix.initLiveData { setFirstAccountFieldPrefix(it) }
        viewModel.setVisibleFirstAccountFieldScanner.initLiveData { setVisibleFirstAccountFieldScanner(it) }
        viewModel.setVisibleAccountFields.initLiveData { setVisibleAccountFields(it) }
        viewModel.setAccountValue.initLiveData { (key, value) -> setAccountValue(key, value) }
        viewModel.setErrorAccountField.initLiveData { (key, error) ->
            setErrorAccountField(
                key,
                error
            )
        }
        viewModel.setAmountField.initLiveData { (amount, merchant) ->
            setAmountField(amount, merchant)
        }
        viewModel.setVisibleAmountField.initLiveData { setVisibleAmountField(it) }
        viewModel.setErrorAmountField.initLiveData { (error, amount) ->
            setErrorAmountField(
                error,
                amount
            )
        }
        viewModel.setFocusAmountField.initLiveData { setFocusAmountField() }
        // Skipped on the first call; on later view creations the view model is asked to load the
        // region lists again.
        if (isTrue) {
            viewModel.refreshRegions()
        }
        isTrue = true
    }

    /**
     * The logo is center-cropped first and then given rounded corners, using a radius from
     * ViewUtils.getPx(12).
     */
    private fun setMerchantInfo(name: String, logo: String?) {
        binding.tvMerchantName.text = name
        Glide.with(requireContext())
            .load(logo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(12))
                )
            )
            .into(binding.imgMerchantLogo)
    }

    private fun setVisibleHistory(visible: Boolean) {
        // INVISIBLE keeps the button's space in the layout, so the header does not shift when
        // history is hidden.
        binding.btnHistory.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Both the container and the list are cleared first, so a repeated emission replaces the
     * pickers instead of adding a second set. Each picker is inflated without a parent and then
     * added to viewRegions in the order of items.
     */
    private fun setupRegionFields(items: List<PaymentRegionField>) {
        binding.viewRegions.removeAllViews()
        regionFields.clear()
        items.forEach { fieldItem ->
            val group =
                layoutInflater.inflate(R.layout.view_payment_picker, null) as ViewGroup

            // The picker layout must contain all three ids, or the non-null assertions throw.
            val field = RegionField(
                fieldItem.level,
                group,
                group.findViewById(R.id.tv_title)!!,
                group.findViewById(R.id.tv_name)!!,
                group.findViewById(R.id.tv_error)!!
            )
            field.titleView.text = fieldItem.title
            field.dropdownView.setHint(fieldItem.placeholder)
            field.dropdownView.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                // Reports the chosen region with its level and position, and clears any error
                // shown under this picker.
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.setRegion(fieldItem.level, item as PaymentRegion, position)
                    field.errorView.text = ""
                    field.errorView.visibility = View.INVISIBLE
                }
            })
            regionFields.add(field)
            binding.viewRegions.addView(field.layout)
        }
    }

    /**
     * Only the first picker with the given level receives the list. An unknown level is silently
     * ignored.
     */
    private fun setRegions(level: Int, regions: List<PaymentRegion>) {
        if (regionFields.any { it.level == level }) {
            val fieldList = regionFields.filter { it.level == level }
            if (fieldList.isNotEmpty()) {
                fieldList[0].dropdownView.setItems(regions)
            }
        }
    }

    private fun selectRegionField(level: Int, position: Int) {
        if (regionFields.any { it.level == level }) {
            val fieldList = regionFields.filter { it.level == level }
            if (fieldList.isNotEmpty()) {
                val field = fieldList[0]
                // Selects only when the index fits the current items. With 3 items, position 2 is
                // selected and position 3 is ignored. With no items set, the size falls back to
                // -1, so nothing is selected.
                if (field.dropdownView.items?.size ?: -1 > position) {
                    field.dropdownView.setSelectedIndex(position)
                }
            }
        }
    }

    /**
     * Enables every picker at or above the given level and disables deeper ones. With levels 1, 2
     * and 3 and an argument of 2, levels 1 and 2 are enabled and level 3 is disabled. Nothing
     * changes if no picker has that level.
     */
    private fun setEnabledRegionField(level: Int) {
        if (regionFields.any { it.level == level }) {
            regionFields.forEach { field ->
                field.dropdownView.isEnabled = (field.level <= level)
            }
        }
    }

    /**
     * The error is a string resource id. It stays visible until an item is picked in that same
     * picker.
     */
    private fun setErrorRegionField(level: Int, error: Int) {
        if (regionFields.any { it.level == level }) {
            val fieldList = regionFields.filter { it.level == level }
            if (fieldList.isNotEmpty()) {
                fieldList[0].errorView.setText(error)
                fieldList[0].errorView.visibility = View.VISIBLE
            }
        }
    }

    private fun setVisibleRegionFields(visible: Boolean) {
        binding.viewRegions.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setAccountTypeFieldTitle(
        id: Int,
        title: String,
        placeholder: String,
        accountTypes: List<PaymentAccountType>
    ) {
        // For the loan repayment merchant, accountTypes must hold at least two entries, because
        // indexes 0 and 1 are read directly.
        binding.tvAccountTypeTitle.text = title
        if (id == ASAKABANK_LOAN_REPAYMENT) {
            binding.tvScheduledRepayment.text = accountTypes[0].name
            // A tap only informs the view model. The check icons change when it emits
            // setScheduledRepaymentSelected or setEarlyRepaymentSelected.
            binding.layoutScheduledRepayment.setOnClickListener {
                viewModel.setAccountType(
                    accountTypes[0]
                )
            }
            binding.tvEarlyRepayment.text = accountTypes[1].name
            binding.layoutEarlyRepayment.setOnClickListener {
                viewModel.setAccountType(
                    accountTypes[1]
                )
            }
        } else {
            // Every other merchant gets the spinner. Picking an item reports the account type and
            // hides the type error.
            binding.spinnerAccountType.setHint(placeholder)
            binding.spinnerAccountType.setItems(accountTypes)
            binding.spinnerAccountType.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.setAccountType(item as PaymentAccountType)
                    binding.tvAccountTypeError.text = ""
                    binding.tvAccountTypeError.visibility = View.INVISIBLE
                }
            })
        }
    }

    /**
     * The two repayment icons are always set together, so exactly one shows as checked.
     */
    private fun setScheduledRepaymentSelected() {
        binding.imgScheduledRepaymentSelected.setImageResource(R.drawable.ic_check_filled_black)
        binding.imgEarlyRepaymentSelected.setImageResource(R.drawable.ic_check_uncheck)
    }

    private fun setEarlyRepaymentSelected() {
        binding.imgEarlyRepaymentSelected.setImageResource(R.drawable.ic_check_filled_black)
        binding.imgScheduledRepaymentSelected.setImageResource(R.drawable.ic_check_uncheck)
    }

    private fun selectAccountTypeField(position: Int, merchantId: Int) {
        // The loan repayment merchant has no spinner on screen, so a position for it is ignored.
        if (merchantId != ASAKABANK_LOAN_REPAYMENT) {
            binding.spinnerAccountType.setSelectedIndex(position)
        }
    }

    private fun setVisibleAccountTypeField(merchantId: Int, visible: Boolean) {
        // The outer container uses INVISIBLE, while the inner choice between spinner and repayment
        // options uses GONE, so only the visible variant takes up space.
        binding.viewAccountType.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (merchantId == ASAKABANK_LOAN_REPAYMENT) {
            binding.spinnerAccountType.visibility = View.GONE
            binding.layoutLoanRepayment.visibility = View.VISIBLE
        } else {
            binding.spinnerAccountType.visibility = View.VISIBLE
            binding.layoutLoanRepayment.visibility = View.GONE
        }
    }

    private fun setErrorAccountTypeField(error: Int) {
        // Error is a string resource id; the text stays until an account type is picked from the
        // spinner.
        binding.tvAccountTypeError.setText(error)
        binding.tvAccountTypeError.visibility = View.VISIBLE
    }

    /**
     * Builds one input group per account field, in list order. When saved accounts exist and the
     * screen was not opened from my credit, a horizontal list of them is added directly after that
     * field's input group.
     */
    private fun setupAccountFields(list: List<PaymentAccountField>, logo: String?,isFromMyCredit: Boolean) {
        binding.viewAccounts.removeAllViews()
        list.forEach { accountField ->
            val group =
                layoutInflater.inflate(R.layout.view_payment_input, null) as ViewGroup
            val field = AccountField(
                group,
                group.findViewById(R.id.tv_title)!!,
                group.findViewById(R.id.tv_prefix)!!,
                group.findViewById(R.id.et_account)!!,
                group.findViewById(R.id.btn_action)!!,
                group.findViewById(R.id.tv_error)!!
            )
            field.tvTitle.text = accountField.title
            field.tvPrefix.text = accountField.prefix
            field.inputAccount.hint = accountField.placeholder
            field.inputAccount.imeOptions = EditorInfo.IME_ACTION_DONE
            // The field must be in the map before setupAccountField runs, because each setup
            // method looks up the key and returns early if it is missing.
            accountFields[accountField.key] = field
            binding.viewAccounts.addView(group)
            setupAccountField(accountField)
            if (!isFromMyCredit && accountField.userAccounts.isNotEmpty()) {
                binding.viewAccounts.addView(
                    getRecyclerViewUserAccounts(
                        accountField.userAccounts,
                        field.inputAccount,
                        logo
                    )
                )
            }

        }
    }

    /**
     * Builds a horizontal, non-overscrolling list of saved accounts sized to its content.
     */
    private fun getRecyclerViewUserAccounts(
        userAccounts: List<UserAccountPaymentEntity>, accountView: EditText, logo: String?
    ): RecyclerView {
        val view = RecyclerView(requireContext())
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        view.overScrollMode = View.OVER_SCROLL_NEVER
        view.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping a saved account writes it into the input. setText fires that input's text
        // watchers, so the value reaches the view model by the same route as typing.
        val adapter = UserAccountsAdapter(userAccounts, logo) { userAccount ->
            accountView.setText(userAccount.account)
        }
        view.adapter = adapter

        return view
    }

    private fun setVisibleAccountFields(visible: Boolean) {
        binding.viewAccounts.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    // The first account field is the first view added to viewAccounts.
    private fun firstAccountField() =
        accountFields.values.firstOrNull { it.layoutAccount === binding.viewAccounts.getChildAt(0) }

    private fun setFirstAccountFieldPrefix(prefix: String) {
        // Nothing happens when no account field exists.
        firstAccountField()?.tvPrefix?.text = prefix
    }

    /**
     * The scan button is shown or removed with GONE, and its click handler is set on every call,
     * whether shown or not.
     */
    private fun setVisibleFirstAccountFieldScanner(visible: Boolean) {
        val field = firstAccountField() ?: return
        field.imgActionBtn.visibility = if (visible) View.VISIBLE else View.GONE
        // The result comes back through onActivityResult to onQrScannerResult.
        field.imgActionBtn.setOnClickListener {
            // forSupportFragment makes the result come back to this fragment, and ScanActivity is
            // used as the capture screen.
            IntentIntegrator.forSupportFragment(this).setCaptureActivity(ScanActivity::class.java).initiateScan()
        }
    }

    /**
     * An unknown key is ignored. setText runs the field's watchers, so validation and view model
     * updates follow as if typed. For a non-empty value the cursor is then moved to the end.
     */
    private fun setAccountValue(key: String, value: String) {
        val field = accountFields[key] ?: return
        field.inputAccount.setText(value)
        if (value.isNotEmpty()) {
            Selection.setSelection(field.inputAccount.text, field.inputAccount.text?.length ?: 0)
        }
    }

    private fun setErrorAccountField(key: String, error: Int) {
        val field = accountFields[key] ?: return
        // Only the text is set; this method does not change the error view's visibility.
        field.tvError.setText(error)
    }

    private fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    private fun setVisibleMessage(visible: Boolean) {
        binding.tvMessage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setEnableNextButton(enabled: Boolean) {
        binding.btnNext.isEnabled = enabled
    }

    private fun setVisibleNextButton(visible: Boolean) {
        binding.btnNext.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun startHistory(merchantId: Int) {
        // Opens history filtered by this merchant, with the id widened to Long.
        Navigator.startHistoryByParamActivity(
            requireContext(),
            "HISTORY_FROM_MERCHANT",
            merchantId.toLong()
        )
    }

    /**
     * The amount is in hundredths and divided by 100 before display. With decimals, 150000 becomes
     * 1500.0 and is formatted as 1 500,00 using ru-RU grouping and a comma; without decimals it is
     * 1 500. The result is then placed into the R.string.format_amount template.
     */
    private fun setAmountField(amount: Long, merchant: PaymentMerchant) {
        // A raw phone input type brings up a numeric keypad without replacing the field's key
        // listener.
        binding.etAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.etAmount.imeOptions = EditorInfo.IME_ACTION_DONE
        // Every change from the amount watcher clears the amount error and passes the watcher's
        // value to onChangeAmount.
        binding.etAmount.addTextChangedListener(
            AmountFormatWatcher(
                requireContext(),
                merchant.amountAvailableDecimal
            ) {
                binding.tvAmountError.text = ""
                binding.tvAmountError.visibility = View.GONE
                viewModel.onChangeAmount(it)
            })
        // An IME action of NEXT runs the same step as the next button and consumes the event. Any
        // other action returns false, so the default handling applies.
        binding.etAmount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewModel.onNextClicked()
                return@setOnEditorActionListener true
            }
            false
        }
        // Fields the merchant marks as not editable still show the amount but accept no input.
        binding.etAmount.isEnabled = merchant.amountEditable
        val format = if (merchant.amountAvailableDecimal) "###,##0.00" else "###,##0"
        // The amount watcher reads a comma as the decimal point, so the grouping is its own (ru-RU) one.
        val decimalFormat = DecimalFormat(format, DecimalFormatSymbols(Locale("ru", "RU")))
        binding.etAmount.setText(getString(R.string.format_amount, decimalFormat.format(amount / 100.0)))
        val list = arrayListOf<UserAmountPaymentEntity>()
        // Quick-pick amounts come from the first account field that has any, and later fields are
        // not read.
        for (accountField in merchant.accountFields) {
            if (accountField.userAmounts.isNotEmpty()) {
                list.addAll(accountField.userAmounts)
                break
            }
        }
        // Without saved amounts, the list view is left untouched.
        if (list.isNotEmpty()) {
            binding.rvUserAmounts.also { rv ->
                rv.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Tapping a saved amount, which is also in hundredths, puts it in the field with
                // the same DecimalFormat.
                rv.adapter = UserAmountsAdapter(list) { item ->
                    binding.etAmount.setText(decimalFormat.format(item.amount.toLong() / 100.0))
                }
            }
        }
    }

    private fun setVisibleAmountField(visible: Boolean) {
        binding.viewAmount.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The error resource is filled with the amount in the default locale, with up to two decimals
     * and no trailing zeros. In an English locale, 1500.5 shows as 1,500.5 and 1500.0 as 1,500.
     */
    private fun setErrorAmountField(error: Int, amount: Double) {
        val numberFormat = DecimalFormat("###,##0.##")
        binding.tvAmountError.text = getString(error, numberFormat.format(amount))
        binding.tvAmountError.visibility = View.VISIBLE
    }

    private fun setFocusAmountField() {
        // Focuses the amount input and raises the keyboard through ViewUtils.
        ViewUtils.focusKeyboard(requireActivity(), binding.etAmount)
    }

    override fun executePayment(payment: Payment) {
        // The payment is passed to the execution destination under the key payment.
        val bundle = Bundle()
        bundle.putSerializable("payment", payment)
        findNavController().navigate(R.id.action_preparation_to_execution, bundle)
    }

    override fun startFindPayment(payment: Payment) {
        // Same bundle layout as executePayment, sent along the action to the find destination
        // instead.
        val bundle = Bundle()
        bundle.putSerializable("payment", payment)
        findNavController().navigate(R.id.action_preparation_to_find, bundle)
    }

    override fun finishActivity() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    private fun setupAccountField(field: PaymentAccountField) {
        // Chooses input behaviour from the field's type string. Any type not listed, including
        // null, falls back to plain text.
        when (field.type) {
            "NUMBER" -> setupNumberAccountField(field)
            "PHONE" -> setupPhoneAccountField(field)
            "DATE" -> setupDateAccountField(field)
            "EMAIL" -> setupEmailAccountField(field)
            "CAP_SENTENCES" -> setupCapSentenceAccountField(field)
            "CAP_WORDS" -> setupCapWordAccountField(field)
            "CAP_CHARACTERS" -> setupCapCharacterAccountField(field)
            else -> setupTextAccountField(field)
        }
    }

    private fun setupNumberAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        // Setting a DigitsKeyListener afterwards also replaces the input type with the listener's
        // own, and it limits typing to the given characters.
        field.inputAccount.inputType = InputType.TYPE_CLASS_NUMBER
        if (!paymentAccountField.digits.isNullOrEmpty()) {
            field.inputAccount.keyListener = DigitsKeyListener.getInstance(paymentAccountField.digits!!)
        }
        // The prefix is written again here only for the ACCOUNT_PREFIX type; other prefix types
        // keep the text set in setupAccountFields.
        if (paymentAccountField.prefixType == "ACCOUNT_PREFIX") {
            field.tvPrefix.text = paymentAccountField.prefix
        }
        // Without a mask, each edit is validated, and a failing value is sent as an empty string,
        // so the view model never holds an invalid number.
        if (paymentAccountField.mask.isNullOrEmpty()) {
            field.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
                val value = editable.toString()
                if (isValidatedNumber(value, paymentAccountField.validationStartWith, field.tvError)) {
                    viewModel.setAccountFieldValue(paymentAccountField.key, value)
                } else {
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
            })
        } else {
            // With a mask, the watcher gets the mask and the negated unmask flag and reports a
            // status on each change.
            field.inputAccount.addTextChangedListener(
                MaskFormatWatcher(
                    paymentAccountField.mask ?: "",
                    !paymentAccountField.unmask,
                    { value, status ->
                        when (status) {
                            // While the mask is still being filled, validation only updates the
                            // error text, and the stored value stays empty.
                            MaskFormatWatcher.FormatStatus.FORMATTING -> {
                                isValidatedNumber(
                                    value,
                                    paymentAccountField.validationStartWith,
                                    field.tvError
                                )
                                viewModel.setAccountFieldValue(paymentAccountField.key, "")
                            }
                            // A complete mask is reported as a completed value, but only if its
                            // prefix validates.
                            MaskFormatWatcher.FormatStatus.READY -> {
                                if (isValidatedNumber(
                                        value,
                                        paymentAccountField.validationStartWith,
                                        field.tvError
                                    )
                                ) {
                                    viewModel.setAccountFieldCompletedValue(
                                        paymentAccountField.key,
                                        value
                                    )
                                } else {
                                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                                }
                            }
                            // A value the mask rejects shows the generic format error and clears
                            // the stored value.
                            MaskFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                                field.tvError.text = getString(R.string.error_incorrect_format)
                                viewModel.setAccountFieldValue(paymentAccountField.key, "")
                            }
                            else -> {}
                        }
                    }
                )
            )
        }
    }

    /**
     * Same flow as the number field, but with a phone input type, phone format error and phone
     * provider validation.
     */
    private fun setupPhoneAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        field.inputAccount.inputType = InputType.TYPE_CLASS_PHONE
        if (!paymentAccountField.digits.isNullOrEmpty()) {
            field.inputAccount.keyListener = DigitsKeyListener.getInstance(paymentAccountField.digits!!)
        }
        if (paymentAccountField.prefixType == "ACCOUNT_PREFIX") {
            field.tvPrefix.text = paymentAccountField.prefix
        }
        if (paymentAccountField.mask.isNullOrEmpty()) {
            field.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
                val value = editable.toString()
                if (isValidatedPhone(value, paymentAccountField.validationStartWith, field.tvError)) {
                    viewModel.setAccountFieldValue(paymentAccountField.key, value)
                } else {
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
            })
        } else {
            field.inputAccount.addTextChangedListener(
                MaskFormatWatcher(
                    paymentAccountField.mask ?: "",
                    !paymentAccountField.unmask,
                    { value, status ->
                        when (status) {
                            MaskFormatWatcher.FormatStatus.FORMATTING -> {
                                isValidatedPhone(
                                    value,
                                    paymentAccountField.validationStartWith,
                                    field.tvError
                                )
                                viewModel.setAccountFieldValue(paymentAccountField.key, "")
                            }
                            MaskFormatWatcher.FormatStatus.READY -> {
                                if (isValidatedPhone(
                                        value,
                                        paymentAccountField.validationStartWith,
                                        field.tvError
                                    )
                                ) {
                                    viewModel.setAccountFieldCompletedValue(
                                        paymentAccountField.key,
                                        value
                                    )
                                } else {
                                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                                }
                            }
                            MaskFormatWatcher.FormatStatus.INVALID_FORMAT -> {
                                field.tvError.text = getString(R.string.error_phone_format)
                                viewModel.setAccountFieldValue(paymentAccountField.key, "")
                            }
                            else -> {}
                        }
                    }
                )
            )
        }
    }

    /**
     * Dates use the period separator. Only a READY status clears the error and reports the
     * completed date; any other status empties the stored value.
     */
    private fun setupDateAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        field.inputAccount.inputType = InputType.TYPE_CLASS_DATETIME
        field.inputAccount.addTextChangedListener(
            DateFormatWatcher(
                DateFormatWatcher.Separator.PERIOD
            ) { date, status ->
                if (status == DateFormatWatcher.FormatStatus.READY) {
                    field.tvError.text = null
                    viewModel.setAccountFieldCompletedValue(paymentAccountField.key, date)
                } else {
                    viewModel.setAccountFieldValue(paymentAccountField.key, "")
                }
            }
        )
    }

    /**
     * Each edit clears the error and sends the raw text, empty text included, with no validation.
     */
    private fun setupEmailAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        field.inputAccount.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        field.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
            field.tvError.text = null
            viewModel.setAccountFieldValue(paymentAccountField.key, editable.toString())
        })
    }

    /**
     * Same raw pass-through as the email field, with sentence capitalisation on the keyboard.
     */
    private fun setupCapSentenceAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        field.inputAccount.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        field.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
            field.tvError.text = null
            viewModel.setAccountFieldValue(paymentAccountField.key, editable.toString())
        })
    }

    /**
     * Same raw pass-through, with the keyboard capitalising each word.
     */
    private fun setupCapWordAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        field.inputAccount.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        field.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
            field.tvError.text = null
            viewModel.setAccountFieldValue(paymentAccountField.key, editable.toString())
        })
    }

    /**
     * Same raw pass-through, with the keyboard capitalising every character.
     */
    private fun setupCapCharacterAccountField(paymentAccountField: PaymentAccountField) {
        val field = accountFields[paymentAccountField.key] ?: return
        field.inputAccount.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        field.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
            field.tvError.text = null
            viewModel.setAccountFieldValue(paymentAccountField.key, editable.toString())
        })
    }

    /**
     * Fallback for unknown types, sending plain text unchanged on every edit.
     */
    private fun setupTextAccountField(field: PaymentAccountField) {
        val accountField = accountFields[field.key] ?: return
        accountField.inputAccount.inputType = InputType.TYPE_CLASS_TEXT
        accountField.inputAccount.addTextChangedListener(afterTextChanged = { editable ->
            accountField.tvError.text = null
            viewModel.setAccountFieldValue(field.key, editable.toString())
        })
    }

    /**
     * validationStartWith is a space-separated list of allowed prefixes. A value passes if it is
     * still a prefix of some code, or starts with a code. With codes "90 91" the value 9 passes
     * while typing, 901234 passes, and 88 fails with the provider error. An empty value always
     * passes. An empty token, such as one from two adjacent spaces, matches every value.
     */
    private fun isValidatedPhone(value: String, validationStartWith: String?, errorView: TextView): Boolean {
        if (validationStartWith.isNullOrEmpty()) {
            errorView.text = null
            return true
        }
        // Splits on single spaces only, so each space separates one code from the next.
        val codes = validationStartWith.split(' ')
        codes.forEach { code ->
            if ((code.length >= value.length && code.startsWith(value))
                || (code.length < value.length && value.startsWith(code))
            ) {
                errorView.text = null
                return true
            }
        }
        errorView.text = getString(R.string.error_provider_code)
        return false
    }

    /**
     * Same prefix rule as isValidatedPhone; only the error message differs.
     */
    private fun isValidatedNumber(value: String, validationStartWith: String?, errorView: TextView): Boolean {
        if (validationStartWith.isNullOrEmpty()) {
            errorView.text = null
            return true
        }
        val codes = validationStartWith.split(' ')
        codes.forEach { code ->
            if ((code.length >= value.length && code.startsWith(value))
                || (code.length < value.length && value.startsWith(code))
            ) {
                errorView.text = null
                return true
            }
        }
        errorView.text = getString(R.string.error_number_format)
        return false
    }

    /**
     * Views of one inflated view_payment_input group. layoutAccount is compared by identity to
     * find the first field.
     */
    data class AccountField(
        val layoutAccount: ViewGroup,
        val tvTitle: TextView,
        val tvPrefix: TextView,
        val inputAccount: EditText,
        val imgActionBtn: ImageView,
        val tvError: TextView,
    )

    /**
     * Views of one region picker. level is the key that every region update uses to find it.
     */
    data class RegionField(
        val level: Int,
        val layout: ViewGroup,
        val titleView: TextView,
        val dropdownView: MaterialSpinnerView,
        val errorView: TextView
    )
}
