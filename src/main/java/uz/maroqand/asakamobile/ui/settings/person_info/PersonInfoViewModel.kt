/*
 * Loads the user's first and last name and identification flag from the local database, and sends
 * name edits to the API, publishing every outcome through LiveData for the screen to observe.
 * onFirstViewAttach starts the load, and onEdit may be called any number of times, each adding its
 * subscription to one shared CompositeDisposable that onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.settings.person_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserEntity

class PersonInfoViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Holds every onEdit request so that onCleared can dispose of them together.
     */
    private var mSubscriptions: CompositeDisposable? = null

    private var mIdentified: Boolean = false

    private val _setUserInfo = MutableLiveData<Pair<String, String>>()
    val setUserInfo: LiveData<Pair<String, String>> = _setUserInfo

    private val _setUserStatus = MutableLiveData<Boolean>()
    val setUserStatus: LiveData<Boolean> = _setUserStatus

    private val _success = MutableLiveData<Unit>()
    val success: LiveData<Unit> = _success

    private val _error = MutableLiveData<Unit>()
    val error: LiveData<Unit> = _error

    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    init {
        // Injection has to run first, because dbService and mApiService are lateinit and would
        // throw if read before it.
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    fun onFirstViewAttach() {
        checkUserIdentification()
    }

    fun onEdit(firstName: String, lastName: String) {
        _setVisibleProgress.value = true
        mSubscriptions?.add(
            mApiService.userInformationSet(firstName, lastName)
                .subscribe(
                    { response ->
                        _setVisibleProgress.value = false
                        if (response.isSuccess) {
                            // Only a successful response fires the sync signal and success, while
                            // an unsuccessful one just hides the progress and emits neither
                            // success nor error.
                            App.busComponent.syncUserInfo().onNext(Unit)
                            _success.value = Unit
                        }
                    },
                    { e ->
                        App.busComponent.syncUserInfo().onNext(Unit)
                        _setVisibleProgress.value = false
                        _error.value = Unit
                        e.printStackTrace()
                    }
                )
        )
    }

    private fun getUserInfo() {
        // With no stored user both names fall back to empty strings, so observers receive Pair("",
        // "") rather than null.
        val user: UserEntity? = if (dbService.isUserExist()) dbService.getUser() else null

        _setUserInfo.value = Pair(
            user?.firstName ?: "",
            user?.lastName ?: ""
        )
    }

    private fun checkUserIdentification() {
        mIdentified = dbService.checkUserIdentification()

        _setUserStatus.value = mIdentified

        // The identification status is published before the names are loaded.
        getUserInfo()
    }

    override fun onCleared() {
        mSubscriptions?.dispose()
        super.onCleared()
    }
}
