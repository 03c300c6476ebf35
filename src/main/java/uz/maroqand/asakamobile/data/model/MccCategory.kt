/*
 * id, color, amount and text start null, while percentage is a non-null Long that starts at 0.
 */
package uz.maroqand.asakamobile.data.model

/**
 * A merchant category with its text in the chosen language; amount is the sum spent in it when
 * the category comes from the transactions.
 */
class MccCategory {
    var id: Int? = null
    var color: String? = null
    var amount: Long? = null
    var text: String? = null
    /** The category's share of the total amount, in whole percent (set by the history chart's list). */
    var percentage: Long = 0
}
