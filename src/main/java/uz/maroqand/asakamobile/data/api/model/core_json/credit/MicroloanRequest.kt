/*
 * Request model for a microloan: amount and periodUse are mandatory, and every other field
 * defaults to null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.credit

import java.io.Serializable

/**
 * The two card ids, openVirtualCard and insuranceIncluded are var, so they can be set after
 * construction.
 */
data class MicroloanRequest(
    val creditId: Int? = null,
    var payerCardId: Long? = null,
    var receiverCardId: Long? = null,
    val amount: Long, // сумма
    val periodUse: Int, // количество месяцев
    val pmtDay: String? = null, // день платежа
    val pmtMethod: Int? = null, // метод погашения
    var openVirtualCard: Boolean? = null,
    var insuranceIncluded: Boolean? = null,
    val empCode: String? = null,
    val gracePeriod: Int? = null, // Льготный период
) : Serializable
