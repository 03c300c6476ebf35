/*
 * Runs a two-state payment screen for home services. In the first state the user picks a card and
 * pays for a list of services; in the second it shows the result of each service's transaction.
 * The view model gets the navigation argument JSON in onCreate and sends state back through
 * LiveData: the chosen card, the service list, the total on the pay button, the button's enabled
 * flag and, last, the transaction list. Clicks on the card view and the pay button, and removal of
 * a service, go to the view model. isCardSelectionViewState picks the back target: one screen
 * back, or fragment_my_home with an empty "request_key" result.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.databinding.FragmentMyHomePaymentBinding
import uz.maroqand.asakamobile.dialog.TransactionFailDialog
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeServiceToPayAdapter
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeServiceTransactionsAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class MyHomePaymentFragment :
    BaseFragment<FragmentMyHomePaymentBinding, MyHomePaymentViewModel>(
        FragmentMyHomePaymentBinding::inflate,
        MyHomePaymentViewModel::class.java,
    ), MyHomePaymentNavigation {

    /**
     * True while the card-and-pay state is shown. Only initServiceTransactionList changes it, to
     * false, and nothing here resets it, so after payment both back paths return to
     * fragment_my_home.
     */
    private var isCardSelectionViewState = true

    /**
     * Only dataJson is read from these arguments, and it goes straight to the view model.
     */
    private val args: MyHomeAmountFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and registered with the fragment as lifecycle owner, so it
        // handles system back while the fragment is started; its two branches match the toolbar
        // back button in initView.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isCardSelectionViewState) {
                    findNavController().popBackStack()  // Returns to the previous screen
                } else {
                    // Returns to fragment_my_home, popping every screen above it from the back stack
                    setFragmentResult(
                        "request_key",
                        bundleOf()
                    )
                    // inclusive = false keeps fragment_my_home on the stack. The empty bundle is
                    // set under "request_key" before the pop, so a listener for that key receives
                    // it once fragment_my_home is active again.
                    findNavController().popBackStack(R.id.fragment_my_home, false)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // initData and setNavigator run before onFirstViewAttach, so the view model has its data
        // and navigator before its first work starts. Both observers below use the fragment, not
        // its view, as owner and are added once per fragment instance.
        viewModel.initData(args.dataJson)
        viewModel.setNavigator(this)
        viewModel.showError.observe(this) {
            showBaseError(
                errorMsg = it.msg,
                errorMsgId = it.msgId
            ) {}
        }
        viewModel.showCardPickerDialog.observe(this, ::showCardPickerDialog)
        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar's top inset and the navigation bar's bottom inset become the root's
        // padding, with zero on the sides. Returning the insets unconsumed lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(
                0,
                systemBarsInsets.top,
                0,
                navigationBarInsets.bottom
            )
            insets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            if (isCardSelectionViewState) {
                findNavController().popBackStack()  // Returns to the previous screen
            } else {
                // Returns to fragment_my_home, popping every screen above it from the back stack
                setFragmentResult(
                    "request_key",
                    bundleOf()
                )
                findNavController().popBackStack(R.id.fragment_my_home, false)
            }
        }
        // The card view only reports the click; the cards to choose from come back through
        // showCardPickerDialog.
        binding.viewPaymentMethod.root.setOnClickListener {
            viewModel.onPaymentMethodClicked()

        }
        binding.btnPay.setOnClickListener {
            viewModel.onPayButtonClicked()
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.showProgressBar) { showBaseProgress(it) {} }
        initLiveData(viewModel.setUserCard, ::setUserCard)
        initLiveData(viewModel.initServiceList, ::initServiceList)
        initLiveData(viewModel.renameButton, ::renameButton)
        initLiveData(viewModel.initServiceTransactionList, ::initServiceTransactionList)
        initLiveData(viewModel.setButtonEnabled, ::setButtonEnabled)
    }

    private fun showCardPickerDialog(properCards: List<UserCard>) {
        // One "Card" tab holds the cards given by the view model. The click handler casts each
        // picked item to UserCard, which matches the items added here.
        CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_payment_method))
            .addTab(CardPickerTab("Card", R.string.title_tab_cards))
            .addItems(properCards)
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))

            .setOnItemClickAction { item: CardPickerItem, _: String ->
                viewModel.onUserCardSelected(item as UserCard)
            }
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Swaps the empty placeholder for the card content group, then fills image, logo, masked
     * number, name and balances.
     */
    private fun setUserCard(userCard: UserCard) {
        binding.viewPaymentMethod.groupContentPaymentMethod.visibility = View.VISIBLE
        binding.viewPaymentMethod.tvEmptyPaymentMethod.visibility = View.GONE

        // CenterCrop runs before RoundedCorners, so the 6 dp radius, converted to pixels, is
        // applied to the already cropped image.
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
            AppUtils.getCardLogo(userCard.cardType)
        )
        binding.viewPaymentMethod.tvCardNumberPaymentMethod.text =
            AppUtils.getMaskedCardNumber(userCard.cardNumber)
        binding.viewPaymentMethod.tvCardNamePaymentMethod.text = userCard.cardName

        // The USD balance line appears only for multi-currency cards.
        binding.viewPaymentMethod.txtBalanceUsd.setVisibility(if (userCard.isMultiCurrencyCard) View.VISIBLE else View.GONE)

        // These defaults stay in use when no balance entry has a matching currency code.
        var baseBalance = BalanceItem()
        var secondaryBalance = BalanceItem()
        // balances must be non-null here or the !! throws. A UZS entry becomes the main balance
        // and a USD entry the second; other codes are ignored and a later duplicate replaces an
        // earlier one. Example: [UZS 1000, USD 5] shows 1000 on the UZS line and 5 on the USD
        // line.
        if (userCard.isMultiCurrencyCard) {
            for (item in userCard.balances!!) {
                if (item.currencyCode == Constants.UZS) {
                    baseBalance = item
                } else if (item.currencyCode == Constants.USD) {
                    secondaryBalance = item
                }
            }
            binding.viewPaymentMethod.txtBalanceUsd.text = AppUtils.getFormattedBalance(
                requireContext(),
                secondaryBalance.amount,
                secondaryBalance.currencyCode,
                false
            )
        } else {
            // A single-currency card keeps its balance and currency in its own fields rather than
            // in balances.
            baseBalance.amount = userCard.itemCardBalance
            baseBalance.currencyCode = userCard.itemCurrencyCode
        }
        // A null currency code is shown as UZS.
        binding.viewPaymentMethod.txtBalanceUzs.text = AppUtils.getFormattedBalance(
            requireContext(),
            baseBalance.amount,
            baseBalance.currencyCode ?: Constants.UZS,
            false
        )
    }

    /**
     * Each emission builds a new adapter on a mutable copy, so changes to the list inside the
     * adapter leave the view model's list untouched; removals are reported through
     * onServiceRemoved.
     */
    private fun initServiceList(serviceList: List<Service>) = with(binding.rvServicesToPay) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeServiceToPayAdapter(serviceList.toMutableList()) { deletedService ->
            viewModel.onServiceRemoved(deletedService)
        }
    }

    /**
     * Shows the total to pay, formatted, inside the pay button's label.
     */
    private fun renameButton(totalAmount: Long) {
        binding.btnPay.text = getString(
            R.string.format_payment,
            AppUtils.getFormattedBalance(totalAmount, false)
        )
    }

    /**
     * Switches to the result state: hides the card view, the services list and the pay button,
     * clears isCardSelectionViewState and shows the transaction list under the cheque title.
     */
    private fun initServiceTransactionList(serviceList: List<Service>) {
        binding.viewPaymentMethod.viewPaymentMethod.visibility = View.GONE
        binding.rvServicesToPay.visibility = View.GONE
        binding.btnPay.visibility = View.GONE
        isCardSelectionViewState = false

        binding.tvTitle.text = getString(R.string.txt_cheque)
        binding.rvServiceTransactions.visibility = View.VISIBLE
        with(binding.rvServiceTransactions) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter =
                HomeServiceTransactionsAdapter(serviceList.toMutableList()) { service: Service ->
                    if (service.status == "COMPLETED") {
                        TransactionSuccessDialog.Builder(requireContext())
                            .setDialogTitle(R.string.message_success_payment)
                            .addAction(R.drawable.ic_cheque_black, R.string.action_show_cheque) {
                                it.dismiss()
                                // The dialog is dismissed first, then the cheque screen opens for
                                // this service's transaction id with the "KEY_TRX" key.
                                Navigator.startChequeActivity(
                                    requireContext(),
                                    service.transactionId,
                                    "KEY_TRX"
                                )
                            }
                            .setPositiveButton(R.string.action_back_to_main) {
                                it.dismiss()
                                // Returns to fragment_my_home, popping every screen above it from the back stack
                                setFragmentResult(
                                    "request_key",
                                    bundleOf()
                                )
                                // Same return to fragment_my_home as the back paths, sending the
                                // empty "request_key" result first.
                                findNavController().popBackStack(R.id.fragment_my_home, false)
                            }
                            .show()
                    } else {
                        TransactionFailDialog.Builder(requireContext())
                            .setDialogTitle(R.string.error_message_failed_payment)
                            .setMessage(service.message)
                            .setPositiveButton(R.string.action_back_to_main) {
                                it.dismiss()
                                // Returns to fragment_my_home, popping every screen above it from the back stack
                                setFragmentResult(
                                    "request_key",
                                    bundleOf()
                                )
                                // A failed payment leaves the same way as a successful one.
                                findNavController().popBackStack(R.id.fragment_my_home, false)
                            }
                            .show()
                    }
                }
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        // The view model alone decides when paying is allowed.
        binding.btnPay.isEnabled = enabled
    }
}
