/*
 * Lets the user top up one of their deposits from a chosen card or wallet, forwarding every user
 * action to RefillDepositViewModel and rendering its LiveData events. The view model is set up in
 * onCreate from the navigation arguments, and initViewModel then connects each of its events to
 * one private render method (deposit header, payment method, amount field, warnings, button state,
 * progress and errors). Pressing refill hands the view model two callbacks: one starts an in-app
 * review, and the other gets eight values and navigates to a confirmation screen through
 * startConfirmAction. That screen answers through the "CONFIRM_REFILL_DEPOSIT" fragment result,
 * and a positive answer calls onRefillActionConfirmed. The view model's showSuccessDialog event
 * opens a dialog whose close button leaves this screen.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.TextInputFocusChangeListener
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.FragmentRefillDepositBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils
import kotlin.math.roundToLong

class RefillDepositFragment : BaseFragment<FragmentRefillDepositBinding, RefillDepositViewModel>(
    FragmentRefillDepositBinding::inflate,
    RefillDepositViewModel::class.java
) {

    /**
     * Carries userDepositId and pagerPos, which are read in onCreate to set up the view model.
     */
    private val args: RefillDepositFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again when the view is recreated on return from the back stack, such as after the
        // confirmation screen.
        viewModel.setup(args.userDepositId, args.pagerPos)
        // Registered in onCreate so it is in place before the confirmation screen returns. The
        // request key and "KEY_IS_CONFIRM_SUCCESS" must match what that screen sets; a false or
        // absent flag (getBoolean returns false) does nothing.
        setFragmentResultListener("CONFIRM_REFILL_DEPOSIT") { _, bundle ->
            val isSuccess = bundle.getBoolean("KEY_IS_CONFIRM_SUCCESS")
            if (isSuccess) {
                viewModel.onRefillActionConfirmed {
                    startAppReview()
                }
            }
        }

        // Uses the fragment itself as lifecycle owner, so this observer is tied to the fragment
        // and not to its view, and is added only once per instance.
        viewModel.showSuccessDialog.observe(this) {
            showSuccessDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the container so content clears the status bar at the top and the navigation bar at
        // the bottom. Returning windowInsets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val systemBarsInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.containerToInsets.updatePadding(
                top = statusBarInsets.top,
                bottom = systemBarsInsets.bottom,
            )
            windowInsets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.viewPaymentMethod.root.setOnClickListener {
            // The view model supplies the list of cards to show; the user's pick comes back
            // through onPaymentMethodSelected in showCardPickerDialog.
            viewModel.onSelectPaymentMethodClicked {
                showCardPickerDialog(it)
            }
        }

        binding.btnRefill.setOnClickListener {
            // The first lambda starts the in-app review; the second gets the eight values that
            // startConfirmAction turns into the confirmation route.
            viewModel.onInvestClicked({
                startAppReview()
            }) { actionType, confirmId, expiresIn, phone, selectedPaymentMethodId, selectedPaymentMethodItemType, depositId, depositSum ->
                startConfirmAction(
                    actionType,
                    confirmId,
                    expiresIn,
                    phone,
                    selectedPaymentMethodId,
                    selectedPaymentMethodItemType,
                    depositId,
                    depositSum
                )
            }
        }

        // Observers are attached after the click listeners within the same onViewCreated call.
        initViewModel()
    }

    private fun initViewModel() {
        initLiveData(viewModel.setDepositCard) {
            setDepositCard(it)
        }

        initLiveData(viewModel.setUserCard) {
            setUserCard(it)
        }

        initLiveData(viewModel.setWallet) {
            setWallet(it)
        }

        initLiveData(viewModel.setupSumEditText) {
            setupSumEditText(it)
        }

        initLiveData(viewModel.showNotEnoughMoney) {
            showNotEnoughMoney(it)
        }

        initLiveData(viewModel.setInvestButtonEnabled) {
            setInvestButtonEnabled(it)
        }

        // showBaseProgress gets a callback that pops this screen; when BaseFragment runs it is
        // decided there.
        initLiveData(viewModel.showProgressDialog) {
            showBaseProgress(it) {
                findNavController().popBackStack()
            }
        }

        initLiveData(viewModel.showError) {
            showBaseError(it) {}
        }

        initLiveData(viewModel.showErrorId) {
            showBaseError(errorIdParam = it) {}
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Only a DepositActivity host has its light status bar setting turned off. Doing it in
        // onResume reapplies it each time the screen comes back to the foreground, for example
        // after the confirmation screen.
        if (activity is DepositActivity) {
            InsetsUtils.setLightStatusBar(activity, false)
        }
    }

    /**
     * Fills the deposit header card. With currencyCode UZS, both amounts use format_amount_sums
     * and the label is "UZS"; with USD they use format_amount_usd and "USD". Any other code leaves
     * the amount, assessed amount and currency texts blank, while the image and name still show.
     * dealAmount holds the deposit name and goes into tvTypeDeposit.
     */
    private fun setDepositCard(item: UserDepositEntity) {

        val dealAmount = item.depositName
        val assessedAmount = AppUtils.getFormattedBalance(item.percentAmount)
        val depositAmount: String

        val assessedAmountCurrency: String
        val currency: String
        val imageUrl = item.imageUrl
        val currencyCode = item.currencyCode

        if (currencyCode == Constants.UZS) {
            assessedAmountCurrency = requireContext().getString(
                R.string.format_amount_sums,
                assessedAmount
            )
            depositAmount = requireContext().getString(
                R.string.format_amount_sums,
                AppUtils.getFormattedBalance(item.depositAmount)
            )
            currency = "UZS"
        } else if (currencyCode == Constants.USD) {
            assessedAmountCurrency = requireContext().getString(
                R.string.format_amount_usd,
                assessedAmount
            )
            depositAmount = requireContext().getString(
                R.string.format_amount_usd,
                AppUtils.getFormattedBalance(item.depositAmount)
            )
            currency = "USD"
        } else {
            assessedAmountCurrency = ""
            depositAmount = ""
            currency = ""
        }

        Glide.with(requireContext())
            .load(imageUrl)
            .centerCrop()
            .into(binding.viewDepositCard.imgDeposit)

        binding.viewDepositCard.tvDealAmount.text = depositAmount
        binding.viewDepositCard.tvTypeDeposit.text = dealAmount
        binding.viewDepositCard.tvAssessedAmount.text = assessedAmountCurrency
        binding.viewDepositCard.tvCurrency.text = currency
    }

    /**
     * Shows a picker with a single "Card" tab over the given list; the selected item and its type
     * go straight to the view model. The dialog is shown on the activity's fragment manager with
     * an empty tag.
     */
    private fun showCardPickerDialog(cardList: List<UserCard>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(cardList)
            .setOnItemClickAction { item, type ->
                viewModel.onPaymentMethodSelected(item, type)
            }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Shows the selected card and its balances. A multi-currency card must have non-null balances
     * (the !! throws otherwise); the loop keeps the last UZS and the last USD entry, and a
     * currency without an entry keeps an empty BalanceItem. For other cards, the UZS row shows
     * itemCardBalance in itemCurrencyCode, and when that code is null it falls back to UZS.
     */
    private fun setUserCard(userCard: UserCard) {
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        Glide.with(this)
            .load(userCard.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.viewPaymentMethod.imgCardPaymentMethod)

        binding.viewPaymentMethod.imgCardTypePaymentMethod.setImageResource(
            AppUtils.getCardLogo(
                userCard.cardType
            )
        )
        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedCardNumber(userCard.cardNumber)
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.itemTitle
        binding.viewPaymentMethod.txtBalanceUsd.visibility =
            if (!userCard.isMultiCurrencyCard) View.GONE else View.VISIBLE

        var uzsBalance = BalanceItem()
        var balanceUsd = BalanceItem()
        if (userCard.isMultiCurrencyCard) {
            for (balance in userCard.balances!!) {
                if (balance.currencyCode == Constants.UZS) {
                    uzsBalance = balance
                } else if (balance.currencyCode == Constants.USD) {
                    balanceUsd = balance
                }
            }

            binding.viewPaymentMethod.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUsd.amount,
                balanceUsd.currencyCode,
                false
            )
        } else {
            // For a single-currency card the UZS row is the only balance row, so it shows the
            // card's own currency even when that is not UZS.
            uzsBalance.amount = userCard.itemCardBalance
            uzsBalance.currencyCode = userCard.itemCurrencyCode
        }
        binding.viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            uzsBalance.amount,
            uzsBalance.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * Follows the same steps as setUserCard, but hides the card type logo and masks the wallet
     * account with its currency code (an empty string when the wallet has no currency).
     */
    private fun setWallet(item: Wallet) {
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        Glide.with(this)
            .load(item.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.viewPaymentMethod.imgCardPaymentMethod)

        binding.viewPaymentMethod.imgCardTypePaymentMethod.visibility = View.GONE
        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedWalletNumber(item.account, item.currency?.code ?: "")
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = item.name
        binding.viewPaymentMethod.txtBalanceUsd.visibility =
            if (!item.isMultiCurrencyCard) View.GONE else View.VISIBLE

        var uzsBalance = BalanceItem()
        var balanceUsd = BalanceItem()
        if (item.isMultiCurrencyCard) {
            for (balance in item.balances!!) {
                if (balance.currencyCode == Constants.UZS) {
                    uzsBalance = balance
                } else if (balance.currencyCode == Constants.USD) {
                    balanceUsd = balance
                }
            }

            binding.viewPaymentMethod.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUsd.amount,
                balanceUsd.currencyCode,
                false
            )
        } else {
            uzsBalance.amount = item.itemCardBalance
            uzsBalance.currencyCode = item.itemCurrencyCode
        }
        binding.viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            uzsBalance.amount,
            uzsBalance.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * Sets up the amount field for the deposit currency: UZS keeps the watcher's format and uses
     * the payment amount placeholder, and any other currency shows a "0 $" placeholder and hint.
     */
    private fun setupSumEditText(currency: String) {
        binding.etDepositAmount.onFocusChangeListener =
            TextInputFocusChangeListener(
                getString(R.string.format_amount, "0")
            )
        // Asks for a 12-key numeric keypad while keeping the field's existing input type.
        binding.etDepositAmount.setRawInputType(Configuration.KEYBOARD_12KEY)

        // The entered amount is saved in hundredths
        val priceWatcher = AmountFormatWatcher(requireContext(), isMultiLines = true) {
            // Converts the whole-unit amount to hundredths before saving, e.g. 1 250.50 entered
            // becomes 125050. roundToLong() rounds to the nearest hundredth.
            viewModel.saveDepositSum((it * 100).roundToLong())
        }

        if (currency == Constants.UZS) {
            binding.etDepositAmount.onFocusChangeListener =
                TextInputFocusChangeListener(getString(R.string.format_amount, "0"))
            binding.etDepositAmount.addTextChangedListener(priceWatcher)
            binding.etDepositAmount.hint = getString(R.string.placeholder_payment_amount)
        } else {
            binding.etDepositAmount.onFocusChangeListener = TextInputFocusChangeListener("0 $")
            // The dollar sign is added after the number the watcher formats.
            priceWatcher.setAmountFormat("%s $")
            binding.etDepositAmount.addTextChangedListener(priceWatcher)
            binding.etDepositAmount.hint = "0 $"
        }
    }

    private fun showNotEnoughMoney(isVisible: Boolean) {
        binding.tvNotEnoughMoney.isVisible = isVisible
    }

    /**
     * The view model decides when refilling is allowed, for example from the amount and the
     * selected payment method.
     */
    private fun setInvestButtonEnabled(isEnabled: Boolean) {
        binding.btnRefill.isEnabled = isEnabled
    }

    /**
     * The dialog cannot be canceled, so only its close button dismisses it, and that button also
     * pops this screen off the back stack.
     */
    private fun showSuccessDialog() {

        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(uz.maroqand.asakamobile.R.drawable.ic_check)
            .setDialogTitle(getString(R.string.title_refill_deposit_successful))
            .setPositiveButton(uz.maroqand.asakamobile.R.string.action_close) {
                it.dismiss()
                findNavController().popBackStack()
            }
            .show()
    }

    private fun startConfirmAction(
        actionType: String,
        confirmId: Long?,
        expiresIn: Long?,
        phone: String?,
        selectedPaymentMethodId: Long,
        selectedPaymentMethodItemType: String,
        depositId: Long,
        depositSum: Long
    ) {
        // The arguments must keep the order the navigation action declares. A null confirmId
        // becomes 0, a null phone becomes an empty string and a null expiresIn becomes 120; the
        // two remaining string arguments are passed empty.
        val actionItem = RefillDepositFragmentDirections.actionNavRefillDepositToConfirmDepositActionFragment(
            actionType,
            confirmId ?: 0L,
            phone ?: "",
            expiresIn ?: 120L,
            selectedPaymentMethodItemType,
            selectedPaymentMethodId,
            depositId,
            "",
            "",
            depositSum
        )
        findNavController().navigate(actionItem)
    }

    /**
     * A new command is created on each call, and the view model hears of the review only through
     * onReviewCompleted once the command calls back.
     */
    private fun startAppReview() {
        val reviewCommand = StartAppReviewCommand()
        reviewCommand.execute(requireActivity()) {
            viewModel.onReviewCompleted()
        }
    }
}
