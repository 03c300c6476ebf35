/*
 * Holds one transfer and a support phone for the info screen and sends a cancel request for that
 * transfer, reporting progress and errors through LiveData. ApiService is injected from
 * App.appComponent at construction. setup must run before cancelTransfer, because transfer is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException. Each request is
 * kept in a CompositeDisposable that onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.card.transfer.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.Transfer

class CardTransferInfoViewModel : ViewModel() {
    @Inject
    lateinit var mApiService: ApiService

    /**
     * Collects every cancel request so that onCleared can dispose all of them at once.
     */
    private var mSubscriptions = CompositeDisposable()

    private lateinit var transfer: Transfer
    private lateinit var supportPhone: String

    private val _setVisibilityProgress = MutableLiveData<Boolean>()
    val setVisibilityProgress: MutableLiveData<Boolean> get() = _setVisibilityProgress

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> get() = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> get() = _showErrorId

    init {
        // Fills mApiService, which is lateinit, so any use before this line would throw.
        App.appComponent.inject(this)
    }

    fun setup(transfer: Transfer, supportPhone: String,) {
        this.transfer = transfer
        this.supportPhone = supportPhone
    }

    fun cancelTransfer(showSuccess: () -> Unit) {
        _setVisibilityProgress.value = true

        mSubscriptions.add(
            mApiService.cancelTransfer(transfer.transferId)
                .subscribe({
                    // A response that is not a success shows the server's message and skips
                    // showSuccess. The progress indicator is hidden in both cases.
                    if (it.isSuccess()) {
                        showSuccess.invoke()
                    } else {
                        _showError.value = it.message
                    }
                    _setVisibilityProgress.value = false
                }, {
                    // Any error from the stream shows a fixed string resource instead of a server
                    // message.
                    it.printStackTrace()
                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    /**
     * Disposes pending requests when the view model is cleared.
     */
    override fun onCleared() {
        // Disposing here stops pending callbacks from writing to LiveData after the view model is
        // gone.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
