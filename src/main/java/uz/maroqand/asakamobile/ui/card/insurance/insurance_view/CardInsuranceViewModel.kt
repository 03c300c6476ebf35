/*
 * Cancels a card's insurance policy through the API and reports progress, success and failure to
 * the screen. Injection in init fills mApiService before any method can use it.
 * onInvalidateInsuranceClicked shows progress, subscribes to the cancel request and keeps the
 * subscription in the base class's mSubscriptions. When the request ends it hides progress and
 * either navigates to the main screen or publishes an error.
 */
package uz.maroqand.asakamobile.ui.card.insurance.insurance_view

import androidx.lifecycle.LiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CardInsuranceViewModel : BaseViewModel<CardInsuranceNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    val setVisibilityProgress: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    init {
        // This must run before mApiService is first read; otherwise the lateinit property throws.
        App.appComponent.inject(this)
    }

    fun onInvalidateInsuranceClicked(cardId: Long, policyId: Long) {
        // Progress goes on before the request and is turned off in both the success and the error
        // callback, so it does not stay visible after either outcome.
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.cancelInsurance(cardId, policyId)
                .subscribe({
                    if (it.isSuccess()) {
                        // If no navigator is attached, the safe call skips navigation, and
                        // progress is still hidden below.
                        navigator?.goToMain()
                    } else {
                        _showError.value = ShowErrorData(it.message)
                    }
                    _setVisibleProgress.value = false
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    // A thrown error carries no server message, so a fixed string resource is
                    // shown instead of it.message.
                    _showError.value = ShowErrorData(null, R.string.error_message_server)
                })
        )
    }
}
