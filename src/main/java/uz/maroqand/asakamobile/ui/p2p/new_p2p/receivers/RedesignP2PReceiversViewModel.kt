/*
 * Backs a two-tab screen: the user's own cards and wallets from the local database, and saved
 * transfer contacts from the API. The fragment calls setupCardId, then onFirstViewAttach, which
 * posts the local list through initCards. Tab clicks, search text, selection toggles and deletes
 * then post lists through setCards, each paired with the current tab name. Contacts are fetched
 * when the "receivers" tab is opened while the list is empty, and again after a successful delete.
 * Network subscriptions go into mSubscriptions, and progress and errors are posted through
 * showProgressDialog and showError.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.P2pContactModel
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.Transliterator

class RedesignP2PReceiversViewModel : BaseViewModel<RedesignP2PReceiversNavigation>() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService

    /**
     * -1 is the default passed in from the fragment arguments. The filter in onFirstViewAttach
     * drops only items whose itemId equals this value.
     */
    private var hideCardId = -1L
    /**
     * Holds the tab name last passed to onTabClicked. "receivers" is the value that selects the
     * contact list, and every other value shows the local list.
     */
    private var tabPosition = "cards"

    private var myCardList = mutableListOf<CardPickerItem>()

    private var receiverCardList = mutableListOf<CardPickerItem>()

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    val showError: LiveData<ShowErrorData> = _showError

    private val _initCards = MutableLiveData<Pair<List<CardPickerItem>, String>>()
    val initCards: LiveData<Pair<List<CardPickerItem>, String>> = _initCards

    private val _setTabPosition = MutableLiveData<String>()
    val setTabPosition: LiveData<String> = _setTabPosition

    private val _setCards = MutableLiveData<Pair<List<CardPickerItem>, String>>()
    val setCards: LiveData<Pair<List<CardPickerItem>, String>> = _setCards

    init {
        App.appComponent.inject(this)
    }

    fun setupCardId(hideCardId: Long) {
        this.hideCardId = hideCardId
    }

    /**
     * setupCardId must run before this, or the filter compares against -1. Cards are added first,
     * then wallets, and the list is rebuilt without the hidden id.
     */
    fun onFirstViewAttach() {
        myCardList.addAll(dbService.cards)
        myCardList.addAll(dbService.wallets)
        myCardList = myCardList.filter { it.itemId != hideCardId }.toMutableList()

        _initCards.value = Pair(myCardList, tabPosition)
    }

    fun onTabClicked(tab: String) {
        tabPosition = tab
        _setTabPosition.value = tab

        if (tabPosition == "receivers") {
            // A list that is already loaded is reused. In that case only the tab position is
            // posted here, and setCards is not.
            if (receiverCardList.isEmpty()) {
                getReceivers(true)
            }
        } else {
            _setCards.value = Pair(myCardList, tabPosition)
        }
    }

    fun onSearchTextChanged(value: String) {
        // An empty query returns the full contact list unchanged.
        var filteredList = receiverCardList
        if (value.isNotEmpty()) {
            filteredList = mutableListOf()
            // The query is turned into lowercase Latin and "x"/"kh" become "h". Holder names are
            // lowercased and get the same "x"/"kh" to "h" change, so either spelling matches.
            val cyrl = Transliterator().convertCyrlToLatin(value).lowercase()
                .replace("x", "h")
                .replace("kh", "h")

            // Each element is cast to P2pContactModel, so the list must hold only contacts. The
            // card number is checked against the same normalized query.
            for (receiver in receiverCardList) {
                val holderName = (receiver as P2pContactModel).cardHolder.lowercase()
                    .replace("x", "h")
                    .replace("kh", "h")
                if (holderName.contains(cyrl) || receiver.cardNumber.contains(cyrl)) {
                    filteredList.add(receiver)
                }
            }
        }
        _setCards.value = Pair(filteredList, tabPosition)
    }

    /**
     * Flips isSelected on the contact with this id. The full contact list is posted afterwards,
     * whatever the current search filter.
     */
    fun onItemSelectedForDelete(id: Long) {
        for (receiver in receiverCardList) {
            if ((receiver as P2pContactModel).id == id) {
                receiver.isSelected = !receiver.isSelected
            }
        }
        _setCards.value = Pair(receiverCardList, tabPosition)
    }

    /**
     * Gathers the ids of selected contacts. With nothing selected, no request is sent.
     */
    fun onDeleteBtnClicked() {
        val idToTrash = mutableListOf<Long>()
        for (receiver in receiverCardList) {
            if ((receiver as P2pContactModel).isSelected) {
                idToTrash.add(receiver.id)
            }
        }
        if (idToTrash.isNotEmpty()) deleteReceiver(idToTrash)
    }


    /**
     * On success, the list is replaced with the response items, or with an empty list when they
     * are absent. On a network error, an empty list is posted along with a generic error.
     */
    private fun getReceivers(isNeedToShowProgress: Boolean) {
        _showProgressDialog.value = isNeedToShowProgress
        mSubscriptions.add(apiService.p2pContacts
            .subscribe({ response ->
                _showProgressDialog.value = false
                if (response!!.isSuccess) {
                    receiverCardList =
                        (response.p2pContacts?.items?.toMutableList() ?: mutableListOf()) as MutableList<CardPickerItem>
                    _setCards.value = Pair(receiverCardList, tabPosition)
                } else {
                    _showError.value = ShowErrorData(serverMessage = response.result.message)
                }
            }) { error: Throwable ->
                error.printStackTrace()
                _showProgressDialog.value = false
                _setCards.value = Pair(mutableListOf(), tabPosition)
                _showError.value = ShowErrorData(errorMessageId = R.string.error_generic_server)
            })
    }

    private fun deleteReceiver(idToTrash: MutableList<Long>) {
        _showProgressDialog.value = true
        mSubscriptions.add(apiService.deleteP2PContact(idToTrash)
            .subscribe({ response ->
                if (response!!.isSuccess) {
                    // Passing false makes getReceivers set the progress flag to false straight
                    // away. The dialog opened above therefore closes as the reload starts.
                    getReceivers(false)
                } else {
                    // On server-side failure the progress dialog is hidden here.
                    _showProgressDialog.value = false
                    _showError.value = ShowErrorData(serverMessage = response.message)
                }
            }) { error: Throwable ->
                error.printStackTrace()
                _showProgressDialog.value = false
                _showError.value = ShowErrorData(errorMessageId = R.string.error_generic_server)
            })
    }

}
