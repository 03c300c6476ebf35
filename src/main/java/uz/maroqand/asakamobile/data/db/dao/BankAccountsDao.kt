/*
 * Keeps a local copy of account history. syncAccountHistory replaces the whole table with a fresh
 * list, and getAccountHistory reads one account type inside a time window, newest first.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse
import uz.maroqand.asakamobile.data.model.AccountHistory

@Dao
interface BankAccountsDao {
    @Query("DELETE FROM account_history")
    fun deleteAllAccountHistory()

    /**
     * Both time bounds are inclusive, because BETWEEN keeps rows whose operationTime equals
     * startDate or endDate. The Single runs the query once per subscription and does not emit
     * again after later changes.
     */
    @Query("SELECT * FROM account_history WHERE accountType = :type AND operationTime BETWEEN :startDate AND :endDate ORDER BY operationTime DESC")
    fun getAccountHistory(
        type: String,
        startDate: Long,
        endDate: Long
    ): Single<List<AccountHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountHistory(cards: List<UserBankAccountHistoryListResponse.BankAccountHistory>)

    /**
     * The delete and the insert share one transaction. If the insert throws, the old rows come
     * back, and no reader ever sees the table empty between the two steps.
     */
    @Transaction
    fun syncAccountHistory(accountHistory: List<UserBankAccountHistoryListResponse.BankAccountHistory>) {
        deleteAllAccountHistory()
        insertAccountHistory(accountHistory)
    }
}
