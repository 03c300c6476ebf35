/*
 * Drives the card-payment screen for a chosen list of home services. initData parses the JSON list
 * and sums amountToPay, and it must run before onFirstViewAttach, which marks which stored cards
 * can pay, preselects the first one and publishes the list. Card selection and service removal
 * keep serviceList, totalAmount and the pay button state in step. pay sends one multiPayment
 * request and writes each returned transaction back onto its service.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Payment
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class MyHomePaymentViewModel : BaseViewModel<MyHomePaymentNavigation>() {
    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    init {
        App.appComponent.inject(this)
    }

    /**
     * Public read-only views of the error and progress LiveData inherited from the base view
     * model.
     */
    val showError: LiveData<ShowErrorData> = _showError
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress

    private val _showCardPickerDialog = MutableLiveData<List<UserCard>>()
    val showCardPickerDialog: LiveData<List<UserCard>> = _showCardPickerDialog

    private val _setUserCard = MutableLiveData<UserCard>()
    val setUserCard: LiveData<UserCard> = _setUserCard

    private val _initServiceList = MutableLiveData<List<Service>>()
    val initServiceList: LiveData<List<Service>> = _initServiceList

    private val _initServiceTransactionList = MutableLiveData<List<Service>>()
    val initServiceTransactionList: LiveData<List<Service>> = _initServiceTransactionList

    private val _setButtonEnabled = MutableLiveData<Boolean>()
    val setButtonEnabled: LiveData<Boolean> = _setButtonEnabled

    private val _renameButton = MutableLiveData<Long>()
    val renameButton: LiveData<Long> = _renameButton

    private var cardList: List<UserCard> = listOf()
    private var selectedCard: UserCard? = null

    /**
     * serviceList and totalAmount must change together, so the pay button and the amount label
     * match what will be sent.
     */
    private var serviceList: MutableList<Service> = arrayListOf()
    private var totalAmount: Long = 0

    /**
     * Adds each service's amountToPay to totalAmount. For example, services of 40000 and 60000
     * give 100000.
     */
    fun initData(dataJson: String) {
        val listType = object : TypeToken<List<Service>>() {}.type
        serviceList = Gson().fromJson(dataJson, listType)
        serviceList.forEach {
            totalAmount += it.amountToPay
        }
    }

    fun onFirstViewAttach() {
        cardList = dbService.cards
        // A card can pay when its currency is UZS, its status is Active and its balance is
        // positive; a null balance counts as zero.
        cardList.forEach { card ->
            card.isSupported = card.currency?.code == Constants.UZS
                    && card.status == "Active"
                    && (card.balance?: 0) > 0

            // A multi-currency card becomes supported when any UZS entry in balances is positive,
            // even if the first check failed; this never turns a supported card off.
            if (card.isMultiCurrency) {
                if (!card.balances.isNullOrEmpty()) {
                    for (item in card.balances!!) {
                        if (item.currencyCode == Constants.UZS) {
                            if (item.amount!! > 0) {
                                card.isSupported = true
                                break
                            }
                        }
                    }
                }
            }

        }
        // The first card, if there is one, is preselected; with no cards nothing is selected.
        cardList.firstOrNull()?.let {
            onUserCardSelected(it)
        }
        _initServiceList.value = serviceList

        // Boshlang'ich holatda to'lov miqdori umumiy qarz yig'indisiga teng
        _renameButton.value = totalAmount
    }

    /**
     * Karta tanlash oynasini ochishda
     */
    fun onPaymentMethodClicked() {
        // Offers every stored card, supported or not.
        _showCardPickerDialog.value = cardList
    }

    /**
     * Karta tanlanganda
     */
    fun onUserCardSelected(userCard: UserCard) {
        selectedCard = userCard
        _setUserCard.value = userCard

        // Tanlangan karta UZS da ekanligi aniq bo'lsin
        var minBalance = userCard.balance ?: 0

        // For multi-currency cards, the first UZS entry's amount replaces balance. A null amount
        // counts as zero, and with no UZS entry the card's balance stays in use.
        if (userCard.isMultiCurrency) {
            if (!userCard.balances.isNullOrEmpty()) {
                userCard.balances!!.firstOrNull { it.currencyCode == Constants.UZS }?.apply {
                    minBalance = this.amount ?: 0
                }
            }
        }

        // Paying needs a supported card and a positive total no larger than the balance. For example,
        // a total of 120000 against a balance of 100000 leaves the button disabled.
        _setButtonEnabled.value = userCard.isSupported && (totalAmount in 1..minBalance)
    }

    /**
     * Xizmat ro'yxatdan o'chirilganda
     */
    fun onServiceRemoved(deletedService: Service) {
        // Removes the first element equal to deletedService, then subtracts its amount. For
        // example, removing 40000 from a 100000 total leaves 60000 on the button.
        serviceList.remove(deletedService)
        totalAmount -= deletedService.amountToPay
        _renameButton.value = totalAmount

        // Tanlangan karta uchun tugma holatini qayta tekshirish
        selectedCard?.apply {
            onUserCardSelected(this)
        }
    }

    /**
     * "To'lash" ni bosganda
     */
    fun onPayButtonClicked() {
        // Sends one Payment per remaining service; with no card selected, the request carries card
        // id 0.
        val paymentList = arrayListOf<Payment>()
        serviceList.forEach {
            paymentList.add(Payment(it.id, it.amountToPay))
        }
        pay(
            PayServiceRequest(
            "Card",
                selectedCard?.cardId ?: 0,
                paymentList
        ))
    }

    private fun pay(request: PayServiceRequest) {
        _setVisibleProgress.value = true
        // Progress is shown before the request and hidden in every outcome: success, a failed
        // response or a thrown error.
        val disposable = mApiService.multiPayment(request)
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {

                    // Copies each returned transaction onto the service whose id equals its
                    // homeServiceId. A null trx becomes 0, and services without a match keep their
                    // old values.
                    serviceList.forEach { service ->
                        response.data.transactions.forEach { transaction ->
                            if (service.id == transaction.homeServiceId) {
                                service.transactionId = transaction.trx ?: 0
                                service.status = transaction.status
                                service.message = transaction.message
                            }
                        }
                    }
                    _initServiceTransactionList.value = serviceList
                } else {
                    // A response marked unsuccessful or lacking data shows the server's message.
                    _showError.value = ShowErrorData(message = response.message)
                }
                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                _setVisibleProgress.value = false
                // Errors raised by the request show the generic server error string.
                _showError.value = ShowErrorData(resourceErrorMessage = R.string.error_message_server)
            })

        // Kept in mSubscriptions with the view model's other subscriptions.
        mSubscriptions.add(disposable)
    }


}
