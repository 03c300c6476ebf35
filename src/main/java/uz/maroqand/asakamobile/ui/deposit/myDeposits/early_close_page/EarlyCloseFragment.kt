/*
 * Drives the early-closing screen for one deposit: it shows the deposit's amounts, lets the user
 * pick a card or wallet, and walks them through a confirmation dialog before the deposit is
 * closed. The deposit id from the navigation arguments goes to the view model in onCreate.
 * initViewModel then subscribes the render methods to the view model's LiveData, so the view model
 * decides what is shown and when. Closing runs from the close button to the view model, then
 * through showWarningDialog to closeMyDeposit. closeMyDeposit receives callbacks for PIN entry, a
 * success dialog and an app review. The success dialog ends by returning to the deposits list with
 * a refresh flag.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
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
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.FragmentDepositEarlyCloseBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.dialog.WarningDialog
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

/**
 * The base class inflates the binding with the given inflate function and obtains a view model of
 * the given class; both are used here as `binding` and `viewModel`.
 */
class EarlyCloseFragment : BaseFragment<FragmentDepositEarlyCloseBinding, EarlyCloseViewModel>(
    FragmentDepositEarlyCloseBinding::inflate,
    EarlyCloseViewModel::class.java
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs in onCreate rather than onViewCreated, so rebuilding the view from the back
        // stack does not repeat it while this fragment instance lives.
        val args: EarlyCloseFragmentArgs by navArgs()
        viewModel.setup(args.userDepositId)
    }

    /**
     * Kept so that the dialog's own buttons and a later showWarningDialog(false) can dismiss the
     * same instance; null while no warning dialog is shown.
     */
    private var warningDialog: WarningDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top padding equals the status bar height and the bottom padding equals the
        // navigation bar height, for example 24 px and 48 px. The insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, insets ->
            val systemWindowInsetTop =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomNavigationPaddingValue =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.containerToInsets.updatePadding(top = systemWindowInsetTop, bottom = bottomNavigationPaddingValue)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The payment method row is a shared layout, so its title and empty-state texts are filled
        // in here for this screen.
        binding.viewPaymentMethod.tvTitlePaymentMethod.text = getString(R.string.title_card_or_wallet_for_fill)
        binding.viewPaymentMethod.tvEmptyPaymentMethod.text = getString(R.string.action_choose_card_or_wallet_for_fill)
        binding.viewPaymentMethod.viewPaymentMethod.setOnClickListener {
            viewModel.onSelectPaymentMethodClicked()
        }

        initViewModel()
    }

    private fun initViewModel() {
        val viewModel = this.viewModel

        initLiveData(viewModel.setDepositCard) {
            setDepositCard(it)
        }

        initLiveData(viewModel.setCloseDepositButtonEnabled) {
            setCloseDepositButtonEnabled(it)
        }

        // The emitted value is a pair of cards and wallets, destructured straight into the
        // dialog's two lists.
        initLiveData(viewModel.showCardPickerDialog) { (list, wallets) ->
            showCardPickerDialog(list, wallets)
        }

        initLiveData(viewModel.setUserCard) {
            setUserCard(it)
        }

        initLiveData(viewModel.setWallet) {
            setWallet(it)
        }

        // The second lambda pops this screen off the back stack; when the base class runs it is
        // decided there.
        initLiveData(viewModel.showProgressDialog) {
            showBaseProgress(it) {
                findNavController().popBackStack()
            }
        }

        initLiveData(viewModel.showWarningDialog) {
            showWarningDialog(it.first, it.second)
        }

        initLiveData(viewModel.setWarningText) {
            setWarningText(it)
        }

        initLiveData(viewModel.showError) {
            showBaseError(it) {

            }
        }

        // Errors given as a string resource id go through the named errorId parameter instead of a
        // message.
        initLiveData(viewModel.showErrorId) {
            showBaseError(errorId = it) {

            }
        }

    }

    /**
     * Runs on every resume, so the status bar style is reapplied after returning from other
     * screens; it only applies when the host is DepositActivity.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        if (activity is DepositActivity) {
            InsetsUtils.setLightStatusBar(activity, false)
        }
    }

    /**
     * A null deposit falls through to the else branch below, giving empty amount and currency
     * texts, a null name and a null image URL.
     */
    private fun setDepositCard(userDeposit: UserDepositEntity?) {
        val depositName = userDeposit?.depositName

        val formattedPercentAmount = AppUtils.getFormattedBalance(userDeposit?.percentAmount)
        val percentAmountCurrency: String
        val depositAmountCurrency: String
        val currency: String

        // Each branch assigns all three vals, which Kotlin's definite-assignment check requires.
        // For example, a code equal to Constants.UZS formats both amounts with format_amount_sums
        // and labels the currency "UZS"; any unknown code leaves all three empty.
        when (userDeposit?.currencyCode) {
            Constants.UZS -> {
                percentAmountCurrency = requireContext().getString(
                    R.string.format_amount_sums, formattedPercentAmount
                )
                depositAmountCurrency = requireContext().getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(userDeposit.depositAmount)
                )
                currency = "UZS"
            }

            Constants.USD -> {
                percentAmountCurrency = requireContext().getString(
                    R.string.format_amount_usd, formattedPercentAmount
                )
                depositAmountCurrency = requireContext().getString(
                    R.string.format_amount_usd,
                    AppUtils.getFormattedBalance(userDeposit.depositAmount)
                )
                currency = "USD"
            }

            else -> {
                percentAmountCurrency = ""
                depositAmountCurrency = ""
                currency = ""
            }
        }

        // The image request is bound to the context here, while setUserCard and setWallet bind
        // theirs to the fragment.
        Glide.with(requireContext())
            .load(userDeposit?.imageUrl)
            .centerCrop()
            .into(binding.viewDepositCard.imgDeposit)

        binding.viewDepositCard.tvDealAmount.text = depositAmountCurrency
        binding.viewDepositCard.tvTypeDeposit.text = depositName
        binding.viewDepositCard.tvAssessedAmount.text = percentAmountCurrency
        binding.viewDepositCard.tvCurrency.text = currency
    }

    /**
     * The listener is attached only when enabled and is never removed; a disabled button simply
     * delivers no clicks.
     */
    private fun setCloseDepositButtonEnabled(isEnabled: Boolean) {
        binding.btnCloseDeposit.isEnabled = isEnabled

        if (isEnabled) {
            binding.btnCloseDeposit.setOnClickListener {
                viewModel.onCloseDepositClicked()
            }
        }
    }

    /**
     * Cards and wallets go into one dialog with two tabs whose ids are "Card" and "Account". A
     * tapped item and its type string are handed to onPaymentMethodSelected, and the dialog is
     * shown on the activity's fragment manager with an empty tag.
     */
    private fun showCardPickerDialog(cardList: List<UserCard>, walletList: List<Wallet>) {
        val onItemClick: (CardPickerItem, String) -> Unit = { item, type ->
            viewModel.onPaymentMethodSelected(item, type)
        }

        val cardPickerDialog = CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(CardPickerTab(id = "Card", title = R.string.title_tab_cards))
            .addTab(CardPickerTab(id = "Account", title = R.string.title_tab_wallets))
            .addItems(cardList)
            .addItems(walletList)
            .setOnItemClickAction(onItemClick)
            .build()

        cardPickerDialog.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Swaps the empty label for the filled payment row and renders the card's image, logo, masked
     * number, name and balances.
     */
    private fun setUserCard(userCard: UserCard) {
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        Glide.with(this).load(userCard.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.viewPaymentMethod.imgCardPaymentMethod)
        binding.viewPaymentMethod.imgCardTypePaymentMethod.setImageResource(
            AppUtils.getCardLogo(userCard.cardType)
        )
        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedCardNumber(userCard.cardNumber)
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.cardName

        binding.viewPaymentMethod.txtBalanceUsd.visibility =
            if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE

        // A multi-currency card is scanned for its balances, and the last UZS entry and the last
        // USD entry win. For example, [UZS 1000, USD 5] shows 1000 in the UZS field and 5 in the
        // USD field; a missing currency keeps a default BalanceItem. Otherwise the UZS field takes
        // the card's single balance and currency, falling back to Constants.UZS when the currency
        // is null.
        var uZSBalance = BalanceItem()
        if (userCard.isMultiCurrencyCard) {
            val balanceList = userCard.balances

            var uSDBalance = BalanceItem()
            // The `!!` throws if a multi-currency card has a null balance list.
            balanceList!!.forEach {
                when (it.currencyCode) {
                    Constants.UZS -> {
                        uZSBalance = it
                    }

                    Constants.USD -> {
                        uSDBalance = it
                    }
                }
            }

            binding.viewPaymentMethod.txtBalanceUsd.text =
                AppUtils.getFormattedBalance(requireContext(), uSDBalance.amount, uSDBalance.currencyCode, false)
        } else {
            uZSBalance.amount = userCard.itemCardBalance
            uZSBalance.currencyCode = userCard.itemCurrencyCode
        }

        binding.viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            uZSBalance.amount,
            uZSBalance.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * Mirrors setUserCard for a wallet. The card-type logo is hidden, and the number is masked
     * together with the wallet's currency code, or an empty string when there is none.
     */
    private fun setWallet(item: Wallet) {
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        Glide.with(this).load(item.backgroundImage)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            )
            .into(binding.viewPaymentMethod.imgCardPaymentMethod)
        binding.viewPaymentMethod.imgCardTypePaymentMethod.visibility = View.GONE
        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text = AppUtils.getMaskedWalletNumber(
            item.account,
            item.currency?.code ?: ""
        )
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = item.name

        binding.viewPaymentMethod.txtBalanceUsd.visibility =
            if (item.isMultiCurrencyCard) View.VISIBLE else View.GONE

        var uZSBalance = BalanceItem()
        if (item.isMultiCurrencyCard) {
            val balanceList = item.balances

            var uSDBalance = BalanceItem()
            balanceList!!.forEach {
                when (it.currencyCode) {
                    Constants.UZS -> {
                        uZSBalance = it
                    }

                    Constants.USD -> {
                        uSDBalance = it
                    }
                }
            }

            binding.viewPaymentMethod.txtBalanceUsd.text =
                AppUtils.getFormattedBalance(requireContext(), uSDBalance.amount, uSDBalance.currencyCode, false)
        } else {
            uZSBalance.amount = item.itemCardBalance
            uZSBalance.currencyCode = item.itemCurrencyCode
        }

        binding.viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            uZSBalance.amount,
            uZSBalance.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * With show true, builds and shows the confirmation using closeText as its message. With show
     * false, dismisses any current dialog and clears the field. The negative button carries the
     * close action and the positive button only cancels.
     */
    private fun showWarningDialog(show: Boolean, closeText: String) {
        if (show) {
            warningDialog = WarningDialog.Builder(requireContext())
                .setFullHeight(true)
                .setDialogIcon(R.drawable.ic_alert)
                .setDialogTitle(R.string.title_deposit_close_warning)
                .setDialogMessage(closeText)
                .setNegativeButton(R.string.action_close_deposit) {
                    warningDialog?.dismiss()

                    // Four callbacks are passed in order: two that open PIN entry with the same
                    // fields (the first named pinAssigned), one that shows the success dialog and
                    // one that starts the app review. Which of them runs is decided by the view
                    // model.
                    viewModel.closeMyDeposit(
                        pinAssigned = {
                            navigateToPinCode(
                                userDepositId = it.userDepositId,
                                bankDepositId = it.bankDepositId,
                                noAmount = it.noAmount,
                                selectedPaymentMethodItemType = it.selectedPaymentMethodItemType,
                                selectedPaymentMethodId = it.selectedPaymentMethodId,
                                currencyCode = it.currencyCode
                            )
                        },
                        { navigateToPinCode(
                            userDepositId = it.userDepositId,
                            bankDepositId = it.bankDepositId,
                            noAmount = it.noAmount,
                            selectedPaymentMethodItemType = it.selectedPaymentMethodItemType,
                            selectedPaymentMethodId = it.selectedPaymentMethodId,
                            currencyCode = it.currencyCode
                        ) },
                        { showSuccessDialog() },
                        { startAppReview() }
                    )
                }
                .setPositiveButton(R.string.action_cancel) {
                    warningDialog?.dismiss()
                    Log.d("EarlyClose", "cancel")
                }
                .show()

        } else {
            warningDialog?.dismiss()
            warningDialog = null
        }
    }

    /**
     * Not cancelable, so the only way out is the button that returns to the deposits list.
     */
    private fun showSuccessDialog() {
        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(getString(R.string.title_deposit_successfully_closed))
            .setPositiveButton(R.string.action_return_to_deposits_list) {
                it.dismiss()

                // Navigation is handed to the view model as a lambda, so it decides when, or
                // whether, the return happens.
                viewModel.onReturnToDepositsListClicked(
                    navigateBackToDepositsList = {
                        navigateBackToDepositsList()
                    }
                )
            }
            .show()
    }

    private fun navigateBackToDepositsList() {
        // The result goes on the activity's fragment manager under "OPEN_DEPOSIT" with
        // REQUIRE_REFRESH true, so a listener registered there can reload the list. The pop then
        // uses inclusive false to stop at navDepositList and keep it on the stack.
        val result = Bundle().apply { putBoolean("REQUIRE_REFRESH", true) }
        requireActivity().supportFragmentManager.setFragmentResult(
            "OPEN_DEPOSIT",
            result
        )

        findNavController().popBackStack(R.id.navDepositList, false)
    }

    private fun startAppReview() {
        // Once the review flow finishes, the view model is told through onReviewCompleted.
        StartAppReviewCommand().execute(requireActivity()) {
            viewModel.onReviewCompleted()
        }
    }

    private fun setWarningText(closeText: String) {
        binding.tvWarning.text = closeText
    }

    /**
     * Maps the close data onto the PIN screen's arguments: noAmount becomes amount, and the item
     * type and id become userAccountType and userAccountId. The PIN view state is set to ENTER,
     * and offerLink and empCode are passed as empty strings.
     */
    private fun navigateToPinCode(
        userDepositId: Long,
        bankDepositId: Int,
        noAmount: Long,
        selectedPaymentMethodItemType: String,
        selectedPaymentMethodId: Long,
        currencyCode: String?
    ) {
        val navController = findNavController()
        val action = EarlyCloseFragmentDirections.actionToPinCode(
            pinCodeViewState = DepositPinCode.VIEW_STATE_ENTER,
            userDepositId = userDepositId,
            amount = noAmount,
            userAccountType = selectedPaymentMethodItemType,
            userAccountId = selectedPaymentMethodId,
            offerLink = "",
            currencyCode = currencyCode,
            bankDepositId = bankDepositId,
            empCode = ""
        )

        // navigateSafe performs the navigation with the given controller and action.
        navigateSafe(navController, action)
    }
}
