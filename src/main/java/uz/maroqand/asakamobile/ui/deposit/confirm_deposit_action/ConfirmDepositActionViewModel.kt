/*
 * Drives an SMS-code confirmation screen for deposit actions: opening a deposit, partial
 * withdrawal and top-up. The hosting view passes the action details in through the setters, then
 * calls setup() to publish the phone mask, code length and countdown. Once the typed code reaches
 * SMS_CODE_LENGTH, checkSms posts it together with the stored confirmId and actionType. The
 * outcome is reported only through LiveData fields. onSendAgainClicked repeats the original
 * request for the same actionType to get a fresh confirmId, phone and expiry, so the setters must
 * run before either path.
 */
package uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand
import uz.maroqand.asakamobile.util.AppUtils

class ConfirmDepositActionViewModel : ViewModel() {
    companion object {
        /**
         * Number of digits that triggers verification in onSmsCodeTextChanged; setup() also sends
         * it to the view through setupComponents.
         */
        const val SMS_CODE_LENGTH = 6
    }

    /**
     * Field injection is done in the init block through App.appComponent, so apiService is ready
     * before any request method is called.
     */
    @Inject
    lateinit var apiService: ApiService

    private var userAccountType: String = "Account"
    /**
     * Both ids default to -1 and are sent as is by the resend requests if their setters are never
     * called.
     */
    private var userAccountId: Long = -1
    private var userDepositId: Long = -1
    private var pinCode: String? = null
    private var empCode: String = ""

    private var amount: Long? = null
    private var confirmId: Long? = null
    private var maskedPhone: String? = null

    /**
     * Countdown length for the code; it stays null until setExpiryTime or a successful resend sets
     * it.
     */
    private var expiresIn: Long? = null

    private var actionType: String? = null

    fun setup() {
        // The phone is shown exactly as setPhoneNumber stored it; only phones from a resend go
        // through setMaskedPhone. A fully starred placeholder is used while no phone is set.
        setupComponents.value = Pair(maskedPhone ?: "**** ** *** ** **", SMS_CODE_LENGTH)

        // Falls back to 120 when setExpiryTime was never called.
        restartTimer.value = expiresIn ?: 120
    }

    /**
     * Holds every request started here so onCleared can dispose them together and no callback
     * touches LiveData after the ViewModel is gone.
     */
    private val subscriptions = CompositeDisposable()

    // all UI states from LiveData that are exposed to ViewController
    private val _setupComponents = MutableLiveData<Pair<String, Int>>()
    val setupComponents: MutableLiveData<Pair<String, Int>> = _setupComponents

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: MutableLiveData<Long> = _restartTimer

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog

    private val _setVisibleLoginProgress = MutableLiveData<Boolean>()
    val setVisibleLoginProgress: MutableLiveData<Boolean> = _setVisibleLoginProgress

    private val _showUnexpectedError = MutableLiveData<Boolean>()
    val showUnexpectedError: MutableLiveData<Boolean> = _showUnexpectedError

    private val _setVisibleConfirmProgress = MutableLiveData<Boolean>()
    val setVisibleConfirmProgress: MutableLiveData<Boolean> = _setVisibleConfirmProgress

    private val _navigateBackWithSuccessOpen = MutableLiveData<Boolean>()
    val navigateBackWithSuccessOpen: MutableLiveData<Boolean> = _navigateBackWithSuccessOpen

    private val _navigateBackWithSuccessWithdrawal = MutableLiveData<Boolean>()
    val navigateBackWithSuccessWithdrawal: MutableLiveData<Boolean> = _navigateBackWithSuccessWithdrawal

    private val _navigateBackWithSuccessRefill = MutableLiveData<Boolean>()
    val navigateBackWithSuccessRefill: MutableLiveData<Boolean> = _navigateBackWithSuccessRefill

    private val _startAppReview = MutableLiveData<Boolean>()
    val startAppReview: MutableLiveData<Boolean> = _startAppReview

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> = _showErrorId

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode: MutableLiveData<String> = _setTextSmsCode

    private val onSuccessfulTransactionExecutedCommand =
        OnSuccessfulTransactionExecutedCommand()
    private val onTransactionErrorCommand = OnTransactionErrorCommand()
    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun setPinCode(pinCode: String?) {
        this.pinCode = pinCode
    }

