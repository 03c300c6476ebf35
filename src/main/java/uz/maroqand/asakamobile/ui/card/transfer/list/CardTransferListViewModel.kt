/*
 * Holds the state of the card transfer list screen. It loads a card's transfer info through the
 * injected ApiService, publishes the results through LiveData, and sends button clicks to
 * callbacks passed in by the screen. setup must run before getTransfersList, or card id 0 is
 * requested. The click handlers read the cached transferInfoResponse, which stays null until a
 * load succeeds, so before then they fall back to 0 and empty strings. Requests are collected in a
 * CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.card.transfer.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CardTransferInfoResponse

class CardTransferListViewModel: ViewModel() {

    /**
     * Stays 0 until setup is called.
     */
    private var cardId: Long = 0L
    @Inject
    lateinit var mApiService: ApiService
    /**
     * Holds the last successful response. A failed load leaves it unchanged, so the handlers keep
     * using the older data.
     */
    private var transferInfoResponse: CardTransferInfoResponse? = null
    /**
     * Defaults to 1 until onTypeClickListener runs, and is passed unchanged to whichever
     * navigation callback is chosen.
     */
    private var direction: Int = 1
    private var mSubscriptions = CompositeDisposable()

    private val _setVisibilityProgress = MutableLiveData<Boolean>()
    val setVisibilityProgress: MutableLiveData<Boolean> = _setVisibilityProgress

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> = _showError

    private val _initPointsAndTransfers = MutableLiveData<CardTransferInfoResponse>()
    val initPointsAndTransfers: MutableLiveData<CardTransferInfoResponse> = _initPointsAndTransfers

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> = _showErrorId

    private val _openInfoDialog = MutableLiveData<String>()
    val openInfoDialog: MutableLiveData<String> = _openInfoDialog

    init {
        // Injecting in init sets mApiService before any method can use it; reading the lateinit
        // field earlier would throw.
        App.appComponent.inject(this)
    }

    fun setup(cardId: Long) {
        this.cardId = cardId
    }

    fun onInfoClicked() {
        _openInfoDialog.value = transferInfoResponse?.desc ?: ""
    }

    fun onNextButtonClicked(
        openChooseTransferTypeDialog: (transferAmount: Long) -> Unit,
        openNotEnoughPointsDialog: (pointsLeft: Long, message: String) -> Unit
    ) {
        // For example, a transferAmount of 500 opens the choose-type dialog with 500. With no
        // response loaded, the amount is 0, so the not-enough-points dialog opens with 0 and an
        // empty message.
        val haveTransferAmount = (transferInfoResponse?.transferAmount ?: 0) > 0

        if (haveTransferAmount) {
            openChooseTransferTypeDialog(transferInfoResponse?.transferAmount ?: 0)
        } else {
            openNotEnoughPointsDialog(transferInfoResponse?.pointsLeft ?: 0, transferInfoResponse?.message ?: "")
        }
    }

    fun onTypeClickListener(transferType: Int) {
        direction = transferType
    }

    fun onTypeSelected(
        openPublicOfferFragment: (url:String, cardId:Long, direction:Int) -> Unit,
        openAddressFragment: (cardId:Long, direction:Int) -> Unit
    ) {
        //the public offer is shown when the loaded transfer list is empty
        if (transferInfoResponse?.transfers?.isEmpty() == true) {
            openPublicOfferFragment(transferInfoResponse?.offerUrl ?: "", cardId, direction)
        } else {
            openAddressFragment(cardId, direction)
        }
    }

    fun getTransfersList() {
        // Both result callbacks hide the progress indicator again.
        _setVisibilityProgress.value = true

        // The callbacks set LiveData.value, which must be called on the main thread.
        mSubscriptions.add(
            mApiService.userCardTransfer(cardId)
                .subscribe(
                    { response: BaseResponse<CardTransferInfoResponse> ->

                        if (response.isSuccess && response.data != null) {
                            transferInfoResponse = response.data
                            _initPointsAndTransfers.value = response.data
                            // An empty transfer list also opens the info dialog with the
                            // description, without waiting for a click.
                            if (response.data.transfers.isEmpty()) {
                                _openInfoDialog.value = response.data.desc
                            }
                        } else {
                            // The server's own message is shown as text, while the network-failure
                            // branch below shows a string resource id.
                            _showError.value = response.message
                        }
                        _setVisibilityProgress.value = false
                    },
                    { throwable: Throwable ->
                        throwable.printStackTrace()
                        _setVisibilityProgress.value = false
                        _showErrorId.value = R.string.error_message_server
                    })
        )
    }

    override fun onCleared() {
        // Disposing cancels any request still in flight, so its callbacks cannot post to the
        // LiveData after the ViewModel is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
