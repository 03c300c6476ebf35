/*
 * Loads the user's profile from the local database after a sync on the app-wide bus and publishes
 * it as four LiveData streams for the fragment. onFirstViewAttach asks for a sync, then on each
 * finished signal reads the identification flag and the stored user. onImagePicked uploads a new
 * avatar and asks for another sync whether the upload succeeds or fails. Because the finished
 * subscription stays registered, any later finished signal reloads the screen data.
 */
package uz.maroqand.asakamobile.ui.settings.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserEntity
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ProfileViewModel : BaseViewModel<ProfileNavigation>() {

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mConfigService: ConfigService
    @Inject lateinit var mDbService: DbService

    /**
     * Cached so getUserInfo can decide whether to publish the detailed user.
     */
    private var mIdentified: Boolean = false

    private val _setUserInfo = MutableLiveData<Pair<String, String>>()
    val setUserInfo: LiveData<Pair<String, String>> = _setUserInfo

    private val _setUserDetails = MutableLiveData<UserEntity>()
    val setUserDetails: LiveData<UserEntity> = _setUserDetails

    private val _setProfileImage = MutableLiveData<String>()
    val setProfileImage: LiveData<String> = _setProfileImage

    private val _setUserStatus = MutableLiveData<Boolean>()
    val setUserStatus: LiveData<Boolean> = _setUserStatus


    init {
        // Injection runs in the initializer, so the lateinit services are set before any method
        // uses them.
        App.appComponent.inject(this)
    }


    fun onFirstViewAttach() {
        App.busComponent.syncUserInfo().onNext(Unit)
        mSubscriptions.add(
            App.busComponent.isSyncUserInfoFinished().subscribe {
                // The status is published before getUserInfo so the fragment switches its views
                // before the details arrive.
                mIdentified = mDbService.checkUserIdentification()
                _setUserStatus.value = mIdentified
                getUserInfo()
            }
        )
    }

    fun onImagePicked(imageUri: Uri) {
        mSubscriptions.add(
            mApiService.uploadImage(mConfigService.userId.toInt(), imageUri)
                .subscribe(
                    { base ->
                        if (base.status == Constants.STATUS_SUCCESS) {
                            val imageUrl = base.data.url!!
                            // Published right away so the avatar updates without waiting for the
                            // sync.
                            _setProfileImage.value = imageUrl

                            App.busComponent.syncUserInfo().onNext(Unit)
                        }
                    },
                    { e ->
                        e.printStackTrace()

                        // A sync is also requested on error so the screen reloads what the
                        // database holds.
                        App.busComponent.syncUserInfo().onNext(Unit)
                    }
                )
        )
    }

    private fun getUserInfo() {
        val user = mDbService.user
        // Missing names become empty strings so the fragment always receives two non-null values.
        _setUserInfo.value = Pair(user.firstName ?: "", user.lastName ?: "")
        if (mIdentified) _setUserDetails.value = user
        // The stored avatar path is appended to a fixed host; with no avatar nothing is published
        // and the fragment keeps its placeholder.
        user.avatar?.let { _setProfileImage.value = "https://monitoring.bank.example$it" }
    }

    override fun onCleared() {
        // Disposing the subscriptions stops bus and upload callbacks after the view model is
        // cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
