/*
 * Loads the systems connected to one card and handles removing one of them, reporting results
 * through LiveData fields that the screen observes. setCardId must come first: it stores the id,
 * shows the progress dialog and starts the list request. onDeleteItemClicked looks the item up in
 * the cached list and asks for confirmation with its brand name. deleteItem then sends the delete
 * request; on success it sets a flag and reloads the list, and that reload shows the success
 * toast. Every finished request hides the progress dialog, and onCleared disposes all pending
 * requests.
 */
package uz.maroqand.asakamobile.ui.card.security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetResponse.CardConnectedSystemsModel
import uz.maroqand.asakamobile.util.AppUtils

class CardSecurityViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Stays null until setCardId is called; in that case both requests send 0 instead.
     */
    private var cardId: Long? = null
    /**
     * Set by onDeleteItemClicked. deleteItem reads its id, and the reload after a delete reads its
     * brand name for the toast before clearing it.
     */
    private var itemToDelete: CardConnectedSystemsModel? = null
    /**
     * Links a successful delete to the next successful list load. If that reload fails, the flag
     * stays set and a later successful load still shows the toast.
     */
    private var showDeleteSuccess: Boolean = false
    private val subscriptions = CompositeDisposable()

    /**
     * Last loaded list, already sorted; ids from the adapter are matched against it.
     */
    private var connectedSystems: List<CardConnectedSystemsModel> = listOf()

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog

    private val _showDeleteDialog = MutableLiveData<String>()
    val showDeleteDialog: MutableLiveData<String> = _showDeleteDialog

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> = _showErrorId

    private val _showDeleteSuccessToast = MutableLiveData<String>()
    val showDeleteSuccessToast: MutableLiveData<String> = _showDeleteSuccessToast

    private val _setItems = MutableLiveData<List<CardConnectedSystemsModel>>()
    val setItems: MutableLiveData<List<CardConnectedSystemsModel>> = _setItems

    init {
        // Runs in init so apiService is set before any request can be made.
        App.appComponent.inject(this)
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun setCardId(cardId: Long?) {
        this.cardId = cardId
        // Hidden again by whichever branch of getCardConnectedSystems finishes.
        _showProgressDialog.value = true
        getCardConnectedSystems()
    }

    fun onDeleteItemClicked(itemId: String) {
        // first throws NoSuchElementException when no loaded item has this id.
        itemToDelete = connectedSystems.first { it.id == itemId }
        _showDeleteDialog.value = "${itemToDelete!!.brandName}"
    }

    fun deleteItem() {
        _showProgressDialog.value = true
        // Without a prior onDeleteItemClicked, systemId falls back to an empty string.
        val cardId = this.cardId ?: 0L
        val systemId = this.itemToDelete?.id ?: ""
        subscriptions.add(apiService.deleteCardConnectedSystem(cardId, systemId)
                .subscribe(
                        {
                            // The progress dialog stays shown through the reload; the reload hides
                            // it.
                            if (it.isSuccess) {
                                this.showDeleteSuccess = true
                                this.getCardConnectedSystems()
                            } else {
                                _showError.value = "${it.result.message}"
                                _showProgressDialog.value = false
                            }
                        },
                        {
                            AppUtils.printStackTraceIfDebug(it)
                            _showErrorId.value = R.string.error_generic_server
                            _showProgressDialog.value = false
                        },
                ))
    }

    private fun getCardConnectedSystems() {
        subscriptions.add(apiService.getCardConnectedSystems(this.cardId ?: 0L)
                .subscribe(
                        {
                            if (it.isSuccess) {

                                // показать сообщение об удалении, только если был удален объект
                                if (showDeleteSuccess) {
                                    // If brandName is null, the toast value is null.
                                    _showDeleteSuccessToast.value = itemToDelete?.brandName
                                    itemToDelete = null
                                    showDeleteSuccess = false
                                }

                                // неудаляемые системы идут первыми
                                this.connectedSystems = it.cardConnectedSystemList.sortedBy { it.deletable }

                                // Observers get the sorted list.
                                _setItems.value = this.connectedSystems
                            } else {
                                _showError.value = "${it.result.message}"
                            }

                            // Reached after both the success and the error-message outcomes.
                            _showProgressDialog.value = false
                        },
                        {
                            AppUtils.printStackTraceIfDebug(it)
                            _showErrorId.value = R.string.error_generic_server
                            _showProgressDialog.value = false
                        },
                ))
    }
}
