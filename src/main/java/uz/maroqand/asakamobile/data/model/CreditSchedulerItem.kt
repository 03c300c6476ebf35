/*
 * Holds one row of a credit schedule; only isExpanded can change after construction.
 */
package uz.maroqand.asakamobile.data.model

class CreditSchedulerItem(
    val date: String,
    val totalAmount: Long,
    val chargedPercent: Long,
    val mainAmount: Long,
    val remainder: Long,
    var isExpanded: Boolean = false
)
