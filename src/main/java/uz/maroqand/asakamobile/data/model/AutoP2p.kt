/*
 * Mutable, serializable settings for a recurring card-to-card transfer: sender and receiver
 * account types and ids, amount, alert flags and hour, repeat period, and two execution flags, all
 * preset so a new instance starts filled in.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class AutoP2p : Serializable {
    //автоперевод
    var name: String = ""
    var senderAccountType: String = "Card"
    var senderCardId: String = ""

    var receiverAccountType: String = "Card"
    var receiverCardId: String = ""

    var transferAmount: Long? = 1

    //Оповещения
    var hasSms: Boolean? = true
    var hasPush: Boolean? = true
    var hourAlert: Int? = 0

    //периодичность
    var period: String? = "Month"
    var periodValue: Int? = 1

    //Исполнение
    var untilPay: Boolean? = true
    var afterPay: Boolean? = true
}
