/*
 * Backs a deposit-group info screen: setup stores the group id and action type, then loads the
 * group from the local database and passes its fields to the screen through a callback. Button
 * handlers choose their callback by whether the action type is the demo deposit action and whether
 * the user identification check passes. The loaded group is cached in depositGroup, so calculator
 * and open-deposit clicks do nothing for a non-demo user until the load emits. Both the sync-bus
 * and database subscriptions live in one CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.util.AppUtils

class DepositInfoViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var apiService: ApiService

    init {
        App.appComponent.inject(this)
    }

    private val subscriptions = CompositeDisposable()

    /**
     * Read once at construction; getCurrentDeposit reads configService.appLanguage again rather
     * than using this value.
     */
    private var language = configService.appLanguage
    private var depositGroupId: Long? = null
    private var depositGroup: DepositGroup? = null
    private var actionType: String? = null

    // LiveData
    private val _setCalculatorVisible = MutableLiveData<Boolean>()
    val setCalculatorVisible: MutableLiveData<Boolean> = _setCalculatorVisible

    fun setup(
        depositGroupId: Long,
        actionType: String?,
        dismissIdentificationWarningDialog: () -> Unit,
        setData: (
            image: String?,
            name: String,
            minPercent: Double?,
            maxPercent: Double?,
            minSum: Long,
            currencyCode: String,
            minExpirationMonth: String?,
            minExpirationValue: Int?,
            maxExpirationMonth: String?,
            maxExpirationValue: Int?,
            depositGroup: DepositGroup
        ) -> Unit
    ) {
        this.depositGroupId = depositGroupId
        this.actionType = actionType
        // Hidden until getCurrentDeposit decides, so a failed or pending load leaves the
        // calculator off.
        _setCalculatorVisible.value = false

        // Each bus emission rechecks identification, so the warning dialog closes only once sync
        // has finished and the check passes.
        subscriptions.add(App.busComponent.isSyncUserInfoFinished()
            .subscribe { isFinished ->
                if (isFinished && dbService.checkUserIdentification()) dismissIdentificationWarningDialog.invoke()
            }
        )
        getCurrentDeposit(setData)
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onBackButtonClicked(
        finishActivity: () -> Unit,
        navigateBack: () -> Unit
    ) {
        // In demo mode the whole activity is finished instead of navigating back within it.
        if (actionType == "ACTION_DEMO_BANK_DEPOSIT") {
            finishActivity.invoke()
        } else {
            navigateBack.invoke()
        }
    }

    fun onCalculatorButtonClicked(
        startDemoCalculator: (depositGroup: DepositGroup) -> Unit,
        startDepositCalculator: (depositGroup: DepositGroup) -> Unit
    ) {
        // Does nothing until the database load has set depositGroup.
        depositGroup?.let { group ->
            if (actionType == "ACTION_DEMO_BANK_DEPOSIT") {
                startDemoCalculator.invoke(group)
            } else {
                startDepositCalculator.invoke(group)
            }
        }
    }

    fun onOpenDepositClicked(
        showAuthDialog: () -> Unit,
        startOpenDeposit: (depositGroup: DepositGroup) -> Unit,
        showIdentificationDialog: () -> Unit
    ) {
        // ПЕРВЫМ делом проверка на DEMO так как остальное для демо не подходит
        if (actionType == "ACTION_DEMO_BANK_DEPOSIT") {
            showAuthDialog.invoke()
        } else if (dbService.checkUserIdentification()) {
            // An identified user whose group has not loaded yet gets no action.
            depositGroup?.let { startOpenDeposit.invoke(it) }
        } else {
            showIdentificationDialog.invoke()
        }
    }

    private fun getCurrentDeposit(
        setData: (image: String?, name: String, percentMin: Double?, percentMax: Double?, minSum: Long, currencyCode: String, minExpirationUnit: String?, minExpirationValue: Int?, maxExpirationUnit: String?, maxExpirationValue: Int?, depositGroup: DepositGroup) -> Unit
    ) {
        subscriptions.add(
            dbService.getDepositGroupById(configService.appLanguage, depositGroupId?.toInt() ?: 0)
                .subscribe({
                    depositGroup = it

                    // Калькулятор показывается только при ненулевых процентах и не в демо-режиме
                    _setCalculatorVisible.value = it.percentMax != null && it.percentMax != 0.0
                            && it.percentMin != null && it.percentMin != 0.0
                            && actionType != "ACTION_DEMO_BANK_DEPOSIT"

                    // Null name and currencyCode are sent as empty strings and a null minSum as 0,
                    // so the callback gets non-null values for those.
                    setData.invoke(
                        it.image,
                        it.name ?: "",
                        it.percentMin,
                        it.percentMax,
                        it.minSum ?: 0,
                        it.currencyCode ?: "",
                        it.keepingTimesMinType,
                        it.keepingTimesMinValue,
                        it.keepingTimesMaxType,
                        it.keepingTimesMaxValue,
                        it
                    )
                }, {
                    // Load errors are only logged; the screen keeps its previous data and the
                    // calculator stays hidden.
                    AppUtils.printStackTraceIfDebug(it)
                })
        )
    }
}
