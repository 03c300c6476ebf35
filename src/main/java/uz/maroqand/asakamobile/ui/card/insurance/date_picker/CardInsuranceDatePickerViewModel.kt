/*
 * Sends the chosen insurance date range to the server, either creating a policy or changing an
 * existing one, and on success asks the navigator to open the returned document. setup must run
 * before onSendButtonClicked, or cardId and lastDate stay 0. The progress and error LiveData give
 * the screen the request state: each request turns progress on, and the success, server-failure
 * and network-error paths all turn it off.
 */
package uz.maroqand.asakamobile.ui.card.insurance.date_picker

import androidx.lifecycle.LiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CardInsuranceDatePickerViewModel :
    BaseViewModel<CardInsuranceDatePickerNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    init {
        // Injection runs in the constructor, so mApiService is set before any request method can
        // use it.
        App.appComponent.inject(this)
    }

    val setVisibilityProgress: LiveData<Boolean> = _setVisibleProgress

    val showError: LiveData<ShowErrorData> = _showError

    private var cardId: Long = 0

    private var lastDate: Long = 0

    fun setup(cardId: Long, lastDate: Long) {
        this.cardId = cardId
        this.lastDate = lastDate
    }

    /**
     * startForCreate selects the path, and policyId is used only on the change path.
     */
    fun onSendButtonClicked(
        timestampFrom: Long,
        timestampTo: Long,
        startForCreate: Boolean,
        policyId: Long
    ) {
        if (startForCreate) {
            createInsurance(cardId, timestampFrom, timestampTo)
        } else {
            changeInsurance(cardId, policyId, timestampFrom, timestampTo)
        }
    }

    private fun createInsurance(cardId: Long, dateFrom: Long, dateTo: Long) {
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.createInsurance(cardId, dateFrom, dateTo)
            .subscribe({ response ->
                val data = response.data
                // Navigation needs both isSuccess and non-null data, so a successful response that
                // carries no data is shown as an error with response.message.
                if (response.isSuccess && null != data) {
                    navigator?.navigateToDocumentView(
                        data.url,
                        cardId,
                        lastDate,
                        data.activation_id,
                        dateFrom,
                        dateTo
                    )
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                // Progress is hidden after either branch, including after navigation has been
                // requested.
                _setVisibleProgress.value = false;
            }, { error ->
                error.printStackTrace()
                _setVisibleProgress.value = false;
                // Network or parsing failures show the generic server error string instead of any
                // response text.
                _showError.value = ShowErrorData(
                    null,
                    R.string.error_message_server
                )
            })
        )
    }

    private fun changeInsurance(cardId: Long, policyId: Long, dateFrom: Long, dateTo: Long) {
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.changeInsurance(cardId, policyId, dateFrom, dateTo)
            .subscribe({ response ->
                val data = response.data
                if (response.isSuccess && null != data) {
                    // The change path passes 0 for both dates instead of the chosen range, unlike
                    // createInsurance.
                    navigator?.navigateToDocumentView(data.url, cardId, lastDate, data.activation_id, 0,0)
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false;
            }, { error ->
                error.printStackTrace()
                _setVisibleProgress.value = false;
                _showError.value = ShowErrorData(
                    null,
                    R.string.error_message_server
                )
            })
        )
    }
}
