/*
 * Holds the state of the notification-sound settings screen. It emits a one-time signal when the
 * view first attaches so the view can build its list. When the user leaves the screen, it sends
 * the chosen sound's id with the user's unique id to the API. Dependencies are injected in the
 * init block, so they are set before any method runs.
 */
package uz.maroqand.asakamobile.ui.settings.notifications.sounds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.NotificationSound
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class NotificationSoundsViewModel : BaseViewModel<NotificationSoundsNavigation>() {
    init {
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    private val _initRecyclerView = MutableLiveData<Unit>()
    val initRecyclerView: LiveData<Unit>
        get() = _initRecyclerView

    fun onFirstViewAttach() {
        // LiveData keeps this value, so an observer that subscribes again receives it again.
        _initRecyclerView.value = Unit
    }

    fun onUserExited(sound: NotificationSound){
        // The request is tracked in mSubscriptions. Success is ignored and errors are passed to
        // printStackTraceIfDebug.
        mSubscriptions.add(
            mApiService.setNotificationSound(mDbService.user.uniqueId.toString(),sound.id).subscribe(
                {},
                AppUtils::printStackTraceIfDebug
            )
        )
    }
}
