/*
 * Loads the card types a customer can order, marks a preselected product and saves the chosen
 * cards before the public offer screen opens. The init block injects the services, starts the
 * network request and clears any earlier saved selection. Results reach the screen only through
 * the LiveData fields. Selection state lives on the OrderCard objects in allItems, so the list the
 * screen shows and the list filtered on Next are the same objects.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.new_order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

class CardTypeListViewModel(): ViewModel() {

    /**
     * Holds the request subscription so onCleared can dispose it when the ViewModel goes away.
     */
    private val subscriptions = CompositeDisposable()

    private var allItems = listOf<OrderCard>()

    private var publicOfferUrl = ""

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData: MutableLiveData<Boolean> = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData> = _showErrorLiveData


    private val _initRecyclerViewLiveData = MutableLiveData<List<OrderCard>>()
    val initRecyclerViewLiveData: MutableLiveData<List<OrderCard>> = _initRecyclerViewLiveData

    private val _openPublicOfferFragmentLiveData = MutableLiveData<String>()
    val openPublicOfferFragmentLiveData: MutableLiveData<String> = _openPublicOfferFragmentLiveData

    private val _showWarningLiveData = MutableLiveData<Boolean>()
    val showWarningLiveData: MutableLiveData<Boolean> = _showWarningLiveData

    private val _btnNextEnabled = MutableLiveData<Boolean>()
    val btnNextEnabled: MutableLiveData<Boolean> = _btnNextEnabled

    /**
     * Stays null until setCardProductId runs. It is compared only when the response arrives, so
     * preselection happens only if it is set before then.
     */
    private var cardProductId: Long? = null

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    init {
        // Must run before the two calls below, since both use the lateinit services and would
        // throw UninitializedPropertyAccessException otherwise.
        App.appComponent.inject(this)
        getCardOrderTypes()
        dbService.deleteCardOrderSelectedCards()
    }

    fun setCardProductId(cardProductId: String?) {
        // A null id becomes -1. A string that is not a number makes toLong throw
        // NumberFormatException.
        this.cardProductId = cardProductId?.toLong() ?: -1L
    }

    fun onIndividualCardClicked(it: OrderCard) {
        _showWarningLiveData.value = it.isSelected
    }

    fun btnNextEnabled(isEnabled: Boolean) {
        _btnNextEnabled.value = isEnabled
    }

    fun onNextButtonClicked() {
        // Clearing first keeps only the current selection in storage, not one merged with earlier
        // picks.
        dbService.deleteCardOrderSelectedCards()
        val list = allItems.filter { it.isSelected }
        dbService.saveCardOrderSelectedCards(list)

        // Emits an empty string if the response had no offer link or has not arrived yet.
        _openPublicOfferFragmentLiveData.value = publicOfferUrl
    }

    override fun onCleared() {
        super.onCleared()

        subscriptions.dispose()
    }

    private fun getCardOrderTypes() {

        _showProgressDialogLiveData.value = true

        val orderCardTypes = apiService.getOrderCardTypes()

        subscriptions.add(
            orderCardTypes
                .subscribe(
                    {
                        allItems = it.data.orderCards

                        publicOfferUrl = it.data.offerLink ?: ""

                        // Both delivery prices are copied onto every card and default to 0 when
                        // the response leaves them null.
                        allItems.forEach { card ->
                            card.deliveryPrice = it.data.deliveryPrice ?: 0
                            card.deliveryToRegionsPrice = it.data.deliveryToRegionsPrice ?: 0

                            // For example, with cardProductId 5 the card with id 5 is marked
                            // selected, Next is enabled, and the warning shows only if that card's
                            // individualDesign is true.
                            if (card.id == cardProductId) {
                                card.isSelected = true
                                _showWarningLiveData.value = card.individualDesign ?: false
                                _btnNextEnabled.value = true
                            }
                        }

                        _initRecyclerViewLiveData.value = allItems

                        _showProgressDialogLiveData.value = false
                    },
                    {
                        // On failure allItems stays empty, so pressing Next would save an empty
                        // selection and open the offer with an empty URL.
                        _showProgressDialogLiveData.value = false

                        _showErrorLiveData.value = ShowErrorData(errorMsgRes = R.string.error_generic_server)

                        AppUtils.printStackTraceIfDebug(it)
                    }
                )
        )

    }
}
