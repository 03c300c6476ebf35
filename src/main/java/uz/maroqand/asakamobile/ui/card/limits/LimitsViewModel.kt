/*
 * Shows and edits the spending limits of one card. setup reads the card id and type from the
 * intent, then fetchUserCardLimits asks the API, tags each returned limit with the card id, stores
 * the limits in the local database and reads them back into the list LiveData. If the server
 * refuses or the call fails, the stored limits are shown instead. Deleting takes two steps:
 * onDeleteClick remembers the item and asks the view for a dialog, then onDeleteLimit calls the
 * API and, on success, the database. setup must run first, because later calls unwrap the card id
 * with !!.
 */
package uz.maroqand.asakamobile.ui.card.limits

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardLimitModel

class LimitsViewModel : ViewModel() {

    private var mCardId: Long? = null
    private var mLimitItem: CardLimitModel? = null
    private var mCardType: String? = null

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    private var mSubscriptions: CompositeDisposable
    private val _setVisibleProgressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleProgressLiveData: MutableLiveData<Boolean>
        get() = _setVisibleProgressLiveData

    private val _setLimitsListLiveData: MutableLiveData<List<CardLimitModel>> = MutableLiveData()
    val setLimitsListLiveData: MutableLiveData<List<CardLimitModel>>
        get() = _setLimitsListLiveData

    private val _startAddLimitActivityLiveData: MutableLiveData<Pair<Long, String>> =
        MutableLiveData()

    val startAddLimitActivityLiveData: MutableLiveData<Pair<Long, String>>
        get() = _startAddLimitActivityLiveData

    private val _showDeleteDialogLiveData: MutableLiveData<Unit> = MutableLiveData()
    val showDeleteDialogLiveData: MutableLiveData<Unit>
        get() = _showDeleteDialogLiveData

    private val _setDeleteLimitLiveData: MutableLiveData<Unit> = MutableLiveData()
    val setDeleteLimitLiveData: MutableLiveData<Unit>
        get() = _setDeleteLimitLiveData

    /**
     * Both entry points only reload from the server, so the list shows the change after a limit is
     * deleted or added.
     */
    fun setDeleteCardLimitList() {
        fetchUserCardLimits()
    }

    fun setAddCardLimitList() {
        fetchUserCardLimits()
    }

    init {
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    fun setup(intent: Intent) {
        // getLongExtra returns 0 when the extra is absent, so mCardId is non-null after setup and
        // 0 is sent as the id.
        mCardId = intent.getLongExtra("EXTRA_CARD_ID", 0)
        mCardType = intent.getStringExtra("EXTRA_CARD_TYPE")

        fetchUserCardLimits()
    }

    fun onAddLimitClicked() {
        // This throws if setup has not run or the intent had no card type extra.
        _startAddLimitActivityLiveData.value = Pair(mCardId!!, mCardType!!)
    }

    fun onDeleteClick(limitItem: CardLimitModel) {
        mLimitItem = limitItem
        _showDeleteDialogLiveData.value = Unit
    }

    fun onDeleteLimit() {
        mSubscriptions.add(
            mApiService.deleteUserCardLimit(
                mCardId!!, "Delete", mLimitItem!!.limitTypeId.toLong()
            ).subscribe({ response ->
                if (response.isSuccess) {
                    // The local delete runs only inside the success branch, so a refused delete
                    // changes nothing and sends no signal to the view.
                    mSubscriptions.add(
                        mDbService.deleteCardLimits().subscribe(
                            { _setDeleteLimitLiveData.postValue(Unit) },
                            { it.printStackTrace() })
                    )
                }
            }, { it.printStackTrace() })
        )
    }

    private fun getUserCardLimits() {
        // Rows are read for the current app language and this card id, which is why fetched limits
        // are tagged with mCardId before saving.
        mSubscriptions.add(
            mDbService.getCardLimits(
                mConfigService.getAppLanguage(),
                mCardId!!
            ).subscribe(
                { _setLimitsListLiveData.value = it },
                { it.printStackTrace() }
            )
        )
    }

    private fun fetchUserCardLimits() {
        // This is set with value, so the call is expected on the main thread; postValue below can
        // be used from any thread.
        _setVisibleProgressLiveData.value = true
        mSubscriptions.add(
            mApiService.getUserCardLimits(mCardId).subscribe({
                _setVisibleProgressLiveData.postValue(false)
                if (it.isSuccess) {
                    it.userCardLimits?.forEach { limit ->
                        limit.cardId = mCardId!!
                    }
                    saveUserCardLimits(it.userCardLimits)
                } else {
                    // Server refused: show the limits already stored locally
                    getUserCardLimits()
                }
            }, {
                _setVisibleProgressLiveData.value = false
                it.printStackTrace()
                getUserCardLimits()
            })
        )
    }

    private fun saveUserCardLimits(limitsList: List<UserCardLimitGetResponse.CardLimit>?) {
        mSubscriptions.add(
            mDbService.insertCardLimits(limitsList ?: emptyList()).subscribe(
                { getUserCardLimits() },
                { it.printStackTrace() }
            )
        )
    }

    override fun onCleared() {
        // Disposing cancels pending requests and database work, so no callback updates LiveData
        // after the ViewModel is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

}
