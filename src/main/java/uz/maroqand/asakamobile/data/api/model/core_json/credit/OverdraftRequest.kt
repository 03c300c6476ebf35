/*
 * Holds an overdraft request; amount, periodUse and gracePeriod are required, while creditId,
 * receiverCardId and empCode default to null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.credit

import java.io.Serializable

data class OverdraftRequest(
    var creditId: Long? = null,
    var receiverCardId: Long? = null,
    val amount: Long,
    val periodUse: Int,
    val empCode: String? = null,
    val gracePeriod: Int
) : Serializable
