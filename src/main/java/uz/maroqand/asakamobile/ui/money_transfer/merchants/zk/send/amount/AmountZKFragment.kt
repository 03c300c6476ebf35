/*
 * Screen where the user enters a transfer amount for a destination given by navigation arguments
 * (country, city, currency JSON, min and max amount), picks the paying card or account, and sees
 * fee, rates and limits. The arguments go into the view model once in onCreate. From then on the
 * view model drives the screen through observable streams, each handled by the private method of
 * the same name, while clicks and amount edits flow back into it. When the transfer is confirmed,
 * the view model calls back through AmountZKNavigation to move on with a JSON-serialized request.
 * Window insets keep the input area above the keyboard.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import java.math.BigDecimal
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.BigDecimalAmountFormatWatcher
import uz.maroqand.asakamobile.component.TextInputFocusChangeListener
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Currency
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.FragmentAmountZkBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.CurrencyBottomSheetDialogFragment
import uz.maroqand.asakamobile.util.AppUtils.getFormattedBalance
import uz.maroqand.asakamobile.util.AppUtils.getMaskedAccountNumber
import uz.maroqand.asakamobile.util.AppUtils.getMaskedCardNumber
import uz.maroqand.asakamobile.util.ViewUtils.getPx
import uz.maroqand.asakamobile.util.ViewUtils.hideKeyboard
import uz.maroqand.asakamobile.util.navigateSafe

/**
 * Implements AmountZKNavigation so the view model, given this fragment as its navigator, can
 * trigger the move to receiver details.
 */
