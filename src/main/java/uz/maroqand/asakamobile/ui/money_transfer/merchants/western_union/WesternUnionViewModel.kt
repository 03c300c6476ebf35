/*
 * Holds the state of a form that registers a Western Union transfer against a user card. The agent
 * comes from the launching Intent, the first stored card becomes the sender card, and the agent's
 * countries are loaded from the API. The screen's change callbacks then update the amount, card
 * and country. onAmountChange decides whether the request button is enabled, and
 * addUserMoneyTransfer sends every collected value with the transfer code and names, reporting
 * progress, a success message or an error through LiveData.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union

import android.content.Intent
import java.math.BigDecimal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountry
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class WesternUnionViewModel : BaseViewModel<WesternUnionNavigation>() {

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mApiService: ApiService


    private var mMoneyTransferAgent: MoneyTransferAgent? = null

    private var mSenderCard: UserCard? = null

    /**
     * Kept in hundredths (see onAmountChange), and starts at 1 so it is non-null even before any
     * amount is entered.
     */
    private var mAmount: Long? = 1L

    private var mCountry: MoneyTransferCountry? = null

    private val _setSenderCard = MutableLiveData<UserCard>()
    val setSenderCard: LiveData<UserCard> = _setSenderCard

    val showError: LiveData<ShowErrorData> = _showError

    private val _setEnabledRequestButton = MutableLiveData<Boolean>()
    val setEnabledRequestButton: LiveData<Boolean> = _setEnabledRequestButton

    private val _initMoneyTransferAgent = MutableLiveData<MoneyTransferAgent>()
    val initMoneyTransferAgent: LiveData<MoneyTransferAgent> = _initMoneyTransferAgent

    private val _setCountries = MutableLiveData<List<MoneyTransferCountry?>?>()
    val setCountries: LiveData<List<MoneyTransferCountry?>?> = _setCountries

    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _addUserMoneyTransferSuccess = MutableLiveData<String>()
    val addUserMoneyTransferSuccess: LiveData<String> =
        _addUserMoneyTransferSuccess


    init {
        App.appComponent.inject(this)
    }


    fun setup(intent: Intent) {
        // Must run before onFirstViewAttach, which asserts the agent is set; a missing extra makes
        // this cast throw.
        mMoneyTransferAgent = intent.getSerializableExtra("EXTRA_MONEY_TRANSFER_AGENT") as MoneyTransferAgent
    }

    fun onFirstViewAttach() {
        // The button stays disabled until onAmountChange enables it for a selected card.
        _setEnabledRequestButton.value = false
        _initMoneyTransferAgent.value = mMoneyTransferAgent!!
        getCards()
        getMoneyTransferAgentCountries()
    }


    fun getCards() {
        onSenderCardChange(
            mDbService.getCards().firstOrNull() ?: return
        )
    }


    private fun getMoneyTransferAgentCountries() {
        _setVisibleProgress.value = true

        mSubscriptions.add(
            mApiService.getMoneyTransferAgentCountries(
                "0",
                mMoneyTransferAgent?.id ?: 0
            ).subscribe({
                // On a non-success status the country list is left as it was, and the progress
                // indicator is hidden in every case.
                if (it.status == Constants.STATUS_SUCCESS) {
                    _setCountries.value = it.data.countries!!
                }
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
            })
        )

    }

    fun addUserMoneyTransfer(
        mtcn: String,
        firstName: String,
        lastName: String,
        middleName: String
    ) {
        _setVisibleProgress.value = true


        // Requires a sender card, an agent and a country to have been chosen, because a missing
        // one makes a non-null assertion throw before the request is built.
        mSubscriptions.add(
            mApiService.addUserMoneyTransfer(
                mAmount!!,
                mSenderCard?.cardId!!,
                mMoneyTransferAgent!!.id,
                mtcn,
                mCountry!!.id,
                firstName,
                lastName,
                middleName
            ).subscribe({
                _setVisibleProgress.value = false
                if (it.isSuccess()) {
                    _addUserMoneyTransferSuccess.value = it.result.message!!
                } else {
                    _showError.value = ShowErrorData(it.result.message!!)
                }
            }, {
                it.printStackTrace()
                _showError.value = ShowErrorData(it.message ?: "UnExpectedError")
                _setVisibleProgress.value = false

            })
        )
    }


    fun onAmountChange(amount: Double) {
        mSenderCard?.let {
            // Scales the amount by 100 exactly through BigDecimal, so 10.0 gives 1000 and 10.01
            // gives 1001.
            mAmount = BigDecimal.valueOf(amount).movePointRight(2).toLong()
            // An amount of 1000 or below can enable the button, while 1001 or more always disables
            // it.
            if (mAmount!! > 1000) {
                _setEnabledRequestButton.value = false
            } else if (
                it.status != "Active" &&
                    it.balance == null
            ) {
                // Only a card that is both not Active and without a balance leaves the button's
                // current state untouched.
                return
            } else {
                _setEnabledRequestButton.value = true
            }
        }
    }


    fun onSenderCardChange(cardItem: Any) {
        // Items that are not a UserCard are ignored, and the previous selection is kept.
        if (cardItem is UserCard) {
            mSenderCard = cardItem
            _setSenderCard.value = cardItem
        }
    }

    fun onCountryChange(country: MoneyTransferCountry) {
        mCountry = country
    }

}
