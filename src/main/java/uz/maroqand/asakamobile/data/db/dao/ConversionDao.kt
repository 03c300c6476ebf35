/*
 * Stores the user's auto-conversion entries behind Rx types. Each method does its work only when
 * its Completable or Single is subscribed, and inserts replace rows that share a primary key.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse

@Dao
interface ConversionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAutoConversionList(
        list: List<UserAutoConversionGetResponse.UserAutoConversion>
    ): Completable

    @Query("DELETE FROM auto_conversions")
    fun deleteAllAutoConversions(): Completable

    @Query("SELECT * FROM auto_conversions")
    fun getAutoConversionList(): Single<List<UserAutoConversionGetResponse.UserAutoConversion>>

}
