/*
 * Stores auto P2P entries behind Rx types. Nothing runs until the Completable or Single is
 * subscribed, and inserts replace rows that share a primary key.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse

@Dao
interface P2pDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAutoP2pList(list: List<UserAutoP2pGetResponse.UserAutoP2P>): Completable

    @Query("DELETE FROM auto_p2p")
    fun deleteAllAutoP2ps(): Completable

    @Query("SELECT * FROM auto_p2p")
    fun getAutoP2pList(): Single<List<UserAutoP2pGetResponse.UserAutoP2P>>
}
