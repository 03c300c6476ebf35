/*
 * Holds the inputs sent for a credit repayment calculation; the term and the percent rate are
 * carried as strings.
 */
package uz.maroqand.asakamobile.data.api.model

data class CreditCalculatorRequest(
    val initialPercent: Float = 0f,
    var sumAll: Long,
    var scheduleType: String,
    var startDate: String,
    var termMonth: String,
    var gracePeriod: Int = 0,
    var percRate: String,
)
