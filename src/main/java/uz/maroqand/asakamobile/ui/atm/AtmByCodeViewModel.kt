/*
 * Holds the ATM cash-out code as a list of single-character strings for display, with signals for
 * progress, errors and the countdown. setAction must run first: it stores the amount and card
 * passed in and shows the code given with them. requestCode then asks the server for a new code
 * with those stored values and republishes it. All requests share one CompositeDisposable, which
 * is disposed when the view model is cleared.
 */
package uz.maroqand.asakamobile.ui.atm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class AtmByCodeViewModel : ViewModel() {
    @Inject
    lateinit var mApiService: ApiService
    private var mSubscriptions: CompositeDisposable = CompositeDisposable()

    private val _atmCodeLiveData = MutableLiveData<List<String>>()
    val atmCodeLiveData: LiveData<List<String>> = _atmCodeLiveData
    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress
    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: LiveData<Long> = _restartTimer
    private var amount:BigDecimal = BigDecimal(0)
    private var convertToList: List<String>? = null
    private var cardId:Long = 0L
    /**
     * Pushed to restartTimer whenever a code is shown; the observer decides how to count it.
     */
    private var mExpirationTime = 1800L

    init {
        App.appComponent.inject(this)
    }

    fun setAction(amount: AtmViewModel.AmountData) {
        // A missing amount or card id becomes zero and is sent that way by requestCode.
        this.amount = amount.amount ?: BigDecimal(0)
        _restartTimer.value = mExpirationTime
        convertToList = convertToList(amount.code)
        _atmCodeLiveData.value = convertToList(amount.code)
        cardId = amount.cardId ?: 0L

    }
    private fun convertToList(text: String?): List<String> {
        // "4821" becomes ["4","8","2","1"]; a null code gives an empty list.
        return text?.toList()?.map { it.toString() } ?: emptyList()
    }

    fun requestCode() {
        _showProgress.value = true
        // amount.toLong() drops any fraction, so 150.75 is sent as 150.
        mSubscriptions.add(mApiService.getCashOutCode(
            cardId,
            amount.toLong()
        ).subscribe({ cashOutCode ->
            when {
                cashOutCode.isSuccess -> {
                    _atmCodeLiveData.value = convertToList(cashOutCode.code)
                    _showProgress.value = false
                    _restartTimer.value = mExpirationTime
                }
                else -> {
                    _showProgress.value = false
                    // An unsuccessful reply shows the server's own message, while a thrown error
                    // below shows a fixed string resource.
                    _showError.value =
                        ShowErrorData(cashOutCode.result.message.toString())
                }
            }
        }, { throwable ->
            throwable.printStackTrace()
            _showProgress.value = false
            _showError.value =
                ShowErrorData(null, R.string.error_message_server)
        }))
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }
}
