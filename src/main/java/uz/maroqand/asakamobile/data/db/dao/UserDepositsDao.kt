/*
 * Room cache of user deposits filled from API models, read back sorted and capped, or by id.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity

@Dao
interface UserDepositsDao {

    @Query("SELECT * FROM user_deposits ORDER BY effectiveBalance COLLATE NOCASE DESC LIMIT :limit")
    fun getUserDeposits(limit: Int): Single<List<UserDepositEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDeposits(deposits: List<UserDepositListResponse.UserDepositModel>)

    /**
     * The Single fails rather than emitting null when no deposit has this id.
     */
    @Query("SELECT * FROM user_deposits WHERE id = :id")
    fun getUserDepositById(id: Long): Single<UserDepositEntity>

    @Query("DELETE FROM user_deposits")
    fun deleteAllDeposits()

    /**
     * Delete and insert share one transaction, so a failed insert rolls the delete back; an empty
     * list leaves the table empty.
     */
    @Transaction
    fun rewriteUserDeposits(deposits: List<UserDepositListResponse.UserDepositModel>) {
        deleteAllDeposits()
        insertUserDeposits(deposits)
    }
}
