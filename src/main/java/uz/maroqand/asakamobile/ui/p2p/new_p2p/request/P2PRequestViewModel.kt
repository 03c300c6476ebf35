/*
 * Holds the state of a screen that asks for a card-to-card payment and turns it into a QR
 * checkout. onFirstViewAttach loads the user's cards from the local database, picks a starting
 * card and fills the amount field for its currency. It reloads the list whenever a card sync
 * finishes, and asks for a sync when no cards are stored. Amount edits decide whether the transfer
 * button is enabled. onNextButtonClicked sends the card, amount and comment to the API, then
 * publishes either a QR dialog or an error, showing progress while the call runs.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class P2PRequestViewModel : BaseViewModel<P2PRequestNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Call before onFirstViewAttach, or before a sync finishes, so that setupCardList can pick
     * this card; otherwise the first stored card is used.
     */
    fun setupSelectedCard(cardId: Long) {
        this.selectedCardId = cardId
    }

    private var selectedCardId: Long = -1
    private var cardList: List<UserCard> = emptyList()

    private var mReceiverCardNumber: String? = ""
    private var mP2pAmount: Long? = 1
    private var mComment: String? = ""

    private val _setupPaymentAmountField = MutableLiveData<Triple<String, Boolean, String>>()
    val setupPaymentAmountField: LiveData<Triple<String, Boolean, String>> = _setupPaymentAmountField

    private val _initCardList = MutableLiveData<List<UserCard>>()
    val initCardList: LiveData<List<UserCard>> = _initCardList

    private val _showQrDialog = MutableLiveData<ShowQrDialog>()
    val showQrDialog: LiveData<ShowQrDialog> = _showQrDialog

    val showError: LiveData<ShowErrorData> = _showError

    private val _setEnabledTransferButton = MutableLiveData<Boolean>()
    val setEnabledTransferButton: LiveData<Boolean> = _setEnabledTransferButton

    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        _setEnabledTransferButton.value = false
        mSubscriptions.add(
            App.busComponent.isSyncCardsFinished().subscribe { finished ->
                if (finished!!) {
                    setupCardList()
                }
            }
        )

        setupCardList()

        // An empty database triggers a sync, whose completion event runs setupCardList again
        // through the subscription above.
        if (cardList.isEmpty()) {
            App.busComponent.syncCards().onNext(Unit)
        }
    }

    private fun setupCardList() {
        cardList = mDbService.getCards()

        // If no card matches selectedCardId, the first card is used. If several match, the last
        // one wins. With no cards nothing is selected and the amount field is not set up.
        var initialPickerCard: UserCard? = cardList.firstOrNull()
        cardList.forEach { card ->
            if (card.cardId == selectedCardId) {
                initialPickerCard = card
            }
        }

        _initCardList.value = cardList
        initialPickerCard?.let {
            onCardSelected(it)
        }
    }

    fun onCardSelected(userCard: CardPickerItem) {
        // The card's itemId is sent to the API as the receiver, together with the "USER_CARD_ID"
        // type in generateP2p.
        mReceiverCardNumber = userCard.itemId.toString()
        // The currency falls back to Constants.UZS when the card has no currency code, and the
        // amount text starts at "0".
        _setupPaymentAmountField.value =
            Triple(userCard.itemCurrencyCode ?: Constants.UZS, true, "0")
    }

    fun onAmountChanged(amount: Double) {
        // Converts to hundredths, so 12.5 becomes 1250; the result is rounded to the nearest
        // hundredth.
        mP2pAmount = Math.round(amount * 100)
        // The check uses the rounded value, so an amount of 0.004 becomes 0 and leaves the button
        // disabled.
        _setEnabledTransferButton.value = mP2pAmount!! > 0
    }

    fun onNextButtonClicked(comment: String) {
        mComment = comment

        generateP2p()
    }

    private fun generateP2p() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.generateP2p(
                mReceiverCardNumber ?: "",
                "USER_CARD_ID",
                mP2pAmount.toString(),
                mComment ?: ""
            )
                .subscribe({ mP2pResponse ->
                    if (mP2pResponse.isSuccess) {
                        // The amount passed to the dialog is in hundredths. The QR URL takes its
                        // base from the "server.qr.url" system property when set, and adds the
                        // checkout as the link parameter.
                        val showQrDialog = ShowQrDialog(
                            mP2pAmount ?: 0,
                            mComment ?: "",
                            mP2pResponse.checkout ?: "",
                            "${System.getProperty("server.qr.url", "https://qr.bank.example/")}?link=${mP2pResponse.checkout}"
                        )
                        _showQrDialog.value = showQrDialog
                    } else {
                        _showError.value = ShowErrorData(mP2pResponse.result.message ?: "", null)
                    }

                    _setVisibleProgress.value = false

                }, { throwable ->
                    throwable.printStackTrace()
                    // Transport or parsing failures show a generic string resource instead of a
                    // server message.
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    _setVisibleProgress.value = false
                })
        )
    }

    data class ShowQrDialog(
        val amount: Long,
        val comment: String,
        val link: String,
        val qrUrl: String
    )
}
