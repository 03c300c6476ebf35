/*
 * Shows and edits one autopay setup as a settings screen. It has an on/off switch, a preferences
 * block with notification type, periodicity, day and hour spinners, a card or wallet
 * payment-method panel and a save button. The navigation argument goes to AutopayViewModel in
 * onCreate, and the view model then pushes Autopay, card, wallet, picker-list and button-state
 * values back through LiveData. User choices are sent to the view model as spinner positions and
 * switch states. When the view model finishes, the fragment either posts the autopay as a fragment
 * result and pops the back stack, or simply pops it.
 */
package uz.maroqand.asakamobile.ui.favorite.autopay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Autopay
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.FragmentAutopayBinding
import uz.maroqand.asakamobile.databinding.ViewPaymentMethodBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

class AutopayFragment : BaseFragment<FragmentAutopayBinding, AutopayViewModel>(
    FragmentAutopayBinding::inflate,
    AutopayViewModel::class.java
) {

    /**
     * Supplies ARGCURRENTAUTOPAY, the autopay this screen starts from; it may be null.
     */
    private val args: AutopayFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated, so setUserCard, setWallet and initPreferencesView throw
     * UninitializedPropertyAccessException if they run before the view exists.
     */
    private lateinit var viewPaymentMethod: ViewPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument is handed over before onFirstViewAttach is called, so the view model
        // already holds it when that call runs.
        viewModel.setInitAutopay(args.ARGCURRENTAUTOPAY)

        // These two are observed with the fragment as owner, not the view lifecycle, so they are
        // registered once per fragment instance and survive view recreation.
        viewModel.finishAutopay.observe(this, Observer(::finishAutopay))
        // Leaves without setting a fragment result, unlike finishAutopay.
        viewModel.finishFragment.observe(this, Observer { findNavController().popBackStack() })

        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPaymentMethod = binding.viewPaymentMethod

        // Stays disabled until setEnableNextButton delivers true.
        binding.btnSave.isEnabled = false

        binding.btnToolbarBack.setOnClickListener { viewModel.onBackClicked() }

        // This listener is attached before initObserve, so when setAutopayParams later checks the
        // switch programmatically, the change is also reported through onAutopaySwitchChange.
        binding.switchAutopay.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAutopaySwitchChange(isChecked)
        }

        binding.btnSave.setOnClickListener { viewModel.onSaveClicked() }

        initObserve()
    }

    /**
     * Connects each view-model stream to the method that renders it on this screen.
     */
    private fun initObserve() {
        initLiveData(viewModel.setAutopayParams, ::setAutopayParams)
        initLiveData(viewModel.enablePreferencesContainer) { enablePreferencesContainer() }
        initLiveData(viewModel.disablePreferencesContainer) { disablePreferencesContainer() }
        initLiveData(viewModel.enableDaySelection, ::enableDaySelection)
        initLiveData(viewModel.enableTimeSelection) { enableTimeSelection() }
        initLiveData(viewModel.setUserCard, ::setUserCard)
        initLiveData(viewModel.setWallet, ::setWallet)
        initLiveData(viewModel.showCardPicker, ::showCardPicker)
        initLiveData(viewModel.setEnableNextButton, ::setEnableNextButton)
    }

    /**
     * A null autopay or a null autoPay leaves the switch off, and then the preferences view is not
     * set up at all.
     */
    private fun setAutopayParams(autopay: Autopay?) {
        binding.switchAutopay.isChecked = autopay?.autoPay ?: false
        if (binding.switchAutopay.isChecked) {
            initPreferencesView(autopay)
        }
    }

    private fun enablePreferencesContainer() {
        binding.viewPreferencesContainer.visibility = View.VISIBLE
    }

    private fun disablePreferencesContainer() {
        binding.viewPreferencesContainer.visibility = View.GONE
    }

    /**
     * Only the exact string "ONCE_A_WEEK" selects the week-day list; every other value falls back
     * to month days. Selection resets to index 0, and setAutopayDay receives the zero-based
     * position.
     */
    private fun enableDaySelection(periodicity: String) {
        binding.tvWhatDay.isEnabled = true
        val weekItems = if (periodicity == "ONCE_A_WEEK") {
            resources.getStringArray(R.array.week_days).toList()
        } else {
            resources.getStringArray(R.array.month_days).toList()
        }
        binding.tvWhatDay.setItems(weekItems)
        binding.tvWhatDay.setOnItemSelectedListener { position, _ -> viewModel.setAutopayDay(position) }
        binding.tvWhatDay.setSelectedIndex(0)
    }

    private fun enableTimeSelection() {
        binding.tvWhatTime.isEnabled = true
        val weekItems = resources.getStringArray(R.array.time_hours).toList()
        binding.tvWhatTime.setItems(weekItems)
        binding.tvWhatTime.setOnItemSelectedListener { position, _ -> viewModel.setTimeHour(position) }
        // Preselects the thirteenth entry of time_hours, while initPreferencesView defaults to
        // index 0 when hourAlert is null.
        binding.tvWhatTime.setSelectedIndex(12)
    }

    /**
     * Fills the payment-method panel from a card and hides the empty placeholder.
     */
    private fun setUserCard(userCard: UserCard) {
        viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE
        Glide.with(this)
            .load(userCard.backgroundImage)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
            .into(viewPaymentMethod.imgCardPaymentMethod)

        viewPaymentMethod.imgCardTypePaymentMethod.setImageResource(AppUtils.getCardLogo(userCard.cardType))

        viewPaymentMethod.tvCardNumberPaymentMethod.text = AppUtils.getMaskedCardNumber(userCard.cardNumber)

        viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.cardName

        viewPaymentMethod.txtBalanceUsd.visibility =
            if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE

        // Defaults stand in for any currency the card lacks. In the multi-currency branch balances
        // must be non-null, or the !! throws, and a repeated currency code makes its last entry
        // win.
        var balanceUzs = BalanceItem()
        var balanceUsd = BalanceItem()
        if (userCard.isMultiCurrencyCard) {
            userCard.balances!!.forEach {
                if (it.currencyCode == Constants.UZS) {
                    balanceUzs = it
                } else if (it.currencyCode == Constants.USD) {
                    balanceUsd = it
                }
            }
            viewPaymentMethod.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUsd.amount,
                balanceUsd.currencyCode,
                false
            )

        } else {
            // A single-currency card shows only the UZS line, taking its amount and code from the
            // card's item fields.
            balanceUzs.amount = userCard.itemCardBalance
            balanceUzs.currencyCode = userCard.itemCurrencyCode
        }

        // When the currency code is null, the UZS line is formatted with Constants.UZS.
        viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            balanceUzs.amount,
            balanceUzs.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * Mirrors setUserCard for a wallet, but hides the card-type logo and masks the account with
     * the wallet currency code, or an empty string when there is none. binding.viewPaymentMethod
     * below is the same binding as viewPaymentMethod.
     */
    private fun setWallet(wallet: Wallet) {
        viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE
        Glide.with(this)
            .load(wallet.backgroundImage)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
            .into(viewPaymentMethod.imgCardPaymentMethod)

        viewPaymentMethod.imgCardTypePaymentMethod.visibility = View.GONE

        viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedWalletNumber(wallet.account, wallet.currency?.code ?: "")

        viewPaymentMethod.tvCardNamePaymentMethod.text = wallet.name

        binding.viewPaymentMethod.txtBalanceUsd.visibility =
            if (wallet.isMultiCurrencyCard) View.VISIBLE else View.GONE

        var balanceUzs = BalanceItem()
        var balanceUsd = BalanceItem()

        if (wallet.isMultiCurrencyCard) {
            wallet.balances!!.forEach {
                if (it.currencyCode == Constants.UZS) {
                    balanceUzs = it
                } else if (it.currencyCode == Constants.USD) {
                    balanceUsd = it
                }
            }
            binding.viewPaymentMethod.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUsd.amount,
                balanceUsd.currencyCode,
                false
            )
        } else {
            balanceUzs.amount = wallet.itemCardBalance
            balanceUzs.currencyCode = wallet.itemCurrencyCode
        }

        binding.viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            balanceUzs.amount,
            balanceUzs.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * Opens a picker with a single "Card" tab over the given list and forwards the chosen item to
     * onPaymentMethodItemSelected. It is shown on the activity's fragment manager with an empty
     * tag.
     */
    private fun showCardPicker(cardList: List<UserCard>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .setWarningMessage(getString(R.string.msg_autopay_card_warning))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(cardList)
            .setOnItemClickAction { item, _ -> viewModel.onPaymentMethodItemSelected(item) }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    private fun setEnableNextButton(isEnable: Boolean) {
        binding.btnSave.isEnabled = isEnable
    }

    /**
     * Listeners registered for "REQUEST_KEY_AUTOPAY" receive the autopay under "ARG_AUTOPAY", and
     * null is passed through as is.
     */
    private fun finishAutopay(autopay: Autopay?) {
        setFragmentResult("REQUEST_KEY_AUTOPAY", bundleOf("ARG_AUTOPAY" to autopay))
        findNavController().popBackStack()
    }

    /**
     * Each switch value is applied before its listener is attached, so on the first call restoring
     * saved state does not report a change back to the view model.
     */
    private fun initPreferencesView(autopay: Autopay?) {
        enablePreferencesContainer()

        binding.switchAfterPayment.isChecked = autopay?.afterPay ?: false
        binding.switchAfterPayment.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAfterPaymentSwitchChange(isChecked)
        }

        binding.switchUntilPayment.isChecked = autopay?.untilPay ?: false
        binding.switchUntilPayment.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onUntilPaymentSwitchChange(isChecked)
        }

        val notificationTypes = resources.getStringArray(R.array.notification_types).toList()
        binding.tvNotificationType.setItems(notificationTypes)
        binding.tvNotificationType.setOnItemSelectedListener { position, _ ->
            viewModel.setNotificationType(position)
        }
        when {
            // Push only maps to index 1, SMS only to 0 and both to 2. Both flags must be
            // explicitly true or false, so a null flag, or neither channel, leaves the spinner's
            // current selection untouched.
            autopay?.hasPush == true && autopay.hasSms == false -> {
                binding.tvNotificationType.setSelectedIndex(1)
            }
            autopay?.hasSms == true && autopay.hasPush == false -> {
                binding.tvNotificationType.setSelectedIndex(0)
            }
            autopay?.hasSms == true && autopay.hasPush == true -> {
                binding.tvNotificationType.setSelectedIndex(2)
            }
        }

        val periodicityTypes = resources.getStringArray(R.array.autopay_periodicity).toList()
        binding.tvPeriodicity.setItems(periodicityTypes)
        // Rebuilds the day list every time the periodicity changes. Position 1 gives week days;
        // any other position gives month days.
        binding.tvPeriodicity.setOnItemSelectedListener { position, _ ->
            viewModel.setPeriodicity(position)
            binding.tvWhatDay.isEnabled = true
            if (position == 1) {
                val weekItems = resources.getStringArray(R.array.week_days).toList()
                binding.tvWhatDay.setItems(weekItems)
                binding.tvWhatDay.setOnItemSelectedListener { whatDayPosition, _ ->
                    viewModel.setAutopayDay(whatDayPosition)
                }
                // Maps the one-based periodValue to a zero-based index. For example, periodValue 3
                // gives index 2, and a monthly value of 15 gives 14, which is above 6 and so falls
                // back to the first week day.
                val selectedIndex = autopay?.periodValue?.minus(1) ?: 0
                if (selectedIndex > 6) {
                    binding.tvWhatDay.setSelectedIndex(0)
                } else {
                    binding.tvWhatDay.setSelectedIndex(selectedIndex)
                }
            } else {
                val weekItems = resources.getStringArray(R.array.month_days).toList()
                binding.tvWhatDay.setItems(weekItems)
                binding.tvWhatDay.setOnItemSelectedListener { whatDayPosition, _ ->
                    viewModel.setAutopayDay(whatDayPosition)
                }
                binding.tvWhatDay.setSelectedIndex(autopay?.periodValue?.minus(1) ?: 0)
            }
        }
        // Only the exact period string "Week" selects the weekly entry; anything else, including
        // null, selects index 0.
        if (autopay?.period == "Week") {
            binding.tvPeriodicity.setSelectedIndex(1)
        } else {
            binding.tvPeriodicity.setSelectedIndex(0)
        }
        binding.tvWhatTime.isEnabled = true
        val timeItems = resources.getStringArray(R.array.time_hours).toList()
        binding.tvWhatTime.setItems(timeItems)
        binding.tvWhatTime.setOnItemSelectedListener { position, _ ->
            viewModel.setTimeHour(position)
        }
        // hourAlert is used directly as the position in time_hours.
        binding.tvWhatTime.setSelectedIndex(autopay?.hourAlert ?: 0)

        // The card lookup is left to the view model with the saved cardId, which may be null.
        viewModel.setUserCardById(autopay?.cardId)
        // Tapping only notifies the view model; the picker opens when showCardPicker later
        // delivers a list.
        viewPaymentMethod.btnPaymentMethod.setOnClickListener { viewModel.onSelectPaymentMethodClicked() }
    }
}
