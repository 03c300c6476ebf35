/*
 * Shows one notification's details, reading it first from the local database and falling back to
 * the network only when that lookup fails. The caller must pass the id through setNotificationId
 * before onFirstViewAttach, since the lookups read it. Results, the loading flag and error message
 * ids are published through LiveData. All subscriptions, including the nested network one, go into
 * one CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.news.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.model.Notification
import uz.maroqand.asakamobile.util.AppUtils

class NotificationDetailsViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var configService: ConfigService

    /**
     * Holds both the database subscription and the fallback network subscription added from inside
     * its error handler.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Used as the lookup key by both sources; empty until setNotificationId runs.
     */
    private var notificationId: String = ""

    private val _setNotificationInfo = MutableLiveData<Notification>()
    val setNotificationInfo: LiveData<Notification>
        get() = _setNotificationInfo

    private val _navigateBack = MutableLiveData<Unit>()
    val navigateBack: LiveData<Unit>
        get() = _navigateBack

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Carries a string resource id rather than text, so the view resolves the message itself.
     */
    private val _showError = MutableLiveData<Int>()
    val showError: LiveData<Int>
        get() = _showError

    init {
        // Injection must run before anything touches the lateinit services, or they throw on first
        // access.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        _showLoading.value = true
        subscriptions.add(
            dbService.getNotificationById(
                configService.appLanguage,
                notificationId
            )
                .subscribe({ notification ->
                    _setNotificationInfo.value = notification
                    _showLoading.value = false
                }, {
                    // Reaching here means the local lookup failed, so the same id is requested
                    // from the server instead.
                    AppUtils.printStackTraceIfDebug(it)
                    subscriptions.add(
                        apiService.getNotificationById(notificationId)
                            .subscribe({ notifications ->
                                val notification = Notification()

                                val entity = (notifications.data as NotificationEntity)
                                notification.imageUrl = entity.image
                                notification.id = entity.id
                                notification.sentAt = entity.sentAt
                                notification.sentAtLong = entity.sentAtLong
                                // Picks the title for the app language, for example "uz" gives
                                // titleUz, and any code other than "uzc", "uz" or "en" falls back
                                // to the Russian title.
                                notification.title = when (configService.appLanguage) {
                                    "uzc" -> entity.titleUzc
                                    "uz" -> entity.titleUz
                                    "en" -> entity.titleEn
                                    else -> entity.titleRu
                                }

                                _setNotificationInfo.value = notification
                                _showLoading.value = false
                            }, { error ->
                                AppUtils.printStackTraceIfDebug(error)
                                // Loading is cleared on failure as well, so the indicator never
                                // stays on after both sources fail.
                                _showLoading.value = false
                                _showError.value = R.string.error_generic_server
                            })
                    )

                })
        )
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun setNotificationId(notificationId: String?) {
        // A null argument becomes the text "null" through toString rather than failing here.
        this.notificationId = notificationId.toString()
    }
}
