/*
 * Loads the grouped list of cards that can be recovered and sends the user's chosen cards back to
 * the server, reporting progress, data, empty-state and errors through LiveData. The constructor
 * injects the API service and starts the first load at once. addCards remembers the chosen cards,
 * posts the request, and on success hands the returned statuses to logic. logic writes each status
 * onto the remembered card objects and publishes the same map for the result dialog. Both requests
 * share one subscription container, which is disposed when the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.card.card_recovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCardStatus
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.CardX
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.GroupX
import uz.maroqand.asakamobile.data.model.ShowErrorData

class CardRecoveryViewModel : ViewModel() {
    /**
     * Collects the subscriptions of both requests so that onCleared can cancel them together.
     */
    private var mSubscriptions: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var apiService: ApiService
    /**
     * Holds the cards from the most recent addCards call; logic changes these same CardX objects
     * in place before publishing the map.
     */
    private var selectedCardList: Map<String,CardX> = mutableMapOf()
    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog

    private val _showSuccessDialog = MutableLiveData<Map<String,CardX>>()
    val showSuccessDialog: LiveData<Map<String,CardX>> = _showSuccessDialog

    private val _isDataEmpty = MutableLiveData<Boolean>()
    val isDataEmpty: MutableLiveData<Boolean> = _isDataEmpty

    private val _showResult = MutableLiveData<List<GroupX>>()
    val showResult: MutableLiveData<List<GroupX>> = _showResult

    private val _onNetworkError = MutableLiveData<Boolean>()
    val onNetworkError: MutableLiveData<Boolean> = _onNetworkError

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    init {
        // Injection has to run first because loadCards uses apiService straight away.
        App.appComponent.inject(this)
        loadCards()
    }

    /**
     * Only the map's values go into the request, in the map's iteration order; for example {"a" to
     * 3, "b" to 5} sends [3, 5]. cardList is kept so the statuses can be matched to cards later.
     */
    fun addCards(mutableMap: MutableMap<String,Int>,cardList:Map<String,CardX>){
        selectedCardList = cardList
        _showProgressDialog.value = true
        mSubscriptions.add(
            apiService.addOtherVirtualCards(AddVirtualCardRequest(mutableMap.values.toList())).subscribe({
               if (it.isSuccess){
                   // A successful response with null data only hides the progress dialog and shows
                   // no result.
                   it.data?.let { it1 ->
                       logic(it1.addCardStatuses)
                   }
               }else{
                   _showError.value = ShowErrorData(it.message)
               }
                _showProgressDialog.value = false
            },{
                it.printStackTrace()
                // A transport or parse failure has no server text, so the generic server-error
                // string resource is shown instead.
                _showError.value = ShowErrorData(null,R.string.error_message_server)
                _showProgressDialog.value = false
            })
        )
    }

    private fun loadCards() {
        _showProgressDialog.value = true
        mSubscriptions.add(
            apiService.getOtherCards().subscribe({
                    // The progress dialog is hidden before any branch, so every outcome of the
                    // response clears it.
                    _showProgressDialog.value = false
                    if (it.isSuccess) {
                        // Null data or null groups give false here, so they are treated the same
                        // as an empty list.
                        if (it.data?.groups?.isNotEmpty()==true){
                            _isDataEmpty.value = false
                            _showResult.value = it.data.groups
                        }else{
                            _isDataEmpty.value = true
                        }
                    } else {
                        // An unsuccessful response reaches the same network-error signal as a
                        // failed request.
                        _onNetworkError.value = true
                    }
                },
                {
                    it.printStackTrace()
                    _showProgressDialog.value = false
                            _onNetworkError.value = true
                }

            )
        )
    }

    override fun onCleared() {
        // Disposing stops pending callbacks from writing to LiveData after the ViewModel is gone.
        mSubscriptions.dispose()
        super.onCleared()
    }

    // Copies each returned status onto the matching selected card.
    private fun logic(list: List<AddVirtualCardStatus>){
        // Every selected card is checked against every status. For example, a card with id 7 and a
        // status with cardId 7 take that status's text and status. A card with no matching status
        // keeps its old values, and if several statuses match, the last one wins.
        for (i in selectedCardList){
            for (j in list){
                if (i.value.id == j.cardId){
                    i.value.messTitle = j.text
                    i.value.status = j.status
                }
            }
        }
        // The map is published even when no card matched any status.
        _showSuccessDialog.value = selectedCardList
    }

}
