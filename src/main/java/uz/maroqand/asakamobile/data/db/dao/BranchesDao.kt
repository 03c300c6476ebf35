/*
 * Stores bank branches and their regions, and serves branch lists filtered by type, by region or
 * by both. insertBranches and insertBranchRegions overwrite rows that share a primary key, but
 * they never remove rows missing from the new list. The three filtered reads share one column list
 * that renames the localized name columns. getAllBranches and getBranchRegions return columns as
 * stored.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import uz.maroqand.asakamobile.data.db.entity.BranchEntity
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.BranchRegion

@Dao
interface BranchesDao {
    @Query("SELECT * FROM branches")
    fun getAllBranches(): Single<List<Branch>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBranches(branches: List<BranchEntity>)

    /**
     * name_uz, name_ru and name_en are renamed to currentTitle, currentTitleRu and currentTitleEn,
     * so Room fills the Branch properties with those names. A row must match both the type and the
     * region. Rows are sorted by the name column, not by the renamed titles.
     */
    @Query("SELECT b.id, b.working_hours, b.address, b.latitude, b.longitude, b.phone_number, b.type, b.region_id, b.has_bank, b.has_business_account, b.has_physical_card, b.has_fasta, " +
            "b.name_uz AS currentTitle, b.name_ru AS currentTitleRu, b.name_en AS currentTitleEn, b.name, b.address_en, b.address_ru " +
            "FROM branches b " +
            "WHERE b.type = :type AND region_id = :regionId " +
            "ORDER BY name")
    fun getBranches(type: Long, regionId: Long): Single<List<Branch>>

    @Query("SELECT b.id, b.working_hours, b.address, b.latitude, b.longitude, b.phone_number, b.type, b.region_id, b.has_bank, b.has_business_account, b.has_physical_card, b.has_fasta, " +
            "b.name_uz AS currentTitle, b.name_ru AS currentTitleRu, b.name_en AS currentTitleEn, b.name, b.address_en, b.address_ru " +
            "FROM branches b " +
            "WHERE region_id = :regionId " +
            "ORDER BY name")
    /**
     * Same column list and renaming as getBranches, filtered only by region_id.
     */
    fun getBranchesByRegion(regionId: Long): Single<List<Branch>>

    @Query("SELECT b.id, b.working_hours, b.address, b.latitude, b.longitude, b.phone_number, b.type, b.region_id, b.has_bank, b.has_business_account, b.has_physical_card, b.has_fasta, " +
            "b.name_uz AS currentTitle, b.name_ru AS currentTitleRu, b.name_en AS currentTitleEn, b.name, b.address_en, b.address_ru " +
            "FROM branches b " +
            "WHERE type = :type " +
            "ORDER BY name")
    /**
     * Same column list and renaming as getBranches, filtered only by type.
     */
    fun getBranchesByType(type: Long): Single<List<Branch>>

    /**
     * Only regions whose type is 10 are returned, sorted by name_uz.
     */
    @Query("SELECT * FROM branch_region WHERE type = 10 ORDER BY name_uz")
    fun getBranchRegions(language: String): Single<List<BranchRegion>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBranchRegions(branchRegions: List<BranchRegionEntity>)
}