    fun setPhoneNumber(phone: String) {
        maskedPhone = phone
    }

    fun setConfirmId(id: Long) {
        confirmId = id
    }

    fun setExpiryTime(time: Long) {
        expiresIn = time
    }

    fun setActionType(type: String) {
        actionType = type
    }

    fun setUserAccountType(type: String) {
        userAccountType = type
    }

    fun setUserAccountId(id: Long) {
        userAccountId = id
    }

    fun setUserDepositId(id: Long) {
        userDepositId = id
    }

    fun setAmount(amount: Long) {
        this.amount = amount
    }

    fun setEmpCode(empCode: String) {
        this.empCode = empCode
    }

    /**
     * Verification starts only at exactly six characters, so shorter or longer text sends nothing;
     * each edit that lands on length six sends a new request.
     */
    fun onSmsCodeTextChanged(text: String) {
        if (text.length == SMS_CODE_LENGTH)
            checkSms(text)
    }

    fun onReviewCompleted() {
        onAppReviewCompletedCommand.execute()
    }

    /**
     * Keeps only the last four characters of the phone, in two pairs. For example, a 12-character
     * value ending in 4567 gives "**** ** *** 45 67". An empty or null input gives "", and so does
     * any length other than 12 or 9.
     */
    private fun setMaskedPhone(phone: String?): String?{
        val formattedText: String?

        formattedText = when{
            (phone?.isEmpty() == true) -> ""

            phone?.length == 12 -> (String.format(
                "**** ** *** %s %s",
                phone.substring(8, 10),
                phone.substring(10, 12),
            ))

            // A 9-character phone is taken as the local form of the 12-character one, so indices
            // 5..8 here match indices 8..11 there.
            phone?.length == 9 -> (String.format(
                "**** ** *** %s %s",
                phone.substring(5, 7),
                phone.substring(7, 9),
            ))
            else -> ""

        }
        return formattedText
    }

    init {
        App.appComponent.inject(this)
    }

    private fun checkSms(verifyCode: String) {
        _setVisibleConfirmProgress.value = true
        _showProgressDialog.value = true
        // Device description sent with the confirmation, built from manufacturer, model and OS
        // release, for example "Maker Model 13".
        val deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE
        // If actionType or confirmId was never set, the request still goes out with "" and -1.
        val confirmDepositAction = apiService.confirmDepositAction(
            actionType ?: "",
            confirmId ?: -1,
            verifyCode,
            deviceInfo,
        ).subscribe(
            { response ->
                _setVisibleConfirmProgress.value = false
                _showProgressDialog.value = false
                // The null-safe check sends a null response to the error branch, where it gets an
                // empty message.
                if (response?.isSuccess == true) {
                    // Only these three action types produce a navigation event. Any other value
                    // still runs the success command without navigating.
                    when (actionType) {
                        "OpenDeposit" -> {
                            _navigateBackWithSuccessOpen.value = true
                        }
                        "PartialWithdrawalMoney" -> {
                            _navigateBackWithSuccessWithdrawal.value = true
                        }
                        "InvestingMoney" -> {
                            _navigateBackWithSuccessRefill.value = true
                        }
                    }

                    // The lambda sets startAppReview when the success command calls it back. The
                    // shown code does not show when or whether that happens.
                    onSuccessfulTransactionExecutedCommand.execute {
                        _startAppReview.value = true
                    }
                } else {
                    _showError.value = response?.result?.message ?: ""
                    onTransactionErrorCommand.execute()
                }

                // Every navigation and review flag goes back to false after the result is handled.
                // LiveData keeps its last value, so an observer attached later, such as after
                // rotation, sees false instead of replaying the true event.
                _navigateBackWithSuccessOpen.value = false
                _navigateBackWithSuccessWithdrawal.value = false
                _navigateBackWithSuccessRefill.value = false
                _startAppReview.value = false

            }, {
                // On a transport or parsing failure, all progress and event flags are cleared. The
                // user then sees a generic server string resource instead of a server message.
                AppUtils.printStackTraceIfDebug(it)
                _setVisibleConfirmProgress.value = false
                _showProgressDialog.value = false
                _navigateBackWithSuccessOpen.value = false
                _navigateBackWithSuccessWithdrawal.value = false
                _navigateBackWithSuccessRefill.value = false
                _startAppReview.value = false
                _showErrorId.value = R.string.error_generic_server
                onTransactionErrorCommand.execute()
            }
        )
        subscriptions.add(confirmDepositAction)
    }

