/*
 * Serializable holder for a card's number, name, expiry date, background and SMS confirmation
 * data.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class TempCard : Serializable {
    var cardId: Long = 0
    var isMain: Boolean = false
    var cardNumber: String = ""
    var cardName: String = ""
    var expireDate: String = ""
    var backgroundId: Int = 1
    var smsPhone: String? = ""
    var confirmId: Long? = 0L
    var expiresIn: Long? = 0L

    /**
     * Moves the part after the separator to the front, so "12/25" becomes "2512". Needs at least
     * three characters to avoid an index error.
     */
    fun getFormattedExpireDate(): String {
        return expireDate.substring(3) + expireDate.substring(0, 2)
    }

    /**
     * Returns smsPhone as stored, or an empty string when it is null.
     */
    fun getMaskedSmsPhoneNumber(): String {
        return smsPhone ?: ""
    }
}
