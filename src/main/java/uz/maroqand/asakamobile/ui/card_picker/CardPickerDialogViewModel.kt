/*
 * Runs a picker dialog that shows cards, wallets or saved recipients. The host first calls the
 * setters for the title, warning, error texts, flags, preset items, tabs and wallet currency, and
 * then calls setUp. setUp publishes those values through LiveData and fills the item list from the
 * local database, based on the default-cards and default-wallets flags. Selecting a tab filters
 * that list by item type, except the "SavedCard" tab, which loads recipients from the API. Search,
 * selection and deletion act on the recipient list, and network subscriptions are disposed when
 * the view model is cleared.
 */
package uz.maroqand.asakamobile.ui.card_picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.P2pContactModel
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.Transliterator

class CardPickerDialogViewModel : ViewModel() {

    init {
        // Fills the lateinit apiService and dbService below; reading either of them before this
        // injection throws.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private val subscriptions = CompositeDisposable()
    private var isDefaultCards = false
    private var isDefaultWallets = false
    private var title: String? = null
    private var warningMessage: String? = null
    private var walletCurrency: String? = null
    /**
     * Holds the current tab id, which is matched against each item's itemType. It stays "NO_TYPE"
     * until initItems or onTabSelected assigns a tab id.
     */
    private var tabType = "NO_TYPE"
    private var tabItemList: List<CardPickerTab> = emptyList()

    private var cardErrorMessage = ""
    private var walletErrorMessage = ""
    /**
     * Holds the recipients from the last successful getReceivers response; search, selection
     * toggling and deletion all read or change this list.
     */
    private var savedRecipientFormatted: MutableList<P2pContactModel> = mutableListOf()

    /**
     * Stays null until setItemsList or initItems creates it. Entries are only ever appended, so
     * the database cards and wallets land after any preset items.
     */
    private var itemsList: MutableList<CardPickerItem>? = null
    private val _setDialogTitle = MutableLiveData<String>()
    val setDialogTitle = _setDialogTitle

    private val _setDialogWarningMessage = MutableLiveData<String>()
    val setDialogWarningMessage = _setDialogWarningMessage

    private val _setDialogAdapter = MutableLiveData<Pair<String, String>>()
    val setDialogAdapter = _setDialogAdapter

    private val _setupTabLayout = MutableLiveData<List<CardPickerTab>>()
    val setupTabLayout = _setupTabLayout

    private val _setCardPickerItems = MutableLiveData<Pair<List<CardPickerItem>, String>>()
    val setCardPickerItems = _setCardPickerItems

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog = _showProgressDialog

    private val _showErrorToast = MutableLiveData<String>()
    val showErrorToast = _showErrorToast

    private val _showErrorToastId = MutableLiveData<Int>()
    val showErrorToastId = _showErrorToastId

    private val _setEditTextEmpty = MutableLiveData<Unit>()
    val setEditTextEmpty = _setEditTextEmpty

    /**
     * Reads the fields set so far, so the setters must be called before it. Calling it again
     * appends the database items a second time.
     */
    fun setUp() {
        _setDialogTitle.value = title.orEmpty()
        _setDialogWarningMessage.value = warningMessage
        _setDialogAdapter.value = Pair(cardErrorMessage, walletErrorMessage)
        initItems()
    }

    override fun onCleared() {
        clearDisposables()
        super.onCleared()
    }

    fun setIsDefaultWallets(defaultWallets: Boolean) {
        isDefaultWallets = defaultWallets
    }

    fun setIsDefaultCards(defaultCards: Boolean) {
        isDefaultCards = defaultCards
    }

    fun setItemsList(list: List<CardPickerItem>) {
        if (itemsList == null) {
            itemsList = ArrayList()
        }
        itemsList?.addAll(list)
    }

    fun setTabItemList(list: List<CardPickerTab>) {
        tabItemList = list
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setWarningMessage(message: String?) {
        warningMessage = message
    }

    /**
     * Each flag decides which database lists are appended. Every branch reads tabItemList[0], so
     * any branch that runs needs a non-empty tab list. With neither flag set and no tabs, nothing
     * is posted.
     */
    private fun initItems() {
        when {
            isDefaultCards && isDefaultWallets -> {
                if (itemsList == null) {
                    itemsList = ArrayList()
                }
                val cards = dbService.getCards()
                itemsList?.addAll(cards)
                val wallets = dbService.getWallets()
                itemsList?.addAll(wallets)
                _setupTabLayout.value = tabItemList
                tabType = tabItemList[0].id
                setItems()
            }
            isDefaultCards -> {
                val cards = dbService.getCards()
                if (itemsList == null) {
                    itemsList = ArrayList()
                }
                itemsList?.addAll(cards)
                _setupTabLayout.value = tabItemList
                tabType = tabItemList[0].id
                setItems()
            }
            isDefaultWallets -> {
                val wallets = dbService.getWallets()
                if (itemsList == null) {
                    itemsList = ArrayList()
                }
                // When a currency is set, a wallet is marked supported only if its currency code
                // matches. For example, with "USD" a "USD" wallet stays supported and a "UZS"
                // wallet does not, and the sort in setItems then moves it last.
                walletCurrency?.let { currency ->
                    wallets.forEach {
                        it.isSupported = it.itemCurrencyCode == currency
                    }
                }
                itemsList?.addAll(wallets)
                _setupTabLayout.value = tabItemList
                tabType = tabItemList[0].id
                setItems()
            }
            tabItemList.isNotEmpty() -> {
                _setupTabLayout.value = tabItemList
                tabType = tabItemList[0].id
                setItems()
            }
        }
    }

    private fun setItems() {

        // sortBy on a Boolean key puts false before true, so the key !isSupported moves supported
        // items first. The sort is stable, so each group keeps its original order.
        if (itemsList != null && itemsList!!.size > 1) {
            itemsList!!.sortBy { !it.isSupported }
        }
        // This tab ignores itemsList and fetches the recipients from the server instead.
        if (tabType == "SavedCard") {
            getReceivers(true)
        } else {
            // Posts only the items whose itemType equals the tab id, together with that id; if the
            // list was never created, an empty list is posted.
            _setCardPickerItems.value = Pair(itemsList?.filter { item ->
                item.itemType == tabType
            } ?: emptyList(), tabType)
        }
    }

    fun onTabSelected(position: Int) {
        // An out-of-range position keeps the previous tab but still reposts its items.
        if (tabItemList.size > position) {
            tabType = tabItemList[position].id
        }
        setItems()
    }

    fun setErrorMessage(
        cardErrorMessage: String,
        walletErrorMessage: String
    ) {
        this.cardErrorMessage = cardErrorMessage
        this.walletErrorMessage = walletErrorMessage
    }

    private fun clearDisposables() {
        subscriptions.dispose()
    }

    fun setWalletCurrency(walletCurrency: String?) {
        this.walletCurrency = walletCurrency
    }

    fun onSearchTextChanged(s: String) {
        var list = savedRecipientFormatted
        if (s.isNotEmpty()) {
            list = arrayListOf()
            // Cyrillic input is transliterated to Latin and lowercased. Both the query and the
            // holder name then fold "x" and "kh" to "h", so "xona" and "khona" both become "hona".
            // The card number is checked against the same folded query, and an empty query shows
            // the whole list.
            val converted = Transliterator().convertCyrlToLatin(s).lowercase().replace("x", "h").replace("kh", "h")
            savedRecipientFormatted.forEach { model ->
                val cardHolder = model.cardHolder.lowercase().replace("x", "h").replace("kh", "h")
                if (cardHolder.contains(converted) || model.cardNumber?.contains(converted) == true) {
                    list.add(model)
                }
            }
        }
        _setCardPickerItems.value = Pair(list, "SavedCard")
    }

    /**
     * Sets the same flag on every recipient and reposts the same list object.
     */
    fun onAllSelectedToDelete(selected: Boolean) {
        savedRecipientFormatted.forEach {
            it.isSelected = selected
        }
        _setCardPickerItems.value = Pair(savedRecipientFormatted, "SavedCard")
    }

    fun onReceiverChecked(id: Long) {
        // An unknown id changes nothing, but the list is reposted anyway.
        savedRecipientFormatted.find { it.id == id }?.apply {
            isSelected = !isSelected
        }
        _setCardPickerItems.value = Pair(savedRecipientFormatted, "SavedCard")
    }

    fun onTrashClicked() {
        val listToTrash = mutableListOf<Long>()
        savedRecipientFormatted.forEach {
            if (it.isSelected) {
                listToTrash.add(it.id)
            }
        }
        // No request is sent when no recipient is selected.
        if (listToTrash.isNotEmpty()) {
            deleteReceiver(listToTrash)
        }
    }

    /**
     * On success it replaces the recipient list and emits setEditTextEmpty, without posting items
     * itself. On failure it posts an empty saved-card list.
     */
    private fun getReceivers(isNeedLoader: Boolean) {
        _showProgressDialog.value = isNeedLoader
        subscriptions.add(apiService.getP2pContacts().subscribe({
            savedRecipientFormatted = it.p2pContacts?.items ?: arrayListOf()
            _setEditTextEmpty.value = Unit
            _showProgressDialog.value = false
        }, {
            AppUtils.printStackTraceIfDebug(it)
            showProgressDialog.value = false
            _setCardPickerItems.value = Pair(emptyList(), "SavedCard")
        }))
    }

    /**
     * On success it refreshes the recipients without a second loader. A response that reports
     * failure shows its own message, and a thrown error shows the generic server error text. The
     * loader is hidden as soon as this response arrives, even while the refresh is still pending.
     */
    private fun deleteReceiver(idToTrash: List<Long>) {
        _showProgressDialog.value = true
        subscriptions.add(apiService.deleteP2PContact(idToTrash).subscribe({
            if (it.isSuccess()) {
                getReceivers(false)
            } else {
                _showErrorToast.value = it.message
            }
            _showProgressDialog.value = false
        }, {
            AppUtils.printStackTraceIfDebug(it)
            _showErrorToastId.value = R.string.error_message_server
            _showProgressDialog.value = false
        }))
    }
}
