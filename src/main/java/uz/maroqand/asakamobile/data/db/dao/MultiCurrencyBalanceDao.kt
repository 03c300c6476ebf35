package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uz.maroqand.asakamobile.data.db.entity.BalanceItem

/**
 * Caches per-card balances in several currencies. insertAll overwrites rows by primary key,
 * getBalanceItemList returns the rows for one cardId, and deleteAll empties the table, all
 * synchronously.
 */
@Dao
interface MultiCurrencyBalanceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(balanceItem: List<BalanceItem>)

    @Query("SELECT * FROM multi_currency_balance WHERE cardId = :cardId")
    fun getBalanceItemList(cardId: Long): List<BalanceItem>

    @Query("DELETE FROM multi_currency_balance")
    fun deleteAll()
}
