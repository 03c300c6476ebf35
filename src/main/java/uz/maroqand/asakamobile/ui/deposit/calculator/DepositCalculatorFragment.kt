/*
 * Shows a deposit calculator screen: it takes a DepositGroup from the fragment arguments, hands it
 * to DepositCalculatorViewModel and then renders whatever the view model publishes. onCreate must
 * finish setDepositGroup before setUp runs. onViewCreated wires each view model stream to a small
 * private helper that formats amounts by currency, fills the term spinner or builds the income
 * list. User input flows back the other way. Typed amounts go to saveAmount and onEtAmountChanged,
 * a term choice goes to onTermSelected, and Enter or the calculate button starts initCalculation.
 */
package uz.maroqand.asakamobile.ui.deposit.calculator

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.FragmentDepositCalculatorBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.deposit.calculator.adapter.DepositMonthlyIncomesAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

class DepositCalculatorFragment :
    BaseFragment<FragmentDepositCalculatorBinding, DepositCalculatorViewModel>(
        FragmentDepositCalculatorBinding::inflate, DepositCalculatorViewModel::class.java
    ) {
    companion object {
        /**
         * The bundle key's value is the string "KEY_DEPOSIT_INFO", so callers building a plain
         * bundle must use this constant rather than a literal matching its name.
         */
        const val KEY_DEPOSIT_GROUP = "KEY_DEPOSIT_INFO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deposit group comes either as a plain bundle argument or via navigation args
        if (arguments?.containsKey(KEY_DEPOSIT_GROUP) == true && arguments != null) {
            val deposit =
                with(AppUtils) { requireArguments().serializable<DepositGroup>(KEY_DEPOSIT_GROUP) }
            // If the bundle entry cannot be read as a DepositGroup and comes back null, the !!
            // throws a NullPointerException here, during onCreate.
            viewModel.setDepositGroup(deposit!!)
        } else {
            val args: DepositCalculatorFragmentArgs by navArgs()
            viewModel.setDepositGroup(args.depositGroup)
        }

        // setUp runs only after one of the two branches has supplied the deposit group.
        viewModel.setUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top padding follows the status bar height and the bottom follows the navigation bar,
        // while the existing left and right padding are kept; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewContent) { _, insets ->
            val topInset = insets.getInsets(
                WindowInsetsCompat.Type.statusBars()
            ).top
            val navBarInset =
                insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                ).bottom
            binding.viewContent.setPadding(
                binding.viewContent.paddingLeft,
                topInset,
                binding.viewContent.paddingRight,
                navBarInset
            )
            insets
        }

        binding.btnToolbarBack.setOnClickListener { navigateBack() }

        // Inside apply, each initLiveData call pairs a view model member with a handler; most
        // handlers delegate to the private fragment helpers of the same name defined below.
        viewModel.apply {
            initLiveData(loadBackgroundImage) { backgroundImage ->
                loadBackgroundImage(backgroundImage)
            }

            // The pair's first and second values are passed unchanged to
            // AppUtils.formatDepositPercents for the header rate text.
            initLiveData(setInterestRatePercent) { p ->
                binding.tvHeaderInterestRate.text =
                    AppUtils.formatDepositPercents(requireContext(), p.first, p.second)
            }

            initLiveData(setDepositName) { depositName ->
                binding.tvDepositName.text = depositName
            }

            initLiveData(setMinSum) { p ->
                setMinSum(p.first, p.second)
            }

            initLiveData(setTerm) { term ->
                setTerm(
                    term.keepingTimesMinType,
                    term.keepingTimesMinValue,
                    term.keepingTimesMaxType,
                    term.keepingTimesMaxValue
                )
            }

            initLiveData(setTermsList) { terms ->
                setTermsList(terms)
            }

            initLiveData(initAmountEditText) { currency ->
                initAmountEditText(currency)
            }

            initLiveData(setCalculatePercent) { depositPercent ->
                binding.viewInterestRate.apply {
                    tvKey.text = getString(R.string.title_yearly_interest_rate)
                    // The percent is inserted through toString(), so a value such as 18.5 appears
                    // as "18.5" inside the format_percent pattern.
                    tvValue.text = getString(R.string.format_percent, depositPercent.toString())
                }
            }

            initLiveData(setTotalIncome) { p ->
                setTotalIncome(p.first, p.second)
            }

            initLiveData(setThirtyDaysIncome) { p ->
                setThirtyDaysIncome(p.first, p.second)
            }

            initLiveData(setMonthlyIncomes) { p ->
                setMonthlyIncomes(p.first, p.second)
            }

            initLiveData(showNotEnoughMoneyWarning) { p ->
                showNotEnoughMoneyWarning(p.first, p.second, p.third)
            }

            initLiveData(showCalculatedViewContainer) { show ->
                showCalculatedViewContainer(show)
            }

            initLiveData(showProgress) { show ->
                binding.pbCalculatedInfo.visibility = if (show) View.VISIBLE else View.GONE
            }

            initLiveData(setEtAmountEnabled) { enabled ->
                binding.etAmount.isEnabled = enabled
            }

            initLiveData(setCalculateButtonEnabled) { enabled ->
                binding.btnCalculate.isEnabled = enabled
            }

            initLiveData(showError) { msgId ->
                showError(msgId)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The status bar change is applied only when the host is DepositActivity, and it is
        // reapplied on every resume.
        if (activity is DepositActivity)
            InsetsUtils.setLightStatusBar(requireActivity(), false)
    }

    private fun loadBackgroundImage(image: String?) {
        Glide.with(requireContext())
            .load(image)
            .centerInside()
            .into(binding.imgBackground)
    }

    private fun setMinSum(amount: Long, currency: String?) {
        // Only UZS and USD get an amount format; any other currency, including null, shows the
        // txt_unknown string instead of a number.
        binding.tvMinDepositAmount.text = if (currency == Constants.UZS) {
            getString(
                R.string.format_amount_sums,
                AppUtils.getFormattedBalance(amount)
            )
        } else if (currency == Constants.USD) {
            getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(amount))
        } else getString(R.string.txt_unknown)
    }

    private fun setTerm(
        minTimeType: String?,
        minTimeValue: Int?,
        maxTimeType: String?,
        maxTimeValue: Int?
    ) {
        // The branches are checked in order. UNLIMITED wins first. With no max type, only the min
        // type and value are formatted, for example min type MONTH with value 3. Otherwise the
        // range text is built from the max type and value alone, and it is empty when the max
        // value is null.
        binding.tvDepositTerm.text = when {
            minTimeType == "UNLIMITED" -> requireContext().getString(R.string.title_unlimited)
            maxTimeType == null -> AppUtils.formatDepositTerm(
                requireContext(),
                minTimeType,
                minTimeValue
            )

            maxTimeValue != null -> AppUtils.formatDepositTermRange(
                requireContext(),
                maxTimeType,
                maxTimeValue
            )

            else -> ""
        }
    }

    private fun setTermsList(terms: List<Deposit>) {
        // Each label joins the formatted keeping times and the percent with " - ", one label per
        // Deposit, in the same order as terms.
        val items = terms.map { deposit ->
            "${
                with(AppUtils) { deposit.keepingTimes.formatKeepingTimes(
                    requireContext()
                ) }
            } - ${
                getString(
                    R.string.format_percent,
                    deposit.percent.toString()
                )
            }"
        }

        binding.tvSelectTerm.setItems(items)

        binding.tvSelectTerm.setOnItemSelectedListener(object :
            MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                // The position indexes the items list, which maps one-to-one onto terms, so the
                // view model can look up the chosen Deposit by the same index.
                viewModel.onTermSelected(position)
            }
        })

        // When only one term exists, it is preselected so the user does not have to open the
        // spinner.
        if (items.size == 1) {
            binding.tvSelectTerm.setSelectedIndex(0)
        }
    }

    private fun initAmountEditText(currency: String?) {
        // The boolean tells the watcher whether the currency is USD, and every parsed amount is
        // pushed to viewModel.saveAmount.
        val amountWatcher = AmountFormatWatcher(
            requireContext(),
            currency == Constants.USD
        ) { amount ->
            viewModel.saveAmount(amount)
        }

        // The raw input type gives a phone-style numeric keypad without changing how the formatted
        // text is displayed.
        binding.etAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // Any currency other than UZS, including null, takes the dollar branch with the "%s $"
        // format and a "0 $" hint.
        if (currency == Constants.UZS) {
            binding.etAmount.addTextChangedListener(amountWatcher)
            binding.etAmount.hint = getString(R.string.placeholder_payment_amount)
        } else {
            amountWatcher.setAmountFormat("%s $")
            binding.etAmount.addTextChangedListener(amountWatcher)
            binding.etAmount.hint = "0 $"
        }

        // The window is set to keep the keyboard visible, and showSoftInput asks for it on the
        // amount field right away.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        val inputManager: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.etAmount, InputMethodManager.SHOW_IMPLICIT)

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every text change, so the view model hears about edits even when
                // no amount is saved.
                viewModel.onEtAmountChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the key-down of Enter triggers a calculation, so one press does not run it twice on
        // key-up.
        binding.etAmount.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                ViewUtils.hideKeyboard(requireActivity())
                viewModel.initCalculation()
                binding.etAmount.clearFocus()
            }

            // Returning false leaves the key event unconsumed, so the EditText still receives the
            // Enter key.
            return@setOnKeyListener false
        }

        binding.btnCalculate.setOnClickListener {
            // Unlike the Enter path, the button does not hide the keyboard explicitly; it only
            // clears focus from the field.
            viewModel.initCalculation()
            binding.etAmount.clearFocus()
        }
    }

    private fun setTotalIncome(amount: Long, currency: String?) {
        binding.viewWholeTerm.apply {
            tvKey.text = getString(R.string.title_total_term_income)
            // The currency rules match setMinSum: UZS and USD are formatted, and anything else
            // shows txt_unknown.
            tvValue.text = if (currency == Constants.UZS) {
                getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(amount)
                )
            } else if (currency == Constants.USD) {
                getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(amount))
            } else getString(R.string.txt_unknown)
        }
    }

    private fun setThirtyDaysIncome(amount: Long, currency: String?) {
        binding.viewThirtyDays.apply {
            tvKey.text = getString(R.string.title_thirty_days_income)
            // The same three-way currency choice as setTotalIncome, applied to the thirty-day row.
            tvValue.text = if (currency == Constants.UZS) {
                getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(amount)
                )
            } else if (currency == Constants.USD) {
                getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(amount))
            } else getString(R.string.txt_unknown)
        }
    }

    /**
     * A new layout manager and adapter are created on each emission, so each new result list fully
     * replaces the previous one; a null currency is passed to the adapter as an empty string.
     */
    private fun setMonthlyIncomes(incomes: List<DepositCalculatorResponse.Result>, currency: String?) {
        binding.rvMonthlyIncomes.layoutManager = LinearLayoutManager(requireContext())
        val adapter = DepositMonthlyIncomesAdapter(requireContext(), currency ?: "")
        adapter.setCalculatedResults(incomes)
        binding.rvMonthlyIncomes.adapter = adapter
    }

    private fun showNotEnoughMoneyWarning(show: Boolean, minSum: Long, currency: String?) {
        if (show) {
            // USD uses the signed dollar format, and every other currency falls back to
            // format_balance. The formatted minimum is then inserted into
            // format_min_calculation_sum.
            val amountStr = String.format(
                resources.getString(
                    if (currency == Constants.USD) R.string.format_amount_usd_signed
                    else R.string.format_balance
                ),
                AppUtils.getFormattedBalance(minSum)
            )

            binding.tvNotEnoughMoney.apply {
                text = getString(R.string.format_min_calculation_sum, amountStr)
                visibility = View.VISIBLE
            }
        } else binding.tvNotEnoughMoney.visibility = View.GONE
    }

    private fun showCalculatedViewContainer(show: Boolean) {
        if (show) binding.viewCalculatedInfoContainer.visibility = View.VISIBLE
        else binding.viewCalculatedInfoContainer.visibility = View.GONE
    }

    /**
     * The message resource id is shown as the dialog title, and the only button closes the dialog.
     */
    private fun showError(msgId: Int) {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(msgId)
            .setPositiveButton(R.string.action_close) { dialog ->
                dialog.dismiss()
            }
            .show()
    }

    private fun navigateBack() {
        // The keyboard is hidden before popping the back stack so it does not stay open over the
        // previous screen.
        ViewUtils.hideKeyboard(requireActivity())
        findNavController().popBackStack()
    }
}
