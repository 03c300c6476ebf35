/*
 * Builds, for one chosen currency, the list of cards and wallets and the total of their visible
 * positive balances, and publishes both together as one pair through LiveData. The currency must
 * be set through setBalanceCurrency or onCurrencyChanged before getCards runs. Toggling an item's
 * hide flag writes it to dbService and then rebuilds the whole list.
 */
package uz.maroqand.asakamobile.ui.main.home.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardPickerItem

class BalanceSettingsDialogViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService

    private val subscriptions = CompositeDisposable()
    /**
     * Must be non-null when getCards runs, because getCards asserts it with !! and throws
     * otherwise.
     */
    private var balanceCurrency: String? = null

    /**
     * The first value is the summed balance; the second is all matching cards followed by all
     * wallets.
     */
    private val _setCardWalletList = MutableLiveData<Pair<Long, List<CardPickerItem>>>()
    val setCardWalletList: LiveData<Pair<Long, List<CardPickerItem>>> = _setCardWalletList

    init {
        App.appComponent.inject(this)
    }

    /**
     * This only stores the currency and does not reload, so the caller still has to call getCards.
     */
    fun setBalanceCurrency(balanceType: String?) {
        balanceCurrency = balanceType
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onCurrencyChanged(currency: String) {
        balanceCurrency = currency
        getCards()
    }

    fun getCards() {
        val cards = dbService.cards
        val wallets = dbService.getWallets(
            balanceCurrency!!
        )
        // Example for currency UZS. A multi-currency card has balances 500 and -20 in UZS, so it
        // adds 500. A visible UZS card with 300 adds 300. A hidden UZS card is listed but adds
        // nothing. A wallet with 200 adds 200. The total is 1000.
        var balance: Long = 0
        val res: MutableList<CardPickerItem> = java.util.ArrayList()
        for (card in cards) {
            // Multi-currency cards are listed whatever the chosen currency is, but only their
            // balances in that currency count toward the total.
            if (card.isMultiCurrency) {
                res.add(card)
                if (card.balances != null) {
                    for (item in card.balances!!) {
                        if (item.currencyCode == balanceCurrency && card.hideBalance != true) {
                            if ((item.amount ?: 0L) > 0L) {
                                balance += item.amount ?: 0L
                            }
                        }
                    }
                }
            } else if (card.itemCurrencyCode == balanceCurrency) {
                res.add(card)
                if (card.hideBalance != true) {
                    if ((card.balance ?: 0L) > 0L) {
                        balance += card.balance ?: 0L
                    }
                }
            }
        }
        for (wallet in wallets) {
            if (wallet.hideBalance != true) {
                if ((wallet.balance ?: 0L) > 0L) {
                    balance += wallet.balance ?: 0L
                }
            }
        }
        res.addAll(wallets)
        _setCardWalletList.value = balance to res
    }

    /**
     * Passes the negation of the item's hide flag, with null counting as false. Item types other
     * than "Card" and "Account" write nothing but still trigger a reload.
     */
    fun onItemShowBalanceChanged(item: CardPickerItem) {
        if (item.itemType == "Card") {
            dbService.setCardShowBalance(item.itemId, !(item.itemHideBalance ?: false))
        } else if (item.itemType == "Account") {
            dbService.setWalletShowBalance(item.itemId, !(item.itemHideBalance ?: false))
        }
        getCards()
    }
}
