/*
 * Sets up or edits a saved payment in one of four modes: adding a service to the home list,
 * editing a home service, adding a favorite, or editing a favorite. onCreate hands the arguments
 * to the view model, installs back handling and the autopay result listener, and subscribes to
 * one-shot events such as errors, navigation and dialogs. onViewCreated wires the shared inputs,
 * and initObserve then subscribes to screen data, where the mode event that arrives configures the
 * layout and attaches that mode's listeners. Amounts typed in whole units are multiplied by 100
 * before reaching the view model, and stored amounts are divided by 100 for display.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.TextInputFocusChangeListener
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Autopay
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.databinding.FragmentFavoritePaymentPrefsBinding
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * The binding and viewModel used throughout come from BaseFragment, built from the inflate
 * function and view-model class passed here.
 */
class PaymentPrefsFragment : BaseFragment<FragmentFavoritePaymentPrefsBinding, PaymentPrefsViewModel>(
    inflate = FragmentFavoritePaymentPrefsBinding::inflate,
    viewModelClass = PaymentPrefsViewModel::class.java
) {

    /**
     * Observers here use the fragment, not the view, as owner, so they outlive view recreation;
     * onFirstViewAttach runs last so every event it posts already has an observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once and captured by the back callback: "PAYMENT_PREFS_ADD" and
        // "MY_HOME_ADD_SERVICE" pop back to the previous destination, while any other value,
        // including null when there are no arguments, finishes the host activity.
        val actionType = arguments?.getString("EXTRA_ACTION_TYPE")
        // With null arguments setInitialData is skipped entirely.
        arguments?.let { viewModel.setInitialData(it) }
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (actionType) {
                    "PAYMENT_PREFS_ADD", "MY_HOME_ADD_SERVICE" ->
                        finishFragment()
                    else -> finishActivity()
                }
            }
        })
        // Receives the autopay screen's result; a bundle without ARG_AUTOPAY is ignored, and a
        // stored value of another type makes the cast throw ClassCastException.
        setFragmentResultListener(REQUEST_KEY_AUTOPAY) { _, bundle ->
            bundle.getSerializable(ARG_AUTOPAY)?.let {
                viewModel.setAutopayParams(it as Autopay)
            }

        }
        viewModel.apply {
            startAutopayFragment.observe(this@PaymentPrefsFragment, this@PaymentPrefsFragment::startAutopayFragment)
            showError.observe(this@PaymentPrefsFragment, this@PaymentPrefsFragment::showError)
            // The event carries a pair, destructured into a message resource id and whether
            // dismissing should close the screen.
            showErrorInt.observe(this@PaymentPrefsFragment) { (msgId, closeCurrent) ->
                showError(msgId, closeCurrent)
            }
            finishFragment.observe(this@PaymentPrefsFragment){ finishFragment() }
            finishActivity.observe(this@PaymentPrefsFragment){ finishActivity() }
            finishActivityWithResult.observe(this@PaymentPrefsFragment, this@PaymentPrefsFragment::finishActivityWithResult)
            showCardPickerDialog.observe(this@PaymentPrefsFragment, this@PaymentPrefsFragment::showCardPickerDialog)
            showDeleteDialog.observe(this@PaymentPrefsFragment) { showDeleteDialog() }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress starts hidden; the showProgress stream toggles it afterwards.
        showBaseProgress(false)

        binding.apply {
            btnToolbarBack.setOnClickListener {
                viewModel.onBackClicked()
            }
            viewAutopayContainer.setOnClickListener {
                viewModel.onAutopayClick()
            }
            // On Enter key-down the soft keyboard is hidden; returning false lets the key event
            // continue to the field's default handling.
            etName.setOnKeyListener { _, keyCode, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(etName.windowToken, 0)
                    }
                }
                return@setOnKeyListener false
            }
            etPaymentAmount.onFocusChangeListener = TextInputFocusChangeListener(getString(R.string.format_amount, "0"))
            // setRawInputType changes only the keyboard requested, not how the field transforms
            // its text.
            etPaymentAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
            etMinAmount.setRawInputType(Configuration.KEYBOARD_12KEY)
            etAutoAmountForHome.setRawInputType(Configuration.KEYBOARD_12KEY)
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke sends the full current name to the view model, with no debouncing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.saveName(s.toString())
            }

        })

        // Called after the views are wired, because the mode renderers attach further listeners to
        // those same views.
        initObserve()
    }

    /**
     * Maps each view-model stream to a renderer. Each emission of a mode stream calls
     * addTextChangedListener again, so a repeated emission adds another watcher to the same
     * fields.
     */
    private fun initObserve() {
        viewModel.run {
            initLiveData(initMyHomeAddService) { (payment, logo, name, paymentType)
                ->
                initMyHomeAddService(payment = payment, logo = logo, name = name, paymentType = paymentType)
            }
            // The destructured minAmount is passed on as pushAmount.
            initLiveData(initMyHomeEditService) { (account, logo, name, paymentType, savedName, minAmount, autoAmount)
                ->
                initMyHomeEditService(
                    account = account, logo = logo, name = name,
                    paymentType = paymentType, savedName = savedName, pushAmount = minAmount,
                    autoPayAmount = autoAmount
                )
            }
            initLiveData(initFavoriteAddService) { (payment, logo, name, minAmount, maxAmount)
                ->
                initFavoriteAddService(payment, logo, name, minAmount, maxAmount)
            }
            initLiveData(initFavoriteEditService) { (favorite, isAmountEditable, minAmount, maxAmount) ->
                initFavoriteEditService(
                    favorite, isAmountEditable, minAmount, maxAmount
                )
            }
            initLiveData(showNameError) { showNameError(it) }
            initLiveData(showAmountError) { (show, min, max) ->
                showAmountError(show, min, max)
            }
            initLiveData(setAutopayContainerState) { (isAutopayActive, autopayPeriod, autopayDay) ->
                setAutopayContainerState(isAutopayActive, autopayPeriod, autopayDay)
            }
            initLiveData(setSaveButtonEnabled) { setSaveButtonEnabled(it) }
            initLiveData(showProgress) { showBaseProgress(it) }
            initLiveData(setCard) { setCard(it) }
        }
    }

    /**
     * Hides the favorite layout; the home section is made visible only for non-"SIMPLE" types and
     * otherwise keeps its layout default. first() throws NoSuchElementException if the account map
     * is empty.
     */
    private fun initMyHomeAddService(payment: Payment, logo: String, name: String, paymentType: String) {
        binding.apply {
            layoutAddOrEditFavorite.visibility = View.GONE
            if (paymentType != "SIMPLE") layoutAddOrEditServiceMyHome.visibility = View.VISIBLE

            Glide.with(requireContext()).load(logo).placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo).centerCrop().into(imgMerchantLogo)
            tvMerchantName.text = name
            tvAccount.text = AppUtils.getFormattedPhoneNumber(payment.account.values.first(), false)

            etMinAmount.addTextChangedListener(
                AmountFormatWatcher(requireContext(), flexibleText = false) {
                    // The watcher yields the amount in whole units, and times(100) converts it, so
                    // 12.5 becomes 1250; this mode passes 0 and null as the limits.
                    viewModel.saveAmount(it.times(100).toLong(), 0, null)
                })

            // Switching off clears both amount fields and unchecks the auto switch, which fires
            // that switch's listener and reports autopay off as well. The keyboard is hidden after
            // every toggle.
            switchMinBalance.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchMinBalanceChecked(isChecked)
                etMinAmount.isEnabled = isChecked
                layoutAutoPayForHome.visibility = if (isChecked) View.VISIBLE else View.GONE
                if (!isChecked) {
                    etMinAmount.text = null
                    etAutoAmountForHome.text = null
                    switchAutoBalance.isChecked = false
                }
                ViewUtils.hideKeyboard(requireActivity())
            }
            // Both amount fields start disabled until their switch is turned on.
            etMinAmount.isEnabled = false

            switchAutoBalance.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchAutoPayForHomeChecked(isChecked)
                etAutoAmountForHome.isEnabled = isChecked
            }

            etAutoAmountForHome.addTextChangedListener(
                AmountFormatWatcher(context = requireContext(), flexibleText = false) {
                    viewModel.onAutoPayAmountForHomeChanged(amount = it.times(100).toLong())
                    // The threshold is in whole units, before the ×100 conversion: 499 shows the
                    // minimum-limit text, 500 clears it to an empty string rather than hiding the
                    // view.
                    tvErrorMinAmount.text =
                        if (it < 500) getString(R.string.format_amount_min_limit, "500") else ""
                })
            etAutoAmountForHome.isEnabled = false

            // In add mode the card picker request goes out regardless of switch state; edit mode
            // guards it.
            viewPaymentMethod.root.setOnClickListener {
                viewModel.onPaymentMethodClicked()
            }

            btnSave.setOnClickListener {
                viewModel.onSaveServiceToMyHomeClicked()
            }
        }
    }

    /**
     * Listeners are attached before the saved values are applied, so setting isChecked and text
     * programmatically fires them and reports the saved state to the view model just as user input
     * would.
     */
    private fun initMyHomeEditService(
        account: String, logo: String, name: String, paymentType: String,
        savedName: String, pushAmount: Long, autoPayAmount: Long
    ) {
        binding.apply {
            layoutAddOrEditFavorite.visibility = View.GONE
            // Unlike add mode, the home section is explicitly hidden for "SIMPLE".
            layoutAddOrEditServiceMyHome.visibility = if (paymentType != "SIMPLE") View.VISIBLE else View.GONE

            Glide.with(requireContext()).load(logo).placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo).centerCrop().into(imgMerchantLogo)
            tvMerchantName.text = name
            tvAccount.text = AppUtils.getFormattedPhoneNumber(account, false)

            etName.setText(savedName)

            // Unlike add mode, switching off here leaves the field text and the auto switch
            // unchanged.
            switchMinBalance.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchMinBalanceChecked(isChecked)
                etMinAmount.isEnabled = isChecked
                layoutAutoPayForHome.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            etMinAmount.addTextChangedListener(
                AmountFormatWatcher(requireContext(), flexibleText = false) {
                    viewModel.saveAmount(it.times(100).toLong(), 0, null)
                })
            // A saved push amount of zero or less leaves the switch off and the field disabled.
            if (pushAmount > 0L) {
                switchMinBalance.isChecked = true
                etMinAmount.setText(pushAmount.toString())
            } else etMinAmount.isEnabled = false

            switchAutoBalance.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchAutoPayForHomeChecked(isChecked)
                etAutoAmountForHome.isEnabled = isChecked
                // Turning autopay off clears its amount and returns the payment method panel to
                // its empty state.
                if (!isChecked) {
                    etAutoAmountForHome.setText("")
                    viewPaymentMethod.groupContentPaymentMethod.visibility = View.GONE
                    viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.VISIBLE
                }
            }
            etAutoAmountForHome.addTextChangedListener(
                AmountFormatWatcher(context = requireContext(), flexibleText = false) {
                    viewModel.onAutoPayAmountForHomeChanged(amount = it.times(100).toLong())
                    tvErrorMinAmount.text =
                        if (it < 500) getString(R.string.format_amount_min_limit, "500") else ""
                })
            if (autoPayAmount > 0L) {
                switchAutoBalance.isChecked = true
                etAutoAmountForHome.setText(autoPayAmount.toString())
            } else etAutoAmountForHome.isEnabled = false
            // Taps are ignored unless the auto switch is on.
            viewPaymentMethod.root.setOnClickListener {
                if (switchAutoBalance.isChecked) viewModel.onPaymentMethodClicked()
            }


            btnSave.setOnClickListener {
                viewModel.onEditServiceToMyHomeClicked()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initFavoriteAddService(
        payment: Payment, logo: String, name: String, amountLimitMin: Long, amountLimitMax: Long?
    ) {
        binding.apply {
            Glide.with(requireContext()).load(logo).placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo).centerCrop().into(imgMerchantLogo)
            etPaymentAmount.addTextChangedListener(
                AmountFormatWatcher(requireContext(), flexibleText = false) {
                    viewModel.saveAmount(it.times(100).toLong(), amountLimitMin, amountLimitMax)
                })
            // Integer division drops the fraction: a stored 150075 is shown as "1500", and the
            // watcher then reports 150000 back to the view model.
            if (payment.amount != 0L) etPaymentAmount.setText(payment.amount.div(100).toString())

            tvMerchantName.text = name
            tvAccount.text = AppUtils.getFormattedPhoneNumber(payment.account.values.first(), false)

            // With both fields empty only the amount warning appears; the name warning shows only
            // when an amount exists. Neither warning is hidden here on a successful save.
            btnSave.setOnClickListener {
                if (binding.etName.text.isNullOrEmpty() || binding.etPaymentAmount.text.isNullOrEmpty()) {
                    if (binding.etPaymentAmount.text.isNullOrEmpty()) {
                        binding.tvWarningEnterAmount.visibility = View.VISIBLE
                    } else {
                        binding.tvWarningEnterName.visibility = View.VISIBLE
                    }
                } else {
                    viewModel.onAddServiceToFavoriteClicked(binding.etName.text.toString())
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initFavoriteEditService(
        favorite: UserFavorite, isAmountEditable: Boolean, amountLimitMin: Long, amountLimitMax: Long?
    ) {
        // Sets up editing of an existing favorite: the delete button is shown, the saved values
        // fill the fields, and the autopay container reflects the stored schedule.
        binding.run {
            btnDelete.visibility = View.VISIBLE

            Glide.with(requireContext())
                .load("https://cdn.example" + favorite.merchant?.logo).placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo).centerCrop().into(imgMerchantLogo)

            // Enabled is set again further down from the merchant's editable flag, which wins;
            // focusability stays as set here.
            etPaymentAmount.isEnabled = isAmountEditable
            etPaymentAmount.isFocusable = isAmountEditable
            etPaymentAmount.addTextChangedListener(
                AmountFormatWatcher(requireContext(), flexibleText = false) {
                    viewModel.saveAmount(it.times(100).toLong(), amountLimitMin, amountLimitMax)
                })

            tvMerchantName.text = favorite.merchant?.merchantName
            tvAccount.text = AppUtils.getFormattedPhoneNumber(
                favorite.accounts?.items?.firstOrNull()?.value ?: "", false
            )
            etName.setText(favorite.name)
            // Shown in whole units by integer division, e.g. 250000 becomes "2500"; setting the
            // text fires the watcher, which sends the amount to the view model.
            etPaymentAmount.setText((favorite.amount?.div(100)).toString())
            // A null merchant or amount makes this false, disabling the field.
            etPaymentAmount.isEnabled = favorite.merchant?.amount?.isEditable == true
            // The stored periodValue is treated as 1-based and converted to a 0-based index, so 15
            // becomes 14 and is shown again as 15; null defaults the period to "Month" and the day
            // to 0.
            setAutopayContainerState(favorite.autoPay, favorite.period ?: "Month", (favorite.periodValue?.minus(1)) ?: 0)

            // With either field empty the tap does nothing and shows no warning; the update uses
            // values the view model received through saveName and saveAmount.
            btnSave.setOnClickListener {
                if (!binding.etName.text.isNullOrEmpty() && !binding.etPaymentAmount.text.isNullOrEmpty())
                    viewModel.onUpdateFavoriteServiceClicked()
            }

            btnDelete.setOnClickListener {
                viewModel.onDeleteClicked()
            }
        }
    }

    private fun showNameError(show: Boolean) {
        binding.tvWarningEnterName.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showAmountError(show: Boolean, amountLimitMin: Long, amountLimitMax: Long) {
        binding.apply {
            if (show) {
                // The limits are formatted separately and placed into the between-limits message
                // each time the warning is shown.
                tvWarningEnterAmount.text =
                    getString(
                        R.string.format_amount_between_limits,
                        getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(amountLimitMin)),
                        getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(amountLimitMax))
                    )
                binding.tvWarningEnterAmount.visibility = View.VISIBLE
            } else binding.tvWarningEnterAmount.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAutopayContainerState(isAutopayOn: Boolean, period: String, day: Int) {
        // Any period other than "Month" is treated as weekly. The day is 0-based: for "Month", 0
        // is shown as "1"; otherwise it indexes week_days, and an out-of-range day throws
        // ArrayIndexOutOfBoundsException.
        if (isAutopayOn) {
            binding.apply {
                viewConfigureAutopay.visibility = View.GONE
                viewAutopayIsOn.visibility = View.VISIBLE

                // Both the on and configure containers route to onAutopayClick, the same as
                // viewAutopayContainer.
                viewAutopayIsOn.setOnClickListener {
                    viewModel.onAutopayClick()
                }

                if (period == "Month")
                    tvAutopayPeriodicity.text =
                        getString(R.string.txt_every_nth_day_of_month, (day.plus(1)).toString())
                else {
                    val text = resources.getStringArray(R.array.week_days)[day].lowercase(Locale.ROOT)
                    tvAutopayPeriodicity.text = getString(R.string.txt_every_day_of_week, text)
                }
            }
        } else {
            binding.apply {
                viewConfigureAutopay.visibility = View.VISIBLE
                viewAutopayIsOn.visibility = View.GONE

                viewConfigureAutopay.setOnClickListener {
                    viewModel.onAutopayClick()
                }
            }
        }
    }

    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    /**
     * Sends the current autopay settings to the autopay screen; its answer comes back through the
     * REQUEST_KEY_AUTOPAY listener registered in onCreate.
     */
    private fun startAutopayFragment(autopay: Autopay) {
        findNavController().navigate(
            R.id.action_payment_prefs_to_autopay,
            Bundle().apply {
                putSerializable(ARG_CURRENT_AUTOPAY, autopay)
            })
    }

    private fun showDeleteDialog() {
        // Deletion sits on the negative button and cancel on the positive one; the dialog is
        // dismissed right after deleteFavorite is called, without waiting for its result.
        InfoDialog.Builder(requireContext()).setNegativeButton(
            actionResId = R.string.action_delete,
            object : InfoDialog.OnNegativeButtonClickListener {
                override fun onClick(dialog: InfoDialog?) {
                    viewModel.deleteFavorite()
                    dialog?.dismiss()
                }
            }).setPositiveButton(
            actionResId = R.string.action_cancel,
            object : InfoDialog.OnPositiveButtonClickListener {
                override fun onClick(dialog: InfoDialog?) {
                    dialog?.dismiss()
                }
            }).setDialogTitle(R.string.txt_delete_saved_payment)
            .setDialogMessage(R.string.txt_autopay_will_be_deleted_too).setDialogIcon(R.drawable.ic_alert_filled_white)
            .show()
    }

    /**
     * Message-text variant: the close button only dismisses the dialog.
     */
    private fun showError(message: String) = AlertDialog.Builder(requireContext()).setDialogTitle(message)
        .setPositiveButton(R.string.action_close,
            listener = { alertDialog ->
                alertDialog.dismiss()
            }).show()

    private fun showError(msgId: Int, shouldCloseFragmentOnClick: Boolean) {
        // When closing is requested the dialog cannot be cancelled, so the user must press close,
        // which finishes the whole activity rather than popping this screen.
        AlertDialog.Builder(requireContext()).setDialogTitle(msgId).setDialogCancelable(!shouldCloseFragmentOnClick)
            .setPositiveButton(R.string.action_close, listener = { alertDialog ->
                alertDialog.dismiss()
                if (shouldCloseFragmentOnClick) finishActivity()
            }).show()
    }

    fun finishFragment() {
        findNavController().popBackStack()
    }

    fun finishActivity() {
        activity?.finish()
    }

    /**
     * Returns RESULT_OK with a request-type tag and the given resource id so the launching screen
     * can tell which result it received, then finishes.
     */
    private fun finishActivityWithResult(resId: Int) {
        val intent = Intent()
        intent.putExtra("REQUEST_TYPE_FOR_RESULT_KEY", "REQUEST_TYPE_FAVORITE_PAYMENT")
        intent.putExtra("EXTRA_FAVORITE_PAYMENT_RESULT", resId)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun showCardPickerDialog(properCards: List<UserCard>) {
        // The selected item is cast to UserCard, which throws if the picker returns another type;
        // the second argument is ignored.
        val listener: (CardPickerItem, String) -> Unit =
            { item, _ ->
                viewModel.onCardSelected(item as UserCard)
            }

        // One "Card" tab holds the supported cards, shown on the activity's fragment manager with
        // an empty tag.
        CardPickerDialogFragment.Builder().setTitle(getString(R.string.title_payment_method))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards)).addItems(properCards)
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported)).setOnItemClickAction(listener).build()
            .show(requireActivity().supportFragmentManager, "")
    }

    private fun setCard(userCard: UserCard) {
        // Switches the payment method panel from the empty state to the card view.
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE
        Glide.with(this).load(userCard.backgroundImage).transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(ViewUtils.getPx(6))
            )
        ).into(binding.viewPaymentMethod.imgCardPaymentMethod)

        binding.viewPaymentMethod.imgCardTypePaymentMethod.setImageResource(
            AppUtils.getCardLogo(userCard.cardType)
        )
        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedCardNumber(userCard.cardNumber)
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.cardName
        binding.viewPaymentMethod.txtBalanceUsd.visibility = if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE

        // Defaults stand in when a currency is absent. For multi-currency cards balances must be
        // non-null, or !! throws; if a currency appears more than once, the last match wins.
        // Single-currency cards build the UZS slot from the card's own balance and currency,
        // falling back to Constants.UZS if the currency is null.
        var balanceUzs = BalanceItem()
        var balanceUsd = BalanceItem()
        if (userCard.isMultiCurrencyCard) {
            for (balance in userCard.balances!!) {
                if (balance.currencyCode == Constants.UZS) {
                    balanceUzs = balance
                } else if (balance.currencyCode == Constants.USD) {
                    balanceUsd = balance
                }
            }
            binding.viewPaymentMethod.txtBalanceUsd!!.text =
                AppUtils.getFormattedBalance(
                    requireContext(),
                    balanceUsd.amount,
                    balanceUsd.currencyCode,
                    hideBalance = false
                )
        } else {
            balanceUzs.amount = userCard.itemCardBalance
            balanceUzs.currencyCode =
                userCard.itemCurrencyCode
        }
        binding.viewPaymentMethod.txtBalanceUzs!!.text =
            AppUtils.getFormattedBalance(
                requireContext(),
                balanceUzs.amount,
                balanceUzs.currencyCode ?: Constants.UZS,
                hideBalance = false
            )
    }

    /**
     * Keys shared with the autopay screen: the result request key, the outgoing argument and the
     * key of the returned value.
     */
    companion object {
        const val REQUEST_KEY_AUTOPAY = "REQUEST_KEY_AUTOPAY"
        const val ARG_CURRENT_AUTOPAY = "ARG_CURRENT_AUTOPAY"
        const val ARG_AUTOPAY = "ARG_AUTOPAY"
    }
}