class AmountZKFragment :
    BaseFragment<FragmentAmountZkBinding, AmountZKViewModel>(
        FragmentAmountZkBinding::inflate,
        AmountZKViewModel::class.java
    ),
    AmountZKNavigation {
    /**
     * Kept so initAmount can detach the previous watcher before attaching a new one; it stays null
     * until the first initAmount call.
     */
    private var paymentAmountFormatWatcher: BigDecimalAmountFormatWatcher? = null
    private val args: AmountZKFragmentArgs by navArgs()

    /**
     * The navigator must be set before setup and onFirstViewAttach, so that any navigation those
     * calls cause reaches this fragment. These observers are owned by the fragment lifecycle, not
     * the view lifecycle, so they are registered once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        viewModel.setup(
            args.countryCode,
            args.countryName,
            args.cityId,
            args.cityName,
            args.currencyJson,
            args.minAmount,
            args.maxAmount
        )
        // The pair carries the selectable cards and whether the user is identified, which decides
        // if the wallets tab is added.
        viewModel.showCardPickerDialog.observe(this) {
            showCardPickerDialog(it.first, it.second)
        }
        viewModel.setSenderCard.observe(this) {
            setSenderCard(it)
        }
        viewModel.openCurrencyBottomSheet.observe(this) {
            openCurrencyBottomSheet(it)
        }
        viewModel.showError.observe(this) {
            // The empty lambda means dismissing the error does nothing further.
            this.showBaseError(it.msg, it.msgId) { }
        }
        viewModel.onFirstViewAttach()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's original bottom padding is read once, before any inset pass changes it, so
        // it can be restored whenever the keyboard hides.
        val navBarPd = binding.nestedScrollView.paddingBottom
        // Pads the root by the status bar and navigation bar heights, and lifts the rounded
        // container by the keyboard height above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(
                binding.root.paddingLeft,
                top,
                binding.root.paddingRight,
                bottom
            )
            val imeBottom = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // The also block runs only for its side effect and yields bottom unchanged, so the
                // result is IME bottom minus the navigation bar. Example: IME 900 px, navigation
                // bar 48 px gives 852 px of container padding, because the root already holds the
                // other 48.
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - bottom.also {
                    binding.nestedScrollView.setPadding(0, 0, 0, getPx(10))
                }
            } else {
                0.also {
                    binding.nestedScrollView.setPadding(0, 0, 0, navBarPd)
                }
            }
            binding.viewRoundedContainer.setPadding(0, 0, 0, imeBottom)
            // Insets are returned unconsumed, so child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }
        with(binding) {
            tvCurrencyGet.setOnClickListener {
                viewModel.onCurrencyChangeClicked()
            }
            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }
            viewSender.setOnClickListener {
                viewModel.onSenderCardClicked()
            }
            btnTransfer.setOnClickListener {
                viewModel.onTransferClicked()
            }
        }
        initObserve()
    }

    /**
     * Routes each view-model stream to the matching private method; registered on every view
     * creation, unlike the onCreate observers.
     */
    private fun initObserve() = with(viewModel) {
        initLiveData(initAmount) {
            initAmount(it.first, it.second)
        }
        initLiveData(initCurrency) {
            initCurrency(it)
        }
        initLiveData(setAmountDetails) {
            setAmountDetails(it)
        }
        initLiveData(setVisibleProgressGET) {
            setVisibleProgressGET(it)
        }
        initLiveData(clearFeeAndExchangeRate) {
            clearFeeAndExchangeRate()
        }
        initLiveData(showMinAmountError) {
            showMinAmountError(it)
        }
        initLiveData(showMaxAmountError) {
            showMaxAmountError(it)
        }
        initLiveData(clearMinMaxAmountError) {
            clearMinMaxAmountError()
        }
        initLiveData(setButtonEnabled) {
            setButtonEnabled(it)
        }
        initLiveData(showBalanceError) {
            showBalanceError(it)
        }
        initLiveData(setAmount) {
            setAmount(it)
        }
    }

    /**
     * Rebuilds the amount field for a currency: hint, keyboard type and a fresh format watcher,
     * then loads the starting amount. For USD the hint uses the signed USD format and the watcher
     * uses "%s $". UZS uses the format_amount string for both. Any other code gets hint "0" and an
     * empty format.
     */
    private fun initAmount(
        amount: Long,
        currencyCode: String,
    ) {
        var hint = "0"
        if (currencyCode == Constants.USD) {
            hint = getString(R.string.format_amount_usd_signed, "0")
        } else if (currencyCode == Constants.UZS) {
            hint = getString(R.string.format_amount, "0")
        }

        binding.inputAmount.onFocusChangeListener =
            TextInputFocusChangeListener(hint)
        (binding.inputAmount).setRawInputType(InputType.TYPE_CLASS_PHONE)
        // Without this removal, repeated calls would stack watchers, and each one would report
        // every edit to onGetAmountChanged.
        paymentAmountFormatWatcher?.let {
            binding.inputAmount.removeTextChangedListener(it)
        }
        paymentAmountFormatWatcher = BigDecimalAmountFormatWatcher(requireContext(), false) {
            viewModel.onGetAmountChanged(it)
        }
        when (currencyCode) {
            Constants.USD -> paymentAmountFormatWatcher?.setAmountFormat("%s $")
            Constants.UZS -> paymentAmountFormatWatcher?.setAmountFormat(getString(R.string.format_amount))
            else -> paymentAmountFormatWatcher?.setAmountFormat("")
        }
        binding.inputAmount.addTextChangedListener(paymentAmountFormatWatcher)
        // Set after the watcher is attached, so the starting amount is formatted and reported like
        // typed input.
        binding.inputAmount.setText(amount.toString())
    }

    /**
     * The view model is told first, then the selector shows the currency symbol.
     */
    private fun initCurrency(currency: Currency) {
        viewModel.onCurrencySelected(currency)
        binding.tvCurrencyGet.text = currency.symbol
    }

    private fun showCardPickerDialog(
        mCardList: List<UserCard>,
        mIdentified: Boolean
    ) {
        val builder = CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(mCardList)
            .setOnItemClickAction { item, _ ->
                viewModel.onSenderCardChanged(item)
            }
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
        if (mIdentified) {
            builder.addDefaultWalletsTab(CardPickerTab("Account", R.string.title_tab_wallets))
        }
        // Shown on the activity's fragment manager with an empty tag.
        builder.build().show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Renders the chosen sender. A number of exactly 16 characters is masked as a card; any other
     * length, or null (treated as ""), is masked as an account.
     */
    private fun setSenderCard(cardItem: CardPickerItem) {
        binding.txtSenderCardName.text = cardItem.itemTitle
        binding.txtSenderCardNumber.text = if (cardItem.itemCardNumber?.length == 16) {
            getMaskedCardNumber(cardItem.itemCardNumber)
        } else {
            getMaskedAccountNumber(cardItem.itemCardNumber ?: "")
        }
        // Balances appear only for an "Active" item with a non-null balance. Otherwise both
        // balance views hide and itemStatusText is shown as the error.
        if (cardItem.itemStatus == "Active" && cardItem.itemCardBalance != null) {
            binding.txtCardError.visibility = View.GONE
            binding.txtBalanceUzs.visibility = View.VISIBLE
            binding.txtBalanceUsd.visibility =
                if (cardItem.isMultiCurrencyCard) View.VISIBLE else View.GONE
            var balanceUzs = BalanceItem()
            var balanceUsd = BalanceItem()
            if (cardItem.isMultiCurrencyCard) {
                // Multi-currency items require non-null balances. If several entries share a
                // currency, the last one wins, and a missing USD entry leaves a default
                // BalanceItem.
                for (item in cardItem.balances!!) {
                    if (item.currencyCode == Constants.UZS) {
                        balanceUzs = item
                    } else if (item.currencyCode == Constants.USD) {
                        balanceUsd = item
                    }
                }
                binding.txtBalanceUsd.text = getFormattedBalance(
                    requireContext(),
                    balanceUsd.amount,
                    balanceUsd.currencyCode,
                    false
                )
            } else {
                // Single-currency items reuse the UZS slot for whatever currency they hold. A null
                // currency code is shown as UZS below.
                balanceUzs.amount = cardItem.itemCardBalance
                balanceUzs.currencyCode = cardItem.itemCurrencyCode
            }
            binding.txtBalanceUzs.text = getFormattedBalance(
                requireContext(),
                balanceUzs.amount,
                balanceUzs.currencyCode ?: Constants.UZS,
                false
            )
        } else {
            binding.txtBalanceUzs.visibility = View.GONE
            binding.txtBalanceUsd.visibility = View.GONE
            binding.txtCardError.visibility = View.VISIBLE
            binding.txtCardError.text = cardItem.itemStatusText
        }

        // Only "Card" and "Account" types change the logo, type icon and main-card marker. Any
        // other type keeps whatever the previous selection left there.
        if (cardItem.itemType == "Card") {
            binding.imgCardStatus.visibility =
                if (cardItem.itemIsMain) View.VISIBLE else View.GONE

            Glide.with(requireContext())
                .load(cardItem.itemBankLogo)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(getPx(6))
                    )
                )
                .into(binding.imgSenderBankLogo)
            binding.viewSenderCardType.setImageResource(
                cardItem.getItemCardType(
                    false
                )
            )
        } else if (cardItem.itemType == "Account") {
            binding.imgCardStatus.visibility = View.GONE
            binding.imgSenderBankLogo.setImageResource(R.drawable.logo_asaka_bank)
            binding.viewSenderCardType.setImageResource(R.drawable.ic_wallet_logo)
        }

        // The background image is loaded for every item type.
        Glide.with(requireContext())
            .load(cardItem.itemCardBackground)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(getPx(6))
                )
            )
            .into(binding.imgSenderCard)
    }

    private fun openCurrencyBottomSheet(currencyList: List<Currency>) {
        val fragment = CurrencyBottomSheetDialogFragment()
        fragment.setList(currencyList)
        fragment.show(requireActivity().supportFragmentManager, "")
        // The listener is set after show, which is fine because it is only needed on a later tap.
        // Selecting a currency updates the view model, closes the sheet and refreshes the symbol.
        fragment.onItemClicked = {
            viewModel.onCurrencySelected(it)
            fragment.dismiss()
            binding.tvCurrencyGet.text = it.symbol
        }
    }

    /**
     * Fee and total use the currency sent in the response, converted with toLong. Min, max,
     * monthly limit and available amount are always labelled USD. Sale and exchange rates show
     * only when present.
     */
    private fun setAmountDetails(data: FeeAmountResponse) {
        binding.tvFee.text = getString(R.string.txt_commission) + ": " + getFormattedBalance(
            requireContext(),
            data.feeAmount.amount.toLong(),
            data.feeAmount.currency,
            false
        )
        if (data.saleRate != null) {
            binding.tvSaleRate.visibility = View.VISIBLE
            binding.tvSaleRate.text = getString(R.string.sale_rate) + ": " + data.saleRate
        } else {
            binding.tvSaleRate.visibility = View.GONE
        }
        if (data.exchangeRate != null) {
            binding.tvExchangeRate.visibility = View.VISIBLE
            binding.tvExchangeRate.text = getString(R.string.currency_rate) + ": " + data.exchangeRate
        } else {
            binding.tvExchangeRate.visibility = View.GONE
        }
        binding.tvTotal.text = getString(R.string.label_total_amount) + ": " + getFormattedBalance(
            requireContext(),
            data.payAmount.amount.toLong(),
            data.payAmount.currency,
            false
        )
        binding.tvMinAmount.text = getString(R.string.min_amount) + ": " + getFormattedBalance(
            requireContext(),
            data.minAmount,
            Constants.USD,
            false
        )
        binding.tvMaxAmount.text = getString(R.string.max_amount) + ": " + getFormattedBalance(
            requireContext(),
            data.maxAmount,
            Constants.USD,
            false
        )
        binding.tvMonthlyLimit.text = getString(R.string.monthly_limit) + ": " + getFormattedBalance(
            requireContext(),
            data.monthlyLimit,
            Constants.USD,
            false
        )
        binding.tvAvailableAmount.text = getString(R.string.available_amount) + ": " + getFormattedBalance(
            requireContext(),
            data.availableAmount,
            Constants.USD,
            false
        )
        binding.tvFee.visibility = View.VISIBLE
        binding.tvTotal.visibility = View.VISIBLE
        binding.tvMinAmount.visibility = View.VISIBLE
        binding.tvMaxAmount.visibility = View.VISIBLE
        binding.tvMonthlyLimit.visibility = View.VISIBLE
        binding.tvAvailableAmount.visibility = View.VISIBLE
    }

    /**
     * While the converted amount loads, the spinner replaces the currency selector and the
     * keyboard is hidden. The window's always-hidden soft input mode set here is not reset when
     * loading ends.
     */
    private fun setVisibleProgressGET(isVisible: Boolean) {
        binding.progressBarGet.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvCurrencyGet.visibility = if (isVisible) View.GONE else View.VISIBLE
        if (isVisible) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            hideKeyboard(requireActivity())
        }

    }

    /**
     * Hides and empties every detail row except tvSaleRate, whose visibility stays as
     * setAmountDetails last left it.
     */
    private fun clearFeeAndExchangeRate() {
        binding.tvFee.text = ""
        binding.tvFee.visibility = View.GONE
        binding.tvExchangeRate.text = ""
        binding.tvExchangeRate.visibility = View.GONE
        binding.tvTotal.text = ""
        binding.tvTotal.visibility = View.GONE
        binding.tvMinAmount.text = ""
        binding.tvMinAmount.visibility = View.GONE
        binding.tvMaxAmount.text = ""
        binding.tvMaxAmount.visibility = View.GONE
        binding.tvMonthlyLimit.text = ""
        binding.tvMonthlyLimit.visibility = View.GONE
        binding.tvAvailableAmount.text = ""
        binding.tvAvailableAmount.visibility = View.GONE
    }

    /**
     * The limit's fraction is dropped by toLong, so 10.75 is shown as 10. Without a context the
     * format string is "", giving empty text.
     */
    private fun showMinAmountError(minA: BigDecimal) {
        binding.tvAmountError.text = String.format(
            this.context?.getString(R.string.txt_error_p2p_min_amount_usd) ?: "",
            getFormattedBalance(minA.toLong())
        )
        binding.tvAmountError.visibility = View.VISIBLE
    }

    /**
     * Shares tvAmountError with the min and balance errors, so whichever call comes last sets its
     * text.
     */
    private fun showMaxAmountError(maxA: BigDecimal) {
        binding.tvAmountError.text = String.format(
            this.context?.getString(R.string.txt_error_p2p_max_amount_usd) ?: "",
            getFormattedBalance(maxA.toLong())
        )
        binding.tvAmountError.visibility = View.VISIBLE
    }

    /**
     * Clears the shared error view whichever message it holds, including the balance error.
     */
    private fun clearMinMaxAmountError() {
        binding.tvAmountError.text = ""
        binding.tvAmountError.visibility = View.GONE
    }

    private fun setButtonEnabled(enable: Boolean) {
        binding.btnTransfer.isEnabled = enable
    }

    /**
     * The request travels to the next destination as a single JSON string argument.
     */
    override fun openReceiverDetailsFragment(request: GetFinalTransferDataRequest) {
        val navController = findNavController()
        val action = AmountZKFragmentDirections.actionAmountFragmentToReceiverDetailsFragment(
            Gson().toJson(request)
        )
        navigateSafe(navController, action)

    }

    /**
     * False clears the shared error view even if it was showing a min or max error.
     */
    private fun showBalanceError(isVisible: Boolean) {
        binding.tvAmountError.text =
            if (isVisible) getString(R.string.error_not_enough_money) else ""
        binding.tvAmountError.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Goes through the format watcher installed by initAmount, just like typed input.
     */
    private fun setAmount(amount: Long) {
        binding.inputAmount.setText(amount.toString())
    }
}
