/*
 * Stores notifications and serves them as a live newest-first list or as a single entry.
 * insertNotifications overwrites rows by primary key.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.model.Notification

@Dao
interface NotificationsDao {
    /**
     * Unlike the Single reader below, this Observable re-runs the query and emits the whole list
     * again each time the notifications table changes. Items come newest creationDate first.
     */
    @Query("SELECT * FROM notifications  ORDER BY creationDate DESC")
    fun getNotifications(language: String): Observable<List<Notification>>

    @Query("DELETE FROM notifications")
    fun deleteAllNotifications()

    /**
     * When no notification has this id, the Single ends in an error instead of emitting.
     */
    @Query("SELECT * FROM notifications WHERE id = :id")
    fun getNotification(language: String, id: String): Single<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(newsList: List<NotificationEntity>)
}
