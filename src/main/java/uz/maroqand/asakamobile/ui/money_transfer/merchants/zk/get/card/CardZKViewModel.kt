/*
 * Loads the user's cards and default card from the API, shows them through LiveData, and lets the
 * user pick a card and confirm it with the server before the navigator opens a web view.
 * onFirstViewAttach calls getCards, which fills selectedCard, userCards and isDefaultCardNull.
 * onCardClicked reads userCards, onCardChange replaces selectedCard, and onBtnNextClicked sends
 * selectedCard. Each request shows the progress LiveData before it starts, hides it in both
 * callbacks, and is added to mSubscriptions.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCardNew
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CardZKViewModel: BaseViewModel<CardZKNavigation>() {

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mDbService: DbService

    private var selectedCard: CardPickerItem? = null
    private var userCards: MutableList<UserCardNew> = mutableListOf()
    /**
     * Starts true and becomes false once a successful response carries a default card; no code
     * sets it back to true.
     */
    private var isDefaultCardNull: Boolean = true

    val setVisibleProgressBar: LiveData<Boolean>
        get() = _setVisibleProgress

    val showError: LiveData<ShowErrorData>
        get() = _showError

    private val _showErrorNoCard: MutableLiveData<Unit>
            by lazy { MutableLiveData<Unit>() }
    val showErrorNoCard: LiveData<Unit>
        get() = _showErrorNoCard

    private val _setDefaultCard: MutableLiveData<CardPickerItem>
            by lazy { MutableLiveData<CardPickerItem>() }
    val setDefaultCard: LiveData<CardPickerItem>
        get() = _setDefaultCard

    private val _onCardClicked: MutableLiveData<List<UserCardNew>>
            by lazy { MutableLiveData<List<UserCardNew>>() }
    val onCardClicked: LiveData<List<UserCardNew>>
        get() = _onCardClicked

    init {
        // Injection runs at construction, so mApiService and mDbService are set before
        // onFirstViewAttach or any click handler can use them.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getCards()
    }

    private fun getCards() {
        _setVisibleProgress.value = true

        mSubscriptions.add(
            mApiService.defaultZKCard
                .subscribe(
                    {
                        response ->
                        _setVisibleProgress.value = false
                        if (response.isSuccess) {
                            if (response.defaultCard != null) {
                                isDefaultCardNull = false
                                _setDefaultCard.value = response.defaultCard!!
                            }
                            // Assigned even when the response has no default card, so such a
                            // response leaves nothing selected and Next does nothing until
                            // onCardChange is called.
                            selectedCard = response.defaultCard

                            // The default card, if any, goes first in the picker list
                            response.userCards?.let { cards ->
                                // Each successful response replaces the cards of an earlier one.
                                userCards!!.clear()
                                // With default card D and returned cards [A, B], the list becomes
                                // [D, A, B].
                                if (!isDefaultCardNull) userCards!!.add(response.defaultCard!!)
                                userCards!!.addAll(cards as MutableList<UserCardNew>)
                            }
                        } else {
                            // A response that is not a success shows the server's own result
                            // message.
                            _showError.value = ShowErrorData(response.result.message!!)
                        }
                    },
                    { e ->
                        _setVisibleProgress.value = false
                        // Transport or parsing failures show a generic server error string
                        // resource instead of a server message.
                        _showError.value = ShowErrorData(null, R.string.error_generic_server)
                        e.printStackTrace()
                    }
                )
        )
    }

    fun onCardClicked() {
        // There are three cases: cards present opens the picker; no cards and no default shows the
        // no-card error; no cards but a default emits nothing.
        if (userCards.isNotEmpty())
            _onCardClicked.value = userCards
        else if (isDefaultCardNull)
            _showErrorNoCard.value = Unit
    }

    /**
     * Only changes the local selection and the displayed card; the server learns of it when Next
     * is pressed.
     */
    fun onCardChange(item: CardPickerItem) {
        selectedCard = item
        _setDefaultCard.value = item
    }

    fun onBtnNextClicked() {
        // The local copy lets the null check smart-cast, and a null selection makes Next do
        // nothing.
        val selectedCard = this.selectedCard
        if (selectedCard != null) {
            _setVisibleProgress.value = true

            mSubscriptions.add(
                mApiService.setDefaultZKCard(selectedCard.itemId)
                    .subscribe(
                        { response ->
                            _setVisibleProgress.value = false
                            if (response.isSuccess) {
                                // The callback reads the selectedCard property again, so a card
                                // changed while the request runs is the one passed on. Null name
                                // parts become empty strings.
                                navigator?.openWebView(
                                    mDbService.user.phoneNumber,
                                    (this.selectedCard as UserCardNew).firstN ?: "",
                                    (this.selectedCard as UserCardNew).lastN ?: "",
                                    (this.selectedCard as UserCardNew).middleN ?: "",
                                    (this.selectedCard as UserCardNew).getCryptoPackage()
                                )
                            } else {
                                _showError.value = ShowErrorData(response.result.message!!)
                            }
                        },
                        { e ->
                            _setVisibleProgress.value = false
                            _showError.value = ShowErrorData(null, R.string.error_generic_server)
                            e.printStackTrace()
                        }
                    )
            )
        }

    }
}
