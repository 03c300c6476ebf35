/*
 * Drives a four-digit PIN screen for deposit operations and reports outcomes to the UI through
 * LiveData events. The caller sets the deposit fields and pinCodeViewState, then calls setup,
 * which emits one of three init events for create, enter or change mode. Each PIN field edit
 * re-runs validation to toggle the Next button. Next then acts by mode: it emits an open-deposit
 * event, or makes a withdrawal, early-closing or PIN set/change call to ApiService. A -12 status
 * switches the flow to MyID identity checking, and a successful MyID authorization moves the
 * screen to create mode.
 */
package uz.maroqand.asakamobile.ui.deposit.pin_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand
import uz.maroqand.asakamobile.util.AppUtils

class DepositPinCodeViewModel: ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    /**
     * When true, Next starts the MyID identity flow instead of acting on the current mode; a -12
     * response sets it and a successful MyID authorization clears it.
     */
    private var isForMyId: Boolean = false

    var currencyCode: String? = null
    var bankDepositId: Int = 0
    var userDepositId: Long = 0
    var amount: Long = 0
    /**
     * Sent to the API together with userAccountId to name the account; stays "Card" unless the
     * caller changes it.
     */
    var userAccountType: String = "Card"
    var userAccountId: Long = 0
    /**
     * Values of zero or below are dropped, so setting 0 or -3 keeps the earlier positive ID, or
     * the default 0.
     */
    var questionnaireId: Int = 0
        set(value) {
            if (value > 0) {
                field = value
            }
        }
    var offerLink: String = ""
    var empCode: String = ""
    /**
     * Holds the first PIN field only once it has exactly four characters, otherwise the empty
     * string.
     */
    private var pinCode: String = ""
    private var secondPinCode: String? = null
    /**
     * Read by setup, checkValidation and onNextBtnClicked, so the caller should set it before
     * setup; MyID authorization switches it to create mode.
     */
    var pinCodeViewState: DepositPinCode = DepositPinCode.VIEW_STATE_ENTER
    private var thirdPinCode: String? = null
    /**
     * Once a -12 response sets it, it stays true, so after MyID the create branch sets the PIN
     * through the API instead of emitting an open-deposit event.
     */
    private var attemptExceeded: Boolean = false

    private val subscriptions = CompositeDisposable()

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()
    private val onTransactionErrorCommand = OnTransactionErrorCommand()
    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    private val _enableButton = MutableLiveData<Boolean>()
    val enableButton: LiveData<Boolean> = _enableButton

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    /**
     * Carries a server message and a flag that is false only when the response status equals -505.
     */
    private val _showError = MutableLiveData<Pair<String, Boolean>>()
    val showError: LiveData<Pair<String, Boolean>> = _showError

    private val _showErrorId = MutableLiveData<Pair<Int, Boolean>>()
    val showErrorId: LiveData<Pair<Int, Boolean>> = _showErrorId

    /**
     * Carries the string resource ID of the success dialog title.
     */
    private val _showSuccessDialog = MutableLiveData<Int>()
    val showSuccessDialog: LiveData<Int> = _showSuccessDialog

    private val _successDialog = MutableLiveData<Unit>()
    val successDialog: LiveData<Unit> = _successDialog

    private val _navigateToConfirm = MutableLiveData<NavigateToConfirm>()
    val navigateToConfirm: LiveData<NavigateToConfirm> = _navigateToConfirm

    private val _startMyId = MutableLiveData<StartMyId>()
    val startMyId: LiveData<StartMyId> = _startMyId

    private val _initCreatePinCodeState = MutableLiveData<Unit>()
    val initCreatePinCodeState: LiveData<Unit> = _initCreatePinCodeState

    private val _initEnterPinCodeState = MutableLiveData<Unit>()
    val initEnterPinCodeState: LiveData<Unit> = _initEnterPinCodeState

    private val _initChangePinCodeState = MutableLiveData<Unit>()
    val initChangePinCodeState: LiveData<Unit> = _initChangePinCodeState

    private val _attemptExceededState = MutableLiveData<Unit>()
    val attemptExceededState: LiveData<Unit> = _attemptExceededState

    private val _openDeposit = MutableLiveData<OpenDeposit>()
    val openDeposit: LiveData<OpenDeposit> = _openDeposit

    private val _startConfirmAction = MutableLiveData<StartConfirmAction>()
    val startConfirmAction: LiveData<StartConfirmAction> = _startConfirmAction

    init {
        App.appComponent.inject(this)
    }

    fun setup() {
        // Emits exactly one of the three init events, chosen by the current mode.
        val state = pinCodeViewState
        when (state) {
            DepositPinCode.VIEW_STATE_CREATE -> {
                _initCreatePinCodeState.value = Unit
            }
            DepositPinCode.VIEW_STATE_ENTER -> {
                _initEnterPinCodeState.value = Unit
            }
            DepositPinCode.VIEW_STATE_CHANGE -> {
                _initChangePinCodeState.value = Unit
            }
        }
    }

    fun onNextBtnClicked() {
        // isForMyId takes priority over the view state.
        if (isForMyId) {
            prepareViaMyID()
            // Both requests are subscribed one after another without waiting, so no order between
            // their responses is assumed.
            syncProjectInfos()
        } else {
            val state = pinCodeViewState
            when (state) {
                DepositPinCode.VIEW_STATE_CREATE -> {
                    if (attemptExceeded) {
                        changePinCode("SET_PIN", null, pinCode)
                    } else {
                        // Only emits the collected values; the API call happens when the observer
                        // calls openDeposit, which does not send offerLink.
                        _openDeposit.value = OpenDeposit(userDepositId, amount, userAccountType, userAccountId, questionnaireId, offerLink, pinCode, empCode)
                    }
                }
                DepositPinCode.VIEW_STATE_ENTER -> {
                    // An amount of -1 marks early closing, so -1 calls earlyCloseUserDeposit,
                    // while 500000 withdraws that amount.
                    if (amount == -1L) {
                        earlyCloseUserDeposit()
                    } else {
                        userDepositPartialWithdrawalMoney()
                    }
                }
                DepositPinCode.VIEW_STATE_CHANGE -> {
                    // secondPinCode is only set by onPin2Edited; checkValidation keeps Next
                    // disabled in the change state until that field has been edited.
                    changePinCode("CHANGE_PIN", pinCode, secondPinCode!!)
                }
            }
        }
    }

    fun onReviewCompleted() {
        onAppReviewCompletedCommand.execute()
    }

    fun onOpenDepositActionConfirmed() {
        _successDialog.value = Unit
    }

    /**
     * Callbacks come from the caller; startConfirmAction receives the same values, in the same
     * order, as StartConfirmAction holds.
     */
    fun openDeposit(startAppReview: () -> Unit, startConfirmAction: (actionType: String, confirmId: Long?, expiresIn: Long?, phone: String?, selectedPaymentMethodId: Long, selectedPaymentMethodItemType: String, depositId: Long, depositSum: Long, pinCode: String, empCode: String) -> Unit) {
        _showProgressDialog.value = true
        subscriptions.add(
            apiService
                .openDeposit(userDepositId, amount, userAccountType, userAccountId, questionnaireId, pinCode, empCode)
                .subscribe({
                    _showProgressDialog.value = false
                    if (it.isSuccess) {
                        _successDialog.value = Unit
                        // Runs after the success event, so the dialog is requested before any
                        // review flow that startAppReview starts.
                        onSuccessfulTransactionExecutedCommand.execute(startAppReview)
                    } else {
                        // A confirmation status is not an error: the caller continues with
                        // confirmId, expiresIn and phone from the response.
                        if (it.result.status?.equals(Constants.STATUS_CONFIRM) == true) {
                            startConfirmAction("OpenDeposit", it.confirmId, it.expiresIn, it.phone, userAccountId, userAccountType, userDepositId, amount, pinCode, empCode)
                        } else {
                            // An absent message becomes the empty string, and a null status makes
                            // the flag true.
                            _showError.value = Pair(it.result.message ?: "", it.result.status?.equals(-505) != true)
                            onTransactionErrorCommand.execute()
                        }
                    }
                }, {
                    it.printStackTrace()
                    _showProgressDialog.value = false
                    // Failures of the call itself use the internal-error string here, unlike the
                    // other calls, and are also passed to onTransactionErrorCommand.
                    _showErrorId.value = Pair(R.string.error_message_generic_internal_error, true)
                    onTransactionErrorCommand.execute()
                })
        )
    }

    fun onPin1Edited(text: String) {
        // Partial input is stored as empty, so "12" counts as no PIN and keeps Next disabled.
        this.pinCode = if (text.length == 4) text else ""
        checkValidation()
    }

    fun onPin2Edited(text: String) {
        this.secondPinCode = if (text.length == 4) text else ""
        checkValidation()
    }

    fun onPin3Edited(text: String) {
        this.thirdPinCode = if (text.length == 4) text else ""
        checkValidation()
        // When the confirm field is complete, its match against the second field overrides
        // checkValidation's result, so "5678" and "5678" enable Next.
        if (text.length == 4) {
            _enableButton.value = this.secondPinCode == text
        }
    }

    private fun checkValidation() {
        // Next stays disabled while the first field is empty; in enter mode a complete first PIN
        // is enough.
        var enableButton = false
        if (pinCode?.length?.equals(0) == false) {
            enableButton = true
            if (pinCodeViewState != DepositPinCode.VIEW_STATE_ENTER) {
                if (pinCodeViewState == DepositPinCode.VIEW_STATE_CHANGE) {
                    // In change mode the first field is the old PIN, and the second and third must
                    // match: old "1234", new "5678" and repeat "5678" enable Next.
                    enableButton = secondPinCode != null && secondPinCode == thirdPinCode
                } else if (pinCodeViewState == DepositPinCode.VIEW_STATE_CREATE) {
                    // In create mode the second field repeats the first, for example "1234" and
                    // "1234".
                    enableButton = pinCode == secondPinCode
                }
            }
        }
        _enableButton.value = enableButton
    }

    fun onMyIdSuccess(code: String, initCreatePinCodeState: () -> Unit) {
        // The callback runs only after the server accepts the code returned by MyID.
        authorizeUserAccessViaMyID(code, initCreatePinCodeState)
    }

    private fun userDepositPartialWithdrawalMoney() {
        _showProgressDialog.value = true
        subscriptions.add(
            apiService
                .partiallyWithdrawMoneyFromUserDeposit(userDepositId, amount, userAccountType, userAccountId, pinCode)
                .subscribe({
                    if (it.isSuccess) {
                        _showSuccessDialog.value = R.string.title_withdraw_money_successful
                    } else {
                        // Status -12 is handled as too many PIN attempts.
                        when (it.result.status) {
                            Constants.STATUS_CONFIRM -> _navigateToConfirm.value = NavigateToConfirm("PartialWithdrawalMoney", it.confirmId, it.expiresIn, it.phone, this.userAccountId, this.userAccountType, this.userDepositId, this.amount)
                            -12 -> {
                                this.attemptExceeded = true
                                // Both flags change together: isForMyId routes the next Next press
                                // to MyID, and attemptExceeded later makes create mode call
                                // SET_PIN.
                                this.isForMyId = true
                                _attemptExceededState.value = Unit
                            }
                            else -> _showError.value = Pair(it.result.message ?: "", it.result.status?.equals(-505) != true)
                        }
                    }
                    _showProgressDialog.value = false
                }, { error ->
                    AppUtils.printStackTraceIfDebug(error)
                    _showProgressDialog.value = false
                    _showErrorId.value = Pair(R.string.error_generic_server, true)
                })
        )
    }

    private fun earlyCloseUserDeposit() {
        _showProgressDialog.value = true
        subscriptions.add(
            apiService.earlyCloseUserDeposit(userDepositId, userAccountType, userAccountId, pinCode)
                .subscribe({
                    if (it.isSuccess) {
                        _showSuccessDialog.value = R.string.title_deposit_successfully_closed
                    } else if (it.result.status?.equals(-12) == true) {
                        attemptExceeded = true
                        isForMyId = true
                        _attemptExceededState.value = Unit
                    } else {
                        _showError.value = Pair(it.result.message ?: "", it.result.status?.equals(-505) != true)
                    }
                    _showProgressDialog.value = false
                }, { error ->
                    _showProgressDialog.value = false
                    AppUtils.printStackTraceIfDebug(error)
                    _showErrorId.value = Pair(R.string.error_generic_server, true)
                })
        )
    }

    /**
     * Serves two cases: setting a new PIN after MyID (oldPinCode null, action "SET_PIN") and a
     * user change (old PIN from the first field, action "CHANGE_PIN").
     */
    private fun changePinCode(pinAction: String, oldPinCode: String?, pinCode: String) {
        _showProgressDialog.value = true
        subscriptions.add(
            apiService
                .setPin(oldPinCode, pinCode, bankDepositId, userDepositId, currencyCode, pinAction)
                .subscribe({
                    if (it.isSuccess) {
                        _showSuccessDialog.value = R.string.message_success_change_card_pin
                    } else {
                        // This response exposes message and status at its top level, not under a
                        // nested result as the deposit calls do.
                        _showError.value = Pair(it.message, it.status != -505)
                    }
                    _showProgressDialog.value = false
                }, { error ->
                    _showProgressDialog.value = false
                    AppUtils.printStackTraceIfDebug(error)
                    _showErrorId.value = Pair(R.string.error_generic_server, true)
                })
        )
    }

    private fun prepareViaMyID() {
        // Only the request matters: a success result is ignored and a failure is just printed.
        subscriptions.add(
            apiService
                .prepareViaMyID()
                .subscribe({ }, {
                    it.printStackTrace()
                })
        )
    }

    private fun syncProjectInfos() {
        _showProgressDialog.value = true
        subscriptions.add(
            apiService
                .getProjectInfoList(null)
                .subscribe({
                    if (it.status == Constants.STATUS_SUCCESS) {
                        it.data.infos?.forEach { x ->
                            if (x.key == "myIdClientId") {
                                // The stored user is read from DbService twice, once for the
                                // birthday and once for the passport.
                                _startMyId.value = StartMyId(x.value.toString(), configService.getAppLanguage(), mDbService.getUser().birthday, mDbService.getUser().passport)
                            }
                        }
                    } else {
                        _showError.value = Pair(it.message, true)
                    }
                    _showProgressDialog.value = false
                }, {
                    it.printStackTrace()
                    _showErrorId.value = Pair(R.string.error_generic_server, true)
                    _showProgressDialog.value = false
                })
        )
    }

    private fun authorizeUserAccessViaMyID(code: String, initCreatePinCodeState: () -> Unit) {
        _showProgressDialog.value = true
        subscriptions.add(
            apiService
                .authorizeUserAccessViaMyID(code)
                .subscribe({
                    if (it.isSuccess) {
                        // The mode is switched before the callback, so anything the callback
                        // triggers sees create mode; clearing isForMyId then returns Next to
                        // mode-based handling.
                        this.pinCodeViewState = DepositPinCode.VIEW_STATE_CREATE
                        initCreatePinCodeState()
                        this.isForMyId = false
                    } else {
                        // toString turns a null message into the text "null".
                        _showError.value = Pair(it.result.message.toString(), true)
                    }
                    _showProgressDialog.value = false
                }, {
                    it.printStackTrace()
                    _showProgressDialog.value = false
                    _showErrorId.value = Pair(R.string.error_generic_server, true)
                })
        )
    }

    /**
     * Event payload with everything needed to open a deposit, read by the openDeposit observer.
     */
    data class OpenDeposit(val userDepositId: Long,
                           val amount: Long,
                           val userAccountType: String,
                           val userAccountId: Long,
                           val questionnaireId: Int,
                           val offerLink: String,
                           val pinCode: String,
                           val empCode: String)

    /**
     * The first field names the confirmation action, "PartialWithdrawalMoney" in this class.
     */
    data class NavigateToConfirm(val depositActionWithdraw: String, val confirmId: Long?, val expiresIn: Long?, val phone: String?, val userAccountId: Long, val userAccountType: String, val userDepositId: Long, val amount: Long)

    /**
     * Mirrors the parameters of the startConfirmAction callback taken by openDeposit.
     */
    data class StartConfirmAction(val actionType: String, val confirmId: Long?, val expiresIn: Long?, val phone: String?, val selectedPaymentMethodId: Long, val selectedPaymentMethodItemType: String, val depositId: Long, val depositSum: Long, val pinCode: String, val empCode: String)

    /**
     * Inputs for starting MyID; birthday and passport come from the stored user and may be null.
     */
    data class StartMyId(val myIdClientId: String, val appLanguage: String, val birthday: String?, val passport: String?)
}
