/*
 * Shows the payment step for an insurance policy: it fills the policy summary and the chosen card
 * or wallet from view-model live data, and hands button and picker clicks back to the view model.
 * In onCreate the navigation argument goes to the view model first, then observers for the picker
 * dialog, errors, progress and confirm navigation are attached with the fragment as owner, and
 * onFirstViewAttach runs last. Observers that touch views are registered in onViewCreated through
 * initLiveData. A confirm request from the view model leads to navigation to the confirm screen,
 * carrying that request as its argument.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.databinding.FragmentUzAgroInsurancePaymentBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class UzAgroInsurancePaymentFragment :
    BaseFragment<FragmentUzAgroInsurancePaymentBinding, UzAgroInsurancePaymentViewModel>(
        FragmentUzAgroInsurancePaymentBinding::inflate,
        UzAgroInsurancePaymentViewModel::class.java
    ) {

    /**
     * The navArgs delegate reads the fragment's arguments lazily, on first access in onCreate, and
     * needs the fragment to have been started with arguments.
     */
    private val args by navArgs<UzAgroInsurancePaymentFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any observer and before onFirstViewAttach, so the view model already holds
        // the policy data when its first-attach work starts.
        viewModel.setup(args.insuranceOsagoData)

        // These observers use the fragment, not its view, as lifecycle owner. The emitted pair is
        // split into cards and wallets, both lists go into the picker under the "Card" and
        // "Account" tabs, and a click reports the item with its type back to
        // onPaymentMethodSelected. The dialog is shown on the activity's fragment manager with an
        // empty tag.
        viewModel.showCardPickerDialogLiveData.observe(this) { (cards, wallets) ->
            CardPickerDialogFragment.Builder().setTitle(getString(R.string.title_payment_method))
                .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
                .addTab(
                    CardPickerTab(
                        id = "Card",
                        title = R.string.title_tab_cards
                    )
                )
                .addTab(
                    CardPickerTab(
                        id = "Account",
                        title = R.string.title_tab_wallets
                    )
                )
                .addItems(cards)
                .addItems(wallets)
                .setOnItemClickAction { item, type ->
                    viewModel.onPaymentMethodSelected(item, type)
                }
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
        // The error dialog's action pops the back stack, so a shown error takes the user off this
        // screen.
        viewModel.showError.observe(this) { error ->
            showBaseError(error.msg, error.msgId) {
                findNavController().popBackStack()
            }
        }
        viewModel.showProgress.observe(this) {
            showBaseProgress(it)
        }
        viewModel.startInsuranceOpenOsagoConfirm.observe(this) {
            startInsuranceOsagoConfirm(it)
        }
        // Called only after every observer above is attached, so each is in place when the view
        // model's first-attach work begins.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setEnabledButtonLiveData) {
            binding.btnNext.isEnabled = it
        }
        // Fills the policy summary. The premium is formatted twice, once with the balance format
        // for the amount field and once into the pay button label. A null applicant phone becomes
        // an empty string before it is formatted.
        initLiveData(viewModel.openInsuranceOsagoResponse) {
            binding.apply {
                insuranceName.text = it.insuranceName
                beginDate.text = it.beginDate
                endDate.text = it.endDate
                amountInsurance.text = String.format(
                    requireContext().getString(R.string.format_balance),
                    AppUtils.getFormattedBalance(it.insurancePremium)
                )
                vehicleName.text = it.vehicleName
                govNumber.text = it.govNumber
                techPassport.text = it.techPassport
                applicantPhone.text =
                    AppUtils.getFormattedPhoneNumber(it.applicantPhone.orEmpty(), false)

                btnNext.text = getString(
                    R.string.format_payment,
                    AppUtils.getFormattedBalance(it.insurancePremium)
                )
            }
        }
        // Switches the payment block from the empty placeholder to the card view. The card name
        // falls back to the full name when cardName is null.
        initLiveData(viewModel.setUserCardLiveData) { userCard ->
            binding.viewPaymentMethod.apply {
                groupContentPaymentMethod.visibility = View.VISIBLE
                tvEmptyPaymentMethod.visibility = View.GONE

                Glide.with(requireContext())
                    .load(userCard.backgroundImage)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ViewUtils.getPx(6)),
                        )
                    )
                    .into(imgCardPaymentMethod)

                imgCardTypePaymentMethod.setImageResource(AppUtils.getCardLogo(userCard.cardType))
                tvCardNumberPaymentMethod.text =
                    AppUtils.getMaskedCardNumber(userCard.cardNumber)
                tvCardNamePaymentMethod.text = userCard.cardName ?: userCard.fullName

                // Both properties are set from the same flag, so the USD line shows only for
                // multi-currency cards.
                txtBalanceUsd.isVisible = userCard.isMultiCurrencyCard
                txtBalanceUsd.isGone = !userCard.isMultiCurrencyCard
                // Fresh BalanceItem defaults stand in for a currency that is missing. For a
                // multi-currency card the list is scanned and the last UZS and the last USD
                // entries win, while other currencies are ignored. If balances is null, the USD
                // text is left as it was and UZS shows the default item.
                var itemUzs = BalanceItem()
                var itemUsd = BalanceItem()
                if (userCard.isMultiCurrencyCard) {
                    userCard.balances?.let { balanceItemList ->
                        balanceItemList.forEach { item ->
                            if (item.currencyCode == Constants.UZS) {
                                itemUzs = item
                            } else if (item.currencyCode == Constants.USD) {
                                itemUsd = item
                            }
                        }
                        txtBalanceUsd.text = AppUtils.getFormattedBalance(
                            requireContext(), itemUsd.amount, itemUsd.currencyCode, false
                        )
                    }
                } else {
                    // A single-currency card puts its one balance into the UZS slot whatever its
                    // code is. A null code is shown as UZS below.
                    itemUzs.amount = userCard.itemCardBalance
                    itemUzs.currencyCode = userCard.itemCurrencyCode
                }

                txtBalanceUzs.text = AppUtils.getFormattedBalance(
                    requireContext(), itemUzs.amount, itemUzs.currencyCode ?: Constants.UZS, false
                )
            }
        }
        // Mirrors the card branch for a wallet. The card-type logo is hidden, and the wallet
        // number is masked together with its currency code, which is empty when the currency is
        // null.
        initLiveData(viewModel.setWallets) { wallet ->
            binding.viewPaymentMethod.apply {
                groupContentPaymentMethod.visibility = View.VISIBLE
                tvEmptyPaymentMethod.visibility = View.GONE
                Glide.with(requireContext())
                    .load(wallet.backgroundImage)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(ViewUtils.getPx(6)),
                        )
                    )
                    .into(imgCardPaymentMethod)

                imgCardTypePaymentMethod.visibility = View.GONE
                tvCardNumberPaymentMethod.text = AppUtils.getMaskedWalletNumber(
                    wallet.account,
                    wallet.currency?.code.orEmpty()
                )
                tvCardNamePaymentMethod.text = wallet.name

                // Only isGone is set here. The net effect matches the card branch: the USD line is
                // hidden unless the wallet is multi-currency.
                txtBalanceUsd.isGone = !wallet.isMultiCurrencyCard
                // The balance split works as in the card branch: last UZS and last USD entries for
                // multi-currency wallets, otherwise the single balance in the UZS slot.
                var itemUzs = BalanceItem()
                var itemUsd = BalanceItem()
                if (wallet.isMultiCurrencyCard) {
                    wallet.balances?.let { balanceItemList ->
                        balanceItemList.forEach { item ->
                            if (item.currencyCode == Constants.UZS) {
                                itemUzs = item
                            } else if (item.currencyCode == Constants.USD) {
                                itemUsd = item
                            }
                        }
                        txtBalanceUsd.text = AppUtils.getFormattedBalance(
                            requireContext(), itemUsd.amount, itemUsd.currencyCode, false
                        )
                    }
                } else {
                    itemUzs.amount = wallet.itemCardBalance
                    itemUzs.currencyCode = wallet.itemCurrencyCode
                }

                txtBalanceUzs.text = AppUtils.getFormattedBalance(
                    requireContext(), itemUzs.amount, itemUzs.currencyCode ?: Constants.UZS, false
                )
            }
        }
    }

    /**
     * Wires clicks only. Each action is decided by the view model or by a navigation call.
     */
    private fun initView() {
        binding.btnHistory.setOnClickListener {
            startHistoryInsuranceOsago()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // A tap on the payment-method block is left to the view model, which owns the current list
        // of cards and wallets.
        binding.viewPaymentMethod.viewPaymentMethod.setOnClickListener {
            viewModel.onPaymentMethodClicked()
        }
        // The button's enabled state comes from setEnabledButtonLiveData, so onNext is reached
        // only while the view model allows it.
        binding.btnNext.setOnClickListener {
            viewModel.onNext()
        }
    }

    /**
     * Passes the view model's confirm request unchanged as the navigation argument of the confirm
     * screen.
     */
    private fun startInsuranceOsagoConfirm(it: OpenOsagoInsuranceConfirmRequest) {
        findNavController().navigate(
            UzAgroInsurancePaymentFragmentDirections.actionUzAgroInsurancePaymentFragmentToInsuranceOsagoConfirmFragment(
                it
            )
        )
    }

    /**
     * Opens the history screen with no arguments. This screen stays on the back stack.
     */
    private fun startHistoryInsuranceOsago() {
        findNavController().navigate(
            UzAgroInsurancePaymentFragmentDirections.actionUzAgroInsurancePaymentFragmentToUzAgroInsuranceHistoryFragment()
        )
    }
}
