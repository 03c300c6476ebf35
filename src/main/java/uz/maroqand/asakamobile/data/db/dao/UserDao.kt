/*
 * Room queries over the user table: lookup by phone number, first row, existence and token checks,
 * insert, update and wipe.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import uz.maroqand.asakamobile.data.db.entity.UserEntity

@Dao
interface UserDao {

    /**
     * Returns null when no row matches the phone number.
     */
    @Query("SELECT * FROM user WHERE phoneNumber=:phoneNumber LIMIT 1")
    fun select(phoneNumber: String): UserEntity?

    @Query("DELETE FROM user")
    fun deleteAllUsers()

    /**
     * Returns the first row Room reads, or null when the table is empty.
     */
    @Query("SELECT * FROM user")
    fun getUser(): UserEntity?

    @Query("SELECT EXISTS(SELECT * FROM user)")
    fun exist(): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(user: UserEntity)

    /**
     * True when at least one row holds a token that is neither null nor empty.
     */
    @Query("""SELECT EXISTS(SELECT * FROM user WHERE userToken IS NOT NULL AND userToken != '')""")
    fun checkUserIdentification(): Boolean

    @Update
    fun update(user: UserEntity)
}
