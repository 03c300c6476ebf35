/*
 * Runs the screen for withdrawing money from a user deposit. The deposit id and pager position
 * come from the navigation arguments and go to the view model. After that, the fragment only draws
 * what the view model's LiveData sends: the deposit card, the chosen card or wallet, the amount
 * field, the button state, progress and errors. Taps on withdraw and on the payment method go to
 * the view model along with callbacks. The view model then decides whether to open the PIN screen,
 * open the confirmation screen, or show the success dialog. A confirmation result comes back as a
 * fragment result and resumes the flow in the view model.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.FragmentWithdrawDepositBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class WithdrawDepositFragment : BaseFragment<FragmentWithdrawDepositBinding, WithdrawDepositViewModel>(
    FragmentWithdrawDepositBinding::inflate,
    WithdrawDepositViewModel::class.java
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navArgs delegate is read lazily from the fragment's arguments bundle, so the values
        // are only read on the next two lines.
        val args: WithdrawDepositFragmentArgs by navArgs()
        val userDepositId = args.userDepositId
        val pagerPos = args.pagerPos
        // This runs on every creation of the fragment, including recreation, so the view model
        // receives the ids again each time the fragment is created.
        viewModel.setup(userDepositId, pagerPos)
        // The listener is registered in onCreate, so a result set while this screen is on the back
        // stack is delivered once the fragment is started again. getBoolean returns false when the
        // key is missing, so only an explicit true resumes the withdrawal and anything else is
        // ignored.
        setFragmentResultListener("CONFIRM_WITHDRAW_DEPOSIT") { _, bundle ->
            if (bundle.getBoolean("KEY_IS_CONFIRM_SUCCESS")) {
                viewModel.onWithdrawActionConfirmed(
                    showSuccessDialog = { showSuccessDialog() },
                    startAppReview = { startAppReview() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar height becomes top padding and navigation bar height becomes bottom padding.
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.containerToInsets.updatePadding(top = top, bottom = bottom)
            insets
        }
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The shared payment-method view gets its title and empty-state text here. The picker
        // dialog reuses the same title string.
        with(binding.viewPaymentMethod) {
            tvTitlePaymentMethod.text = getString(R.string.title_card_or_wallet_for_fill)
            tvEmptyPaymentMethod.text = getString(R.string.action_choose_card_or_wallet_for_fill)
        }
        // The full and partial routes both end in navigateToPinCode, and the arguments are passed
        // by position. The lambda's sum becomes bankDepositId, amount becomes withdrawalAmount,
        // cardNumber becomes userPaymentMethodType, and cardId becomes userPaymentMethodId.
        binding.btnWithdraw.setOnClickListener {
            viewModel.onWithdrawClicked(
                startFullWithdrawalAction = { id, sum, amount, cardNumber, cardId, currencyCode ->
                    navigateToPinCode(id, sum, amount, cardNumber, cardId, currencyCode)
                },
                startPartialWithdrawalAction = { id, sum, amount, cardNumber, cardId, currencyCode ->
                    navigateToPinCode(id, sum, amount, cardNumber, cardId, currencyCode)
                },
                startConfirmAction = { actionType, confirmId, expiresIn, phone, userAccountId, userAccountType, depositId, amount ->
                    startConfirmAction(actionType, confirmId, expiresIn, phone, userAccountId, userAccountType, depositId, amount)
                },
                showSuccessDialog = { showSuccessDialog() },
                startAppReview = { startAppReview() }
            )
        }
        binding.viewPaymentMethod.root.setOnClickListener {
            // The picker opens only when the view model calls back with the card and wallet lists.
            viewModel.onSelectPaymentMethodClicked { cards, wallets ->
                showCardPickerDialog(cards, wallets)
            }
        }
        initViewModel()
    }

    /**
     * Each LiveData the view model exposes is bound to one render step, so all screen updates
     * arrive through these observers.
     */
    private fun initViewModel() = with(viewModel) {
        initLiveData(setDepositCard) { setDepositCard(it) }
        initLiveData(setUserCard) { setUserCard(it) }
        initLiveData(setWallet) { setWallet(it) }
        initLiveData(setupSumEditText) { setupSumEditText(it) }
        initLiveData(setWithdrawButtonEnabled) { binding.btnWithdraw.isEnabled = it }
        // The lambda handed to showBaseProgress pops this screen off the back stack.
        initLiveData(showProgressDialog) { show -> showBaseProgress(progress = show) { findNavController().popBackStack() } }
        // Both error observers pass an empty callback, so dismissing an error leaves the user on
        // this screen.
        initLiveData(showErrorId) { errorId -> showBaseError(errorMessageId = errorId) {} }
        initLiveData(showError) { errorMessage -> showBaseError(errorMessage = errorMessage) {} }
    }

    /**
     * Running in onResume reapplies the status bar setting each time the user returns from another
     * screen. It only applies when the host is DepositActivity.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().let {
            if (it is DepositActivity) InsetsUtils.setLightStatusBar(it, false)
        }
    }

    /**
     * A null deposit leaves the amount and currency texts empty and sets the name to null. A
     * currency code matching neither constant also leaves the amounts blank. For a UZS deposit,
     * depositAmount is formatted by getFormattedBalance and placed into format_amount_sums.
     */
    private fun setDepositCard(userDeposit: UserDepositEntity?) {
        val depositName = userDeposit?.depositName
        val percent = AppUtils.getFormattedBalance(userDeposit?.percentAmount)
        var percentCurrency = ""
        var dealCurrency = ""
        var currency = ""
        // "000" is the sum currency code, "840" the US dollar one
        when (userDeposit?.currencyCode) {
            Constants.UZS -> {
                percentCurrency = requireContext().getString(R.string.format_amount_sums, percent)
                dealCurrency = requireContext().getString(R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(userDeposit.depositAmount))
                currency = "UZS"
            }
            Constants.USD -> {
                percentCurrency = requireContext().getString(R.string.format_amount_usd, percent)
                dealCurrency = requireContext().getString(R.string.format_amount_usd,
                    AppUtils.getFormattedBalance(userDeposit.depositAmount))
                currency = "USD"
            }
        }
        // The image URL may be null here because userDeposit is nullable.
        Glide.with(requireContext())
            .load(userDeposit?.imageUrl)
            .centerCrop()
            .into(binding.viewDepositCard.imgDeposit)
        binding.viewDepositCard.tvDealAmount.text = dealCurrency
        binding.viewDepositCard.tvTypeDeposit.text = depositName
        binding.viewDepositCard.tvAssessedAmount.text = percentCurrency
        binding.viewDepositCard.tvCurrency.text = currency
    }

    private fun showCardPickerDialog(cards: List<UserCard>, wallets: List<Wallet>) {
        // The selected item and its data key go to the view model, which then pushes setUserCard
        // or setWallet through LiveData.
        val onItemClick: (item: CardPickerItem, dataKey: String) -> Unit = { item: CardPickerItem, dataKey: String ->
            viewModel.onPaymentMethodSelected(item, dataKey)
        }
        // The tab keys "Card" and "Account" are passed to CardPickerTab along with the tab titles,
        // and cards and wallets are added to one builder. The dialog is shown on the activity's
        // fragment manager with an empty tag.
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_card_or_wallet_for_fill))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addTab(CardPickerTab("Account", R.string.title_tab_wallets))
            .addItems(cards)
            .addItems(wallets)
            .setOnItemClickAction(onItemClick)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * A multi-currency card is expected to have non-null balances, and the !! throws when it does
     * not. The loop keeps the last balance seen for each currency code.
     */
    private fun setUserCard(userCard: UserCard) {
        with(binding.viewPaymentMethod) {
            groupContentPaymentMethod.visibility = VISIBLE
            tvEmptyPaymentMethod.visibility = GONE
            Glide.with(this@WithdrawDepositFragment)
                .load(userCard.backgroundImage)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
                .into(imgCardPaymentMethod)
            imgCardTypePaymentMethod.setImageResource(AppUtils.getCardLogo(userCard.cardType))
            tvCardNumberPaymentMethod.text = AppUtils.getMaskedCardNumber(userCard.cardNumber)
            tvCardNamePaymentMethod.text = userCard.cardName
            txtBalanceUsd.visibility = if (userCard.isMultiCurrencyCard) VISIBLE else GONE
            // The default items stand in when a currency has no matching balance, so the text is
            // still formatted from their fields.
            var itemBalanceUzs = BalanceItem()
            var itemBalanceUsd = BalanceItem()
            if (userCard.isMultiCurrencyCard) {
                userCard.balances!!.forEach {
                    when (it.currencyCode) {
                        Constants.UZS -> itemBalanceUzs = it
                        Constants.USD -> itemBalanceUsd = it
                    }
                }
                txtBalanceUsd.text = AppUtils.getFormattedBalance(
                    requireContext(),
                    itemBalanceUsd.amount,
                    itemBalanceUsd.currencyCode,
                    false
                )
            } else {
                // A single-currency card has no balances list, so its one balance and currency
                // code fill the UZS slot.
                itemBalanceUzs.amount = userCard.itemCardBalance
                itemBalanceUzs.currencyCode = userCard.itemCurrencyCode
            }
            // A null currency code falls back to UZS for formatting.
            txtBalanceUzs.text = AppUtils.getFormattedBalance(
                requireContext(),
                itemBalanceUzs.amount,
                itemBalanceUzs.currencyCode ?: Constants.UZS,
                false
            )
        }
    }

    /**
     * Works like setUserCard, with two differences: the card-type logo is hidden, and the number
     * shown is the wallet account masked together with its currency code. An empty code is passed
     * when the currency is null.
     */
    private fun setWallet(wallet: Wallet) {
        with(binding.viewPaymentMethod) {
            groupContentPaymentMethod.visibility = VISIBLE
            tvEmptyPaymentMethod.visibility = GONE
            Glide.with(this@WithdrawDepositFragment)
                .load(wallet.backgroundImage)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(6))))
                .into(imgCardPaymentMethod)
            imgCardTypePaymentMethod.visibility = GONE
            tvCardNumberPaymentMethod.text = AppUtils.getMaskedWalletNumber(
                wallet.account, wallet.currency?.code ?: "")
            tvCardNamePaymentMethod.text = wallet.name
            txtBalanceUsd.visibility = if (wallet.isMultiCurrencyCard) VISIBLE else GONE
            var itemBalanceUzs = BalanceItem()
            var itemBalanceUsd = BalanceItem()
            if (wallet.isMultiCurrencyCard) {
                // The same precondition holds as for cards: a multi-currency wallet must carry
                // non-null balances.
                wallet.balances!!.forEach {
                    when (it.currencyCode) {
                        Constants.UZS -> itemBalanceUzs = it
                        Constants.USD -> itemBalanceUsd = it
                    }
                }
                txtBalanceUsd.text = AppUtils.getFormattedBalance(
                    requireContext(),
                    itemBalanceUsd.amount,
                    itemBalanceUsd.currencyCode,
                    false
                )
            } else {
                itemBalanceUzs.amount = wallet.itemCardBalance
                itemBalanceUzs.currencyCode = wallet.itemCurrencyCode
            }
            txtBalanceUzs.text = AppUtils.getFormattedBalance(
                requireContext(),
                itemBalanceUzs.amount,
                itemBalanceUzs.currencyCode ?: Constants.UZS,
                false
            )
        }
    }

    /**
     * The focus listener set first is replaced in both branches below. Any currency other than UZS
     * gets the dollar format.
     */
    private fun setupSumEditText(currency: String) {
        binding.etDepositAmount.onFocusChangeListener = TextInputFocusChangeListener(getString(R.string.format_amount, "0"))
        // setRawInputType changes the keyboard to the phone layout without changing how the text
        // is handled, so the watcher can still insert formatting characters.
        binding.etDepositAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // The watcher reports the amount in major units, and the view model receives it in
        // hundredths. For example, 150.5 becomes 15050. The conversion rounds to the nearest
        // hundredth.
        val onAmountChanged: (Double) -> Unit = { viewModel.saveDepositSum(Math.round(it * 100)) }
        val watcher = AmountFormatWatcher(requireContext(), true, onAmountChanged)
        when(currency) {
            Constants.UZS -> {
                binding.etDepositAmount.onFocusChangeListener = TextInputFocusChangeListener(getString(R.string.format_amount, "0"))
                binding.etDepositAmount.addTextChangedListener(watcher)
                binding.etDepositAmount.hint = getString(R.string.placeholder_payment_amount)
            }
            else -> {
                binding.etDepositAmount.onFocusChangeListener = TextInputFocusChangeListener("0 $")
                // The formatted amount is placed where %s is, followed by a space and a dollar
                // sign.
                watcher.setAmountFormat("%s $")
                binding.etDepositAmount.addTextChangedListener(watcher)
                binding.etDepositAmount.hint = "0 $"
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the close button is the only way out, and it also pops
     * this screen off the back stack.
     */
    private fun showSuccessDialog() {
        val message = getString(R.string.title_withdraw_money_successful)
        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(message)
            .setPositiveButton(R.string.action_close) {
                it.dismiss()
                findNavController().popBackStack()
            }.show()
    }

    private fun startAppReview() {
        // The view model is told when the review flow finishes.
        StartAppReviewCommand().execute(requireActivity()) {
            viewModel.onReviewCompleted()
        }
    }

    /**
     * Opens the PIN screen in its enter state. offerLink and empCode are passed as empty strings.
     */
    private fun navigateToPinCode(
        userDepositId: Long,
        bankDepositId: Int,
        withdrawalAmount: Long,
        userPaymentMethodType: String,
        userPaymentMethodId: Long,
        currencyCode: String?
    ) {
        navigateSafe(findNavController(),
            WithdrawDepositFragmentDirections.actionToPinCode(
                pinCodeViewState = DepositPinCode.VIEW_STATE_ENTER,
                userDepositId = userDepositId,
                amount = withdrawalAmount,
                userAccountType = userPaymentMethodType,
                userAccountId = userPaymentMethodId,
                offerLink = "",
                currencyCode = currencyCode,
                bankDepositId = bankDepositId,
                empCode = ""
            )
        )
    }

    /**
     * When the view model sends nulls, confirmId becomes 0, the SMS phone becomes an empty string,
     * and expiresIn becomes 120. The PIN code and empCode are sent empty.
     */
    private fun startConfirmAction(
        actionType: String,
        confirmId: Long?,
        expiresIn: Long?,
        phone: String?,
        userAccountId: Long,
        userAccountType: String,
        depositId: Long,
        amount: Long
    ) {
        navigateSafe(findNavController(),
            WithdrawDepositFragmentDirections.actionNavWithdrawDepositToConfirmDepositActionFragment(
                actionType = actionType,
                confirmId = confirmId ?: 0,
                smsPhone = phone ?: "",
                expiresIn = expiresIn ?: 120,
                userAccountType = userAccountType,
                userAccountId = userAccountId,
                userDepositId = depositId,
                pinCode = "",
                empCode = "",
                amount = amount
            )
        )
    }
}
