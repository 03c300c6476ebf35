/*
 * Plain holder for an amount, a credit term and a credit type.
 */
package uz.maroqand.asakamobile.data.api.model

class InsuranceCalculatorRequest(
    var amount: Long,
    var creditTerm: Int,
    var creditType: String
)
