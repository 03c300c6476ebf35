/*
 * Carries a card-to-card transfer between screens: sender, receiver, amount and currency, plus
 * values set later. It is Serializable so it can go into a Bundle.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main

import java.io.Serializable
import uz.maroqand.asakamobile.data.constant.Constants

data class P2PRequest(
    var senderCardNumber: String = "",
    var senderCardNumberType: String = "",
    var receiverCardNumber: String = "",
    var receiverCardNumberType: String = "",
    var amount: Long = 0L,
    var comment: String? = null,
    var commonCurrency: String? = Constants.UZS,
) : Serializable {
    /**
     * Fields declared in the body are left out of equals, hashCode, toString and copy, so copy()
     * resets them to zero or empty.
     */
    var expiresIn: Long = 0
    var confirmId: Long = 0
    var totalAmount: Long = 0
    var totalCommissionAmount: Long = 0
    var receiverCardHolderName: String = ""
    var receiverCardNumberForUI: String = ""
    var smsPhone: String = ""
}
