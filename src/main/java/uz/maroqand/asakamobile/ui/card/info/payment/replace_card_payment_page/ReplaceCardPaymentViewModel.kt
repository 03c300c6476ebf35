/*
 * Loads the user's cards from the local database when the view model is created, filters them and
 * publishes the result through initCards. onCardSelected checks the card's balance against the
 * amount and stores the card as the selection. onSaveClicked sends a replace-card request for the
 * selected card and reports progress, then either a pick-up address or a generic server error.
 * Subscriptions are kept in compositeDisposable and disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.ShowErrorData

class ReplaceCardPaymentViewModel : ViewModel() {
    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mDbService: DbService
    /**
     * Set only when a card passes the balance check in onCardSelected, and read in onSaveClicked.
     */
    private var selectedCard: UserCard? = null
    private val compositeDisposable = CompositeDisposable()

    private var cardList: List<UserCard> = emptyList()
    private val _initCards = MutableLiveData<List<UserCard>>()
    val initCards: LiveData<List<UserCard>> = _initCards
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress
    private val _showSuccessDialog = MutableLiveData<String>()
    val showSuccessDialog: LiveData<String> = _showSuccessDialog
    private val _showErrorDialog = MutableLiveData<ShowErrorData>()
    val showErrorDialog: LiveData<ShowErrorData> = _showErrorDialog
    private val _btnEnable = MutableLiveData<Boolean>()
    val btnEnable: LiveData<Boolean> = _btnEnable

    init {
        // Must run first, because the lateinit services are used on the next line and would throw
        // if they were not yet injected.
        App.appComponent.inject(this)
        // Cards with currency code "000" are not offered for this payment
        cardList = mDbService.getCards().filter { it.currency?.code != Constants.UZS }
        _initCards.value = cardList
    }

    fun onSaveClicked(replaceCardId: Long) {
        val request = ReplaceCardsRequest(
            replaceCardId = replaceCardId,
            userAccountId = selectedCard?.cardId ?: 0L
        )
        _showProgress.value = true
        // The callbacks assign LiveData values directly, so they must be delivered on the main
        // thread.
        compositeDisposable.add(mApiService.replaceCards(request).subscribe ({
            _showProgress.value = false
            if (it.status == Constants.STATUS_SUCCESS)
                // A successful response with no data still shows the success dialog, with an empty
                // address.
                _showSuccessDialog.value = it.data?.address ?: ""
            else
                _showErrorDialog.value = ShowErrorData(msgId = R.string.error_message_server)
        },{
            _showProgress.value = false
            _showErrorDialog.value = ShowErrorData(msgId = R.string.error_message_server)
        }))
    }

    override fun onCleared() {
        // Cancels any request still in flight, so its callbacks cannot post to LiveData after the
        // view model is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onCardSelected(item: UserCard, amount: String?) {
        // Spaces are removed before parsing, so "15 000" becomes 15000.
        amount?.replace(" ", "")?.toLong()?.run {
            // A card with a null balance changes neither the selection nor the button.
            item.itemCardBalance?.let { balance ->
                if (this != 0L && balance < this * 100)
                    // The balance is compared with amount × 100. For example, an amount of 15000
                    // needs a balance of at least 1500000. An amount of 0 skips the check and
                    // always enables the button.
                    _btnEnable.value = false
                else {
                    selectedCard = item
                    _btnEnable.value = true
                }
            }
        }
    }
}
