/*
 * Wraps the calculation output as a list of ResultItem, which is empty by default.
 */
package uz.maroqand.asakamobile.data.api.model

data class CreditCalculatorResponse(
    var result: List<ResultItem> = listOf()
)
