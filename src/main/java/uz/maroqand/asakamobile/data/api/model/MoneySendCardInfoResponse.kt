/*
 * Reply with nullable plain properties, so any value the server leaves out reads as null.
 */
package uz.maroqand.asakamobile.data.api.model

/**
 * The receiver card's owner text and the commission terms of a money-send transfer.
 */
class MoneySendCardInfoResponse {
    var info: String? = null
    var minCommissionAmount: Long? = null
    var commissionPercent: Double? = null
}
