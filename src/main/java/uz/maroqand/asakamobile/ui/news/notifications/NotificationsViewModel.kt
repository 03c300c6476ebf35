/*
 * Keeps an in-memory copy of the stored notifications for the current language and turns the first
 * mShownCount of them into date and notification rows. It also tells the server which unread ones
 * have been shown. onFirstViewAttach subscribes to the database and starts a sync. A sync writes
 * the fetched notifications into the database, whose subscription rebuilds the rows, and then
 * stores the server's time as the point to fetch from next.
 */
package uz.maroqand.asakamobile.ui.news.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Notification
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.news.item.DateItem
import uz.maroqand.asakamobile.ui.news.item.NotificationItem
import uz.maroqand.asakamobile.ui.news.item.NotificationListItem
import uz.maroqand.asakamobile.util.AppUtils

/**
 * The user's notifications: the stored ones, newest first under a row per day, a page at a time
 * as the list scrolls; a sync fetches what changed on the server since the last one. Unread
 * notifications that are shown are marked as read on the server.
 */
class NotificationsViewModel : BaseViewModel<NotificationsNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Sorted newest first and replaced whole on every database emission.
     */
    private var mNotifications: List<Notification> = emptyList()
    /**
     * How many notifications the list shows. It starts at one page and only ever grows.
     */
    private var mShownCount = PAGE_SIZE
    /**
     * Ids already passed to markAsRead, kept so a rebuild after scrolling or a database change
     * does not send them again.
     */
    private val mMarkedAsRead = HashSet<String>()

    val showError: LiveData<ShowErrorData> = _showError

    private val _setNotifications = MutableLiveData<List<NotificationListItem>>()
    val setNotifications: LiveData<List<NotificationListItem>> = _setNotifications

    private val _setProgressVisibility = MutableLiveData<Boolean>()
    val setProgressVisibility: LiveData<Boolean> = _setProgressVisibility

    init {
        // The lateinit services are filled here, before any method can read them.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        mSubscriptions.add(
            mDbService.getNotificationsObservable(mConfigService.appLanguage).subscribe({
                // A missing sentAtLong counts as 0, so undated notifications sort to the end.
                mNotifications = it.sortedByDescending { notification -> notification.sentAtLong ?: 0L }
                showNotifications()
            }, { AppUtils.printStackTraceIfDebug(it) })
        )
        syncNotifications()
    }

    fun syncNotifications() {
        _setProgressVisibility.value = true
        mSubscriptions.add(
            mApiService.getNotificationsList(mConfigService.notificationsTimestamp)
                .flatMap { response ->
                    mDbService.insertNotifications(response.data.notifications).toSingleDefault(response.data.serverTime)
                }
                .subscribe({
                    // The new timestamp is saved only after the insert completes. If the insert
                    // fails, the next sync asks again from the old point.
                    mConfigService.notificationsTimestamp = it
                    _setProgressVisibility.value = false
                }, {
                    AppUtils.printStackTraceIfDebug(it)
                    _setProgressVisibility.value = false
                    _showError.value = ShowErrorData(msgId = R.string.error_generic_server)
                })
        )
    }

    fun onNotificationClicked(id: String) {
        navigator?.navigateToNotificationDetails(id)
    }

    /** The next page is shown once the list is scrolled to the end of the shown ones. */
    fun onListScrolled(lastVisiblePosition: Int) {
        val shownRows = _setNotifications.value?.size ?: 0
        // Paging stops once mShownCount reaches the stored count. With 45 stored, the count goes
        // 20, 40, 60, and take(60) then returns all 45.
        if (lastVisiblePosition >= shownRows && mShownCount < mNotifications.size) {
            mShownCount += PAGE_SIZE
            showNotifications()
        }
    }

    private fun showNotifications() {
        val shown = mNotifications.take(mShownCount)
        val format = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val items = ArrayList<NotificationListItem>()
        var lastDate: String? = null
        shown.forEach {
            val date = it.sentAtLong?.let { time -> format.format(time) } ?: ""
            // Because the list is sorted newest first, equal dates sit next to each other and one
            // date row heads each day; undated notifications share a single row at the end.
            if (date != lastDate) {
                items.add(DateItem("date $date", date))
                lastDate = date
            }
            items.add(NotificationItem(it.id ?: "", it.title, it.sentAt, it.sentAtLong, it.imageUrl, it.isRead))
        }
        _setNotifications.value = items
        // Scrolling to a new page therefore sends only the newly revealed unread ids.
        markAsRead(shown.filter { it.isRead != true }.mapNotNull { it.id }.filter { it !in mMarkedAsRead })
    }

    private fun markAsRead(ids: List<String>) {
        if (ids.isEmpty()) return
        // Ids are recorded before the request is made, so they are not sent again even if that
        // request fails.
        mMarkedAsRead.addAll(ids)
        mSubscriptions.add(
            mApiService.markNotificationsAsRead(ids).subscribe({}, { AppUtils.printStackTraceIfDebug(it) })
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
