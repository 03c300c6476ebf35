/*
 * Carries an optional average income and an optional overdraft payment day; either may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.overdraft_scoring

data class ScoringModel(
    val averageIncome: Long?,
    val overdraftPaymentDay: Int?
)
