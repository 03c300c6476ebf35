/*
 * Caches card limits and limit types. syncCardLimits swaps the whole limit table in one
 * transaction. getCardLimits reads either every limit or one card's limits. getCardLimitTypes
 * returns the limit types that apply to a given transaction type.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.model.CardLimitModel
import uz.maroqand.asakamobile.data.model.CardLimitTypeModel

@Dao
interface CardLimitsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCardLimits(limits: List<UserCardLimitGetResponse.CardLimit>)

    @Query("DELETE FROM card_limits")
    fun deleteAllCardLimits()

    @Query(
        "SELECT limits.* " +
                "FROM card_limits AS limits " +
                "ORDER BY card_id"
    )
    /**
     * Rows are sorted by card_id, so each card's limits sit next to each other in the list.
     */
    fun getCardLimits(language: String): Single<List<CardLimitModel>>

    @Query(
        "SELECT limits.* " +
                "FROM card_limits AS limits " +
                "WHERE card_id = :cardId"
    )
    fun getCardLimits(language: String, cardId: Long): Single<List<CardLimitModel>>

    /**
     * A type row is returned when its transaction_type equals the argument or is the literal
     * 'All'. Asking for 'X' therefore yields the X rows plus the All rows, merged and ordered by
     * position.
     */
    @Query("SELECT type.* FROM card_limit_types AS type WHERE transaction_type = :type OR transaction_type = 'All' ORDER BY position")
    fun getCardLimitTypes(
        language: String,
        type: String
    ): Single<List<CardLimitTypeModel>>

    /**
     * The Completable writes nothing until it is subscribed. Types that share a primary key with
     * stored rows replace them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCardLimitTypes(limitTypes: List<CardLimitType>): Completable


    /**
     * Delete and insert are atomic: a failure during the insert restores the previous limits, and
     * an empty list leaves no limits at all.
     */
    @Transaction
    fun syncCardLimits(limits: List<UserCardLimitGetResponse.CardLimit>) {
        deleteAllCardLimits()
        insertCardLimits(limits)
    }
}
