/*
 * Holds one schedule row as nullable fields that stay null when the reply omits them; isExpand
 * alone starts non-null, as false.
 */
package uz.maroqand.asakamobile.data.api.model

/**
 * One month of a credit repayment schedule; isExpand is the list's own open state.
 */
class ResultItem {
    var date: String? = null
    var sumAll: Long? = null
    var sum: Long? = null
    var sumPercent: Long? = null
    var saldo: Long? = null
    var isExpand: Boolean = false
}
