/*
 * Requests a password reset for a phone number through the injected API and reports progress and
 * errors to the observing screen through LiveData. The view calls onNext, which sets the progress
 * flag to true before the request and back to false on either outcome. On success it builds a
 * Bundle of confirmation data and hands it to the caller's callback. A failed result or a thrown
 * error posts a ShowErrorData instead. Each request is kept in a CompositeDisposable that is
 * disposed when the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class PhoneNumberViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    private val mSubscriptions = CompositeDisposable()
    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    init {
        // mApiService is lateinit, so injection must run here before any call to onNext, or
        // reading it would throw.
        App.appComponent.inject(this)
    }

    fun onNext(phone: String, onClick: (Bundle) -> Unit) {

        _setVisibleProgress.value = true
        // The first lambda handles any server reply, the second a thrown error; both clear the
        // progress flag first.
        mApiService.forgotPassword(phone).subscribe({ response ->
            _setVisibleProgress.value = false
            if (response.isSuccess()) {
                val bundle: Bundle = Bundle().apply {
                    putString("EXTRA_LOGIN", response.getSmsPhone())
                    putString("EXTRA_PHONE_NUMBER_FOR_RESENT", phone)
                    // A missing confirm id or expiry is stored as 0 rather than left out of the
                    // Bundle.
                    putLong("EXTRA_CONFIRM_ID", response.getConfirmId() ?: 0)
                    putLong("EXTRA_EXPIRATION_TIME", response.getExpiresIn() ?: 0)
                    putLong("EXTRA_EXPIRATION_TIME", response.getExpiresIn() ?: 0)
                }
                onClick(bundle)
            } else {
                // A null server message becomes an empty string.
                _showError.value = ShowErrorData(msg = response.result.message ?: "")
            }
        }, {
            _setVisibleProgress.value = false
            it.printStackTrace()
            // Errors without a server reply show a fixed string resource instead of server text.
            _showError.value =
                ShowErrorData(msgId = R.string.error_message_server)
        }).let { mSubscriptions.add(it) }
    }

    override fun onCleared() {
        // Disposing here stops pending callbacks from touching LiveData after the ViewModel is
        // gone.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
