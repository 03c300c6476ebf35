/*
 * Screen for opening a deposit from a chosen deposit group, linking its views to
 * OpenDepositViewModel. onCreate hands the navigation argument to the view model's setup, and
 * onViewCreated then reads fixed header values from the view model once and observes LiveData for
 * terms, questionnaire, selected rate, payment method, button state, progress, errors and the
 * not-enough-money hint. User input such as amount, term, questionnaire, payment method and
 * employee code goes back through view model calls. The view model decides, through callback
 * lambdas, when to open the calculator, the card picker or the PIN code screen. initView must run
 * before any payment-method LiveData arrives, because it binds viewPaymentMethod.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.DecimalFormat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.TextInputFocusChangeListener
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.FragmentOpenDepositBinding
import uz.maroqand.asakamobile.databinding.ViewPaymentMethodBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

/**
 * Inflates FragmentOpenDepositBinding and gets an OpenDepositViewModel through BaseFragment's
 * constructor arguments.
 */
class OpenDepositFragment : BaseFragment<FragmentOpenDepositBinding, OpenDepositViewModel>(
    FragmentOpenDepositBinding::inflate,
    OpenDepositViewModel::class.java
) {

    /**
     * Assigned in initView; setUserCard and setWallet write through it, so calling them before
     * initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewPaymentMethod: ViewPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navArgs delegate reads the fragment arguments, and setup runs here so it has
        // finished before onViewCreated reads the view model's values.
        val args: OpenDepositFragmentArgs by navArgs()
        viewModel.setup(args.depositGroup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content gets the status bar height as top padding and the navigation bar height as
        // bottom padding, keeping its own left and right padding; the insets are returned so they
        // are passed on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewContent) { _, insets ->
            var topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.viewContent.setPadding(binding.viewContent.paddingLeft, topInset, binding.viewContent.paddingRight, bottomInset)
            insets
        }
        // Runs before the observers below so that viewPaymentMethod and the click listeners exist
        // when the first LiveData values arrive.
        initView()

        // Inside this block each argument is a view model property with the same name as the
        // fragment setter; these properties are read once here and not observed, so later changes
        // to them do not reach the screen.
        with(viewModel) {
            setCalculatorVisible(setCalculatorVisible)
            loadBackgroundImage(loadBackgroundImage)
            setInterestRatePercent(setInterestRatePercent.first, setInterestRatePercent.second)
            setDepositName(setDepositName)
            setMinSum(setMinSum.first, setMinSum.second)
            setTerm(
                setTerm.keepingTimesMinType,
                setTerm.keepingTimesMinValue,
                setTerm.keepingTimesMaxType,
                setTerm.keepingTimesMaxValue
            )
            setTermSelectionVisible(setTermSelectionVisible)
            setupSumEditText(setupSumEditText)
            // Observed directly instead of through initLiveData, and asserted non-null, so a null
            // emission throws NullPointerException.
            setTermsList.observe(viewLifecycleOwner) { setTermsList(it!!) }
            initLiveData(setQuestionnaire, { setQuestionnaire(it) })
            initLiveData(setSelectedInterestRate, { setSelectedInterestRate(it) })
            initLiveData(setUserCard, { setUserCard(it) })
            initLiveData(setWallet, { setWallet(it) })
            initLiveData(setOpenDepositButtonEnabled, { setOpenDepositButtonEnabled(it) })
            initLiveData(showProgressDialog, { showBaseProgress(it) })
            // The dialog's positive action goes back, which leaves this screen after any error the
            // view model reports.
            initLiveData(showError, { messageRes ->
                showBaseError(
                    errorMessageRes = messageRes,
                    positiveAction = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    })
            })
            initLiveData(showNotEnoughMoney, { showNotEnoughMoney(it) })
        }
    }

    /**
     * Reapplied on every resume, so another screen in DepositActivity that changes the status bar
     * setting is overridden when the user comes back; other hosts are left alone.
     */
    override fun onResume() {
        super.onResume()
        val host = activity
        if (host is DepositActivity){
            InsetsUtils.setLightStatusBar(host, false)
        }
    }

    private fun setCalculatorVisible(visible: Boolean) {
        // INVISIBLE keeps the button's layout space, so nearby views do not shift when the
        // calculator is unavailable.
        binding.btnDepositCalculator.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * centerInside scales the image down to fit the view without cropping.
     */
    private fun loadBackgroundImage(imageUrl: String?) {
        Glide.with(requireContext())
            .load(imageUrl)
            .centerInside()
            .into(binding.imgBackground)
    }

    private fun setInterestRatePercent(percentMin: Double?, percentMax: Double?) {
        binding.tvHeaderInterestRate.text =
            AppUtils.formatDepositPercents(requireContext(), percentMin, percentMax)
    }

    private fun setDepositName(name: String?) {
        binding.tvDepositName.text = name
    }

    /**
     * Only the UZS and USD codes get a formatted amount; any other code, including null, shows the
     * unknown-value text.
     */
    private fun setMinSum(minSum: Long, currency: String?) {
        binding.tvMinDepositAmount.text =
            when (currency) {
                Constants.UZS ->
                    getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(minSum))
                Constants.USD ->
                    getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(minSum))
                else ->
                    getString(R.string.txt_unknown)
            }
    }

    private fun setTerm(
        keepingTimesMinType: String?,
        keepingTimesMinValue: Int?,
        keepingTimesMaxType: String?,
        keepingTimesMaxValue: Int?
    ) {
        // Branches are tried in order, so a min type of "UNLIMITED" wins even when a max is set;
        // with no max type only the min term is shown; with a max type and max value the range
        // text is built from the max values alone; a max type without a max value leaves the text
        // empty.
        binding.tvDepositTerm.text =
            when {
                keepingTimesMinType == "UNLIMITED" ->
                    requireContext().getString(R.string.title_unlimited)
                keepingTimesMaxType == null ->
                    AppUtils.formatDepositTerm(requireContext(), keepingTimesMinType, keepingTimesMinValue)
                keepingTimesMaxValue != null ->
                    AppUtils.formatDepositTermRange(requireContext(), keepingTimesMaxType, keepingTimesMaxValue)
                else ->
                    ""
            }
    }

    private fun setTermSelectionVisible(visible: Boolean) {
        // The term spinner and its title are shown or hidden together; isGone also frees their
        // layout space.
        binding.tvSelectTerm.isGone = !visible
        binding.tvTitleTerm.isGone = !visible
    }

    @SuppressLint("SetTextI18n")
    private fun setupSumEditText(currency: String?) {
        binding.etDepositAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // True only for the exact USD code. The watcher's amount goes through Math.round(amount *
        // 100), so 1234.567 becomes 123456.7 and is saved as 123457.
        val isForUsd: Boolean = currency == Constants.USD
        // The entered amount is saved in minor currency units
        val formatWatcher: AmountFormatWatcher = AmountFormatWatcher(requireContext(), isForUsd) { amount: Double ->
            viewModel.saveDepositSum(Math.round(amount * 100))
        }
        binding.etDepositAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
        // Only UZS gets the sum format; USD and any other code, including null, take the else
        // branch with the "$" format, hint and focus placeholder.
        if (currency == Constants.UZS) {
            binding.etDepositAmount.onFocusChangeListener = TextInputFocusChangeListener(getString(R.string.format_amount, "0"))
            binding.etDepositAmount.addTextChangedListener(formatWatcher)
            binding.etDepositAmount.hint = getString(R.string.placeholder_payment_amount)
        } else {
            binding.etDepositAmount.onFocusChangeListener = TextInputFocusChangeListener("0 $")
            formatWatcher.setAmountFormat("%s $")
            binding.etDepositAmount.addTextChangedListener(formatWatcher)
            binding.etDepositAmount.hint = "0 $"
        }
        // Hides the keyboard on Enter key-down only; returning false leaves the event to the
        // view's default handling.
        binding.etDepositAmount.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.etDepositAmount.windowToken,
                        0
                    )
                }
            }
            false
        }
    }

    /**
     * map keeps the order of termsList, so the spinner position passed to onTermSelected matches
     * the term's index in that list.
     */
    private fun setTermsList(termsList: List<Deposit>) {
        val terms: List<String> = termsList.map { term ->
            with(AppUtils) { term.keepingTimes.formatKeepingTimes(requireContext()) }
        }
        binding.tvSelectTerm.setItems(terms)
        binding.tvSelectTerm.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.onTermSelected(position)
            }
        })
        // With exactly one term it is preselected so the user does not have to open the spinner;
        // with zero or several nothing is selected here.
        if (terms.size == 1) {
            binding.tvSelectTerm.setSelectedIndex(0)
        }
    }

    /**
     * Each emission replaces both the items and the listener, so only the latest list is shown,
     * and the selected position refers to that list.
     */
    private fun setQuestionnaire(questionnaire: List<String>) {
        binding.tvSelectQuestionnaire.setItems(questionnaire)
        binding.tvSelectQuestionnaire.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                viewModel.onQuestionnaireSelected(position)
            }
        })
    }

    /**
     * Both views are made visible on the first emission and are not hidden again here.
     * DecimalFormat("##.###") drops trailing zeros and keeps up to three fraction digits, so 18.0
     * shows as "18" and 17.25 as "17.25"; a null percent makes format throw
     * IllegalArgumentException.
     */
    private fun setSelectedInterestRate(percent: Double?) {
        binding.tvTitleInterestRate.isVisible = true
        binding.tvSelectedInterestRate.isVisible = true
        binding.tvSelectedInterestRate.text =
            getString(
                R.string.format_percent,
                DecimalFormat("##.###").format(percent)
            )
    }

    /**
     * Switches the payment block from its empty state to the card. For a multi-currency card,
     * balances [USD 50, UZS 1000] give primary UZS 1000 and secondary USD 50. A later entry with
     * the same code overwrites an earlier one, and other codes are ignored. If balances is null,
     * the USD text is not updated and the primary balance stays an empty BalanceItem.
     */
    private fun setUserCard(userCard: UserCard) = viewPaymentMethod.apply {
        groupContentPaymentMethod.isVisible = true
        tvEmptyPaymentMethod.isVisible = false
        Glide.with(this@OpenDepositFragment)
            .load(userCard.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(imgCardPaymentMethod)
        imgCardTypePaymentMethod.setImageResource(
            AppUtils.getCardLogo(userCard.cardType)
        )
        tvCardNumberPaymentMethod.text = AppUtils.getMaskedCardNumber(userCard.cardNumber)
        // Falls back to the holder's full name when the card has no custom name.
        tvCardNamePaymentMethod.text = userCard.cardName ?: userCard.fullName
        txtBalanceUsd.isVisible = userCard.isMultiCurrencyCard

        var primaryBalance = BalanceItem()
        var secondaryBalance = BalanceItem()

        if (userCard.isMultiCurrencyCard) {
            userCard.balances?.let { items ->
                for (balance in items) {
                    when (balance.currencyCode) {
                        Constants.UZS -> primaryBalance = balance
                        Constants.USD -> secondaryBalance = balance
                    }
                }

                txtBalanceUsd.text =
                    AppUtils.getFormattedBalance(
                        requireContext(),
                        secondaryBalance.amount,
                        secondaryBalance.currencyCode,
                        false
                    )
            }
        } else {
            // apply fills in the fresh BalanceItem and returns that same object, so the
            // reassignment keeps the instance created above.
            primaryBalance = primaryBalance.apply {
                amount = userCard.itemCardBalance
                currencyCode = userCard.itemCurrencyCode
            }
        }

        // A primary balance without a currency code is formatted as UZS.
        txtBalanceUzs.text =
            AppUtils.getFormattedBalance(
                requireContext(),
                primaryBalance.amount,
                primaryBalance.currencyCode ?: Constants.UZS,
                false
            )
    }

    /**
     * Follows the same balance rules as setUserCard, but hides the card-type logo and masks the
     * account number with the wallet's currency code, using an empty code when currency is null.
     */
    private fun setWallet(item: Wallet) = viewPaymentMethod.apply {
        groupContentPaymentMethod.isVisible = true
        tvEmptyPaymentMethod.isVisible = false
        Glide.with(this@OpenDepositFragment)
            .load(item.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(imgCardPaymentMethod)
        imgCardTypePaymentMethod.isVisible = false

        tvCardNumberPaymentMethod.text = AppUtils.getMaskedWalletNumber(item.account, item.currency?.code.orEmpty())
        tvCardNamePaymentMethod.text = item.name
        txtBalanceUsd.isVisible = item.isMultiCurrencyCard
        var primaryBalance = BalanceItem()
        var secondaryBalance = BalanceItem()

        if (item.isMultiCurrencyCard) {
            item.balances?.let { items ->
                for (balance in items) {
                    when (balance.currencyCode) {
                        Constants.UZS -> primaryBalance = balance
                        Constants.USD -> secondaryBalance = balance
                    }
                }

                txtBalanceUsd.text =
                    AppUtils.getFormattedBalance(
                        requireContext(),
                        secondaryBalance.amount,
                        secondaryBalance.currencyCode,
                        false
                    )
            }
        } else {
            primaryBalance = primaryBalance.apply {
                amount = item.itemCardBalance
                currencyCode = item.itemCurrencyCode
            }
        }

        txtBalanceUzs.text =
            AppUtils.getFormattedBalance(
                requireContext(),
                primaryBalance.amount,
                primaryBalance.currencyCode ?: Constants.UZS,
                false
            )
    }

    /**
     * The view model alone decides when opening is allowed; the fragment only shows that state.
     */
    private fun setOpenDepositButtonEnabled(isEnabled: Boolean) {
        binding.btnOpenDeposit.isEnabled = isEnabled
    }

    /**
     * Both lists go into one dialog with a "Card" tab and an "Account" tab; the chosen item and
     * its type string are sent to the view model, which stores the selection.
     */
    private fun showCardPickerDialog(cardList: List<UserCard>, walletList: List<Wallet>) {
        val action: (CardPickerItem, String) -> Unit = { item, type ->
            viewModel.onPaymentMethodSelected(item, type)
        }

        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addTab(CardPickerTab("Account", R.string.title_tab_wallets))
            .addItems(cardList)
            .addItems(walletList)
            .setOnItemClickAction(action)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Shows or hides the warning that the selected payment source cannot cover the amount, as the
     * view model reports.
     */
    private fun showNotEnoughMoney(show: Boolean) {
        binding.tvNotEnoughMoney.isVisible = show
    }

    /**
     * Always opens the PIN screen in create mode with an empty currency code and bankDepositId 0;
     * a null questionnaire code is sent as 0.
     */
    private fun navigateToPinCode(
        depositId: Long,
        depositSum: Long,
        selectedPaymentMethodItemType: String,
        selectedPaymentMethodId: Long,
        selectedQuestionnaireCode: Int?,
        offerLink: String,
        empCode: String
    ) {
        findNavController().navigateSafe(
            OpenDepositFragmentDirections.actionToPinCode(
                pinCodeViewState = DepositPinCode.VIEW_STATE_CREATE,
                userDepositId = depositId,
                amount = depositSum,
                userAccountType = selectedPaymentMethodItemType,
                userAccountId = selectedPaymentMethodId,
                offerLink =  offerLink,
                currencyCode =  "",
                bankDepositId = 0,
                questionnareId = selectedQuestionnaireCode ?: 0,
                empCode = empCode
            )
        )
    }

    /**
     * Binds the payment-method view and sets all click and text listeners; it runs once per view
     * creation, before any LiveData is observed.
     */
    private fun initView() {
        viewPaymentMethod = binding.viewPaymentMethod
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnDepositCalculator.setOnClickListener {
            // The view model calls back with the deposit info only when it allows the calculator;
            // this path uses plain navigate, not navigateSafe.
            viewModel.onCalculatorClicked { depositInfo ->
                findNavController().navigate(
                    OpenDepositFragmentDirections.actionNavOpenDepositToNavDepositCalculator(depositInfo)
                )
            }
        }
        viewPaymentMethod.btnPaymentMethod.setOnClickListener {
            // The view model provides the card and wallet lists through the callback, and the
            // dialog opens only if it calls back.
            viewModel.onPaymentMethodClicked { cardList, walletList ->
                showCardPickerDialog(cardList, walletList)
            }
        }
        binding.btnOpenDeposit.setOnClickListener {
            // The view model checks the input and calls back with the seven values only when the
            // deposit may be opened; the fragment just passes them on to navigateToPinCode.
            viewModel.onOpenDepositClicked { depositId, depositSum, selectedPaymentMethodItemType, selectedPaymentMethodId, selectedQuestionnaireCode, offerLink, empCode ->
                navigateToPinCode(
                    depositId,
                    depositSum,
                    selectedPaymentMethodItemType,
                    selectedPaymentMethodId,
                    selectedQuestionnaireCode,
                    offerLink,
                    empCode
                )
            }
        }
        // Tapping the header image reveals the employee code input
        binding.imgBackground.setOnClickListener {
            // Nothing in this screen hides these fields again, so further taps have no extra
            // effect.
            binding.tvTitleEmployeeCode.visibility = View.VISIBLE
            binding.inputEmployeeCode.visibility = View.VISIBLE
        }

        // Only afterTextChanged is used. It sends the full current text on every edit, and a null
        // Editable would be sent as the text "null".
        binding.inputEmployeeCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmployeeCodeChanged(s.toString())
            }
        })
    }
}
