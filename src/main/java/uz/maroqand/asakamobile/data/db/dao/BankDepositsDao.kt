/*
 * Caches deposit products and their groups. Readers fetch them by id, by group or in full through
 * one-shot Singles. rewriteDeposits and rewriteDepositGroups replace a whole table. insertDeposits
 * only adds rows or overwrites rows that share a primary key, and its Completable writes nothing
 * until it is subscribed.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.DepositGroup

@Dao
interface BankDepositsDao {
    /**
     * When no deposit has this id, the Single ends in an error instead of emitting null, so
     * subscribers need an error path.
     */
    @Query("SELECT * FROM deposits WHERE id = :id")
    fun getDepositById(language: String, id: Long): Single<Deposit>

    @Query("SELECT * FROM deposits")
    fun getDeposits(language: String, limit: Int): Single<List<Deposit>>

    /**
     * A deposit belongs to a group through its type column, and that column is compared with the
     * id passed in.
     */
    @Query("SELECT * FROM deposits WHERE type = :id")
    fun getDepositsByGroupId(language: String, id: Int): Single<List<Deposit>>

    @Query("SELECT * FROM deposit_groups WHERE id = :id")
    fun getDepositGroupById(language: String, id: Int): Single<DepositGroup>

    @Query("SELECT * FROM deposit_groups ORDER BY position")
    fun getDepositGroups(language: String): Single<List<DepositGroup>>

    /* ADD ENTITIES */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeposits(deposits: List<DepositResponse.DepositModel>): Completable

    @Query("DELETE FROM deposits")
    fun deleteDeposits()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun pasteDeposits(deposits: List<DepositResponse.DepositModel>)

    /**
     * Delete and insert run in one transaction, so a failed insert leaves the previous deposits in
     * place and readers never see an empty table. An empty list leaves the table empty.
     */
    @Transaction
    fun rewriteDeposits(deposits: List<DepositResponse.DepositModel>) {
        deleteDeposits()
        pasteDeposits(deposits)
    }

    @Query("DELETE FROM deposit_groups")
    fun deleteDepositGroups()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDepositGroups(deposits: List<DepositGroupsResponse.DepositGroupModel>)

    /**
     * Same all-or-nothing replacement as rewriteDeposits, applied to deposit_groups, so group
     * order by position always comes from a single consistent set.
     */
    @Transaction
    fun rewriteDepositGroups(deposits: List<DepositGroupsResponse.DepositGroupModel>) {
        deleteDepositGroups()
        insertDepositGroups(deposits)
    }
}
