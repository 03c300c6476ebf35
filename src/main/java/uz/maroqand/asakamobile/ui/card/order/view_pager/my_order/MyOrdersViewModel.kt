/*
 * Backs the user's list of card orders: it loads orders from the API, cancels a whole group or a
 * single card, and stores local selection state before handing off to the delivery step. Results
 * reach the screen only through LiveData: progress, errors, the loaded response and two navigation
 * signals. A successful cancel is followed by a reload, so the list shows the server's state. All
 * RxJava subscriptions share one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.my_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCard
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardGroup
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.OrderCardTypeEnum
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

class MyOrdersViewModel : ViewModel() {

    init {
        // Injection runs at construction, so the lateinit services are set before any public
        // method can use them.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var dbService: DbService

    private val subscriptions = CompositeDisposable()

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData: MutableLiveData<Boolean> = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData> = _showErrorLiveData

    private val _initMyOrdersLiveData = MutableLiveData<MyOrderCardResponse>()
    val initMyOrdersLiveData: MutableLiveData<MyOrderCardResponse> = _initMyOrdersLiveData

    private val _navigateToChangeImageLiveData = MutableLiveData<MyOrderCard>()
    val navigateToChangeImageLiveData: MutableLiveData<MyOrderCard> = _navigateToChangeImageLiveData

    private val _navigateToDeliveryAddressLiveData = MutableLiveData<Unit>()
    val navigateToDeliveryAddressLiveData: MutableLiveData<Unit> = _navigateToDeliveryAddressLiveData

    fun refreshMyOrders() {
        // Passes true so a user-triggered refresh shows the progress dialog; the reload after a
        // cancel passes false.
        getCardOrders(true)
    }

    fun onGroupCancelClicked(item: MyOrderCardGroup) {
        // A null card id with the group id cancels the whole group; onChildCancelClicked does the
        // reverse.
        cancelOrder(null, item.groupId)
    }

    fun onGroupNextClicked(
        item: MyOrderCardGroup,
        deliveryPrice: Long?,
        deliveryToRegionsPrice: Long?
    ) {
        val orderCards = ArrayList<OrderCard>()
        // Clears the filial ids first so values from an earlier selection do not remain. Each card
        // with non-empty filialIds then overwrites them, so the last such card in the group wins.
        configService.saveFilialIdsSelectedCard(listOf())
        // Maps each ordered card into the OrderCard shape that the delivery flow reads. A card is
        // free when its amount is zero or less, so amount 0 gives free = true.
        item.orderCards.forEach { myOrderCard ->
            val orderCard = OrderCard(
                id = myOrderCard.orderCardTypeId.toLong(),
                name = myOrderCard.name,
                cardType = myOrderCard.orderCardType,
                currency = null,
                logo = myOrderCard.icon,
                free = myOrderCard.amount <= 0,
                amount = myOrderCard.amount,
                offerLink = null,
                individualDesign = myOrderCard.cardDesignType == OrderCardTypeEnum.INDIVIDUAL,
                orderId = myOrderCard.id,
                orderGroupId = item.groupId
            )
            orderCards.add(orderCard)
            if (!myOrderCard.filialIds.isNullOrEmpty())
                configService.saveFilialIdsSelectedCard(myOrderCard.filialIds)
        }
        dbService.saveCardOrderSelectedCards(orderCards)
        // A missing price is stored as 0.
        dbService.saveCardOrderDeliveryPrice(deliveryPrice ?: 0)
        dbService.saveCardOrderDeliveryToRegionPrice(deliveryToRegionsPrice ?: 0)
        dbService.saveCardOrderDeliveryType("DELIVERY")
        // Fires only after every value above is saved, so the next screen reads complete state.
        _navigateToDeliveryAddressLiveData.value = Unit
    }

    fun onChildNextClicked(childItem: MyOrderCard) {
        _navigateToChangeImageLiveData.value = childItem
    }

    fun onChildCancelClicked(childItem: MyOrderCard) {
        cancelOrder(childItem.id, null)
    }

    private fun getCardOrders(showProgress: Boolean) {
        // When called with false after a cancel, this hides the dialog that cancelOrder showed,
        // and the reload runs without one.
        _showProgressDialogLiveData.value = showProgress
        subscriptions.add(
            apiService.getCardOrders()
                .subscribe({
                    val data = it.data

                    // A successful response with null data is shown as an error, using the
                    // server's message.
                    if (it.isSuccess && data != null) {
                        _initMyOrdersLiveData.value = data
                    } else {
                        _showErrorLiveData.value = ShowErrorData(it.message)
                    }
                    _showProgressDialogLiveData.value = false
                }, { error ->
                    AppUtils.printStackTraceIfDebug(error)
                    // Network or parsing failures use a generic string resource, because no server
                    // message is available.
                    _showErrorLiveData.value = ShowErrorData(errorResourceId = R.string.error_generic_server)
                    _showProgressDialogLiveData.value = false
                })
        )
    }

    private fun cancelOrder(cardOrderId: Long?, groupId: String?) {
        _showProgressDialogLiveData.value = true
        subscriptions.add(
            apiService.cancelCardOrders(cardOrderId, groupId)
                .subscribe({
                    if (it.isSuccess) {
                        // The progress flag is cleared by getCardOrders here, not in this branch.
                        getCardOrders(false)
                    } else {
                        _showErrorLiveData.value = ShowErrorData(it.message)
                        _showProgressDialogLiveData.value = false
                    }
                }, { error ->
                    AppUtils.printStackTraceIfDebug(error)
                    _showErrorLiveData.value = ShowErrorData(errorResourceId = R.string.error_generic_server)
                    _showProgressDialogLiveData.value = false
                })
        )
    }

    override fun onCleared() {
        // Disposing stops pending callbacks from writing LiveData after the ViewModel is gone.
        subscriptions.dispose()
        super.onCleared()
    }
}
