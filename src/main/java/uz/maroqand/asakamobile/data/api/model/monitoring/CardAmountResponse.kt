/*
 * Holds card replacement flags and amount; every field defaults to null.
 */
package uz.maroqand.asakamobile.data.api.model.monitoring

data class CardAmountResponse(
    val freeReplace: Boolean? = null,
    val amountReplace: Long? = null,
    val cardProductCode: Long? = null,
)
