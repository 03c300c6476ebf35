/*
 * Caches the service list for display and selection, with every method running synchronously on
 * the calling thread.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uz.maroqand.asakamobile.data.db.entity.ServiceEntity
import uz.maroqand.asakamobile.data.model.Service

@Dao
interface ServicesDao {
    @Query("SELECT * FROM services ORDER BY position")
    fun getServicesByPosition(@Suppress("UNUSED_PARAMETER") language: String): List<Service>

    /**
     * Only services whose is_selected flag is 1 are returned.
     */
    @Query("SELECT * FROM services WHERE is_selected = 1")
    fun getSelectedServices(@Suppress("UNUSED_PARAMETER") language: String): List<Service>

    @Query("DELETE FROM services")
    fun clearServices()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServices(services: List<ServiceEntity>)

    /**
     * Returns the stored entities as they are, unlike the two readers above, which map rows to
     * Service.
     */
    @Query("SELECT * FROM services")
    fun getEntityServices(): List<ServiceEntity>
}
