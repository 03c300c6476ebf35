/*
 * Stores FAQ categories and entries. Inserts overwrite by primary key once subscribed, and the
 * category reader and the unfiltered entry reader leave out categories of type 'merchant'.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity
import uz.maroqand.asakamobile.data.db.entity.FaqEntity

@Dao
interface FaqDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaqCategories(faqCategories: List<FaqCategoryEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaqs(faqs: List<FaqEntity>): Completable

    @Query("SELECT * FROM faq_categories WHERE type != 'merchant' ORDER BY id ASC")
    fun getFaqCategories(): Single<List<FaqCategoryEntity>>

    /**
     * Reads one category's entries by position without checking the category's type, so asking for
     * a merchant category's id still returns its entries.
     */
    @Query("SELECT faq.* FROM faqs AS faq WHERE categoria_id = :categoryId ORDER BY position ASC")
    fun getFaqs(categoryId: Int): Single<List<FaqEntity>>

    @Query("""
	    SELECT faq.* FROM faqs AS faq
	    INNER JOIN faq_categories AS cat
	    ON faq.categoria_id = cat.id
	    WHERE cat.type != 'merchant'
	    ORDER BY categoria_id, position ASC""")
    /**
     * The inner join also drops entries whose categoria_id matches no stored category. Entries
     * come grouped by category id, then by position.
     */
    fun getFaqs(): Single<List<FaqEntity>>
}
