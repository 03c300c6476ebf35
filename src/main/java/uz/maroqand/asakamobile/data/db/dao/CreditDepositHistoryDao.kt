/*
 * Caches credit and deposit history and reads it back for one product at a time. Inserts replace
 * rows by primary key once their Completable is subscribed. The two readers filter by product,
 * type and an inclusive date window, newest first. Both map rows from their separate tables to
 * CreditDepositHistoryItem.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem

@Dao
interface CreditDepositHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserCreditHistory(historyItems: List<UserCreditHistoryListResponse.UserCreditHistoryModel>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDepositHistory(historyItems: List<UserDepositHistoryResponse.UserDepositHistoryModel>): Completable

    /**
     * Both date bounds are inclusive, so a row stamped exactly at dateFrom or dateTo is returned.
     * A row is kept only when the credit id and creditType both match.
     */
    @Query("SELECT * FROM user_credit_history WHERE userCreditId = :userCreditId AND date BETWEEN :dateFrom AND :dateTo AND creditType = :creditType ORDER BY date DESC")
    fun getUserCreditHistory(
        userCreditId: Long,
        dateFrom: Long,
        dateTo: Long,
        creditType: String
    ): Single<List<CreditDepositHistoryItem>>

    /**
     * Same window rule as getUserCreditHistory. The product is matched through clientDepositId and
     * the type through depositType.
     */
    @Query("SELECT * FROM user_deposit_history WHERE clientDepositId = :userDepositId AND date BETWEEN :dateFrom AND :dateTo AND depositType = :depositType ORDER BY date DESC")
    fun getUserDepositHistory(
        userDepositId: Long,
        dateFrom: Long,
        dateTo: Long,
        depositType: String
    ): Single<List<CreditDepositHistoryItem>>
}
