/*
 * Loads the user's cards and wallets from the local database, marks each as supported only when
 * its currency code equals Constants.UZS and its status is "Active", and orders both lists by that
 * flag. Once setup has stored the request data, onFirstViewAttach disables the button and sends
 * that data to the API. A successful response stores the premium and the insurance id. The picker
 * dialog receives both lists, and a selection records the payment id and type. The button is
 * enabled only when the chosen balance covers a nonzero total, and onNext emits a confirm request
 * built from the stored state.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoResponseData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Wallet

class UzAgroInsurancePaymentViewModel : ViewModel() {

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var dbService: DbService

    /**
     * Stays null until setup is called, and getInfoOsagoInsurance sends nothing while it is null,
     * so setup must run before onFirstViewAttach.
     */
    private var insuranceOsagoData: OpenInsuranceOsagoRequestData? = null
    /**
     * Zero means no premium has been received yet, which keeps the button disabled in
     * onPaymentMethodSelected.
     */
    private var totalAmount: Long = 0
    /**
     * Filled from the response's user insurance id and sent in the confirm request. It is 0 when
     * the id is absent.
     */
    private var confirmId: Long = 0
    /**
     * Holds the card id or wallet account id. It is -1 when a card has no id or the item is
     * neither type.
     */
    private var cardPaymentId: Long = 0
    private val mSubscriptions = CompositeDisposable()
    private var cardList: List<UserCard> = listOf()
    private var walletList: MutableList<Wallet> = mutableListOf()
    private var cardType: String = ""

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    private val _openInsuranceOsagoResponse = MutableLiveData<OpenInsuranceOsagoResponseData>()
    val openInsuranceOsagoResponse: LiveData<OpenInsuranceOsagoResponseData> =
        _openInsuranceOsagoResponse

    private val _showCardPickerDialogLiveData =
        MutableLiveData<Pair<List<UserCard>, List<Wallet>>>()
    val showCardPickerDialogLiveData: LiveData<Pair<List<UserCard>, List<Wallet>>> =
        _showCardPickerDialogLiveData

    private val _setUserCardLiveData = MutableLiveData<UserCard>()
    val setUserCardLiveData: LiveData<UserCard> = _setUserCardLiveData

    private val _setWallets = MutableLiveData<Wallet>()
    val setWallets: LiveData<Wallet> = _setWallets

    private val _setEnabledButtonLiveData = MutableLiveData<Boolean>()
    val setEnabledButtonLiveData: LiveData<Boolean> = _setEnabledButtonLiveData

    private val _startInsuranceOpenOsagoConfirm = MutableLiveData<OpenOsagoInsuranceConfirmRequest>()
    val startInsuranceOpenOsagoConfirm: LiveData<OpenOsagoInsuranceConfirmRequest> =
        _startInsuranceOpenOsagoConfirm

    init {
        // Injection must come before dbService is read below, or the lateinit access throws.
        App.appComponent.inject(this)

        dbService.let {
            val cards = it.cards
            val wallets = it.wallets
            cards.forEach { card ->
                card.isSupported = card.currency?.code == Constants.UZS && card.status == "Active"
            }

            wallets.forEach { wallet ->
                wallet.isSupported = wallet.currency?.code == Constants.UZS && wallet.status == "Active"
            }
            walletList.addAll(wallets)
            if (walletList.size > 1) {
                // sortBy on a Boolean puts false before true, so unsupported wallets come first.
                // The sort is stable, so order within each group is kept.
                walletList.sortBy { wallet -> wallet.isSupported }
            }
            cardList = cards
            // Cards get the same ordering: unsupported entries first, then supported ones.
            cardList = cardList.sortedBy { card -> card.isSupported }
        }
    }

    fun setup(insuranceOsagoData: OpenInsuranceOsagoRequestData) {
        this.insuranceOsagoData = insuranceOsagoData
    }

    fun onFirstViewAttach() {
        _setEnabledButtonLiveData.value = false
        getInfoOsagoInsurance()
    }

    fun onPaymentMethodClicked() {
        _showCardPickerDialogLiveData.value = Pair(cardList, walletList)
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        cardPaymentId = if (item is UserCard) {
            _setUserCardLiveData.value = item

            item.cardId ?: -1
        } else if (item is Wallet) {
            _setWallets.value = item

            item.accountId
        } else {
            -1
        }
        cardType = type
        // For example, a balance of 50000 against a total of 40000 enables the button. A null
        // balance counts as 0. A total of 0, meaning no response yet, keeps the button disabled
        // whatever the balance.
        _setEnabledButtonLiveData.value = (item.itemCardBalance ?: 0L) >= totalAmount
                && totalAmount != 0L
    }

    fun onNext() {
        // Uses whatever confirmId and cardPaymentId hold now. Each is 0 if its step has not
        // happened.
        _startInsuranceOpenOsagoConfirm.value =
            OpenOsagoInsuranceConfirmRequest(cardType, confirmId, cardPaymentId)
    }

    private fun getInfoOsagoInsurance() {
        insuranceOsagoData?.let { data ->
            _showProgress.value = true
            mSubscriptions.add(mApiService.openInsuranceOsago(data)
                .subscribe({ response ->
                    if (response.isSuccess) {

                        val responseData = response.data
                        if (responseData != null) {

                            // A missing premium becomes 0, which blocks the button.
                            totalAmount = responseData.insurancePremium ?: 0
                            confirmId = responseData.userInsuranceId ?: 0

                            _openInsuranceOsagoResponse.value = responseData
                        } else {
                            // A success flag without data is shown as a server error.
                            _showError.value = ShowErrorData(null, R.string.error_message_server)
                        }
                    } else {
                        _showError.value = ShowErrorData(response.message)

                    }
                    // Progress is cleared after every branch of the success callback.
                    _showProgress.value = false
                }, { error ->
                    error.printStackTrace()
                    _showProgress.value = false
                    _showError.value = ShowErrorData(null, R.string.error_message_server)
                })
            )
        }
    }

    override fun onCleared() {
        // Disposing cancels a pending request, so its callbacks do not post to LiveData after the
        // ViewModel is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
