/*
 * Drives the SMS confirmation step of a payment: `setup` reads the masked phone, confirm id,
 * expiry, payment and optional transaction id from a `Bundle`. `onFirstViewAttach` then pushes
 * that data to the view, starts the SMS listener and starts the timer. Once the entered code
 * reaches `mSmsLength` characters, `checkSms` calls `paymentConfirm`, while a resend calls
 * `paymentExecute` again to get a new confirm id and expiry. Every result goes out through the
 * `LiveData` pairs, and Rx subscriptions are collected in `mSubscriptions` and disposed in
 * `onCleared`. `setup` must run before any other call, because `mPayment` is `lateinit`.
 */
package uz.maroqand.asakamobile.ui.payment.sms_confirm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentResponse
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmResponse
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand

class ConfirmViewModel : ViewModel() {
    /**
     * Filled by `App.appComponent.inject` in `init`, so it is ready as soon as the object is
     * constructed.
     */
    @Inject
    lateinit var mApiService: ApiService

    private var mConfirmId: Long? = null
    /**
     * Passed to `restartTimer`; every reader falls back to 120 when it is null.
     */
    private var mExpirationTime: Long? = null
    private var mTransactionId: Long? = null
    /**
     * Reading it before `setup` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var mPayment: Payment

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()
    private val onTransactionErrorCommand = OnTransactionErrorCommand()
    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()
    private val mSubscriptions = CompositeDisposable()

    private var mMaskedPhone = ""
    /**
     * The same value is sent to the view as the code length and is also used as the exact length
     * that triggers confirmation.
     */
    private var mSmsLength = 6

    /**
     * First is the masked phone and second is the SMS code length.
     */
    private val _setupComponents = MutableLiveData<Pair<String, Int>>()
    val setupComponents: LiveData<Pair<String, Int>> = _setupComponents

    private val _startSmsListener = MutableLiveData<Unit>()
    val startSmsListener: LiveData<Unit> = _startSmsListener

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode: LiveData<String> = _setTextSmsCode

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: LiveData<Long> = _restartTimer

    private val _setVisibleConfirmProgress = MutableLiveData<Boolean>()
    val setVisibleConfirmProgress: LiveData<Boolean> = _setVisibleConfirmProgress

    private val _setVisibleLoginProgress = MutableLiveData<Boolean>()
    val setVisibleLoginProgress: LiveData<Boolean> = _setVisibleLoginProgress

    private val _showSuccessPayment = MutableLiveData<Pair<Boolean, Boolean>>()
    val showSuccessPayment: LiveData<Pair<Boolean, Boolean>> = _showSuccessPayment

    private val _saveFavorite = MutableLiveData<Payment>()
    val saveFavorite: LiveData<Payment> = _saveFavorite

    private val _startCheque = MutableLiveData<Long>()
    val startCheque: LiveData<Long> = _startCheque

    private val _startReceipt = MutableLiveData<Long>()
    val startReceipt: LiveData<Long> = _startReceipt

    private val _startMain = MutableLiveData<Unit>()
    val startMain: LiveData<Unit> = _startMain

    private val _startChatSupport = MutableLiveData<Unit>()
    val startChatSupport: LiveData<Unit> = _startChatSupport

    private val _startCallSupport = MutableLiveData<String>()
    val startCallSupport: LiveData<String> = _startCallSupport

    private val _showError = MutableLiveData<String>()
    val showError: LiveData<String> = _showError

    private val _startAppReview = MutableLiveData<Unit>()
    val startAppReview: LiveData<Unit> = _startAppReview

    init {
        App.appComponent.inject(this)
    }

    fun setup(bundle: Bundle) {
        mMaskedPhone = bundle.getString("EXTRA_PHONE_NUMBER") ?: ""
        // `getLong` returns 0 when the key is missing, so the confirm id is then 0 rather than
        // null.
        mConfirmId = bundle.getLong("EXTRA_CONFIRM_ID")
        mExpirationTime = bundle.getLong("EXTRA_EXPIRATION_TIME", 120L)
        mPayment = bundle.getSerializable("EXTRA_PAYMENT") as Payment
        // A missing key gives null here, and `onChequeClicked` then posts 0.
        mTransactionId = bundle.getSerializable("EXTRA_TRANSACTION_ID") as Long?
    }

    fun onFirstViewAttach() {
        _setupComponents.value = Pair(mMaskedPhone, mSmsLength)
        _startSmsListener.value = Unit
        // After `setup` the expiry is never null, because `getLong` returns a primitive with a
        // default of 120.
        _restartTimer.value = mExpirationTime ?: 120L
    }

    fun onSendAgainClicked() {
        _setVisibleLoginProgress.value = true
        val single: Single<ExecutePaymentResponse> =
                mApiService.paymentExecute(mPayment)
        // The `Disposable` is added to `mSubscriptions`, so a request still pending when the model
        // is cleared is disposed.
        single.subscribe(
                { response ->
                    _setVisibleLoginProgress.value = false
                    if (response.isSuccess) {
                        // A missing body or nested field makes both values null; the timer then
                        // restarts at 120 and confirmation later sends 0 as the id.
                        mConfirmId = response.body?.response?.main?.confirmId
                        mExpirationTime = response.body?.response?.main?.expiresIn
                        // Clears the old code so the user types the new one from an empty field.
                        _setTextSmsCode.value = ""
                        _restartTimer.value = mExpirationTime ?: 120L
                    } else {
                        _showError.value = response.result.message ?: ""
                    }
                },
                {
                    // A failed request only hides the progress indicator and posts no error text.
                    _setVisibleLoginProgress.value = false
                }
        ).let{mSubscriptions.add(it)}
    }

    fun onSmsCodeTextChanged(text: String) {
        // Exact equality is required: 5 characters do nothing and 6 start confirmation, while 7
        // characters do not trigger it. Every time the text returns to 6 characters, a new request
        // is sent.
        if (text.length == mSmsLength)
            checkSms(text)
    }

    private fun checkSms(verifyCode: String) {
        _setVisibleConfirmProgress.value = true
        val single: Single<PaymentConfirmResponse> =
                mApiService.paymentConfirm(mConfirmId ?: 0L, verifyCode)
        single.subscribe(
                { response ->
                    _setVisibleConfirmProgress.value = false
                    if (response.isSuccess) {
                        _showSuccessPayment.value = Pair(false, false)
                        // Starting the app review is handed to the command as a callback, so the
                        // command decides whether to run it.
                        onSuccessfulTransactionExecutedCommand.execute { _startAppReview.value = Unit }
                    } else {
                        _showError.value = response.result.message ?: ""
                        // Both a rejected response and a failed request report the error to the
                        // command.
                        onTransactionErrorCommand.execute()
                    }
                },
                {
                    _setVisibleConfirmProgress.value = false
                    onTransactionErrorCommand.execute()
                }
        ).let {mSubscriptions.add(it)}
    }

    //CALLBACKS
    fun onFavoritePaymentSaved() {
        // Signals bus subscribers to resync favorite payments.
        App.busComponent
                .syncFavoritePayment()
                .onNext(Unit)
    }

    fun onChequeClicked() {
        _startCheque.value = mTransactionId ?: 0
    }

    fun onBackMainClicked() {
        _startMain.value = Unit
    }

    fun onReviewCompleted() {
        onAppReviewCompletedCommand.execute()
    }

    override fun onCleared() {
        // Dispose pending requests before the base cleanup runs.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
