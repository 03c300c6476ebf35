/*
 * Turns a fine passed in as JSON into screen data and, when the next button is pressed, builds a
 * payment for it. setupPresenter parses and stores the fine, and onFirstViewAttach publishes it to
 * the view. onNextBtnClicked looks up a payment merchant in the local database, fills a Payment
 * with that merchant and the fine's serial number, and asks the navigator to open the payoff
 * screen.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class FineDetailsViewModel : BaseViewModel<FineDetailsNavigation>() {

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Replaced in init by the configured app language, which is then passed to the merchant
     * lookup.
     */
    private var mLang = "ru"

    private var fine: Fine? = null

    val showError: LiveData<ShowErrorData> = _showError

    private val _initFine = MutableLiveData<Fine>()
    val initFine: LiveData<Fine>
        get() = _initFine

    init {
        App.appComponent.inject(this)
        mLang = mConfigService.getAppLanguage()
    }

    fun setupPresenter(dataJson: String) {
        val gson = Gson()
        // Must run before onFirstViewAttach, otherwise initFine is set to null.
        this.fine = gson.fromJson(dataJson, Fine::class.java)
    }

    fun onFirstViewAttach() {
        _initFine.value = fine
    }

    fun onNextBtnClicked() {
        // A null fine or a null flag counts as not administrative, so it takes the 113 merchant.
        val merchantId = if (fine?.isAdministrativeFine == true) {
            135
        } else {
            113
        }

        mSubscriptions.add(mDbService.getPaymentMerchant(mLang, merchantId)
            .subscribe({ merchant ->
                val payment = Payment().apply {
                    this.merchantId = merchant.id
                    this.merchantName = merchant.name
                    this.merchantLogo = merchant.logo
                    // With no fine, account stays unset and the payment carries no invoice.
                    fine?.let {
                        account = hashMapOf("invoice" to it.serialNumber)
                    }
                }
                navigator?.navigateToGubddPayoff(payment)
            }, {
                _showError.value = ShowErrorData(msgId = R.string.error_loading_merchants)
                AppUtils.printStackTraceIfDebug(it)
            }))
    }
}