    /**
     * Resend reissues the original action request instead of calling a separate resend endpoint.
     * Each successful reply replaces confirmId, so the next checkSms uses the new confirmation.
     */
    fun onSendAgainClicked() {
        _setVisibleLoginProgress.value = true

        when (actionType) {
            "OpenDeposit" -> {
                // Only the open-deposit request also forwards pinCode and empCode. amount falls
                // back to 0 when it was never set.
                val singleOpenDeposit = apiService.openDeposit(
                    userDepositId,
                    amount ?: 0,
                    userAccountType,
                    userAccountId,
                    pinCode = pinCode,
                    empCode = empCode
                ).subscribe(
                    { response ->
                        _setVisibleLoginProgress.value = false

                        // A status of STATUS_CONFIRM means the server sent a new code. Any other
                        // status is treated as a failure and its message is shown.
                        if (response.result.status == Constants.STATUS_CONFIRM) {
                            confirmId = response.confirmId
                            maskedPhone = setMaskedPhone(response.phone)
                            // A missing expiry becomes 0, so after a successful resend the 120
                            // fallback on the next line is never reached.
                            expiresIn = response.expiresIn ?: 0

                            // Clears the code the user has already typed so the new code can be
                            // entered from scratch.
                            _setTextSmsCode.value = ""
                            _restartTimer.value = expiresIn ?: 120

                        } else {
                            _showError.value = response.result.message ?: ""
                        }
                    }, {
                        _setVisibleLoginProgress.value = false
                        _showErrorId.value = R.string.error_generic_server
                        AppUtils.printStackTraceIfDebug(it)
                    }
                )
                // The withdrawal and top-up branches below repeat this same flow; they differ only
                // in the endpoint and in not sending the PIN or employee code.
                subscriptions.add(singleOpenDeposit)
            }
            "PartialWithdrawalMoney" -> {

                val singlePartialWithdrawal =
                    apiService.partiallyWithdrawMoneyFromUserDeposit(
                        userDepositId,
                        amount ?: 0,
                        userAccountType,
                        userAccountId
                    ).subscribe(
                        { response ->
                            _setVisibleLoginProgress.value = false

                            if (response.result.status == Constants.STATUS_CONFIRM) {
                                confirmId = response.confirmId
                                maskedPhone = setMaskedPhone(response.phone)
                                expiresIn = response.expiresIn ?: 0

                                _setTextSmsCode.value = ""
                                _restartTimer.value = expiresIn ?: 120

                            } else {
                                _showError.value = response.result.message ?: ""
                            }
                        }, {
                            _setVisibleLoginProgress.value = false
                            _showErrorId.value = R.string.error_generic_server
                            AppUtils.printStackTraceIfDebug(it)
                        }
                    )
                subscriptions.add(singlePartialWithdrawal)
            }
            "InvestingMoney" -> {
                val singleInvestingMoney = apiService.investMoneyToUserDeposit(
                    userDepositId,
                    amount ?: 0,
                    userAccountType,
                    userAccountId,
                ).subscribe(
                    { response ->
                        _setVisibleLoginProgress.value = false

                        // This branch reads the response null-safely, so a null response shows an
                        // empty error message instead of throwing.
                        if (response?.result?.status == Constants.STATUS_CONFIRM) {
                            confirmId = response?.confirmId
                            maskedPhone = setMaskedPhone(response?.phone)
                            expiresIn = response?.expiresIn ?: 0

                            _setTextSmsCode.value = ""
                            _restartTimer.value = expiresIn ?: 120

                        } else {
                            _showError.value = response?.result?.message ?: ""
                        }
                    }, {
                        _setVisibleLoginProgress.value = false
                        _showErrorId.value = R.string.error_generic_server
                        AppUtils.printStackTraceIfDebug(it)
                    }
                )
                // EarlyClose, and any action type not listed, clear nothing. The login progress
                // shown above stays visible.
                subscriptions.add(singleInvestingMoney)
            }
            "EarlyClose" -> Unit

        }

    }
}
