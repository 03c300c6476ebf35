/*
 * Holds a deposit id and an amount, both of them non-null Long values.
 */
package uz.maroqand.asakamobile.data.api.model

class DepositAmountRequest(
    var depositId: Long,
    var amount: Long
)
