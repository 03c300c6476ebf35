/*
 * Caches service items per card. insertAll overwrites rows by primary key, getCardServiceItemList
 * reads rows whose relatedClientId equals the given id, and deleteAll empties the table, all
 * synchronously.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uz.maroqand.asakamobile.data.db.entity.CardServiceItem

@Dao
interface CardServiceItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cardService: List<CardServiceItem>)

    @Query("SELECT * FROM card_services WHERE relatedClientId = :cardId")
    fun getCardServiceItemList(cardId: Long): List<CardServiceItem>

    @Query("DELETE FROM card_services")
    fun deleteAll()
}
