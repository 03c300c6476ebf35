/*
 * Drives the payment step of a card order: on creation it reads the user's cards and the selected
 * order cards from the local database, totals the card prices plus any delivery fee, and publishes
 * the prices with the pay button disabled. The screen then shows a picker of cards, and choosing
 * one records the paying account and enables the button only if its balance covers the total.
 * Paying builds one request from every selected order card and sends it through the API, reporting
 * progress, success or error through LiveData. Pending calls are dropped when the ViewModel is
 * cleared.
 */
package uz.maroqand.asakamobile.ui.card.order.payment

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
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData

class CardOrderPaymentViewModel : ViewModel() {
    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    private var mSubscriptions = CompositeDisposable()
    private var cardList = listOf<UserCard>()
    /**
     * Paying account id for the request; stays 0 until a method is picked, and becomes -1 for a
     * non-UserCard item or a card without an id.
     */
    private var cardPaymentId: Long = 0

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData = _showErrorLiveData

    private val _showCardPickerDialogLiveData = MutableLiveData<List<UserCard>>()
    val showCardPickerDialogLiveData = _showCardPickerDialogLiveData

    private val _setUserCardLiveData = MutableLiveData<UserCard>()
    val setUserCardLiveData = _setUserCardLiveData

    private val _setEnabledButtonLiveData = MutableLiveData<Boolean>()
    val setEnabledButtonLiveData = _setEnabledButtonLiveData

    private val _initPricesLiveData = MutableLiveData<Triple<Long, Long?, Long>>()
    val initPricesLiveData = _initPricesLiveData

    private val _showSuccessPopupLiveData = MutableLiveData<Unit>()
    val showSuccessPopupLiveData = _showSuccessPopupLiveData

    /**
     * Set once in init to card prices plus delivery, and compared against the chosen card's
     * balance.
     */
    private var totalAmount = 0L

    init {
        // Injection must run first, since reading the lateinit dbService earlier would throw.
        App.appComponent.inject(this)
        cardList = dbService.getCards().onEach {
            // Only cards in the UZS currency are flagged as supported.
            it.isSupported = it.currency?.code == Constants.UZS
        }
        cardList.sortedBy { it.isSupported }

        val cards = dbService.getCardOrderSelectedCards()
        var isIndividualDesign = false
        cards.forEach { card ->
            totalAmount += card.amount ?: 0
            if (card.individualDesign == true) {
                isIndividualDesign = true
            }
        }

        val costWithoutDelivery = totalAmount
        var deliveryPrice: Long? = null
        var totalCost = 0L

        // Delivery settings are read from the first selected card only, so the list must not be
        // empty here. Region 14 always uses deliveryPrice; other regions use
        // deliveryToRegionsPrice when any card has an individual design.
        if (cards[0].deliveryType == "DELIVERY") {
            deliveryPrice = if (cards[0].deliveryRegion == 14L) {
                cards[0].deliveryPrice ?: 0
            } else {
                if (isIndividualDesign) {
                    cards[0].deliveryToRegionsPrice
                } else {
                    cards[0].deliveryPrice
                } ?: 0
            }
            totalCost = deliveryPrice
        }
        // Example: cards of 50000 and 30000 with a 20000 delivery fee publish (80000, 20000,
        // 100000); without delivery the middle value is null and the total stays 80000.
        totalAmount += totalCost

        _initPricesLiveData.value = Triple(costWithoutDelivery, deliveryPrice, totalAmount)
        _setEnabledButtonLiveData.value = false
    }

    fun onPaymentMethodClicked() {
        _showCardPickerDialogLiveData.value = cardList
    }

    fun onPaymentMethodSelected(item: CardPickerItem) {
        cardPaymentId = if (item is UserCard) {
            _setUserCardLiveData.value = item
            item.cardId ?: -1
        } else -1
        // A missing balance counts as 0, so the button stays disabled unless the total is also 0.
        _setEnabledButtonLiveData.value = (item.itemCardBalance ?: 0) >= totalAmount
    }

    fun onPayBtnClicked() {
        executeOrder()
    }

    private fun executeOrder() {
        _showProgressDialogLiveData.value = true

        val orders = mutableListOf<OrderCardType>()
        var deliveryType: String? = null
        var deliveryRegion: Long? = null
        var deliveryCity: Long? = null
        var deliveryStreet: String? = null
        var deliveryFilial: Long? = null
        var orderGroupId: String? = null

        val cards = dbService.getCardOrderSelectedCards()
        // Each iteration overwrites the delivery fields and orderGroupId, so the request carries
        // the values of the last card in the list.
        cards.forEach { card ->
            val individualDesign = card.individualDesign == true
            deliveryType = card.deliveryType
            deliveryRegion = card.deliveryRegion
            deliveryCity = card.deliveryCity
            deliveryStreet = card.deliveryStreet
            deliveryFilial = card.deliveryFilial
            orderGroupId = card.orderGroupId

            // Design data is sent only for individual designs without an order group
            val sideFront = if (orderGroupId.isNullOrEmpty() && individualDesign) {
                SideDesign(
                    card.frontBackgroundId,
                    card.fromTemplateFront,
                    ColorEnum.valueOf(card.logoColorFront ?: "")
                )
            } else null
            val sideBack = if (orderGroupId.isNullOrEmpty() && individualDesign) {
                SideDesign(
                    card.backBackgroundId,
                    card.fromTemplateBack,
                    ColorEnum.valueOf(card.logoColorBack ?: "")
                )
            } else null

            orders.add(
                OrderCardType(
                    orderId = card.orderId,
                    orderCardTypeId = card.id ?: 0,
                    withIndividualDesign = individualDesign,
                    frontSideDesign = sideFront,
                    backSideDesign = sideBack,
                    logoPosition = if (orderGroupId.isNullOrEmpty() && individualDesign) {
                        CardLogoPositionEnum.valueOf(card.logoPosition ?: "")
                    } else null,
                    pin = card.pinCode
                )
            )
        }

        // Every OrderCardType goes in one request, paid from the account chosen in
        // onPaymentMethodSelected.
        val executeOrderRequest = ExecuteOrderRequest(
            orderGroupId = orderGroupId,
            userAccountId = cardPaymentId,
            type = deliveryType,
            regionId = deliveryRegion,
            cityId = deliveryCity,
            street = deliveryStreet,
            filialId = deliveryFilial,
            orderCardTypes = orders
        )

        mSubscriptions.add(
            mApiService.executeOrder(executeOrderRequest)
                .subscribe({
                    // A reply that reports failure shows the server's own message, while a thrown
                    // error shows a generic server error string; the progress dialog is hidden in
                    // both paths.
                    if (it.isSuccess) {
                        _showSuccessPopupLiveData.value = Unit
                    } else {
                        _showErrorLiveData.value = ShowErrorData(it.message)
                    }
                    _showProgressDialogLiveData.value = false
                }, {
                    it.printStackTrace()
                    _showProgressDialogLiveData.value = false
                    _showErrorLiveData.value = ShowErrorData(messageResId = R.string.error_message_server)
                })
        )
    }

    override fun onCleared() {
        // Disposing cancels any request still in flight, so its callbacks do not update LiveData
        // after the screen is gone.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
