/*
 * Room access to the useramountpayment table: bulk insert that overwrites rows with a clashing
 * key, a read of all rows for a given fieldId, and a full wipe of the table.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity

@Dao
interface UserAmountPaymentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmounts(userAmounts: ArrayList<UserAmountPaymentEntity>)

    @Transaction
    @Query("SELECT * FROM useramountpayment WHERE fieldId = :fieldId")
    fun getUserAmountsFiled(fieldId: Long): List<UserAmountPaymentEntity>

    @Query("DELETE FROM useramountpayment")
    fun clear()
}
