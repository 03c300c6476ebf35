/*
 * Room access to the useraccountpayment table: bulk insert where a row with a clashing key
 * replaces the stored one, a read of every row sharing one fieldId, and a delete of all rows.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import uz.maroqand.asakamobile.data.db.entity.UserAccountPaymentEntity

@Dao
interface UserAccountPaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccounts(userAccounts: ArrayList<UserAccountPaymentEntity>)

    @Transaction
    @Query("SELECT * FROM useraccountpayment WHERE fieldId = :fieldId")
    fun getUserAccountsFiled(fieldId: Long): List<UserAccountPaymentEntity>

    @Query("DELETE FROM useraccountpayment")
    fun clear()
}
