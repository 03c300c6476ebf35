/*
 * Room cache of the user's favourites, each read joined with its service row to add localsJson,
 * with insert, delete and a transactional full resync.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse
import uz.maroqand.asakamobile.data.model.UserFavorite

@Dao
interface UserFavoritesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserFavorites(list: List<UserFavoritesGetResponse.UserFavoriteModel>)

    /**
     * The inner join drops favourites with no matching service row; results sort by favourite
     * priority, then service sortOrder, then favourite sortOrder.
     */
    @Query("SELECT userFavorite.*, service.localsJson FROM userFavorite INNER JOIN service ON service.id = userFavorite.serviceId WHERE :language NOT IN (service.hidden) ORDER BY userFavorite.priority,service.sortOrder, userFavorite.sortOrder")
    fun getUserFavorites(language: String): Single<List<UserFavorite>>

    @Query("DELETE FROM userFavorite WHERE id = :id")
    fun deleteUserFavorite(id: Int): Completable

    /**
     * The Single fails when no row passes both the id and the language filter.
     */
    @Query("SELECT userFavorite.*, service.localsJson FROM userFavorite INNER JOIN service ON service.id = userFavorite.serviceId WHERE userFavorite.id = :favoriteId AND :language NOT IN (service.hidden)")
    fun getUserFavoriteById(language: String, favoriteId: Long): Single<UserFavorite>

    @Query("DELETE FROM userFavorite")
    fun deleteAllUserFavorites()

    /**
     * Delete and insert commit together, so a failed insert leaves the old favourites in place.
     */
    @Transaction
    fun syncUserFavorites(list: List<UserFavoritesGetResponse.UserFavoriteModel>) {
        deleteAllUserFavorites()
        insertUserFavorites(list)
    }

    /**
     * Same delete as deleteAllUserFavorites, wrapped in a Completable.
     */
    @Query("DELETE FROM userFavorite")
    fun clearUserFavorites(): Completable
}
