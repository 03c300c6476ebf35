/*
 * Edits an existing auto-conversion: the conversion passed in the navigation arguments goes to the
 * view model, and the add-auto-P2P layout is filled with its receiver, name, amount, switches,
 * notification type, periodicity, day and hour. User edits go back to the view model through the
 * selection listeners, the switch listeners and the amount watcher. The view model answers through
 * LiveData that toggles progress, opens the card picker, shows the chosen card, enables saving,
 * reports errors or finishes the activity on success. Observers that live as long as the fragment
 * are registered in onCreate, and those tied to the view are registered in onViewCreated once the
 * binding exists.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.FragmentAddAutoP2pBinding
import uz.maroqand.asakamobile.databinding.ViewPaymentMethodBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Reuses the add screen's binding, and hides what does not apply to editing, such as the delete
 * button.
 */
class EditAutoExchangeMoneyFragment :
    BaseFragment<FragmentAddAutoP2pBinding, EditAutoExchangeMoneyViewModel>(
        FragmentAddAutoP2pBinding::inflate,
        EditAutoExchangeMoneyViewModel::class.java
    ) {

    /**
     * Supplies autoConversionModel, which is read once in onCreate.
     */
    private val args by navArgs<EditAutoExchangeMoneyFragmentArgs>()

    /**
     * Assigned in onViewCreated. setUserCard uses it and is observed with viewLifecycleOwner, so
     * it only runs after this is set.
     */
    private lateinit var viewPaymentMethod: ViewPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup receives the conversion before onFirstViewAttach runs.
        viewModel.setup(args.autoConversionModel)
        viewModel.onFirstViewAttach()

        // These four are observed with the fragment as owner, so they stay registered across view
        // recreation until the fragment is destroyed.
        viewModel.setVisibilityProgressLiveData.observe(this, ::setVisibilityProgress)
        viewModel.showCardPickerLiveData.observe(this, ::showCardPicker)
        viewModel.onSuccessLiveData.observe(this, ::onSuccess)
        viewModel.showErrorLiveData.observe(this, ::showError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPaymentMethod = binding.viewPaymentMethod

        initView()

        // Captured once, before any insets arrive, so the original bottom padding can be restored
        // when the keyboard hides.
        val paddingBottom = binding.nestedScrollView.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarInset =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarInset =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.updatePadding(top = statusBarInset, bottom = navigationBarInset)

            var imeInset = 0
            // The keyboard inset is reduced by the navigation bar because the root is already
            // padded by that amount. For example, a 900px keyboard with a 48px bar gives the
            // container 852px of bottom padding.
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                imeInset =
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navigationBarInset
                binding.nestedScrollView.setPadding(0, 0, 0, ViewUtils.getPx(10))
            } else {
                binding.nestedScrollView.setPadding(0, 0, 0, paddingBottom)
            }

            binding.viewRoundedContainer.setPadding(0, 0, 0, imeInset)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        initObserve()
    }

    private fun initObserve() {
        viewModel.setReceiverInfoLiveData.observe(viewLifecycleOwner, ::setReceiverInfo)
        viewModel.enablePeriodicityLiveData.observe(viewLifecycleOwner) { }
        viewModel.enableDaySelectionLiveData.observe(viewLifecycleOwner) { }
        viewModel.enableTimeSelectionLiveData.observe(viewLifecycleOwner) { }
        viewModel.setUserCardLiveData.observe(viewLifecycleOwner, ::setUserCard)
        viewModel.setEnableNextButtonLiveData.observe(viewLifecycleOwner, ::setEnableNextButton)
    }

    private fun initView() {
        setupPaymentAmountField()
        // Save starts disabled until setEnableNextButtonLiveData or the end of progress enables
        // it.
        binding.btnSave.isEnabled = false
        binding.apply {
            btnDelete.visibility = View.GONE

            btnToolbarBack.setOnClickListener { requireActivity().finish() }
            // The name is read from the field at click time, while the amount reaches the view
            // model earlier through the text watcher.
            btnSave.setOnClickListener { viewModel.onSaveClicked(etName.text.toString()) }
            // This placeholder listener is replaced in setReceiverInfo by one that asks the view
            // model for the card picker.
            binding.viewPaymentMethod.btnPaymentMethod.setOnClickListener { }
        }

        // System back does the same as the toolbar button: it finishes the whole activity instead
        // of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })

        initNotificationTypes()
    }

    private fun initNotificationTypes() {
        // The position within notification_types is what the view model receives, so the array
        // order defines the meaning of each index.
        val notificationTypes = resources.getStringArray(R.array.notification_types).toList()
        binding.tvNotificationType.setItems(notificationTypes)
        binding.tvNotificationType.setOnItemSelectedListener { position, _ ->
            viewModel.setNotificationType(position)
        }
    }

    /**
     * While busy, save is disabled and its text cleared so the progress bar is shown in its place.
     */
    private fun setVisibilityProgress(visible: Boolean) {
        binding.btnSave.isEnabled = !visible
        binding.btnSave.text = if (visible) "" else getString(R.string.action_save)
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setReceiverInfo(autoConversion: UserAutoConversionGetResponse.UserAutoConversion?) {
        binding.apply {
            // A null logo URL or a failed load both show placeholder_logo.
            Glide.with(requireActivity())
                .load(autoConversion?.receiverAccount?.bank?.bankLogoOptions?.logo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .centerCrop()
                .into(imgMerchantLogo)

            // Any other account type, or a null one, leaves tvAccount unchanged.
            when (autoConversion?.receiverAccount?.accountType) {
                "Card" -> tvAccount.text = AppUtils.getFormattedCardNumber(autoConversion?.receiverAccount?.number ?: "")
                "Account" -> tvAccount.text = AppUtils.getMaskedAccountNumber(autoConversion?.receiverAccount?.number ?: "")
            }

            etName.setText(autoConversion?.name ?: "")
            // The amount is stored in minor units and divided by 100, so 12345 shows as 123.45 and
            // a null amount shows as 0. Setting the text passes it through the amount watcher,
            // which reports it to the view model.
            etPaymentAmount.setText((autoConversion?.amount?.let { it.toDouble() / 100 } ?: 0).toString())
            // Checked state is set before the listener is attached, so the initial value does not
            // call the view model.
            switchAfterPayment.isChecked = autoConversion?.afterPay ?: false
            switchAfterPayment.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAfterPaymentSwitchChange(isChecked)
            }
            switchUntilPayment.isChecked = autoConversion?.untilPay ?: false
            switchUntilPayment.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onUntilPaymentSwitchChange(isChecked)
            }
            // Repeats the item and listener setup from initNotificationTypes.
            val notificationTypes = resources.getStringArray(R.array.notification_types).toList()
            binding.tvNotificationType.setItems(notificationTypes)
            binding.tvNotificationType.setOnItemSelectedListener { position, _ ->
                viewModel.setNotificationType(position)
            }
            // Push only selects index 1, SMS only selects 0 and both select 2. A null flag does
            // not match false, so neither flag, or a missing one, leaves the selection as it was.
            if (autoConversion?.hasPush == true && autoConversion.hasSms == false) {
                binding.tvNotificationType.setSelectedIndex(1)
            } else if (autoConversion?.hasSms == true && autoConversion.hasPush == false) {
                binding.tvNotificationType.setSelectedIndex(0)
            } else if (autoConversion?.hasSms == true && autoConversion.hasPush == true) {
                binding.tvNotificationType.setSelectedIndex(2)
            }
            val autopayPeriodicity =
                resources.getStringArray(R.array.autopay_periodicity).toList()

            binding.tvPeriodicity.setItems(autopayPeriodicity)
            // Attached before the periodicity index is set below. Each selection rebuilds the day
            // list for that periodicity and reselects the stored day.
            binding.tvPeriodicity.setOnItemSelectedListener { position, _ ->
                viewModel.setPeriodicity(position)
                binding.tvWhatDay.isEnabled = true
                // Position 1 uses the week-day list; any other position uses the month-day list.
                if (position == 1) {
                    val weekDays = resources.getStringArray(R.array.week_days).toList()

                    binding.tvWhatDay.setItems(weekDays)
                    binding.tvWhatDay.setOnItemSelectedListener { position, _ ->
                        viewModel.setAutopayDay(position)
                    }
                    // periodValue is 1-based, so one is subtracted to get an index: 3 gives index
                    // 2. A value whose index would exceed 6 falls back to the first day, and a
                    // null value gives index 0.
                    if ((autoConversion?.periodValue?.minus(1) ?: 0) > 6) {
                        Log.d("PPP", "if ${autoConversion?.periodValue?.minus(1)}")
                        binding.tvWhatDay.setSelectedIndex(0)
                    } else {
                        Log.d("PPP", "else  ${autoConversion?.periodValue?.minus(1)}")
                        binding.tvWhatDay.setSelectedIndex(
                            autoConversion?.periodValue?.minus(
                                1
                            ) ?: 0
                        )
                    }

                } else {

                    val monthDays = resources.getStringArray(R.array.month_days).toList()

                    binding.tvWhatDay.setItems(monthDays)
                    binding.tvWhatDay.setOnItemSelectedListener { position, _ ->
                        viewModel.setAutopayDay(position)
                    }
                    // The same 1-based conversion is used here, without a bound: periodValue 15
                    // selects index 14.
                    binding.tvWhatDay.setSelectedIndex(autoConversion?.periodValue?.minus(1) ?: 0)
                }

            }
            // "Week" maps to position 1, which matches the weekly branch in the listener above.
            // Every other period maps to 0.
            if (autoConversion?.period == "Week") {
                tvPeriodicity.setSelectedIndex(1)
            } else {
                tvPeriodicity.setSelectedIndex(0)
            }


            binding.tvWhatTime.isEnabled = true
            val timeHours = resources.getStringArray(R.array.time_hours).toList()
            binding.tvWhatTime.setItems(timeHours)
            binding.tvWhatTime.setOnItemSelectedListener { position, _ ->
                viewModel.setTimeHour(position)
            }
            // hourAlert is used directly as the index into time_hours; null selects the first
            // hour.
            binding.tvWhatTime.setSelectedIndex(autoConversion?.hourAlert ?: 0)



            binding.viewPaymentMethod.btnPaymentMethod.setOnClickListener {
                viewModel.onSelectPaymentMethodClicked()
            }

        }
    }

    private fun setupPaymentAmountField() {
        // Opens a phone keypad, which offers digits and separators.
        binding.etPaymentAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // Each change the watcher reports becomes the view model's conversion amount. Amounts are
        // shown with a "%s $" pattern and capped at 99999.99.
        val textWatcher = AmountFormatWatcher(requireActivity(), true) { amount ->
            viewModel.onConversionAmountChange(amount)
        }
        textWatcher.setAmountFormat("%s $")
        textWatcher.setMaxAmount(99999.99)
        binding.etPaymentAmount.addTextChangedListener(textWatcher)
    }

    /**
     * Resets periodicity to position 0. The listener here only enables the day picker and does not
     * rebuild its items.
     */
    private fun enablePeriodicity() {
        val autopayPeriodicity =
            resources.getStringArray(R.array.autopay_periodicity).toList()

        binding.tvPeriodicity.setItems(autopayPeriodicity)

        binding.tvPeriodicity.setOnItemSelectedListener { position, _ ->
            viewModel.setPeriodicity(position)
            binding.tvWhatDay.isEnabled = true
        }
        binding.tvPeriodicity.setSelectedIndex(0)
    }

    private fun enableDaySelection(periodicity: String) {
        binding.tvWhatDay.isEnabled = true
        // Only the exact string "ONCE_A_WEEK" gives week days; every other value, including
        // unknown ones, gives month days.
        val days = when (periodicity) {
            "ONCE_A_WEEK" -> resources.getStringArray(R.array.week_days).toList()
            else -> resources.getStringArray(R.array.month_days).toList()
        }

        binding.tvWhatDay.setItems(days)

        binding.tvWhatDay.setOnItemSelectedListener { position, _ ->
            viewModel.setAutopayDay(position)
        }
        binding.tvWhatDay.setSelectedIndex(0)
    }

    private fun enableTimeSelection() {
        binding.tvWhatTime.isEnabled = true
        val timeHours = resources.getStringArray(R.array.time_hours).toList()
        binding.tvWhatTime.setItems(timeHours)
        binding.tvWhatTime.setOnItemSelectedListener { position, _ ->
            viewModel.setTimeHour(position)
        }
        // Unlike setReceiverInfo, which restores the saved hour, this defaults the hour to index
        // 12.
        binding.tvWhatTime.setSelectedIndex(12)
    }

    private fun setUserCard(userCard: UserCard) {
        viewPaymentMethod.apply {
            // Shows the card content and hides the empty-state text.
            groupContentPaymentMethod.isVisible = true
            tvEmptyPaymentMethod.isVisible = false

            Glide.with(this@EditAutoExchangeMoneyFragment)
                .load(userCard.backgroundImage)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
                .into(imgCardPaymentMethod)

            imgCardTypePaymentMethod.setImageResource(AppUtils.getCardLogo(userCard.cardType))
            tvCardNumberPaymentMethod.text =
                AppUtils.getMaskedCardNumber(userCard.cardNumber)
            tvCardNamePaymentMethod.text = userCard.cardName

            txtBalanceUsd.visibility =
                if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE
            // Starts as an empty item, so a multi-currency card without a UZS entry shows this
            // default balance.
            var uzsBalance = BalanceItem()
            if (userCard.isMultiCurrencyCard) {
                var usdBalance = BalanceItem()
                // Multi-currency cards must carry non-null balances; the !! throws otherwise.
                val itemList = userCard.balances!!
                // When a currency appears more than once, the last matching item wins.
                for (item: BalanceItem in itemList) {
                    if (item.currencyCode == Constants.UZS) {
                        uzsBalance = item
                    } else if (item.currencyCode == Constants.USD) {
                        usdBalance = item
                    }
                }

                txtBalanceUsd.text =
                    AppUtils.getFormattedBalance(
                        requireContext(),
                        usdBalance.amount,
                        usdBalance.currencyCode, false
                    )
            } else {
                // Single-currency cards keep their balance on the card itself, so an item is built
                // from those fields.
                uzsBalance.amount = userCard.itemCardBalance
                uzsBalance.currencyCode = userCard.itemCurrencyCode

            }
            // A missing currency code is shown as UZS.
            txtBalanceUzs.text =
                AppUtils.getFormattedBalance(
                    requireContext(),
                    uzsBalance.amount,
                    uzsBalance.currencyCode ?: Constants.UZS,
                    false
                )


        }
    }

    /**
     * Shows a picker with a single "Card" tab holding the list from the view model, and forwards
     * the tapped card to onPaymentMethodItemSelected.
     */
    private fun showCardPicker(cardList: List<UserCard>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .setWarningMessage(getString(R.string.msg_autotransfer_card_warning))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(
                CardPickerTab(
                    "Card",
                    R.string.title_tab_cards
                )
            )
            .addItems(cardList)
            .setOnItemClickAction { merchantItem, _ ->
                viewModel.onPaymentMethodItemSelected(merchantItem)
            }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    private fun setEnableNextButton(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    /**
     * The Unit parameter only matches the LiveData type. The toast is shown before the activity
     * finishes.
     */
    private fun onSuccess(unit: Unit) {
        SuccessToast.makeText(
            requireActivity(),
            R.string.auto_conversion_success_edited
        )
            .show()
        requireActivity().finish()
    }

    private fun showError(msg: String) {
        // An empty callback leaves the screen as it was after the error is shown.
        showBaseError(msg) {

        }
    }

}
