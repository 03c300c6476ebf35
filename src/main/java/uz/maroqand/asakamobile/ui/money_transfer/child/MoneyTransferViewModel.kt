/*
 * Loads one of two lists for a money-transfer screen and publishes it through LiveData. setup must
 * run before onFirstViewAttach, because the mode string it reads from the bundle decides which
 * request is made. Either the active transfer agents or the user's transfer applications are
 * fetched. Each request sets the base class's progress flag to true and sets it back to false on
 * success or error. Each subscription is added to mSubscriptions.
 */
package uz.maroqand.asakamobile.ui.money_transfer.child

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.data.api.model.MoneyTransferResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse.UserMoneyTransferApplication
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class MoneyTransferViewModel : BaseViewModel<MoneyTransferNavigation>() {

    /**
     * Fills the lateinit services through the app component as soon as the view model is built,
     * before any request uses mApiService.
     */
    init {
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Stays null until setup runs.
     */
    private var mType: String? = null
    /**
     * Read-only view of the progress flag held by BaseViewModel.
     */
    val setVisibleProgressBar: LiveData<Boolean> = _setVisibleProgress

    private val _initMoneyTransferAdapter: MutableLiveData<List<MoneyTransferAgent>> =
        MutableLiveData<List<MoneyTransferAgent>>()

    val initMoneyTransferAdapter: LiveData<List<MoneyTransferAgent>> =
        _initMoneyTransferAdapter

    private val _initAppealsAdapter: MutableLiveData<List<UserMoneyTransferApplication>> =
        MutableLiveData<List<UserMoneyTransferApplication>>()

    val initAppealsAdapter: LiveData<List<UserMoneyTransferApplication>> =
        _initAppealsAdapter

    fun setup(bundle: Bundle) {
        mType = bundle.getString("KEY_MONEY_TRANSFER")
    }

    fun onFirstViewAttach() {
        // Any other value, null included, loads the applications list.
        if (mType == "KEY_TRANSFORM_OPTIONS")
            getMoneyTransferAgents()
        else getMoneyTransferAppeals()

    }

    @SuppressLint("CheckResult")
    private fun getMoneyTransferAgents() {
        _setVisibleProgress.value = true

        mSubscriptions.add(
            mApiService.getMoneyTransferAgents("0")
                .subscribe({ base: Base<MoneyTransferResponse> ->

                    val branchesList = base.data.moneyTransferAgents

                    // only active agents are shown
                    val activeList = branchesList?.toMutableList()?.also { list ->
                        list.removeAll {
                            // Example: agents [A active, B inactive] are published as [A]; a null
                            // agent list is published as an empty list.
                            !it.active
                        }
                    }
                    _initMoneyTransferAdapter.value = activeList ?: emptyList()

                    _setVisibleProgress.value = false

                }, {
                    // On error the lists keep their old values and only the progress bar is
                    // hidden.
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                })
        )

    }

    @SuppressLint("CheckResult")
    private fun getMoneyTransferAppeals() {
        _setVisibleProgress.value = true

        mSubscriptions.add(
            mApiService.getUserMoneyTransferList(0L)
                .subscribe({

                    // If isSuccess is false the list is left unchanged, though progress still
                    // clears; otherwise entries are sorted with the largest registeredAt first.
                    if (it.isSuccess) _initAppealsAdapter.value =
                        it.moneyTransferAppeals?.toMutableList()?.sortedByDescending { appeal: UserMoneyTransferApplication ->
                            appeal.registeredAt
                        } ?: emptyList()

                    _setVisibleProgress.value = false

                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                })
        )

    }

}
