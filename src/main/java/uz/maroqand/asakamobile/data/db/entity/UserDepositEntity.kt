/*
 * Defines the Room table that caches one row per user deposit, keyed by userDepositId. Room fills
 * its nullable mutable fields after calling the no-arg constructor. Room stores the Boolean
 * columns as integers, 0 or 1, and keeps null as SQL NULL.
 */
package uz.maroqand.asakamobile.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UserDepositEntity {
    /**
     * Room does not generate this key, so it must be set before insert; it is a separate value
     * from bankDepositId.
     */
    @PrimaryKey(autoGenerate = false) var userDepositId: Long? = null
    /**
     * Defaults to 0, so an unassigned owner is stored as 0 rather than NULL.
     */
    var userId: Int? = 0
    var bankDepositId: Int? = null
    var mfo: String? = null
    var clientName: String? = null
    var depositName: String? = null
    var description: String? = null
    var filialName: String? = null
    var currencyCode: String? = null
    /**
     * The dates here are Long values, unlike the String dates in UserCreditEntity, so SQL compares
     * them as numbers.
     */
    var prolongationDate: Long? = null
    var amount: Long? = null
    var status: String? = null
    var percent: Double? = null
    var book: String? = null
    var replenishment: Boolean? = null
    var partialWrite: Boolean? = null
    var prolongation: Boolean? = null
    var earlyTermination: Boolean? = null
    var capitalization: Boolean? = null
    var imageUrl: String? = null
    var isMobile: Boolean? = null
    var openDate: Long? = null
    var closeDate: Long? = null
    var inventoryDate: Long? = null
    var pinAttempts: Int? = null
    var pinStatus: String? = null
    var account: String? = null
    var accountPercent: String? = null
    var depTemp: String? = null
    var closeText: String? = null
    var percentAmount: Long? = null
    var depositAmount: Long? = null
}
