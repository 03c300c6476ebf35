/*
 * Reads card operations joined with the owning card's display columns for transaction lists,
 * filters and spending-by-category totals, and caches operations and merchant category codes. The
 * list and lookup readers join cards to operations, so an operation appears only when its card row
 * exists. The two category readers group negative sums by mcc_category_id. Inserts and deletes are
 * Completables that run when subscribed.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.db.entity.MccCategoryEntity
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import java.util.ArrayList

@Dao
interface TransactionDao {
    @Query("DELETE FROM transactions")
    fun clearTransactions(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTransactions(transactions: ArrayList<UserTransactionsResponse.UserTransactionModel>): Completable

    /**
     * Keeps operations on a card, matched as cards.id = operations.account, dated within the
     * inclusive window and whose credit_account equals isIncomes. The Boolean is bound as 1 or 0,
     * so true returns rows with credit_account 1.
     */
    @Query("SELECT operations.* , cards.card_color, cards.card_logo_small_uz AS logo_uz, cards.card_logo_small_ru AS logo_ru, cards.card_logo_small_en AS logo_en, cards.card_name AS card_name, cards.currency AS currency FROM cards INNER JOIN operations ON cards.id = operations.account WHERE operations.operation_date BETWEEN :startDate AND :endDate AND operations.credit_account = :isIncomes ORDER BY operations.operation_date DESC")
    fun getTransactions(
        language: String,
        startDate: Long,
        endDate: Long,
        isIncomes: Boolean
    ): Single<List<Transaction>>

    /**
     * Filters on transaction_datetime rather than operation_date as getTransactions does.
     * statusList expands into the IN list, so an empty list matches no rows.
     */
    @Query("SELECT operations.* , cards.card_color, cards.card_logo_small_uz AS logo_uz, cards.card_logo_small_ru AS logo_ru, cards.card_logo_small_en AS logo_en, cards.card_name AS card_name, cards.currency AS currency FROM cards INNER JOIN operations ON cards.id = operations.account " +
            "WHERE operations.transaction_datetime BETWEEN :startDate AND :endDate AND operations.status IN (:statusList) AND operations.mcc_category_id = :mccCategory AND cards.client_id " +
            "ORDER BY transaction_datetime DESC")
    fun getFilteredTransactionWithMcc(
        language: String,
        startDate: Long,
        endDate: Long,
        statusList: List<String>,
        mccCategory: Int
    ): Single<List<Transaction>>

    /**
     * The first half matches operations by account, the second by credit_card_id, and ORDER BY
     * sorts the combined rows. isMerchantCategoriesPicked 0 keeps all operations, 1 only
     * non-merchant ones, 2 only merchant ones, and any other value none. UNION drops only rows
     * identical in every column, so an operation joined to two different cards appears twice.
     */
    @Query("SELECT operations.* , cards.card_color, cards.card_logo_small_uz AS logo_uz, cards.card_logo_small_ru AS logo_ru, cards.card_logo_small_en AS logo_en, cards.card_name AS card_name, cards.currency AS currency FROM cards INNER JOIN operations ON cards.id = operations.account " +
            "WHERE operations.transaction_datetime BETWEEN :startDate AND :endDate AND operations.status IN (:statusList) AND cards.client_id AND (:isMerchantCategoriesPicked = 0 OR (:isMerchantCategoriesPicked = 1 AND operations.is_merchant = 0) OR (:isMerchantCategoriesPicked = 2 AND operations.is_merchant = 1))" +
            " UNION\n" +
            " SELECT operations.* , cards.card_color, cards.card_logo_small_uz AS logo_uz, cards.card_logo_small_ru AS logo_ru, cards.card_logo_small_en AS logo_en, cards.card_name AS card_name, cards.currency AS currency FROM cards INNER JOIN operations ON cards.id = operations.credit_card_id WHERE operations.transaction_datetime BETWEEN :startDate AND :endDate AND operations.status IN (:statusList) AND cards.client_id AND (:isMerchantCategoriesPicked = 0 OR (:isMerchantCategoriesPicked = 1 AND operations.is_merchant = 0) OR (:isMerchantCategoriesPicked = 2 AND operations.is_merchant = 1)) " +
            "  ORDER BY transaction_datetime DESC")
    fun getFilteredTransactions(
        language: String,
        startDate: Long,
        endDate: Long,
        statusList: List<String>,
        merchantServicesList: List<Int>,
        isMerchantCategoriesPicked: Int
    ): Single<List<Transaction>>

    /**
     * Fetches one operation by id together with its card's display columns. No row, which includes
     * a null id, ends the Single in an error.
     */
    @Query("SELECT operations.* , cards.card_color, cards.card_logo_small_uz AS logo_uz, cards.card_logo_small_ru AS logo_ru, cards.card_logo_small_en AS logo_en, cards.card_name AS card_name FROM cards INNER JOIN operations ON cards.id = operations.account WHERE operations.id = :id")
    fun getTransactionById(
        language: String,
        id: Long?
    ): Single<Transaction>

    /**
     * Same lookup as getTransactionById, keyed on transaction_number.
     */
    @Query("SELECT operations.* , cards.card_color, cards.card_logo_small_uz AS logo_uz, cards.card_logo_small_ru AS logo_ru, cards.card_logo_small_en AS logo_en, cards.card_name AS card_name FROM cards INNER JOIN operations ON cards.id = operations.account WHERE operations.transaction_number = :transactionNumber")
    fun getTransactionByNumber(
        language: String,
        transactionNumber: Long?
    ): Single<Transaction>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMccCategories(mccCategories: List<MccCategoryEntity>): Completable

    /**
     * Renames the localized text columns to text, textRu and textEn so they fill the MccCategory
     * properties of those names.
     */
    @Query("SELECT text_uz AS text, text_ru AS textRu, text_en AS textEn FROM mcc_category")
    fun getMccCategories(language: String): Single<List<MccCategory>>

    /**
     * cardType defaults to "Card", so callers that pass only cardId delete rows with that
     * card_type.
     */
    @Query("DELETE FROM transactions WHERE account_id = :cardId AND card_type = :cardType")
    fun deleteTransactionsByCardId(cardId: Long, cardType: String = "Card"): Completable

    /**
     * Sums only negative transaction_sum_uzs values with the listed statuses, one total per
     * category. Each money_spent_per_category is therefore negative, and DESC puts smaller
     * spending first: -500 comes before -2000. The op.* columns come from one row of each group
     * that SQLite picks, and operations without a category row are excluded.
     */
    @Query("SELECT op.*, mcc.text_uz, mcc.text_ru, mcc.text_en, SUM(op.transaction_sum_uzs) as money_spent_per_category " +
            "FROM operations AS op " +
            "INNER JOIN mcc_category AS mcc " +
            "ON op.mcc_category_id = mcc.id " +
            "WHERE op.transaction_datetime BETWEEN :startDate AND :endDate AND op.transaction_sum_uzs < 0 AND op.status IN ('OPERATION', 'REFUND', 'COMMISSION', 'MARGIN_INCOME') " +
            "GROUP BY mcc_category_id ORDER BY money_spent_per_category DESC")
    fun getTransactionsByMccCategory(language: String, startDate: Long, endDate: Long): Single<List<MccCategory>>

    /**
     * Same spending totals, limited to one account matched by both op.account and op.account_type.
     */
    @Query(
        "SELECT op.*, mcc.text_uz, mcc.text_ru, mcc.text_en, SUM(op.transaction_sum_uzs) as money_spent_per_category " +
                "FROM operations AS op " +
                "INNER JOIN mcc_category AS mcc " +
                "ON op.mcc_category_id = mcc.id " +
                "WHERE op.transaction_datetime BETWEEN :startDate AND :endDate AND op.transaction_sum_uzs < 0 AND op.status IN ('OPERATION', 'REFUND', 'COMMISSION', 'MARGIN_INCOME') " +
                "AND op.account = :userAccountId AND op.account_type = :userAccountType " +
                "GROUP BY mcc_category_id ORDER BY money_spent_per_category DESC"
    )
    fun getTransactionsByMccCategoryByCard(
        language: String,
        startDate: Long,
        endDate: Long,
        userAccountId: Long,
        userAccountType: String
    ): Single<List<MccCategory>>

    /**
     * Reads the text columns of the details row for this operation. The Single ends in an error
     * when no such row exists.
     */
    @Query("SELECT text_uz AS text, text_ru AS textRu, text_en AS textEn FROM transaction_details WHERE operationId = :transactionId")
    fun getTransactionDetails(transactionId: Long): Single<TransactionDetails>
}
