/*
 * Shows one tab of transaction history filtered by an incomes flag, a source module and a
 * parameter id, which are passed in as fragment arguments. onCreate hands these to the view model
 * and then calls onFirstViewAttach. The view model publishes totals, the first page, later pages
 * and progress states through LiveData, and this fragment renders each of them. An item click goes
 * to the view model, which can emit data for a detail dialog. That dialog's action buttons call
 * back into the view model, which reaches the Navigator calls here through the
 * HistoryByParamTabNavigation interface.
 */
package uz.maroqand.asakamobile.ui.history

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentHistoryByParamBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.TransactionInfoDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.adapter.HistoryApiModelAdapter
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Also serves as the view model's navigator, so the view model can open screens or close the
 * activity through the overridden methods below.
 */
class HistoryByParamTabFragment :
    BaseFragment<FragmentHistoryByParamBinding, HistoryByParamTabViewModel>(
        FragmentHistoryByParamBinding::inflate,
        HistoryByParamTabViewModel::class.java
    ), HistoryByParamTabNavigation {

    companion object {
        const val KEY_IS_INCOMES_HISTORY_TYPE = "KEY_IS_INCOMES_HISTORY_TYPE"
        const val KEY_FROM_WHICH_MODULE = "KEY_FROM_WHICH_MODULE"
        const val KEY_PASSED_PARAM_ID = "KEY_PASSED_PARAM_ID"
        /**
         * Stores the three values in the arguments Bundle so they survive fragment recreation.
         * onCreate reads them back with the same keys.
         */
        fun newInstance(isIncomes: Boolean, fromModule: String, paramId: Long): HistoryByParamTabFragment {
            return HistoryByParamTabFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_INCOMES_HISTORY_TYPE, isIncomes)
                    putString(KEY_FROM_WHICH_MODULE, fromModule)
                    putLong(KEY_PASSED_PARAM_ID, paramId)
                }
            }
        }
    }

    /**
     * Created in initAdapter during onViewCreated. Until then, each adapter call below is a silent
     * no-op because of the safe call.
     */
    private var adapter: HistoryApiModelAdapter? = null
    /**
     * Holds the dialog currently on screen. It is reset to null when the dialog is hidden, so a
     * later hide request finds nothing to dismiss.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first, so any callback the view model makes while starting up
        // already has a target.
        viewModel.navigator = this
        arguments?.run {
            // Missing arguments fall back to expenses (false), an empty module name and id 0,
            // because getLong defaults to 0.
            viewModel.setIsIncomes(getBoolean(KEY_IS_INCOMES_HISTORY_TYPE, false))
            viewModel.setFromWhichModule(getString(KEY_FROM_WHICH_MODULE) ?: "")
            viewModel.setPassedParamId(getLong(KEY_PASSED_PARAM_ID))
        }
        // These three observers use the fragment as lifecycle owner, so they are registered once
        // per onCreate rather than once per view.
        viewModel.showTransactionInfoDialog.observe(this) { data ->
            showTransactionInfoDialog(
                data.language,
                data.transaction,
                data.isIncomes,
                data.merchantLogoBaseUrl,
                data.isFavoriteAvailable,
                data.isReceiptAvailable
            )
        }
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }
        viewModel.showBottomProgress.observe(this) {
            showBottomProgress(it)
        }
        // Called after all setters, so the first load already knows the type, module and parameter
        // id.
        viewModel.onFirstViewAttach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initObserve()
    }

    private fun initObserve() {
        // initLiveData comes from BaseFragment; it binds the view-dependent streams once the
        // binding and adapter exist.
        initLiveData(viewModel.setTotalMoney) {
            setTotalMoney(it.first, it.second, it.third)
        }
        initLiveData(viewModel.setTransactions) {
            setTransactions(it.language, it.userTransactionsList, it.isIncomes, it.baseUrl)
        }
        initLiveData(viewModel.addTransactions) {
            addTransactions(it)
        }
        initLiveData(viewModel.showProgressDialog) {
            showProgressDialog(it)
        }
    }


    /**
     * Each currency total is formatted separately, then combined. Both non-zero gives "UZS text"
     * plus spaces plus "USD text". UZS zero gives the USD text alone, or an empty string if USD is
     * also zero. UZS non-zero with USD zero keeps only the UZS text.
     */
    private fun setTotalMoney(totalAmountUZS: Long, totalAmountUSD: Long, isIncomes: Boolean) {
        var moneyText = AppUtils.formatTransactionAmount(
            requireContext(),
            totalAmountUZS,
            "UZS",
            isIncomes
        )
        val dollarMoneyText = AppUtils.formatTransactionAmount(
            requireContext(),
            totalAmountUSD,
            "USD",
            isIncomes
        )
        if (totalAmountUZS != 0L && totalAmountUSD != 0L) {
            moneyText = "$moneyText        $dollarMoneyText"
        } else if (totalAmountUZS == 0L) {
            moneyText = if (totalAmountUSD != 0L) {
                dollarMoneyText
            } else {
                ""
            }
        }
        binding.tvTotalAmount.text = moneyText
        binding.tvTopDescription.text = getString(
            if (isIncomes)
                R.string.txt_parametrized_incomes
            else R.string.txt_parametrized_expenses
        )
    }


    /**
     * The base URL is applied only when present, and before the items, so rows can build logo
     * addresses. An empty list hides the list and shows a type-specific empty message instead.
     */
    private fun setTransactions(language: String?, userTransactionsList: List<UserTransactionsResponse.UserTransactionModel>, isIncomes: Boolean, baseUrl: String?) {
        if (baseUrl != null) adapter?.setMerchantLogoBaseUrl(baseUrl)
        if (userTransactionsList.isEmpty()) {
            binding.rvExpenses.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            if (isIncomes) {
                binding.tvEmpty.setText(R.string.empty_account_history_income)
            } else {
                binding.tvEmpty.setText(R.string.empty_account_history_expense)
            }
        } else {
            adapter?.setTransactions(language ?: "", userTransactionsList)
        }
    }


    /**
     * Appends a further page from loadMoreItems to what the adapter already holds.
     */
    private fun addTransactions(list: List<UserTransactionsResponse.UserTransactionModel>) {
        adapter?.addTransactions(list)
    }

    /**
     * Progress for paging is drawn by the adapter, presumably as a footer row, not by a dialog.
     */
    private fun showBottomProgress(show: Boolean) {
        adapter?.showBottomProgress(show)
    }

    /**
     * Builds the detail dialog from one transaction. The status picks the text and colour, the
     * payment type picks the header, id, commission source and logo, and the COMPLETED status
     * unlocks the action buttons.
     */
    private fun showTransactionInfoDialog(
        language: String,
        transaction: UserTransactionsResponse.UserTransactionModel,
        isIncomes: Boolean, merchantLogoBaseUrl: String?, isFavoriteAvailable: Boolean, isReceiptAvailable: Boolean,
    ) {
        val builder: TransactionInfoDialog.Builder = TransactionInfoDialog.Builder(requireContext())
        // Danger colour stays as the default for FAILED and CANCELED, which only set text. An
        // unknown status keeps the empty text and switches to the primary content colour.
        var color = R.color.colorStatusDanger
        var statusTxt = ""
        val overallTxt: String = if (isIncomes) {
            requireContext().getString(R.string.title_overall_obtained)
        } else {
            requireContext().getString(R.string.title_overall_paid)
        }
        when (transaction.status) {
            "FAILED" -> {
                statusTxt = requireContext().getString(R.string.txt_failed)
            }

            "COMPLETED" -> {
                statusTxt = requireContext().getString(
                    if (isIncomes) R.string.txt_successfully_received else R.string.txt_successfully_paid
                )
                color = R.color.colorStatusSuccess
            }

            "PENDING" -> {
                statusTxt = requireContext().getString(R.string.txt_pending)
                color = R.color.colorStatusWarning
            }

            "CANCELED" -> {
                statusTxt = requireContext().getString(R.string.txt_canceled)
            }

            else -> {
                color = R.color.colorContentPrimary
            }
        }

        val accountName: String?
        val cardNumber: String?
        val transactionId: Long
        val commissionType: String?
        val commissionValue: Double?
        // without an explicit commission amount, derive it from the service charge
        val commissionAmount: Long = transaction.commissionAmount ?: run {
            val serviceCharge = transaction.serviceCharge
            if (serviceCharge?.value != null && serviceCharge.type != null) {
                // For PERCENT the total is treated as amount plus charge. For example, total 10100
                // at value 1 gives 10100 − (10100 / 1.01) = 10100 − 10000 = 100. FIXED takes the
                // value truncated to Long. Any other type gives 0.
                when (serviceCharge.type) {
                    "PERCENT" -> transaction.totalAmount?.let { total ->
                        total - (total / (1 + serviceCharge.value!! / 100)).toLong()
                    } ?: 0L

                    "FIXED" -> serviceCharge.value!!.toLong()
                    else -> 0L
                }
            } else {
                0L
            }
        }
        // ONLINE shows the merchant and a phone-formatted account. TRANSFER shows the receiver
        // card holder and masked number. Every other type shows merchant name and address with a
        // fixed "PERCENT" 0.0 commission and a terminal icon.
        when (transaction.paymentType) {
            "ONLINE" -> {
                accountName = transaction.merchant?.merchantName?.getNameByLang(language)
                cardNumber = transaction.accountForUi?.trim()?.let { AppUtils.getFormattedPhoneNumber(it) }
                transactionId = transaction.transactionNumber ?: 0L
                commissionType = transaction.serviceCharge?.type
                commissionValue = transaction.serviceCharge?.value
                //set logo
                builder.setDialogLogo("$merchantLogoBaseUrl${transaction.merchant?.merchantLogo}")
            }

            "TRANSFER" -> {
                accountName = transaction.receiverCard?.cardHolder
                cardNumber =
                    transaction.receiverCard?.cardNumber?.let { AppUtils.getMaskedCardNumber(it) }
                transactionId = transaction.transactionNumber ?: 0L
                commissionType = transaction.serviceCharge?.type
                commissionValue = transaction.serviceCharge?.value
                //set logo
                builder.setDialogLogo(transaction.receiverCard?.bankLogoOptions?.logo)
            }

            else -> {
                accountName = transaction.merchant?.merchantName?.getNameByLang(language)
                cardNumber = transaction.merchant?.merchantAddress
                transactionId = transaction.transactionId ?: 0L
                commissionType = "PERCENT"
                commissionValue = 0.0
                //set logo
                builder.setDialogLogo(R.drawable.ic_terminal)
            }
        }

        // A PERCENT type appends the rate in parentheses, for example "(1.0%)", after the amount.
        // Other types and a null type show the amount only.
        val commission: String = commissionType?.let { type ->
            if (type == "PERCENT") {
                "${AppUtils.formatTransactionAmount(requireContext(), commissionAmount, transaction.currency?.symbol)} ($commissionValue%)"
            } else {
                AppUtils.formatTransactionAmount(
                    requireContext(),
                    commissionAmount,
                    transaction.currency?.symbol
                )
            }
        } ?: run {
            AppUtils.formatTransactionAmount(
                requireContext(),
                commissionAmount,
                transaction.currency?.symbol
            )
        }


        val card: String = transaction.card?.number ?: ""
        // Only an accountType of exactly "Card" gets the card title. Any other value, including
        // null, is labelled as a wallet.
        val cardName =
            if (transaction.card?.accountType == "Card") getString(R.string.title_card) else getString(
                R.string.title_wallet
            )
        // paidAt is read as epoch milliseconds and printed in the device time zone. Locale.ROOT
        // keeps the digits and layout the same in every language. A missing date shows as empty.
        val date = transaction.trxDate?.paidAt?.let { time ->
            val formatter = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.ROOT)
            formatter.format(Date(time))
        } ?: ""
        //add action buttons
        if (transaction.status == "COMPLETED") {
            // Saving as a favourite needs both the feature flag and an ONLINE payment. Receipt
            // depends only on its flag, repeat only on ONLINE, and cheque on ONLINE, TRANSFER or
            // POS.
            if (isFavoriteAvailable && transaction.paymentType == "ONLINE") {
                builder.addActionButton(
                    R.string.action_save, R.drawable.ic_favorite_add
                ) {
                    viewModel.onSaveTransactionClicked(
                        transaction
                    )
                }
            }
            if (isReceiptAvailable)
                builder.addActionButton(R.string.txt_receipt, R.drawable.ic_receipt) {
                    // A missing transactionId is passed as 0, both here and for the cheque screen.
                    Navigator.startCommunalReceiptActivity(requireContext(), transaction.transactionId ?: 0L)
                }
            if (transaction.paymentType == "ONLINE") {
                builder.addActionButton(R.string.txt_repeat, R.drawable.ic_refresh) {
                    viewModel.onRepeatTransactionClicked(transaction)
                }
            }
            if (transaction.paymentType == "ONLINE" || transaction.paymentType == "TRANSFER" || transaction.paymentType == "POS") {
                builder.addActionButton(R.string.txt_cheque, R.drawable.ic_cheque) {
                    Navigator.startChequeActivity(requireContext(), transaction.taxQrCodeUrl, transaction.transactionId ?: 0L)
                }
            }

        }
        //set transaction info
        builder.setTitle(accountName)
            .setSubTitle(cardNumber)
            .addDoubleField(R.string.title_payment_method, card, cardName)
            .addSingleField(R.string.title_transaction_number, transactionId.toString())
            .addSingleField(R.string.title_commission, commission)
        // The date row is always added, even when the date text is empty.
        builder.addSingleField(R.string.title_date_time, date)
        // The description row is skipped for a null or empty comment, so the non-null assertion
        // inside only runs on a present value.
        if (!transaction.comment.isNullOrEmpty()) builder.addSingleField(
            R.string.title_description, transaction.comment!!
        )
        // The status row and the overall amount share one colour. The amount's sign comes from
        // transaction.income, with null treated as false, not from the tab's isIncomes flag.
        builder.addSingleField(R.string.title_status, statusTxt, color).addOverallField(
            overallTxt, AppUtils.formatTransactionAmount(
                requireContext(),
                (transaction.totalAmount),
                transaction.currency?.symbol,
                transaction.income == true
            ), color
        ).show()
    }

    private fun showProgressDialog(show: Boolean) {
        // Showing builds a fresh dialog whose back press is forwarded to the view model. Hiding
        // dismisses after 600 ms and clears the reference; with nothing stored, the reference
        // stays null.
        progressDialog = if (show) {
            ProgressDialog.Builder(requireContext()).setOnBackClickListener {
                viewModel.onBackWhileProgressClicked()
            }.show()
        } else {
            progressDialog?.let {
                it.dismissWithDelay(600L)
                null
            }
        }
    }

    /**
     * The "PAYMENT_PREFS_SAVE" string tells the favourite screen to open in save mode for this
     * payment.
     */
    override fun openSaveFavoritePayment(payment: Payment) {
        Navigator.startFavoritePaymentActivity(
            requireContext(),
            payment,
            "PAYMENT_PREFS_SAVE"
        )
    }

    override fun openPaymentActivity(payment: Payment) {
        Navigator.startPaymentActivity(requireContext(), payment, false, true)
    }

    /**
     * Closes the whole host activity, not just this tab.
     */
    override fun finishActivity() {
        requireActivity().finish()
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(requireContext())
        // Clicked rows are handed to the view model, which decides whether a detail dialog is
        // emitted.
        adapter = HistoryApiModelAdapter(requireContext()) {
            viewModel.onItemClicked(it)
        }
        binding.rvExpenses.adapter = adapter
        binding.rvExpenses.layoutManager = manager
        binding.rvExpenses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = manager.itemCount
                // Despite its name, this holds the first visible position.
                val lastVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
                //if scrolling down
                if (totalItemCount <= manager.childCount + lastVisibleItemPosition) {
                    viewModel.loadMoreItems()
                }
            }
        })
    }


}
