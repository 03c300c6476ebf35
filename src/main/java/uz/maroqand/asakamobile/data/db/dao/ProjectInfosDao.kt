/*
 * Stores contact information rows in contact_infos and reads them either all in id order or as one
 * value by id.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity

@Dao
interface ProjectInfosDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProjectInfos(infos: List<ProjectInfoEntity>): Completable

    @Query("SELECT * FROM contact_infos ORDER BY id ASC")
    fun getProjectInfos(): Single<List<ProjectInfoEntity>>

    /**
     * Runs synchronously and returns the value column of the row with this id.
     */
    @Query("SELECT value FROM contact_infos WHERE id = :id")
    fun getCallCenterPhoneNumber(id: Long): String
}
