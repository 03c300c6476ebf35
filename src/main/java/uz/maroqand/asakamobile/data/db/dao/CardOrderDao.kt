/*
 * Holds card order rows and edits single columns in place. insert overwrites rows by primary key,
 * and select and selectWithPinCode read rows synchronously. Each save method runs one UPDATE whose
 * WHERE clause picks rows by a fixed value in another column. Several updates filter on
 * frontBackgroundId, which saveFrontBackgroundId itself rewrites, so the order of calls decides
 * which rows each later update reaches.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard

@Dao
interface CardOrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cardList: List<OrderCard>)

    @Query("DELETE FROM card_order")
    fun deleteAllCardOrder()

    @Query("SELECT * FROM card_order")
    fun select(): List<OrderCard>

    /**
     * Only rows with a non-null pinCode are returned, in ascending nextCardNumber order.
     */
    @Query("SELECT * FROM card_order WHERE pinCode IS NOT NULL ORDER BY nextCardNumber")
    fun selectWithPinCode(): List<OrderCard>

    /**
     * Writes the value into showCases, only on rows whose deliveryToThisAddress is 1. A null
     * argument stores NULL.
     */
    @Query("UPDATE card_order SET showCases = :deliveryCity WHERE " +
            "deliveryToThisAddress = 1")
    fun saveCardOrderDeliveryCity(deliveryCity: Long?)

    /**
     * Updates showCasesTk only on rows whose activationFeeCurrency is 'TK'. saveDeliveryPrice
     * below does the same for showCasesUz on rows with 'UZ'.
     */
    @Query("UPDATE card_order SET showCasesTk = :deliveryToRegionPrice WHERE " +
            "activationFeeCurrency = 'TK'")
    fun saveDeliveryToRegionPrice(deliveryToRegionPrice: Long)

    @Query("UPDATE card_order SET showCasesUz = :deliveryPrice WHERE " +
            "activationFeeCurrency = 'UZ'")
    fun saveDeliveryPrice(deliveryPrice: Long)

    /**
     * This update touches only rows whose frontBackgroundId is exactly 1000, and so do the street,
     * region, logo position and both logo colour updates below. Rows holding any other value are
     * left unchanged.
     */
    @Query("UPDATE card_order SET deliveryType = :deliveryType WHERE " +
            "frontBackgroundId = 1000")
    fun saveCardOrderDeliveryType(deliveryType: String?)

    /**
     * Writes clientId only where deliveryToThisAddress IS NULL. Rows that
     * saveCardOrderDeliveryCity can reach, those with value 1, are therefore not touched here.
     */
    @Query("UPDATE card_order SET clientId = :deliveryFilial WHERE " +
            "deliveryToThisAddress IS NULL")
    fun saveCardOrderDeliveryFilial(deliveryFilial: Long?)

    @Query("UPDATE card_order SET clientSchemeId = :deliveryStreet WHERE " +
            "frontBackgroundId = 1000")
    fun saveCardOrderDeliveryStreet(deliveryStreet: String?)

    @Query("UPDATE card_order SET acquiringSpent = :deliveryRegion WHERE " +
            "frontBackgroundId = 1000")
    fun saveCardOrderDeliveryRegion(deliveryRegion: Long?)

    @Query("UPDATE card_order SET typeImageBack = :logoPosition WHERE " +
            "frontBackgroundId = 1000")
    fun saveCardOrderLogoPosition(logoPosition: String?)

    @Query("UPDATE card_order SET logoColor = :logoColorFront WHERE " +
            "frontBackgroundId = 1000")
    fun saveCardOrderFrontLogoColor(logoColorFront: String?)

    @Query("UPDATE card_order SET logoColorBack = :logoColorBack WHERE " +
            "frontBackgroundId = 1000")
    fun saveCardOrderBackLogoColor(logoColorBack: String?)

    /**
     * Changes frontBackgroundId on rows that currently hold 1. After this runs, updates that
     * filter on frontBackgroundId = 1, such as saveBackBackgroundId, no longer reach those rows
     * unless the new value is also 1.
     */
    @Query("UPDATE card_order SET frontBackgroundId = :frontBackgroundId WHERE " +
            "frontBackgroundId = 1")
    fun saveFrontBackgroundId(frontBackgroundId: Long)

    /**
     * Sets pinCode on rows whose frontBackgroundId equals id. With a null id the SQL comparison is
     * never true, so nothing is updated.
     */
    @Query("UPDATE card_order SET pinCode = :pinCode WHERE " +
            "frontBackgroundId = :id")
    fun saveCardOrderPinCode(pinCode: String, id: Long?)

    @Query("UPDATE card_order SET backBackgroundId = :backBackgroundId WHERE " +
            "frontBackgroundId = 1")
    fun saveBackBackgroundId(backBackgroundId: Long)

    /**
     * This method and saveCardOrderIsFromTemplateBack both write fullBackBackgroundId. This one
     * updates rows with frontBackgroundId 1, the other updates rows with backBackgroundId 0. The
     * Boolean is stored as 1 or 0, or NULL when it is null.
     */
    @Query("UPDATE card_order SET fullBackBackgroundId = :fromTemplateFront WHERE " +
            "frontBackgroundId = 1")
    fun saveCardOrderIsFromTemplateFront(fromTemplateFront: Boolean?)

    @Query("UPDATE card_order SET fullBackBackgroundId = :fromTemplateBack WHERE " +
            "backBackgroundId = 0")
    fun saveCardOrderIsFromTemplateBack(fromTemplateBack: Boolean?)
}
