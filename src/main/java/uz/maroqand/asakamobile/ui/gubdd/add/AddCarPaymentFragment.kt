/*
 * Shows the payment screen for adding a car. It passes the navigation arguments (a JSON payload
 * and a service amount) to AddCarPaymentViewModel, then renders whatever the view model emits.
 * Taps on the payment-method row and on the add button go to the view model. The view model
 * answers through LiveData streams that open the card picker, fill the row with a chosen card or
 * wallet, enable the button, and show the amount, progress, errors or one of two success dialogs.
 * Both success dialogs set a "key" flag in a back-stack entry's saved state and then pop back to
 * fragment_my_cars.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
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
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.databinding.FragmentAddCarPaymentBinding
import uz.maroqand.asakamobile.databinding.ViewPaymentMethodBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class AddCarPaymentFragment :
    BaseFragment<FragmentAddCarPaymentBinding, AddCarPaymentViewModel>(
        FragmentAddCarPaymentBinding::inflate,
        AddCarPaymentViewModel::class.java
    ),
    AddCarPaymentNavigation {

    private val args: AddCarPaymentFragmentArgs by navArgs()
    /**
     * Bound in onViewCreated before initObserve runs, so setUserCard and setWallet, which are
     * reached only through observers attached there, always find it initialized.
     */
    private lateinit var viewPaymentMethod: ViewPaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and the arguments are handed over, and the event observers registered,
        // before onFirstViewAttach is called. These observers use the fragment itself as lifecycle
        // owner rather than its view, so they outlive view recreation; the observers that touch
        // views are attached later in initObserve.
        viewModel.run {
            setNavigator(this@AddCarPaymentFragment)
            setup(args.dataJson, args.serviceAmount)
            showCardPickerDialog.observe(this@AddCarPaymentFragment) { showCardPickerDialog(it.first, it.second) }
            showSuccess.observe(this@AddCarPaymentFragment) { showSuccess() }
            showResumeSuccess.observe(this@AddCarPaymentFragment) { showResumeSuccess() }
            showError.observe(this@AddCarPaymentFragment) { showBaseError(it.msg, it.msgId) {} }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root's top padding becomes the status bar height and its bottom padding the
        // navigation bar height, while the side padding keeps its current values. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root
                .setPadding(binding.root.paddingLeft, statusBarHeight, binding.root.paddingRight, bottomBarHeight)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        viewPaymentMethod = binding.viewPaymentMethod
        with(viewPaymentMethod) {
            btnPaymentMethod.setOnClickListener {
                viewModel.onPaymentMethodClicked()
            }
        }
        binding.btnAdd.setOnClickListener {
            viewModel.onAddClicked()
        }
        initObserve()
    }

    /**
     * Links each view-bound stream to the method that renders it. This runs once per created view,
     * after viewPaymentMethod has been assigned.
     */
    private fun initObserve() {
        with(viewModel) {
            initLiveData(setUserCard, ::setUserCard)
            initLiveData(setWallet, ::setWallet)
            initLiveData(setEnabledButton, ::setEnabledButton)
            initLiveData(setupServiceAmount, ::setupServiceAmount)
            initLiveData(showProgressBar) {
                showBaseProgress(it) {}
            }
        }
    }

    /**
     * Offers cards and wallets under two tabs keyed "Card" and "Account", with both lists added as
     * items. Whatever the user picks is sent, together with its type, to onPaymentMethodSelected,
     * and the view model decides what happens next.
     */
    private fun showCardPickerDialog(cardList: List<UserCard>, walletList: List<Wallet>) {
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addTab(CardPickerTab("Account", R.string.title_tab_wallets))
            .addItems(cardList)
            .addItems(walletList)
            .setOnItemClickAction { item, type ->
                viewModel.onPaymentMethodSelected(item, type)
            }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Fills the payment-method row from a card. It shows the content group, hides the empty label
     * and loads the background center-cropped with rounded corners. It then sets the card logo and
     * the masked number; the name falls back to fullName when cardName is null.
     */
    private fun setUserCard(userCard: UserCard) {
        with(viewPaymentMethod) {
            groupContentPaymentMethod.visibility = View.VISIBLE
            tvEmptyPaymentMethod.visibility = View.GONE
            Glide.with(this@AddCarPaymentFragment)
                .load(userCard.backgroundImage)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(6))
                    )
                )
                .into(imgCardPaymentMethod)
            imgCardTypePaymentMethod.setImageResource(
                AppUtils.getCardLogo(
                    userCard.cardType
                )
            )
            tvCardNumberPaymentMethod.text = AppUtils.getMaskedCardNumber(userCard.cardNumber)
            tvCardNamePaymentMethod.text = userCard.cardName ?: userCard.fullName
            txtBalanceUsd.isVisible = userCard.isMultiCurrencyCard
            txtBalanceUsd.isVisible = userCard.isMultiCurrencyCard

            // For a multi-currency card, the balances list is scanned and the last UZS entry
            // becomes balanceUz and the last USD entry balanceUs; any other code is ignored. For
            // example, [UZS 500000, USD 40] shows 500000 on the UZS line and 40 on the USD line.
            // If balances is null, nothing is replaced and txtBalanceUsd keeps its earlier text. A
            // single-currency card copies itemCardBalance and itemCurrencyCode into a fresh
            // BalanceItem.
            var balanceUz = BalanceItem()
            var balanceUs = BalanceItem()
            if (userCard.isMultiCurrencyCard) {
                userCard.balances?.let {
                    it.forEach { item ->
                        if (item.currencyCode == Constants.UZS) {
                            balanceUz = item
                        } else if (item.currencyCode == Constants.USD) {
                            balanceUs = item
                        }
                    }
                    txtBalanceUsd.text = AppUtils.getFormattedBalance(
                        requireContext(),
                        balanceUs.amount,
                        balanceUs.currencyCode,
                        false
                    )
                }
            } else {
                balanceUz.amount = userCard.itemCardBalance
                balanceUz.currencyCode = userCard.itemCurrencyCode
            }
            // The UZS line is written in every case, and a null currency code is formatted as
            // Constants.UZS.
            txtBalanceUzs.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUz.amount,
                balanceUz.currencyCode ?: Constants.UZS,
                false
            )
        }

    }

    /**
     * Renders a wallet into the same row as setUserCard. The card-type logo is hidden, and the
     * number is masked from the account together with its currency code.
     */
    private fun setWallet(item: Wallet) {
        with(viewPaymentMethod) {
            groupContentPaymentMethod.visibility = View.VISIBLE
            tvEmptyPaymentMethod.visibility = View.GONE
            Glide.with(this@AddCarPaymentFragment)
                .load(item.backgroundImage)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(6))
                    )
                )
                .into(imgCardPaymentMethod)
            imgCardTypePaymentMethod.visibility = View.GONE
            tvCardNumberPaymentMethod.text = AppUtils.getMaskedWalletNumber(
                item.account,
                item.currency?.code ?: ""
            )
            tvCardNamePaymentMethod.text = item.name

            txtBalanceUsd.isVisible = item.isMultiCurrencyCard

            // Uses the same balance rules as setUserCard: the last matching UZS and USD entries
            // win, a null balances list leaves the USD text untouched, and a single-currency
            // wallet copies itemCardBalance and itemCurrencyCode.
            var balanceUz = BalanceItem()
            var balanceUs = BalanceItem()
            if (item.isMultiCurrencyCard) {
                item.balances?.let {
                    it.forEach { balanceItem ->
                        if (balanceItem.currencyCode == Constants.UZS) {
                            balanceUz = balanceItem
                        } else if (balanceItem.currencyCode == Constants.USD) {
                            balanceUs = balanceItem
                        }
                    }
                    txtBalanceUsd.text = AppUtils.getFormattedBalance(
                        requireContext(),
                        balanceUs.amount,
                        balanceUs.currencyCode,
                        false
                    )
                }
            } else {
                balanceUz.amount = item.itemCardBalance
                balanceUz.currencyCode = item.itemCurrencyCode
            }
            txtBalanceUzs.text = AppUtils.getFormattedBalance(
                requireContext(),
                balanceUz.amount,
                balanceUz.currencyCode ?: Constants.UZS,
                false
            )
        }
    }

    private fun setEnabledButton(isEnabled: Boolean) {
        binding.btnAdd.isEnabled = isEnabled
    }

    /**
     * The amount string is parsed with toLong, so it must be a plain whole number; any other text
     * throws NumberFormatException. It is always formatted as UZS.
     */
    private fun setupServiceAmount(serviceAmount: String) {
        binding.tvServiceAmount.text = AppUtils.formatTransactionAmount(requireContext(), serviceAmount.toLong(), "UZS")
    }

    /**
     * The dialog cannot be cancelled, so its positive button is the only way out. That button
     * dismisses the dialog, flags the my-cars entry and pops back to it.
     */
    private fun showSuccess() {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_car_successfully_added)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_cars) {
                it.dismiss()
                // The flag is written to fragment_my_cars, two entries below (the add-car form lies
                // between), before popping back to it.
                findNavController().getBackStackEntry(R.id.fragment_my_cars).savedStateHandle["key"] = true
                findNavController().popBackStack(R.id.fragment_my_cars, false)
            }.show()
    }

    private fun showResumeSuccess() {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(R.string.gubdd_subscribed_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_cars) {
                it.dismiss()
                // The flag goes to previousBackStackEntry, the entry directly below this screen,
                // and is skipped if there is none. The pop then returns to fragment_my_cars and
                // keeps that entry on the stack because inclusive is false.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                findNavController().popBackStack(R.id.fragment_my_cars, false)
            }.show()
    }
}
