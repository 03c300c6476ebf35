/*
 * Caches credit products, their groups and the user's own credits. Each kind has a save method
 * that clears its table and inserts the new list in one transaction, so readers see either the old
 * set or the new one. The getters return one-shot Singles, and getUserCredits can be limited to
 * one status.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.CreditGroup
import uz.maroqand.asakamobile.data.model.UserCredit

@Dao
interface CreditsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCredits(credits: List<CreditResponse.CreditModel>)

    @Query("DELETE FROM credits")
    fun deleteCredits()

    @Transaction
    fun saveCredits(credits: List<CreditResponse.CreditModel>) {
        deleteCredits()
        insertCredits(credits)
    }

    /**
     * A product belongs to a group through its type column, and that column is compared with
     * creditGroupType.
     */
    @Query("SELECT * FROM credits WHERE type = :creditGroupType")
    fun getCredits(language: String, creditGroupType: String): Single<List<Credit>>

    @Query("SELECT * FROM credits")
    fun getCredits(language: String): Single<List<Credit>>

    @Query("DELETE FROM user_credits")
    fun deleteUserCredits()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserCredits(userCredits: List<UserCreditListResponse.UserCreditModel>)

    /**
     * Clearing and inserting are atomic, so a failed insert keeps the previous user credits, and
     * an empty list leaves none.
     */
    @Transaction
    fun saveUserCredits(userCredits: List<UserCreditListResponse.UserCreditModel>) {
        deleteUserCredits()
        insertUserCredits(userCredits)
    }

    /**
     * When no product has this id, the Single ends in an error instead of emitting.
     */
    @Query("SELECT * FROM credits WHERE id = :id")
    fun getCreditById(language: String, id: Int): Single<Credit>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreditGroups(groups: List<CreditGroupResponse.CreditGroupModel>)

    @Query("SELECT * FROM user_credits")
    fun getUserCredits(): Single<List<UserCredit>>

    /**
     * Only credits with the given status are returned, largest limit1 first.
     */
    @Query("SELECT * FROM user_credits WHERE status = :status ORDER BY limit1 DESC")
    fun getUserCredits(status: String): Single<List<UserCredit>>

    @Query("DELETE FROM credit_groups")
    fun deleteCreditGroups()

    @Transaction
    fun saveCreditGroups(credits: List<CreditGroupResponse.CreditGroupModel>) {
        deleteCreditGroups()
        insertCreditGroups(credits)
    }

    /**
     * Groups in ascending position order, as last stored by saveCreditGroups or
     * insertCreditGroups.
     */
    @Query("SELECT * FROM credit_groups ORDER BY position")
    fun getCreditGroups(language: String): Single<List<CreditGroup>>
}
