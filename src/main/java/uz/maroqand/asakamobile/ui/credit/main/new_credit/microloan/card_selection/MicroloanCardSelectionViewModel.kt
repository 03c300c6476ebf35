/*
 * Lets the user pick a card to receive a microloan and a card to pay the insurance, then fills in
 * the loan request for the next screen. Calling setCardTypeForCardFilter loads the server's UZS
 * card list for that card type. It compares those IDs with the cards from dbService and publishes
 * two lists of usable cards through initCardsLiveData. Each selection or checkbox callback updates
 * the private state and re-runs validation, which drives enableButtonLiveData. setRequest must be
 * called before onNextButtonClicked, and insuranceAmount should be set before selections are
 * checked against it.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

class MicroloanCardSelectionViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private lateinit var request: MicroloanRequest

    private val subscriptions = CompositeDisposable()
    private var creditCardList: List<UserCard> = emptyList()
    private var insuranceCardList: List<UserCard> = emptyList()

    private var cardTypeForCardFilter = ""
    /**
     * -1 means no card has been chosen yet, and validation only accepts IDs above -1.
     */
    private var cardIdForCredit = -1L
    private var cardIdForInsurance = -1L
    /**
     * Stays -1 when the picked card has no balance, so it fails the balance check for any
     * non-negative insuranceAmount.
     */
    private var cardBalanceForInsurance = -1L
    private var virtualCardChecked = false
    private var insuranceIncluded = false
    /**
     * Compared with the insurance card's balance; for example, a balance of 50000 against an
     * amount of 60000 keeps the button disabled.
     */
    var insuranceAmount = 0L

    fun setCardTypeForCardFilter(cardTypeForCardFilter: String) {
        this.cardTypeForCardFilter = cardTypeForCardFilter
        getFilteredCardListForCredit()
    }

    fun setRequest(request: MicroloanRequest) {
        this.request = request
    }

    override fun onCleared() {
        if (!subscriptions.isDisposed) {
            subscriptions.dispose()
        }

        super.onCleared()
    }

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData: MutableLiveData<Boolean>
        get() = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData>
        get() = _showErrorLiveData

    private val _initCardsLiveData = MutableLiveData<Triple<Boolean, List<UserCard>, List<UserCard>>>()
    val initCardsLiveData: MutableLiveData<Triple<Boolean, List<UserCard>, List<UserCard>>>
        get() = _initCardsLiveData

    private val _enableButtonLiveData = MutableLiveData<Boolean>()
    val enableButtonLiveData: MutableLiveData<Boolean>
        get() = _enableButtonLiveData

    private val _navigateToPublicOfferLiveData = MutableLiveData<MicroloanRequest>()
    val navigateToPublicOfferLiveData: MutableLiveData<MicroloanRequest>
        get() = _navigateToPublicOfferLiveData

    init {
        // Injection runs in init, so apiService and dbService are set before any public method can
        // use them.
        App.appComponent.inject(this)
    }

    fun onCardForCreditSelected(card: CardPickerItem) {
        cardIdForCredit = card.itemId
        validation()
    }

    fun onCardForInsuranceSelected(card: CardPickerItem) {
        cardIdForInsurance = card.itemId
        cardBalanceForInsurance = card.itemCardBalance ?: -1L
        validation()
    }

    fun onVirtualCardChecked(virtualCardChecked: Boolean) {
        this.virtualCardChecked = virtualCardChecked
        validation()

    }

    fun onInsuranceIncludeClicked(isChecked: Boolean) {
        insuranceIncluded = isChecked
        // Clears any earlier insurance card choice so it is not sent as payerCardId while
        // insurance is included.
        if (isChecked) cardIdForInsurance = -1L
        validation()
    }

    fun onNextButtonClicked() {
        request.payerCardId = cardIdForInsurance
        // With a virtual card requested, no receiving card is sent, even if one was picked
        // earlier.
        request.receiverCardId = if (virtualCardChecked) null else cardIdForCredit
        request.openVirtualCard = virtualCardChecked
        request.insuranceIncluded = insuranceIncluded
        _navigateToPublicOfferLiveData.value = request
    }

    private fun validation() {
        // Three cases. With a virtual card, insurance must be included, or an insurance card must
        // have enough balance. Without one, including insurance only needs a credit card.
        // Otherwise both cards must be chosen and the balance must cover the amount, e.g. credit
        // 12, insurance 7, balance 100000, amount 80000 gives true.
        if (virtualCardChecked) _enableButtonLiveData.value =
            insuranceIncluded || (cardIdForInsurance > -1 && cardBalanceForInsurance >= insuranceAmount)
        else
            if (insuranceIncluded) _enableButtonLiveData.value = cardIdForCredit > -1
            else _enableButtonLiveData.value = cardIdForCredit > -1
                    && cardIdForInsurance > -1 && cardBalanceForInsurance >= insuranceAmount
    }

    private fun getFilteredCardListForCredit() {
        // The progress flag is cleared in both the success and the error branch.
        _showProgressDialogLiveData.value = true
        subscriptions.add(
            apiService.getUserCardList(
                currencyCode = Constants.UZS,
                cardType = cardTypeForCardFilter
            )
                .subscribe({ response ->
                    val cardIdsForFiltering = response.cardList?.map { it.cardId } ?: emptyList()

                    // Cards not returned by the server or not matching the conditions are marked unsupported
                    creditCardList = dbService.getCards()
                    // Becomes true if any card that passes the credit checks is virtual, and is
                    // sent as the first value of the Triple.
                    var virtualCard = false
                    creditCardList.forEach { card ->
                        if (cardIdsForFiltering.contains(card.cardId)
                            && card.currency?.code == Constants.UZS
                            && card.isAsakaBank == true
                            && card.status == "Active"
                        ) {
                            if (card.virtual == true) virtualCard = true
                        } else {
                            // A card is left usable for credit only if the server listed it, it is
                            // in UZS, it is from Asaka Bank and its status is Active.
                            card.isSupported = false
                        }
                    }

                    // The insurance rules are looser: a card only needs to be in UZS and Active,
                    // with no server list or bank check.
                    insuranceCardList = dbService.getCards()
                    insuranceCardList.forEach { card ->
                        if (!(card.currency?.code == Constants.UZS && card.status == "Active")) {
                            card.isSupported = false
                        }
                    }

                    // The Triple holds the virtual-card flag, the usable credit cards and the
                    // usable insurance cards, in that order.
                    _initCardsLiveData.value = Triple(
                        virtualCard,
                        creditCardList.filter { it.isSupported },
                        insuranceCardList.filter { it.isSupported }
                    )
                    _showProgressDialogLiveData.value = false
                }, { e ->
                    AppUtils.printStackTraceIfDebug(e)
                    _showProgressDialogLiveData.value = false
                    // Every failure shows the same generic server error message.
                    _showErrorLiveData.value = ShowErrorData(messageResId = R.string.error_generic_server)
                })
        )
    }
}
