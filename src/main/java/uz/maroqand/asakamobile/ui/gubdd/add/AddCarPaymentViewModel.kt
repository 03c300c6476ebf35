/*
 * Drives the payment step for registering or resuming a car subscription. setup parses the JSON
 * request and stores the amount. onFirstViewAttach loads cards and wallets from the database,
 * flags those in UZS, and feeds both lists to the picker dialog. Choosing a method records its id
 * and type, and enables the button only if its balance covers the amount. onAddClicked writes that
 * choice into the request and calls either register or resume, reporting progress, success and
 * errors through LiveData.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AddCarPaymentViewModel : BaseViewModel<AddCarPaymentNavigation>() {

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Set only by setup, so onFirstViewAttach, onPaymentMethodSelected and onAddClicked must run
     * after it or these lateinit reads throw.
     */
    private lateinit var request: GubddRegisterCarRequest
    /**
     * Stays 0, and the type stays "Account", until a method is picked; onAddClicked sends whatever
     * values are held here.
     */
    private var selectedPaymentMethodId: Long = 0
    private lateinit var serviceAmount: String
    private var selectedPaymentMethodItemType: String = "Account"

    private var cardList: List<UserCard> = listOf()
    private var walletList: List<Wallet> = listOf()

    private val _showProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    private val _showSuccess: MutableLiveData<Unit> = MutableLiveData()
    val showSuccess: LiveData<Unit> = _showSuccess

    private val _showResumeSuccess: MutableLiveData<Unit> = MutableLiveData()
    val showResumeSuccess: LiveData<Unit> = _showResumeSuccess

    val showError: LiveData<ShowErrorData> = _showError

    private val _showCardPickerDialog: MutableLiveData<Pair<List<UserCard>, List<Wallet>>> =
        MutableLiveData()
    val showCardPickerDialog: LiveData<Pair<List<UserCard>, List<Wallet>>> = _showCardPickerDialog

    private val _setUserCard: MutableLiveData<UserCard> = MutableLiveData()
    val setUserCard: LiveData<UserCard> = _setUserCard

    private val _setWallet: MutableLiveData<Wallet> = MutableLiveData()
    val setWallet: LiveData<Wallet> = _setWallet

    private val _setEnabledButton: MutableLiveData<Boolean> = MutableLiveData()
    val setEnabledButton: LiveData<Boolean> = _setEnabledButton

    private val _setupServiceAmount: MutableLiveData<String> = MutableLiveData()
    val setupServiceAmount: LiveData<String> = _setupServiceAmount

    init {
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String, serviceAmount: String) {
        val gson = Gson()
        request = gson.fromJson(dataJson, GubddRegisterCarRequest::class.java)
        this.serviceAmount = serviceAmount
    }

    fun onFirstViewAttach() {
        // Each card is marked supported only when its currency code equals Constants.UZS, and a
        // card with no currency is unsupported. The flag is set on the entries themselves, so the
        // objects later shown in the picker carry it.
        cardList = dbService.cards
            .onEach {
                it.isSupported = it.currency?.code == Constants.UZS
            }
        cardList.sortedBy { it.isSupported }

        walletList = dbService.wallets
            .onEach {
                it.isSupported = it.currency?.code == Constants.UZS
            }
        walletList.sortedBy { it.isSupported }

        _setupServiceAmount.value = serviceAmount
    }

    fun onPaymentMethodClicked() {
        _showCardPickerDialog.value = Pair(cardList, walletList)
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        // The id stays -1 when the item is a UserCard with a null cardId, or is neither a UserCard
        // nor a Wallet.
        var itemId: Long = -1
        when (item) {
            is UserCard -> {
                itemId = item.cardId ?: -1
                _setUserCard.value = item
            }
            is Wallet -> {
                itemId = item.accountId
                _setWallet.value = item
            }
        }

        // The type string comes from the caller, not from the item's class, and is later sent as
        // userAccountType.
        selectedPaymentMethodItemType = type
        selectedPaymentMethodId = itemId

        // A null balance counts as 0. For example, a balance of 50000 with serviceAmount "50000"
        // enables the button, and 49999 disables it. serviceAmount must parse as a whole number.
        _setEnabledButton.value = (item.itemCardBalance ?: 0L) >= serviceAmount.toLong()
    }

    fun onAddClicked() {
        // The latest selection overwrites whatever the parsed JSON held for these two fields.
        request.userAccountId = selectedPaymentMethodId
        request.userAccountType = selectedPaymentMethodItemType

        // A request with no subscriptionId is a new registration. One that has a subscriptionId
        // resumes an existing subscription and signals showResumeSuccess instead of showSuccess.
        if (request.subscriptionId == null) {
            registerCar(request)
        } else {
            resumeSubscription(request)
        }
    }

    private fun registerCar(request: GubddRegisterCarRequest) {
        // Progress is cleared in both callbacks. A failed response shows the server's message, and
        // a thrown error shows the generic server error string. The subscription is kept in
        // mSubscriptions.
        _showProgressBar.value = true
        mApiService.gubddRegisterCar(request)
            .subscribe(
                {
                    if (it.isSuccess)
                        _showSuccess.value = Unit
                    else
                        _showError.value = ShowErrorData(it.message)

                    _showProgressBar.value = false
                },
                {
                    it.printStackTrace()
                    _showProgressBar.value = false

                    _showError.value = ShowErrorData(resId = R.string.error_message_server)
                }
            )
            .apply { mSubscriptions.add(this) }
    }

    private fun resumeSubscription(request: GubddRegisterCarRequest) {
        _showProgressBar.value = true
        mApiService.gubddResumeSubscription(request)
            .subscribe(
                {
                    if (it.isSuccess)
                        _showResumeSuccess.value = Unit
                    else
                        _showError.value = ShowErrorData(it.message)

                    _showProgressBar.value = false
                },
                {
                    it.printStackTrace()
                    _showProgressBar.value = false

                    _showError.value = ShowErrorData(resId = R.string.error_message_server)
                }
            )
            .apply { mSubscriptions.add(this) }
    }
}
