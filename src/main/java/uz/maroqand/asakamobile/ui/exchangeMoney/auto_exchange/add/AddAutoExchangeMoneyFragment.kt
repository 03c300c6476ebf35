/*
 * Screen for creating an automatic exchange schedule: the user picks a card, enters an amount,
 * chooses periodicity, day, hour and notification type, then saves. The view model drives the
 * screen through LiveData. onCreate passes it the arguments and subscribes to the picker, success
 * and error events. onViewCreated builds the views and subscribes the remaining UI state to
 * viewLifecycleOwner. Each choice goes back to the view model as a spinner position or a parsed
 * amount, and the view model's emissions turn on the periodicity, day and time spinners and the
 * save button.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.FragmentAddAutoP2pBinding
import uz.maroqand.asakamobile.databinding.ViewPaymentMethodBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

class AddAutoExchangeMoneyFragment :
    BaseFragment<FragmentAddAutoP2pBinding, AddAutoExchangeMoneyViewModel>(
        FragmentAddAutoP2pBinding::inflate, AddAutoExchangeMoneyViewModel::class.java
    ) {

    /**
     * Binding of the included payment-method view. It is assigned in onViewCreated before
     * initView, which reads it, so no code may use it before the view exists.
     */
    private lateinit var viewPaymentMethod: ViewPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are handed over before the first-attach hook, so that hook already sees
        // them; requireArguments throws if the fragment was started without a bundle.
        viewModel.setup(requireArguments())

        viewModel.onFirstViewAttach()
        // These three are observed with the fragment as owner rather than viewLifecycleOwner, so
        // they stay subscribed once for the fragment's whole life instead of being re-registered
        // each time the view is rebuilt.
        viewModel.showCardPickerLiveData.observe(this) { cardList: List<UserCard> ->
            showCardPicker(
                cardList
            )
        }
        viewModel.onSuccessLiveData.observe(this) { onSuccess() }
        viewModel.showErrorLiveData.observe(this) { showError(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPaymentMethod = binding.viewPaymentMethod
        initView()

        // Layout padding captured once, so it can be restored when the keyboard hides.
        var paddingBottom = binding.nestedScrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // The status bar height goes to the top padding and the navigation bar height to the
            // bottom padding, so content is not drawn under the system bars.
            binding.root.setPadding(
                binding.root.paddingLeft,
                topInset,
                binding.root.paddingRight,
                bottomInset
            )
            var keyboardHeight = 0
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // The IME bottom inset also covers the navigation bar, which the root padding
                // already takes up, so it is subtracted: an IME inset of 900px with a 120px
                // navigation bar gives 780px of keyboard.
                keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - bottomInset
                binding.nestedScrollView.setPadding(0, 0, 0, ViewUtils.getPx(10))
            } else {
                binding.nestedScrollView.setPadding(0, 0, 0, paddingBottom)
            }
            // Padding the container by the keyboard height lifts its content above the keyboard;
            // when the keyboard is hidden the value stays 0 and the padding is reset.
            binding.viewRoundedContainer.setPadding(0, 0, 0, keyboardHeight)
            // Insets are returned as they came, so child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }

        initObserve()
    }

    private fun initObserve() {

        viewModel.setVisibilityProgressLiveData.observe(viewLifecycleOwner) { visible ->
            setVisibilityProgress(
                visible
            )
        }
        viewModel.setReceiverInfoLiveData.observe(viewLifecycleOwner) { receiverInfo ->
            setReceiverInfo(
                receiverInfo.first, receiverInfo.second, receiverInfo.third
            )
        }

        viewModel.enablePeriodicityLiveData.observe(viewLifecycleOwner) { enablePeriodicity() }
        viewModel.enableDaySelectionLiveData.observe(viewLifecycleOwner) { daysSelection ->
            enableDaySelection(
                daysSelection
            )
        }
        viewModel.enableTimeSelectionLiveData.observe(viewLifecycleOwner) { enableTimeSelection() }
        viewModel.setUserCardLiveData.observe(viewLifecycleOwner) { setUserCard(it!!) }
        viewModel.setEnableNextButtonLiveData.observe(viewLifecycleOwner) { enabled: Boolean ->
            setEnableNextButton(
                enabled
            )
        }

    }

    private fun initView() {

        setupPaymentAmountField()
        // Save stays disabled until the view model emits true on setEnableNextButtonLiveData;
        // delete is hidden on this screen.
        binding.btnSave.isEnabled = false
        binding.btnDelete.visibility = View.GONE

        binding.btnToolbarBack.setOnClickListener { requireActivity().finish() }
        // Only the name is read at click time; amount, card, schedule and notification type reach
        // the view model earlier through their own callbacks.
        binding.btnSave.setOnClickListener { viewModel.onSaveClicked(binding.etName.text.toString()) }

        viewPaymentMethod.btnPaymentMethod.setOnClickListener { viewModel.onSelectPaymentMethodClicked() }

        initNotificationTypes();
    }

    private fun initNotificationTypes() {
        val notificationTypes = resources.getStringArray(R.array.notification_types).toList()

        binding.tvNotificationType.setItems(notificationTypes)

        // The view model receives the position index, not the label, so the order of the
        // notification_types array must match what it expects.
        binding.tvNotificationType.onItemSelectedListener =
            MaterialSpinnerView.OnItemSelectedListener { position, _ ->
                viewModel.setNotificationType(
                    position
                )
            }

    }

    private fun setVisibilityProgress(visible: Boolean) {
        binding.btnSave.isEnabled = !visible
        // While progress is shown, the button is disabled and its text is cleared, so it cannot be
        // pressed again until loading ends.
        binding.btnSave.text = if (visible) "" else getString(R.string.action_save)
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE

    }

    private fun setupPaymentAmountField() {
        // Phone-class raw input brings up a numeric keypad but lets the watcher own the formatted
        // text.
        binding.etPaymentAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        val amountFormatWatcher =
            AmountFormatWatcher(requireActivity(), true) { amount: Double ->
                viewModel.onConversionAmountChange(
                    amount
                )
            }
        // The formatted text carries a "$" suffix and the amount is capped at 99999.99; on each
        // edit the watcher passes the parsed Double to the view model.
        amountFormatWatcher.setAmountFormat("%s $")
        amountFormatWatcher.setMaxAmount(99999.99)
        binding.etPaymentAmount.addTextChangedListener(amountFormatWatcher)
    }

    private fun setReceiverInfo(accountNumber: String, accountType: String?, amount: Long) {

        // A null account type, or one other than "Card" or "Account", leaves tvAccount unchanged.
        if (accountType == "Card") {
            binding.tvAccount.text = AppUtils.getFormattedCardNumber(accountNumber)
        } else if (accountType == "Account") {
            binding.tvAccount.text = AppUtils.getMaskedAccountNumber(accountNumber)
        }
        // The amount arrives in hundredths: 150000 becomes "1500.0". Setting the text runs the
        // amount watcher, so the view model also gets the value through onConversionAmountChange.
        binding.etPaymentAmount.setText((amount / 100.0).toString())

    }

    private fun enablePeriodicity() {

        val periodicities = resources.getStringArray(R.array.autopay_periodicity).toList()

        binding.tvPeriodicity.setItems(periodicities)
        // Whichever periodicity is chosen also enables the day spinner; its list comes separately
        // through enableDaySelection.
        binding.tvPeriodicity.onItemSelectedListener =
            MaterialSpinnerView.OnItemSelectedListener { position, _ ->
                viewModel.setPeriodicity(
                    position
                )
                binding.tvWhatDay.isEnabled = true
            }
        binding.tvPeriodicity.selectedIndex = 0
    }

    private fun enableDaySelection(periodicity: String) {

        binding.tvWhatDay.isEnabled = true
        // Only "ONCE_A_WEEK" selects weekdays; any other periodicity string gets the month-day
        // list.
        val dateList: List<String?> = if (periodicity == "ONCE_A_WEEK") {
            resources.getStringArray(R.array.week_days).toList()
        } else resources.getStringArray(R.array.month_days).toList()

        binding.tvWhatDay.setItems(dateList)
        // The position is an index into whichever list was just set, so index 0 means a different
        // day for weekly and for monthly schedules.
        binding.tvWhatDay.onItemSelectedListener =
            MaterialSpinnerView.OnItemSelectedListener { position, _ ->
                viewModel.setAutopayDay(
                    position
                )
            }
        binding.tvWhatDay.selectedIndex = 0

    }

    private fun enableTimeSelection() {

        binding.tvWhatTime.isEnabled = true
        val hours = resources.getStringArray(R.array.time_hours).toList()

        binding.tvWhatTime.setItems(hours)
        // The hour is passed as an index into time_hours; the spinner starts at index 12 below.
        binding.tvWhatTime.onItemSelectedListener =
            MaterialSpinnerView.OnItemSelectedListener { position, _ ->
                viewModel.setTimeHour(
                    position
                )
            }
        binding.tvWhatTime.selectedIndex = 12

    }

    private fun setUserCard(userCard: UserCard) {

        viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        // Glide with this fragment ties the load to its lifecycle; the image is center-cropped,
        // then its corners are rounded by 6dp.
        Glide.with(this).load(userCard.backgroundImage).transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(ViewUtils.getPx(6))
            )
        ).into(viewPaymentMethod.imgCardPaymentMethod)

        viewPaymentMethod.imgCardTypePaymentMethod.setImageResource(
            AppUtils.getCardLogo(
                userCard.cardType
            )
        )
        viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedCardNumber(userCard.cardNumber)
        viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.cardName

        viewPaymentMethod.txtBalanceUsd.visibility =
            if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE

        // Empty defaults are kept for any currency missing from the card's balances.
        var balanceUzs = BalanceItem()
        var balanceUsd = BalanceItem()

        if (userCard.isMultiCurrencyCard) {
            // In a multi-currency card the last UZS and the last USD entries win, and other
            // currencies are ignored.
            for (item in userCard.balances!!) {
                if (item.currencyCode == Constants.UZS) {
                    balanceUzs = item
                } else if (item.currencyCode == Constants.USD) {
                    balanceUsd = item
                }
            }
            viewPaymentMethod.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUsd.amount,
                balanceUsd.currencyCode,
                hideBalance = false
            )
        } else {
            // A single-currency card takes its balance and currency from card-level fields instead
            // of the balances list.
            balanceUzs.amount = userCard.itemCardBalance
            balanceUzs.currencyCode = userCard.itemCurrencyCode
        }
        viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            balanceUzs.amount,
            balanceUzs.currencyCode ?: Constants.UZS,
            hideBalance = false
        )
    }

    private fun showCardPicker(cardList: List<UserCard>) {
        // The picker has a single "Card" tab. The chosen item goes to the view model, and the
        // dialog is shown in the activity's fragment manager with an empty tag.
        CardPickerDialogFragment.Builder().setTitle(getString(R.string.title_payment_method))
            .setWarningMessage(getString(R.string.msg_autotransfer_card_warning))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))

            .addTab(CardPickerTab("Card", R.string.title_tab_cards)).addItems(cardList)
            .setOnItemClickAction { item: CardPickerItem, _: String ->
                viewModel.onPaymentMethodItemSelected(
                    item
                )
            }.build().show(requireActivity().supportFragmentManager, "")
    }

    private fun setEnableNextButton(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    private fun onSuccess() {

        // After the success toast the host activity finishes, which ends the whole flow.
        SuccessToast.makeText(requireActivity(), R.string.auto_conversion_success_saved).show()
        requireActivity().finish()
    }

    private fun showError(message: String) {
        // The error text is the dialog title; the dialog has no separate body.
        AlertDialog.Builder(requireContext()).setDialogTitle(message).show()
    }

}
