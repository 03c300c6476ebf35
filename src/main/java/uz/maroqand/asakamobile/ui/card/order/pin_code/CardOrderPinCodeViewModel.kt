/*
 * Backs the card-order pin code screen: on creation it reads the selected cards from dbService and
 * posts them, with a pickup-and-free flag, for the list. Pin edits from the list are written back
 * through onCardPinCodeChanged, so executeOrder sends whatever pin each card holds in dbService
 * when the next button is pressed. Progress, error and success states reach the view only through
 * the LiveData fields, and the network subscription is kept in mSubscriptions until onCleared
 * disposes it.
 */
package uz.maroqand.asakamobile.ui.card.order.pin_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CardLogoPositionEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ColorEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ExecuteOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.OrderCardType
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.SideDesign
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class CardOrderPinCodeViewModel : ViewModel() {

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var dbService: DbService

    /**
     * Holds the executeOrder subscription so onCleared can dispose it and its callbacks stop
     * posting to LiveData after the screen is gone.
     */
    private var mSubscriptions = CompositeDisposable()

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData = _showErrorLiveData

    /**
     * Pair of the cards to list and the flag computed in init, e.g. two PICKUP cards with amounts
     * 0 and null sum to 0L, so the flag is true.
     */
    private val _initRecyclerViewLiveData = MutableLiveData<Pair<List<OrderCard>, Boolean>>()
    val initRecyclerViewLiveData = _initRecyclerViewLiveData

    private val _showSuccessPopupLiveData = MutableLiveData<Unit>()
    val showSuccessPopupLiveData = _showSuccessPopupLiveData

    init {
        // Fills mApiService and dbService; it must run before the dbService reads below, or the
        // lateinit fields throw when accessed.
        App.appComponent.inject(this)

        _showProgressDialogLiveData.value = true
        // Only the first card's delivery type is checked, so at least one selected card must be
        // stored before this ViewModel is created.
        val selectedCards = dbService.getCardOrderSelectedCardsWithPinCode()
        // True when the cards are picked up and the whole order is free of charge
        _initRecyclerViewLiveData.value = Pair(selectedCards, selectedCards[0].deliveryType == "PICKUP" && dbService.getCardOrderSelectedCards().sumOf { it.amount ?: 0L } == 0L)
        _showProgressDialogLiveData.value = false

    }

    /**
     * Persists the edited card so that executeOrder, which reloads the cards from dbService, sees
     * the latest pin.
     */
    fun onCardPinCodeChanged(card: OrderCard) {
        dbService.saveCardOrderPinCode(card)
    }

    fun onNextBtnClicked() {
        executeOrder()
    }

    private fun executeOrder() {
        _showProgressDialogLiveData.value = true

        val cardTypes = arrayListOf<OrderCardType>()
        val selectedCards = dbService.getCardOrderSelectedCards()
        var deliveryType : String? = null
        var deliveryRegion : Long? = null
        var deliveryCity : Long? = null
        var deliveryStreet : String? = null
        var deliveryFilial : Long? = null
        var orderGroupId : String? = null
        // Each card adds one OrderCardType, while the delivery and group fields are overwritten
        // per card, so the request carries the last card's values; an empty selection sends no
        // card types and all these fields null.
        selectedCards.forEach { card ->
            val individualDesign = card.individualDesign == true
            deliveryType = card.deliveryType
            deliveryRegion = card.deliveryRegion
            deliveryCity = card.deliveryCity
            deliveryStreet = card.deliveryStreet
            deliveryFilial = card.deliveryFilial
            orderGroupId = card.orderGroupId
            // Sides and logo position are filled only for a card with individualDesign true and no
            // orderGroupId; a null id becomes 0L and a null individualDesign counts as false.
            cardTypes.add(OrderCardType(
                orderId = card.orderId,
                orderCardTypeId = card.id ?: 0L,
                withIndividualDesign = individualDesign,
                frontSideDesign = if (orderGroupId.isNullOrEmpty() && individualDesign) SideDesign(
                    designImageId = card.frontBackgroundId,
                    isFromTemplate = card.fromTemplateFront,
                    logoColor = ColorEnum.valueOf(card.logoColorFront ?: "")
                ) else null,
                backSideDesign = if (orderGroupId.isNullOrEmpty() && individualDesign) SideDesign(
                    designImageId = card.backBackgroundId,
                    isFromTemplate = card.fromTemplateBack,
                    logoColor = ColorEnum.valueOf(card.logoColorBack ?: "")
                ) else null,
                logoPosition = if (orderGroupId.isNullOrEmpty() && individualDesign) CardLogoPositionEnum.valueOf(card.logoPosition ?: "") else null,
                pin = card.pinCode
            ))
        }

        // A reply with isSuccess shows the success popup, otherwise the server's message is shown;
        // either way the progress dialog is hidden.
        mSubscriptions.add(
            mApiService.executeOrder(ExecuteOrderRequest(
                orderGroupId = orderGroupId,
                userAccountId = null,
                orderCardTypes = cardTypes,
                type = deliveryType,
                regionId = deliveryRegion,
                cityId = deliveryCity,
                street = deliveryStreet,
                filialId = deliveryFilial
            ))
                .subscribe(
                    { response->
                        if (response.isSuccess)
                            _showSuccessPopupLiveData.value = Unit
                        else
                            _showErrorLiveData.value = ShowErrorData(message = response.message)
                        _showProgressDialogLiveData.value = false
                    },
                    {
                        // A failed call shows the generic server error string instead of a server
                        // message.
                        it.printStackTrace()
                        _showProgressDialogLiveData.value = false
                        _showErrorLiveData.value = ShowErrorData(messageId = R.string.error_message_server)
                    }
                )
        )
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }
}
