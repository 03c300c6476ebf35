/*
 * Loads insurance details for one card and publishes the result through LiveData for the screen to
 * observe. setup stores the card id, and onFirstViewAttach or refreshInsurance then run the same
 * request, so setup must come first. Each request shows progress, then emits either the response
 * paired with its card id or an error, and hides progress in every outcome.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import kotlin.Pair
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceInfoResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CardInsuranceInfoViewModel :
    BaseViewModel<CardInsuranceInfoNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Stays 0 until setup is called, so a request made earlier asks for card 0.
     */
    private var cardId: Long = 0

    val setVisibilityProgress: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    /**
     * Pairs the response with the card id it was fetched for.
     */
    private val _initInsurance = MutableLiveData<Pair<CardInsuranceInfoResponse, Long>>()
    val initInsurance: LiveData<Pair<CardInsuranceInfoResponse, Long>> = _initInsurance

    init {
        App.appComponent.inject(this)
    }

    fun setup(cardId: Long) {
        this.cardId = cardId
    }

    fun onFirstViewAttach() {
        getInsuranceInfo()
    }

    fun refreshInsurance() {
        getInsuranceInfo()
    }

    private fun getInsuranceInfo() {
        _setVisibleProgress.value = true

        val single = mApiService.userCardInsurance(cardId)
        mSubscriptions.add(
            single.subscribe(
                Consumer { response: BaseResponse<CardInsuranceInfoResponse> ->
                    if (response.isSuccess && response.data != null) {
                        _initInsurance.value = Pair(response.data, cardId)
                    } else {
                        _showError.value = ShowErrorData(response.message)
                    }
                    _setVisibleProgress.value = false
                },
                Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    _setVisibleProgress.value = false
                    // Network or parsing failures show a generic server error string instead of
                    // any response text.
                    _showError.value = ShowErrorData(errorMessageRes = R.string.error_message_server)
                })
        )
    }
}
