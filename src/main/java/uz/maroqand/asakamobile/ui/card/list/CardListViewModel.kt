/*
 * Keeps the card list for one currency. setup reads the currency from the arguments, subscribes to
 * two app bus streams, and loads the cards from DbService. syncCards turns progress on and pushes
 * Unit into the bus. The finished stream then either reloads the cards or posts an error, and
 * clears progress in both cases. All subscriptions are disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.card.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard

class CardListViewModel : ViewModel() {

    @Inject
    lateinit var mDbService: DbService

    private val mSubscriptions = CompositeDisposable()

    /**
     * setup overwrites this; if the bundle has no EXTRA_CARD_CURRENCY it becomes null, and
     * getCards then throws on !!.
     */
    private var mCardCurrency: String? = Constants.UZS

    private val _showError = MutableLiveData<Pair<Int, Int?>>()
    val showError: MutableLiveData<Pair<Int, Int?>> = _showError

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog

    private val _setCardList = MutableLiveData<List<UserCard>>()
    val setCardList: MutableLiveData<List<UserCard>> = _setCardList

    init {
        App.appComponent.inject(this)
    }

    /**
     * Each call adds another pair of bus subscriptions, so calling it twice makes every bus event
     * reload the cards twice.
     */
    fun setup(bundle: Bundle) {
        mCardCurrency =
            bundle.getString("EXTRA_CARD_CURRENCY")

        // Reload cards when the balance visibility changes
        mSubscriptions.add(App.busComponent.isCardShowBalanceChanged()
            .subscribe{getCards()}
        )

        // Reload cards once syncing finishes, or report a failed sync
        mSubscriptions.add(App.busComponent.isSyncCardsFinished()
            .subscribe { syncFinished ->
                if (syncFinished) {
                    getCards()
                } else {
                    // The first value is the dialog title resource and the second is the message
                    // resource.
                    _showError.value = Pair(R.string.error_sync_cards, R.string.msg_card_list_not_actual)
                }
                // Runs for success and failure alike, so the spinner never stays on after a sync
                // result.
                _showProgressDialog.value = false
            }
        )

        getCards()
    }

    fun getCards() {
        // Reads the database synchronously on the calling thread and sets the value directly, so
        // it must be called on the main thread.
        _setCardList.value = mDbService.getCards(mCardCurrency!!)
    }

    fun syncCards() {
        _showProgressDialog.value = true
        App.busComponent.syncCards().onNext(Unit)
    }

    override fun onCleared() {
        // Stops both bus subscriptions so they no longer call into a cleared view model.
        mSubscriptions.dispose()
        super.onCleared()
    }

}
