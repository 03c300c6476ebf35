/*
 * Drives a screen that adds, edits or deletes a saved payment (a favorite) or adds or edits a
 * service attached to a home, choosing one of six action strings passed in the launch Bundle.
 * setInitialData must run before onFirstViewAttach: the first stores the action type and the ids
 * or objects the bundle carries, and the second loads the merchant (and, for favorite edits, the
 * stored favorite) from DbService and posts one matching init event. Input callbacks update
 * validity flags and re-run validateFields, which posts whether saving is allowed. Save and delete
 * handlers send requests through ApiService, keep every subscription in mSubscriptions until
 * onCleared, and report results only through the LiveData fields.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.KeyValue
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.SaveServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Autopay
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.data.model.UserFavorite

class PaymentPrefsViewModel : ViewModel() {

    /**
     * The three services are filled by App.appComponent.inject in the init block, so they are
     * ready once construction finishes.
     */
    @Inject lateinit var mDbService: DbService
    @Inject lateinit var mConfigService: ConfigService
    @Inject lateinit var mApiService: ApiService

    /**
     * Holds every Rx subscription started here, including the nested ones added from inside other
     * subscribers, so a single dispose in onCleared stops them all.
     */
    private var mSubscriptions = CompositeDisposable()

    /**
     * Set only for the edit and autopay actions; initFavoriteEditService and deleteFavorite read
     * it.
     */
    private var mFavoriteId: Int? = null
    private var mPayment: Payment? = null
    private var myHomeService: Service? = null
    private var homeId: Long = 0L
    /**
     * Stays -1 until saveAmount runs; both home-service requests send it as minimumBalanceForPush.
     */
    private var mAmount: Long = -1
    /**
     * Changed only by saveName; the home-service requests send it as the service name.
     */
    private var mName: String = ""
    private var mActionType: String? = null
    /**
     * Starts as an empty UserFavorite so the save and add actions can fill fields into it;
     * initFavoriteEditService replaces it with the stored favorite.
     */
    internal var mCurrentFavoritePayment: UserFavorite? = UserFavorite()
    /**
     * Autopay settings that setAutopayParams copies into mCurrentFavoritePayment and that
     * initFavoriteEditService fills from the stored favorite.
     */
    private var mCurrentAutopay = Autopay()

    /**
     * These flags, autoPayAmountForHome and selectedCard are the inputs of validateFields; each
     * flag is changed only by its own input callback.
     */
    private var isValidAmountEntered = false
    private var isValidNameEntered = false
    private var isMinBalanceChecked = false
    private var isAutoPayAmountChecked = false
    private var autoPayAmountForHome = 0L
    /**
     * Set by onCardSelected, either from the picker or when an edited home service's stored card
     * is found; its cardId becomes userAccountId, or 0 when null.
     */
    private var selectedCard: UserCard? = null

    private val _initMyHomeAddService = MutableLiveData<InitMyHomeAddService>()
    val initMyHomeAddService: LiveData<InitMyHomeAddService> = _initMyHomeAddService

    private val _initMyHomeEditService = MutableLiveData<InitMyHomeEditService>()
    val initMyHomeEditService: LiveData<InitMyHomeEditService> = _initMyHomeEditService

    private val _initFavoriteAddService = MutableLiveData<InitFavoriteAddService>()
    val initFavoriteAddService: LiveData<InitFavoriteAddService> = _initFavoriteAddService

    internal val _initFavoriteEditService = MutableLiveData<InitFavoriteEditService>()
    val initFavoriteEditService: LiveData<InitFavoriteEditService> = _initFavoriteEditService

    private val _showNameError = MutableLiveData<Boolean>()
    val showNameError: LiveData<Boolean> = _showNameError

    /**
     * Triple of (show error, min limit, max limit), with max set to Long.MAX_VALUE when the
     * merchant has no upper limit.
     */
    private val _showAmountError = MutableLiveData<Triple<Boolean, Long, Long>>()
    val showAmountError: LiveData<Triple<Boolean, Long, Long>> = _showAmountError

    /**
     * Triple of (autopay on, period, periodValue minus one), built in setAutopayParams.
     */
    private val _setAutopayContainerState = MutableLiveData<Triple<Boolean, String, Int>>()
    val setAutopayContainerState: LiveData<Triple<Boolean, String, Int>> = _setAutopayContainerState

    private val _setSaveButtonEnabled = MutableLiveData<Boolean>()
    val setSaveButtonEnabled: LiveData<Boolean> = _setSaveButtonEnabled

    private val _showDeleteDialog = MutableLiveData<Unit>()
    val showDeleteDialog: LiveData<Unit> = _showDeleteDialog

    private val _startAutopayFragment = MutableLiveData<Autopay>()
    val startAutopayFragment: LiveData<Autopay> = _startAutopayFragment

    internal val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _showError = MutableLiveData<String>()
    val showError: LiveData<String> = _showError

    private val _showErrorInt = MutableLiveData<ShowError>()
    val showErrorInt: LiveData<ShowError> = _showErrorInt

    private val _finishFragment = MutableLiveData<Unit>()
    val finishFragment: LiveData<Unit> = _finishFragment

    private val _finishActivity = MutableLiveData<Unit>()
    val finishActivity: LiveData<Unit> = _finishActivity

    /**
     * Carries a string resource id of a success message, or 0 from the home-service saves.
     */
    private val _finishActivityWithResult = MutableLiveData<Int>()
    val finishActivityWithResult: LiveData<Int> = _finishActivityWithResult

    private val _setCard = MutableLiveData<UserCard>()
    val setCard: LiveData<UserCard> = _setCard

    private val _showCardPickerDialog = MutableLiveData<List<UserCard>>()
    val showCardPickerDialog: LiveData<List<UserCard>> = _showCardPickerDialog

    init {
        App.appComponent.inject(this)
    }

    /**
     * An unknown or missing action type matches no branch, so nothing else is read and
     * onFirstViewAttach will later post no init event.
     */
    fun setInitialData(bundle: Bundle) {
        mActionType = bundle.getString("EXTRA_ACTION_TYPE")

        when (mActionType) {
            "PAYMENT_PREFS_EDIT", "PAYMENT_PREFS_AUTOPAY" -> {
                mFavoriteId = bundle.getInt("ARG_FAVORITE_ID")
            }
            "PAYMENT_PREFS_SAVE" -> {
                mPayment = bundle.getSerializable("payment") as Payment?
                mCurrentFavoritePayment?.merchant?.id = mPayment?.merchantId

                // For card payments the paying card becomes the default card of both the favorite
                // and the autopay settings; other account types leave both unset.
                if (mPayment?.userAccountType == "Card") {
                    mCurrentFavoritePayment?.cardId = mPayment?.userAccountId?.toInt()
                    mCurrentAutopay.cardId = mPayment?.userAccountId?.toInt()
                }
            }
            "PAYMENT_PREFS_ADD" -> {
                mPayment = bundle.getSerializable("payment") as Payment?
                mCurrentFavoritePayment?.merchant?.id = mPayment?.merchantId
            }
            "MY_HOME_ADD_SERVICE" -> {
                mPayment = bundle.getSerializable("payment") as Payment?
                homeId = bundle.getLong("HOME_ID")
            }
            "MY_HOME_EDIT_SERVICE" -> {
                myHomeService = bundle.getSerializable("ARG_MY_HOME_SERVICE") as Service?
                homeId = bundle.getLong("HOME_ID")
            }
        }
    }

    /**
     * The region copy runs for every action; for the edit actions mPayment is still null, so it
     * writes null, and the favorite edit path then replaces the whole favorite anyway.
     */
    fun onFirstViewAttach() {
        mCurrentFavoritePayment?.regionId = mPayment?.regionId

        when (mActionType) {
            "PAYMENT_PREFS_EDIT", "PAYMENT_PREFS_AUTOPAY" -> {
                initFavoriteEditService()
            }
            "PAYMENT_PREFS_SAVE", "PAYMENT_PREFS_ADD" -> {
                initFavoriteAddService()
            }
            "MY_HOME_ADD_SERVICE" -> {
                initMyHomeAddService()
            }
            "MY_HOME_EDIT_SERVICE" -> {
                initMyHomeEditService()
            }
        }
    }

    /**
     * Disposing first stops pending database and network callbacks from posting to LiveData after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    /**
     * Looks up the merchant by the payment's merchant id, or 0 with no payment, and posts it with
     * the payment. Errors are only printed, so the screen gets no event when the lookup fails.
     */
    private fun initMyHomeAddService() {
        mSubscriptions.add(mDbService
            .getMerchantPaymentInfoById(mConfigService.getAppLanguage(), mPayment?.merchantId ?: 0)
            .subscribe({ merchant ->

                if (mPayment != null) {
                    _initMyHomeAddService.value = InitMyHomeAddService(
                        payment = mPayment!!, logo = merchant.logo,
                        name = merchant.name, paymentType = merchant.paymentType
                        )
                }
            }, { it.printStackTrace() }))
    }

    /**
     * Loads the merchant of the stored home service and posts the saved account, name and amounts
     * for the form; lookup errors are only printed.
     */
    private fun initMyHomeEditService() {
        mSubscriptions.add(mDbService
            .getMerchantPaymentInfoById(mConfigService.getAppLanguage(), myHomeService?.merchant?.id ?: 0)
            .subscribe({ merchant ->

                val minimumBalanceForPush = if (myHomeService?.minimumAmountPushEnabled == true) {
                    myHomeService?.minimumBalanceForPush ?: 0L
                } else 0L

                val autoPayAmount = if (myHomeService?.autoFillInEnabled == true) {
                    myHomeService?.autoFillInAmount ?: 0L
                } else 0L

                // Each amount is 0 when its switch is off, and is divided by 100 with integer
                // division before display, so a stored 123456 shows as 1234.
                _initMyHomeEditService.value = InitMyHomeEditService(
                    account = myHomeService?.account ?: "",
                    logo = merchant.logo, name = merchant.name, paymentType = merchant.paymentType,
                    savedName = myHomeService?.name ?: "", pushAmount = minimumBalanceForPush/100,
                    autoPayAmount = autoPayAmount/100
                )

                // The stored card is searched among local cards by matching cardId to
                // userAccountId and then selected through onCardSelected, which posts it and
                // re-validates; no match leaves selectedCard null.
                if (myHomeService?.autoFillInEnabled == true) {
                    for (card in mDbService.getCards()) {
                        if (card.cardId == myHomeService?.userAccountId) {
                            onCardSelected(card)
                            break
                        }
                    }
                }
            }, { it.printStackTrace() }))
    }

    /**
     * Works like the home add loader but also passes the merchant's amount limits, which the
     * screen hands back through saveAmount.
     */
    private fun initFavoriteAddService() {
        mSubscriptions.add(mDbService
            .getMerchantPaymentInfoById(mConfigService.getAppLanguage(), mPayment?.merchantId ?: 0)
            .subscribe({ merchant ->
                if (mPayment != null) {
                    _initFavoriteAddService.value = InitFavoriteAddService(
                        payment = mPayment!!, logo = merchant.logo, name = merchant.name,
                        amountLimitMin = merchant.amountLimitMin,
                        amountLimitMax = merchant.amountLimitMax
                    )
                }
            }, { it.printStackTrace() }))
    }

    /**
     * Loads the favorite by id, or -1 without one, replaces mCurrentFavoritePayment with it, and
     * starts a nested merchant lookup whose result arrives in onFavoriteMerchantLoaded.
     */
    private fun initFavoriteEditService() {
        _showProgress.value = true

        mSubscriptions.add(mDbService
            .getUserFavoriteById(mConfigService.getAppLanguage(), mFavoriteId?.toLong() ?: -1)
            .subscribe({ favorite ->

                mCurrentFavoritePayment = favorite

                // Settings are copied only when the stored favorite has autopay on; otherwise
                // mCurrentAutopay keeps its own values. Missing flags become true, hourAlert 0,
                // period "Month" and periodValue 0.
                if (mCurrentFavoritePayment?.autoPay == true) {
                    mCurrentAutopay.autoPay = true
                    mCurrentAutopay.cardId = mCurrentFavoritePayment?.cardId
                    mCurrentAutopay.afterPay = mCurrentFavoritePayment?.afterPay ?: true
                    mCurrentAutopay.untilPay = mCurrentFavoritePayment?.untilPay ?: true
                    mCurrentAutopay.hasPush = mCurrentFavoritePayment?.hasPush ?: true
                    mCurrentAutopay.hasSms = mCurrentFavoritePayment?.hasSms ?: true
                    mCurrentAutopay.hourAlert = mCurrentFavoritePayment?.hourAlert?.toInt() ?: 0
                    mCurrentAutopay.period = mCurrentFavoritePayment?.period ?: "Month"
                    mCurrentAutopay.periodValue = mCurrentFavoritePayment?.periodValue ?: 0
                }

                mSubscriptions.add(mDbService
                    .getMerchantPaymentInfoById(mConfigService.getAppLanguage(), mCurrentFavoritePayment?.merchantId ?: 0)
                    .subscribe(::onFavoriteMerchantLoaded, ::onFavoriteMerchantLoadError))

                // The autopay action opens the autopay screen at once with these settings, and
                // progress is hidden before the nested merchant lookup returns.
                if (mActionType == "PAYMENT_PREFS_AUTOPAY") {
                    _startAutopayFragment.value = mCurrentAutopay
                }
                _showProgress.value = false
            }, {
                _showProgress.value = false
                _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
                it.printStackTrace()
            }))
    }

    /**
     * Posts the edit event with the favorite and the merchant's limits, always marking the amount
     * editable; a null favorite posts nothing.
     */
    private fun onFavoriteMerchantLoaded(merchant: PaymentMerchant) {
        val favorite = mCurrentFavoritePayment ?: return
        _initFavoriteEditService.value = InitFavoriteEditService(
            favorite = favorite, isAmountEditable = true,
            amountLimitMin = merchant.amountLimitMin,
            amountLimitMax = merchant.amountLimitMax
        )
    }

    /**
     * Error path of the nested merchant lookup in initFavoriteEditService.
     */
    private fun onFavoriteMerchantLoadError(error: Throwable) {
        _showProgress.value = false
        _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
        error.printStackTrace()
    }

    /**
     * For the two home actions the rule depends on the switches: min balance off needs only a
     * valid name; on with autopay off also needs a valid amount; both on also need
     * autoPayAmountForHome of at least 50000 and a selected card. So a valid name and amount with
     * both on and 40000 leaves save disabled. The autopay switch matters only while min balance is
     * on. Other actions always need a valid name and amount.
     */
    private fun validateFields() {
        if (mActionType == "MY_HOME_ADD_SERVICE" || mActionType == "MY_HOME_EDIT_SERVICE") {
            _setSaveButtonEnabled.value = if (!isMinBalanceChecked) {
                isValidNameEntered
            } else if (!isAutoPayAmountChecked) {
                isValidNameEntered && isValidAmountEntered
            } else {
                isValidNameEntered && isValidAmountEntered && autoPayAmountForHome >= 50000 && selectedCard != null
            }
            return
        }
        _setSaveButtonEnabled.value = isValidNameEntered && isValidAmountEntered
    }

    /**
     * Only the add action closes just the fragment; every other action closes the activity.
     */
    fun onBackClicked() {
        if (mActionType == "PAYMENT_PREFS_ADD") {
            _finishFragment.value = Unit
        } else {
            _finishActivity.value = Unit
        }
    }

    fun onAutopayClick() {
        _startAutopayFragment.value = mCurrentAutopay
    }

    fun onDeleteClicked() {
        _showDeleteDialog.value = Unit
    }

    /**
     * The amount goes into mAmount, the favorite and the payment, so whichever object a later save
     * sends carries it.
     */
    fun saveAmount(amount: Long, amountLimitMin: Long, amountLimitMax: Long?) {
        mAmount = amount
        mCurrentFavoritePayment?.amount = amount
        mPayment?.amount = mAmount
        // Valid range is closed, [amountLimitMin, amountLimitMax]. A null max means no upper
        // limit. For example, min 1000 and max 5000 accept 1000 through 5000.
        isValidAmountEntered = mAmount >= amountLimitMin && mAmount <= (amountLimitMax ?: Long.MAX_VALUE)
        _showAmountError.value = Triple(!isValidAmountEntered, amountLimitMin, amountLimitMax ?: Long.MAX_VALUE)
        validateFields()
    }

    /**
     * Valid only with three or more characters, so "ab" shows the error and "abc" clears it.
     */
    fun saveName(name: String) {
        mName = name
        mCurrentFavoritePayment?.name = name
        isValidNameEntered = name.length > 2
        _showNameError.value = !isValidNameEntered
        validateFields()
    }

    /**
     * Deletes on the server first and removes the local row only after the server reports success;
     * then it signals the favorites sync and finishes with the deleted message. A server rejection
     * hides progress and shows its message only when one is given.
     */
    fun deleteFavorite() {
        _showProgress.value = true
        mSubscriptions.add(mApiService
            .deleteUserFavorite(mFavoriteId!!)
            .subscribe({ response ->
                if (response.isSuccess) {
                    mSubscriptions.add(mDbService
                        .deleteUserFavorite(mFavoriteId!!)
                        .subscribe({
                            App.busComponent.syncFavoritePayment().onNext(Unit)
                            _showProgress.value = false
                            _finishActivityWithResult.value = R.string.msg_favorite_payment_successfully_deleted
                        }, { onFavoriteDeleteCompletionError(it) }))
                } else {
                    _showProgress.value = false
                    if (response.result.message != null) {
                        _showError.value = response.result.message
                    }
                }
            }, {
                _showProgress.value = false
                _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
                it.printStackTrace()
            }))
    }

    /**
     * Reached when the server delete succeeded but the local delete failed.
     */
    private fun onFavoriteDeleteCompletionError(error: Throwable) {
        _showProgress.value = false
        _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
        error.printStackTrace()
    }

    /**
     * Copies each setting into the favorite so a later update or add sends them; null flags become
     * true, hourAlert becomes a Float, period defaults to "Month" and periodValue to 0. The posted
     * index is periodValue minus one, so periodValue 3 gives 2 and null gives 0.
     */
    fun setAutopayParams(autopay: Autopay) {
        mCurrentAutopay = autopay
        mCurrentFavoritePayment?.autoPay = autopay.autoPay
        mCurrentFavoritePayment?.cardId = mCurrentAutopay.cardId
        mCurrentFavoritePayment?.afterPay = mCurrentAutopay.afterPay ?: true
        mCurrentFavoritePayment?.untilPay = mCurrentAutopay.untilPay ?: true
        mCurrentFavoritePayment?.hasPush = mCurrentAutopay.hasPush ?: true
        mCurrentFavoritePayment?.hasSms = mCurrentAutopay.hasSms ?: true
        mCurrentFavoritePayment?.hourAlert = mCurrentAutopay.hourAlert?.toFloat() ?: 0.0f
        mCurrentFavoritePayment?.period = mCurrentAutopay.period ?: "Month"
        mCurrentFavoritePayment?.periodValue = mCurrentAutopay.periodValue ?: 0

        _setAutopayContainerState.value = Triple(
            autopay.autoPay, autopay.period ?: "Month",
            autopay.periodValue?.minus(1) ?: 0
        )
    }

    /**
     * This and the next two callbacks only store their input and re-run validateFields.
     */
    fun onSwitchMinBalanceChecked(checked: Boolean) {
        isMinBalanceChecked = checked
        validateFields()
    }

    fun onSwitchAutoPayForHomeChecked(checked: Boolean) {
        isAutoPayAmountChecked = checked
        validateFields()
    }

    fun onAutoPayAmountForHomeChanged(amount: Long) {
        autoPayAmountForHome = amount
        validateFields()
    }

    /**
     * Marks each local card supported only when its currency code equals Constants.UZS and its
     * status is "Active", then posts the whole list, unsupported cards included.
     */
    fun onPaymentMethodClicked() {
        val cards = mDbService.getCards()

        for (card in cards) {
            card.isSupported = card.currency?.code == Constants.UZS && card.status == "Active"
        }

        _showCardPickerDialog.value = cards
    }

    /**
     * Re-validation is needed because the case with both home switches on requires a selected
     * card.
     */
    fun onCardSelected(card: UserCard) {
        selectedCard = card
        _setCard.value = card

        validateFields()
    }

    /**
     * Builds an "Update" request whose id, merchant, region and type come from the stored service
     * and whose name, switches, amounts and card come from current inputs; accounts are copied as
     * KeyValue pairs. Success finishes with result 0; a rejection shows the server message;
     * progress is hidden in both cases.
     */
    fun onEditServiceToMyHomeClicked() {
        val accounts = ArrayList<KeyValue>()
        myHomeService?.accounts?.map { accounts.add(KeyValue(it.key, it.value)) }

        val request = SaveServiceRequest(
            id = myHomeService?.id!!,
            action = "Update",

            homeId = homeId,
            merchantId = myHomeService?.merchantId!!,
            regionId = myHomeService?.regionId!!,
            typeId = myHomeService?.typeId!!,

            accounts = accounts,
            name = mName,
            minimumAmountPushEnabled = isMinBalanceChecked,
            minimumBalanceForPush = mAmount,
            autoFillInEnabled = isAutoPayAmountChecked,
            autoFillInAmount = autoPayAmountForHome,
            userAccountId = selectedCard?.cardId ?: 0L
        )

        mSubscriptions.add(mApiService
            .saveMyHomeService(request)
            .subscribe({ response ->
                if (response.isSuccess) {
                    _finishActivityWithResult.value = 0
                } else {
                    _showError.value = response.message
                }
                _showProgress.value = false
            }, {
                it.printStackTrace()
                _showProgress.value = false
                _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
            }))
    }

    /**
     * Same flow as the update but an "Insert" with a null id, its merchant, region, account type
     * and accounts taken from mPayment.
     */
    fun onSaveServiceToMyHomeClicked() {
        _showProgress.value = true

        val accounts = ArrayList<KeyValue>()
        mPayment!!.account.map { accounts.add(KeyValue(it.key, it.value)) }

        val request = SaveServiceRequest(
            id = null,
            action = "Insert",
            homeId = homeId,
            merchantId = mPayment!!.merchantId.toLong(),
            regionId = mPayment!!.regionId?.toLong(),
            typeId = mPayment!!.accountTypeId?.toLong(),

            accounts = accounts,
            name = mName,
            minimumAmountPushEnabled = isMinBalanceChecked,
            minimumBalanceForPush = mAmount,
            autoFillInEnabled = isAutoPayAmountChecked,
            autoFillInAmount = autoPayAmountForHome,
            userAccountId = selectedCard?.cardId ?: 0L
        )

        mSubscriptions.add(mApiService
            .saveMyHomeService(request)
            .subscribe({ response ->
                if (response.isSuccess) {
                    _finishActivityWithResult.value = 0
                } else {
                    _showError.value = response.message
                }
                _showProgress.value = false
            }, {
                it.printStackTrace()
                _showProgress.value = false
                _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
            }))
    }

    /**
     * Fills the favorite with the payment's merchant id, the given name and mAmount, then sends it
     * together with the payment's account. Success finishes with the saved message and triggers
     * the favorites sync; a rejection shows the server message only when present.
     */
    fun onAddServiceToFavoriteClicked(name: String) {
        _showProgress.value = true

        mCurrentFavoritePayment?.merchantId = mPayment?.merchantId
        mCurrentFavoritePayment?.name = name
        mCurrentFavoritePayment?.amount = mAmount
        // Merchant 246 also sends the account type
        if (mPayment?.merchantId == 246) {
            mCurrentFavoritePayment?.typeId = mPayment?.accountTypeId
        }

        mSubscriptions.add(mApiService
            .addUserFavorite(mCurrentFavoritePayment!!, mPayment?.account)
            .subscribe({ response ->
                if (response.isSuccess) {
                    _finishActivityWithResult.value = R.string.msg_favorite_payment_successfully_saved
                    App.busComponent.syncFavoritePayment().onNext(Unit)
                } else {
                    if (response.result.message != null) {
                        _showError.value = response.result.message
                    }
                }
                _showProgress.value = false
            }, {
                _showProgress.value = false
                _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
                it.printStackTrace()
            }))
    }

    /**
     * Sends the whole current favorite, so the name from saveName and the autopay fields from
     * setAutopayParams go out with the amount written here; success triggers the sync before
     * finishing.
     */
    fun onUpdateFavoriteServiceClicked() {
        _showProgress.value = true
        mCurrentFavoritePayment?.amount = mAmount
        mSubscriptions.add(mApiService
            .updateUserFavorite(mCurrentFavoritePayment!!)
            .subscribe({ response ->
                if (response.isSuccess) {
                    App.busComponent.syncFavoritePayment().onNext(Unit)
                    _showProgress.value = false
                    _finishActivityWithResult.value = R.string.msg_favorite_payment_successfully_edited
                } else {
                    _showProgress.value = false
                    if (response.result.message != null) {
                        _showError.value = response.result.message
                    }
                }
            }, {
                _showErrorInt.value = ShowError(msgId = R.string.error_generic_server)
                _showProgress.value = false
                it.printStackTrace()
            }))
    }

    /**
     * Payloads of the four init events; each carries what one action's form needs to fill itself.
     */
    data class InitMyHomeAddService(
        val payment: Payment, val logo: String, val name: String, val paymentType: String
    )

    data class InitMyHomeEditService(
        val account: String, val logo: String, val name: String, val paymentType: String,
        val savedName: String, val pushAmount: Long, val autoPayAmount: Long
    )

    data class InitFavoriteAddService(
        val payment: Payment, val logo: String, val name: String,
        val amountLimitMin: Long, val amountLimitMax: Long?
    )

    data class InitFavoriteEditService(
        val favorite: UserFavorite, val isAmountEditable: Boolean,
        val amountLimitMin: Long, val amountLimitMax: Long?
    )

    /**
     * msgId is a string resource id; every use in this class leaves shouldCloseFragmentOnClick at
     * false.
     */
    data class ShowError(val msgId: Int, val shouldCloseFragmentOnClick: Boolean = false)
}
