/*
 * Backs a screen that adds a spending limit to a card. setup reads the card id and type from the
 * intent, disables the add button, and asks the server for limit types changed since a stored
 * timestamp. A successful response is saved to the local database, then the types for the app
 * language and card type are read back and published to the spinner. Type, interval and amount
 * edits update shared fields and re-check button and error state. addLimit sends an insert request
 * and then either closes the screen and triggers a card sync, or reports the error.
 */
package uz.maroqand.asakamobile.ui.card.limits.add_limit

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.CardLimitTypesResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardLimitTypeModel
import uz.maroqand.asakamobile.util.AppUtils

class AddLimitViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService


    private val mSubscriptions: CompositeDisposable

    /**
     * After setup this is never null, because a missing extra is read as 0.
     */
    private var mCardId: Long? = null
    private var mCardType: String? = null

    private var mCardLimitTypes: MutableList<CardLimitTypeModel>? = null
    private var mCardLimitType: CardLimitTypeModel? = null
    private var mCardLimitInterval: Long? = null
    private var mCardLimitAmount: Long = 0

    init {
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    val setVisibleProgressLiveData = MutableLiveData<Boolean>()
    val onLimitAddErrorLiveData = MutableLiveData<String>()
    val closeActivityLiveData = MutableLiveData<Unit>()
    val setLimitTypesSpinnerLiveData = MutableLiveData<List<CardLimitTypeModel>>()
    val setEnabledLimitButtonLiveData = MutableLiveData<Boolean>()
    val setMinimumAmountErrorLiveData = MutableLiveData<Boolean>()
    val setLimitPeriodLiveData = MutableLiveData<String>()

    fun setup(intent: Intent) {

        // The value is 0 when the extra is absent, so the request would go out with id 0.
        mCardId = intent.getLongExtra("EXTRA_CARD_ID", 0)
        mCardType = intent.getStringExtra("EXTRA_CARD_TYPE")

        setEnabledLimitButtonLiveData.value = false

        syncCardLimitTypes(mConfigService.getLimitTypesTimestamp())
    }

    fun onLimitTypeChanged(cardLimitType: CardLimitTypeModel) {

        mCardLimitType = cardLimitType

        setLimitPeriodLiveData.value = cardLimitType.term!!
    }

    fun onLimitIntervalChanged(cardLimitInterval: String) {
        // Only the first space-separated token is parsed, so "24 hours" gives 24. A non-numeric
        // first token throws NumberFormatException.
        mCardLimitInterval = cardLimitInterval.split(" ").first().toLong()

        checkUpdate()
    }

    fun onLimitAmountChanged(amount: Long) {
        // stored in minor currency units
        mCardLimitAmount = amount * 100

        checkUpdate()
    }

    /**
     * With minor units, 100000 means an entered amount of at least 1000. For example, 999 becomes
     * 99900, which disables the button and shows the error. An amount of 0 disables the button but
     * shows no error, so the field can start empty without a warning.
     */
    private fun checkUpdate() {

        setEnabledLimitButtonLiveData.value = (
                mCardLimitType != null &&
                        mCardLimitInterval != null &&
                        mCardLimitAmount >= 100000L
                )

        setMinimumAmountErrorLiveData.value = (
                mCardLimitAmount < 100000 &&
                        mCardLimitAmount != 0L
                )
    }

    /**
     * This is reached only after a successful save. A null or empty result leaves the earlier
     * selection and spinner unchanged, and a missing card type falls back to "Uzcard".
     */
    private fun getCardLimitTypes() {
        mCardLimitTypes = mutableListOf()

        mSubscriptions.add(
            mDbService
                .getCardLimitTypes(
                    mConfigService.getAppLanguage(),
                    mCardType ?: "Uzcard"
                )
                .subscribe(
                    { if (!it.isNullOrEmpty()) {

                        mCardLimitTypes = it.toMutableList()

                        // Picking the first type up front lets the button enable without the user
                        // touching the spinner.
                        mCardLimitType = mCardLimitTypes?.first()

                        setLimitTypesSpinnerLiveData
                            .value = mCardLimitTypes ?: arrayListOf()

                        setLimitPeriodLiveData.value = mCardLimitType?.term ?: ""
                    } },
                    { AppUtils.printStackTraceIfDebug(it) }
                )
        )
    }

    /**
     * Responses whose status is not success are ignored, so the database and spinner stay as they
     * were.
     */
    private fun syncCardLimitTypes(updatedAt: String) {
        mSubscriptions.add(
            mApiService
                .getCardLimitTypes(updatedAt)
                .subscribe(
                    { if (it.status == Constants.STATUS_SUCCESS) saveLimitTypes(it) },
                    { AppUtils.printStackTraceIfDebug(it) }
                )
        )
    }

    private fun saveLimitTypes(it: Base<CardLimitTypesResponse>) {
        mDbService
            .insertCardLimitTypes(it.data.cardLimitTypes)
            .subscribe(
                { getCardLimitTypes() },
                { AppUtils.printStackTraceIfDebug(it) })
    }


    /**
     * The interval is always "Month", and the parsed interval number is sent as hours. A missing
     * type id or interval is sent as 0.
     */
    fun addLimit() {

        setVisibleProgressLiveData.value = true

        mSubscriptions
            .add(mApiService
                .setUserCardLimit(
                    id = mCardId ?: 0,
                    operationType = "Insert",
                    limitTypeId = mCardLimitType?.id ?: 0,
                    interval = "Month",
                    amount = mCardLimitAmount,
                    hours = mCardLimitInterval ?: 0
                )
                .subscribe(
                    {
                        if (it.isSuccess) {
                            closeActivityLiveData.value = Unit

                            App.busComponent.syncCards()
                        } else {
                            // This throws if the failed result carries no message.
                            onLimitAddErrorLiveData.value = it.result.message!!
                        }

                        // The progress indicator is hidden on both success and server-reported
                        // failure.
                        setVisibleProgressLiveData.value = false
                    },
                    {
                        setVisibleProgressLiveData.value = false
                        onLimitAddErrorLiveData.value = it.message ?: it.toString()

                        AppUtils.printStackTraceIfDebug(it)
                    }
                ))
    }

    override fun onCleared() {
        // Disposing cancels any request still in flight, so no LiveData is set after the screen is
        // gone.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
