/*
 * Holds the state of the change-phone screen and performs one changePhone request per Next press.
 * Results reach the fragment only through LiveData fields, which are read-only views of private
 * mutable ones. A successful response becomes the confirmation Triple, and a failure becomes an
 * error message. Every request's subscription is kept in one CompositeDisposable that is disposed
 * when the view model is cleared.
 */
package uz.maroqand.asakamobile.ui.settings.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class ChangePhoneNumberAccountViewModel : ViewModel() {

    /**
     * Filled by the injection in init; onNextClick must not run before that.
     */
    @Inject
    lateinit var mApiService: ApiService

    private val mSubscriptions = CompositeDisposable()

    private val _setUpLoginField = MutableLiveData<Unit>()
    val setUpLoginField = _setUpLoginField as LiveData<Unit>

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError = _showError as LiveData<ShowErrorData>

    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress = _setVisibleProgress as LiveData<Boolean>

    private val _setVisibleClearButton = MutableLiveData<Boolean>()
    val setVisibleClearButton = _setVisibleClearButton as LiveData<Boolean>

    private val _enabledNextButton = MutableLiveData<Boolean>()
    val enabledNextButton = _enabledNextButton as LiveData<Boolean>

    private val _startConfirmActivity = MutableLiveData<Triple<String, Long, Long>>()
    val startConfirmActivity = _startConfirmActivity as LiveData<Triple<String, Long, Long>>

    init {
        App.appComponent.inject(this)

        // Emitted once at construction so the fragment enables and sets up the input field.
        _setUpLoginField.value = Unit
    }

    fun onNextClick(phone: String) {
        // Shown before the request and hidden in both the success and the error callback.
        _setVisibleProgress.value = true

        val single = mApiService.changePhone(phone)
        // Both callbacks assign LiveData.value, which LiveData allows only on the main thread, so
        // the Single must deliver there.
        mSubscriptions.add(single.subscribe(
            { response ->
                if (response.isSuccess()) {
                    // A successful response with null data leaves the screen without navigating,
                    // with only the progress hidden; null fields default to "" and 0L.
                    response.data?.let { data ->
                        _startConfirmActivity.value = Triple(
                            data.smsPhone ?: "",
                            data.confirmId ?: 0L,
                            data.expiresIn ?: 0L
                        )
                    }
                } else {
                    // Shows the server-supplied message for an unsuccessful response.
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                // Errors such as network or parse failures show a generic string resource instead
                // of a server message.
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
            }
        ))
    }

    fun setVisibleCleared(phone: String) {
        _setVisibleClearButton.value = true
        _enabledNextButton.value = true
    }

    fun enabledNextButton() {
        _enabledNextButton.value = false
    }

    override fun onCleared() {
        // Disposes pending requests so their callbacks stop once the screen's view model is
        // discarded.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
