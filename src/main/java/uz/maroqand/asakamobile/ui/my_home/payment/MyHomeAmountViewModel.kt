/*
 * Tracks per-service payment amounts for one home and decides when the next button may be enabled.
 * setup parses the home JSON and must run before the other methods, because they all read the
 * lateinit home. onAmountEntered writes amounts into the shared Service objects, and
 * onNextButtonClicked later forwards only those with a positive amount.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class MyHomeAmountViewModel : BaseViewModel<MyHomeAmountNavigation>() {
    @Inject
    lateinit var mApiService: ApiService

    init {
        App.appComponent.inject(this)
    }

    private val _initServiceList = MutableLiveData<List<Service>>()
    val initServiceList: LiveData<List<Service>> = _initServiceList

    private val _setEnabledButton = MutableLiveData<Boolean>()
    val setEnabledButton: LiveData<Boolean> = _setEnabledButton

    private lateinit var home: MyHome

    fun setup(dataJson: String) {
        home = Gson().fromJson(dataJson, MyHome::class.java)
    }

    fun onFirstViewAttach() {
        _initServiceList.value = home.services
        _setEnabledButton.value = false
    }

    /**
     * Stores the amount on the matching service, then rechecks every service. For example, 30000
     * on a service whose limits lack limitMin falls below the 50000 default and keeps the button
     * disabled.
     */
    fun onAmountEntered(serviceId: Long, amount: Long) {
        var minPaymentMet = true
        var totalAmount = 0L
        home.services.forEach {
            if (it.id == serviceId) {
                it.amountToPay = amount
            }
            // Every service with an amount must meet its own limits; a service without limits
            // has no minimum, and a zero total never enables the button.
            if (it.amountToPay > 0) {
                it.merchant.amount?.let { limits ->
                    val minPayment: Long = limits.limitMin ?: 50000
                    if (it.amountToPay < minPayment) minPaymentMet = false
                }
            }
            totalAmount += it.amountToPay
        }

        _setEnabledButton.value = totalAmount > 0 && minPaymentMet
    }

    /**
     * "Далее"ni bosganda
     */
    fun onNextButtonClicked() {
        val newList = arrayListOf<Service>()
        home.services.forEach {
            // Services left at zero are dropped, so the payment screen sees only the amounts
            // entered.
            if (it.amountToPay > 0) newList.add(it)
        }
        navigator?.apply {
            navigateToPay(newList)
        }

    }
}
