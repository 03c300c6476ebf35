/*
 * Declares the storage for an FCM token, a default card id, and user card ids keyed by HCE card
 * external id.
 */
package uz.maroqand.asakamobile.widget.humo_pay.util

interface HumoPayConfigService {

    fun getFcmTokenId(): String?

    fun setFcmTokenId(tokenId: String)

    var cardId: Long

    fun setUserCardId(hceCardExternalId: String, userCardId: Long)

    fun getUserCardId(hceCardExternalId: String): Long
}
