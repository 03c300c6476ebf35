/*
 * Caches the payment merchant catalogue: categories, merchants, regions, region titles, account
 * fields, account types and their titles. Bulk inserts overwrite rows by primary key.
 * isMerchantsFull checks the seven tables in one transaction. The readers supply merchant lists, a
 * merchant's region hierarchy and its account fields and types. The two region readers return
 * plain lists on the calling thread, while the remaining select queries return one-shot Singles.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeModel
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeTitleModel
import uz.maroqand.asakamobile.data.api.model.MerchantCategoryModel
import uz.maroqand.asakamobile.data.api.model.MerchantModel
import uz.maroqand.asakamobile.data.api.model.MerchantRegionModel
import uz.maroqand.asakamobile.data.api.model.MerchantRegionTitleModel
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.ui.main.payment.MerchantInfoByPhone
import java.util.ArrayList

@Dao
interface MerchantDao {
    /* INSERT QUERIES */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: ArrayList<MerchantCategoryModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchants(merchants: ArrayList<MerchantModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchantRegions(regions: ArrayList<MerchantRegionModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchantRegionTitles(regionTitles: List<MerchantRegionTitleModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchantAccountFields(accountFields: ArrayList<MerchantAccountFieldModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchantAccountTypes(accountTypes: ArrayList<MerchantAccountTypeModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMerchantAccountTypeTitles(accountTypeTitles: List<MerchantAccountTypeTitleModel>)
    /* end of 'INSERT QUERIES' */

    /* EXISTS QUERIES */
    @Query("SELECT EXISTS(SELECT * FROM merchant_categories)")
    fun hasMerchantCategories(): Int

    /**
     * Each EXISTS query here yields 1 when its table holds at least one row and 0 when it is
     * empty.
     */
    @Query("SELECT EXISTS(SELECT * FROM merchants)")
    fun hasMerchants(): Int

    @Query("SELECT EXISTS(SELECT * FROM merchant_regions)")
    fun hasMerchantRegions(): Int

    @Query("SELECT EXISTS(SELECT * FROM merchant_region_titles)")
    fun hasMerchantRegionTitles(): Int

    @Query("SELECT EXISTS(SELECT * FROM merchant_account_fields)")
    fun hasMerchantAccountFields(): Int

    @Query("SELECT EXISTS(SELECT * FROM merchant_account_types)")
    fun hasMerchantAccountTypes(): Int

    @Query("SELECT EXISTS(SELECT * FROM merchant_account_type_titles)")
    fun hasMerchantAccountTypeTitles(): Int
    /* end of 'EXISTS QUERIES' */

    @Transaction
    fun isMerchantsFull(): Boolean {
        // Adds the seven 0-or-1 results and tests the sum modulo 7, so the result is true for a
        // sum of 7 or 0 and false otherwise. For example, five filled tables give 5 % 7 = 5, which
        // is false. The transaction makes all seven checks see the same state.
        return (hasMerchants() +
                hasMerchantCategories() +
                hasMerchantRegions() +
                hasMerchantRegionTitles() +
                hasMerchantAccountFields() +
                hasMerchantAccountTypes() +
                hasMerchantAccountTypeTitles()) % 7 == 0
    }


    /* SELECT QUERIES */
    @Query("SELECT * FROM merchants")
    fun getAllMerchants(@Suppress("UNUSED_PARAMETER") language: String): Single<List<Merchant>>

    /**
     * Merchants of one category, sorted by name. This overload takes language first and an Int id.
     * The search overload below takes two Strings with the search text first, so swapping those
     * arguments still compiles.
     */
    @Query("SELECT * FROM merchants WHERE category_id = :categoryId ORDER BY name")
    fun getMerchants(language: String, categoryId: Int): Single<List<Merchant>>

    /**
     * When no merchant has this id, the Single ends in an error instead of emitting.
     */
    @Query("SELECT * FROM merchants WHERE id = :id ORDER BY name")
    fun getMerchantById(language: String, id: Int): Single<Merchant>

    /**
     * Finds the merchant whose service has the given code by joining merchants.service_id to
     * services.id. LIMIT 1 keeps one merchant when several match, and no match ends the Single in
     * an error.
     */
    @Query("SELECT merchants.* FROM merchants INNER JOIN services ON merchants.service_id = services.id WHERE services.code = :phoneCode LIMIT 1")
    fun getMerchantInfoByPhoneCode(phoneCode: String): Single<MerchantInfoByPhone>

    @Query("SELECT * FROM merchant_categories ORDER BY position")
    fun getMerchantCategories(language: String): Single<List<MerchantCategory>>

    /**
     * Substring match: the text is wrapped in % on both sides, so 'abc' finds 'xabcy'. SQLite's
     * LIKE ignores case for ASCII letters by default. Any % or _ in the text act as wildcards, and
     * an empty text matches every non-null name.
     */
    @Query("SELECT * FROM merchants WHERE name LIKE '%' || :searchText || '%' ORDER BY name")
    fun getMerchants(searchText: String, language: String): Single<List<Merchant>>

    /**
     * Same row lookup as getMerchantById, mapped to PaymentMerchant instead of Merchant.
     */
    @Query("SELECT * FROM merchants WHERE id = :merchantId")
    fun getMerchant(language: String, merchantId: Int): Single<PaymentMerchant>

    /**
     * The merchant's region input fields, in ascending position order.
     */
    @Query("SELECT * FROM merchant_region_fields WHERE merchant_id = :merchantId ORDER BY position")
    fun getMerchantRegionFields(
        language: String,
        merchantId: Int
    ): Single<List<PaymentRegionField>>

    /**
     * Pairs each region parent row of the merchant with the title rows whose parent_region_id
     * equals the parent's type and whose region_id equals its value. The result has one
     * PaymentRegion per matching pair, and the inner join drops parents with no title. Runs
     * synchronously.
     */
    @Query("SELECT mra.id id," +
            " mra.merchant_id mratMid," +
            " mra.type type," +
            " mrat.value value," +
            " IFNULL(mrat.title_uz, 'Region')," +
            " mrat.title_uz, mrat.title_ru, mrat.title_en" +
            " FROM merchant_region_parents AS mra" +
            " INNER JOIN merchant_region_titles mrat" +
            " ON type = mrat.parent_region_id" +
            " AND merchant_id = mratMid" +
            " AND mra.value = mrat.region_id" +
            " WHERE merchant_id = :merchantId")
    fun getMerchantRegions(
        language: String,
        merchantId: Int
    ): List<PaymentRegion>

    /**
     * Narrows the same pairing to titles under one parent region. title falls back to 'Region'
     * when title_uz is NULL, and each row carries the parent row's id.
     */
    @Query(
        "SELECT mra.id id, mrt.value, IFNULL(mrt.title_uz, 'Region') title, mrt.region_id, mrt.title_uz, mrt.title_ru, mrt.title_en FROM merchant_region_titles mrt " +
                "INNER JOIN merchant_region_parents AS mra ON mrt.parent_region_id = mra.type AND mrt.region_id = mra.value AND mrt.merchant_id = mra.merchant_id " +
                "WHERE mrt.merchant_id = :merchantId AND mrt.parent_region_id = :parentId"
    )
    fun getMerchantRegions(
        language: String,
        merchantId: Int,
        parentId: Int
    ): List<PaymentRegion>

    /**
     * Only fields whose type_brief_code is 'pay' are returned, ordered by field_code.
     */
    @Query("SELECT * FROM merchant_account_fields WHERE merchant_id = :merchantId AND type_brief_code = 'pay' ORDER BY field_code")
    fun getAccountFields(
        language: String,
        merchantId: Int
    ): Single<List<PaymentAccountField>>

    /**
     * Each account type is paired with the title rows that share its merchant_id and value. Types
     * without a title row are dropped, and rows are sorted by the type's own title_uz.
     */
    @Query(
         " SELECT mat.*, IFNULL(mat.title_uz, 'Pay'), matt.title_uz, matt.title_ru, matt.title_en" +
                " FROM merchant_account_types mat" +
                " INNER JOIN merchant_account_type_titles AS matt" +
                " ON mat.merchant_id = matt.merchant_id" +
                " AND mat.value = matt.value " +
                " WHERE mat.merchant_id = :merchantId ORDER BY mat.title_uz")
    fun getAccountTypes(
        language: String,
        merchantId: Int
    ): Single<List<PaymentAccountType>>
    /* end of 'SELECT QUERIES' */
}
