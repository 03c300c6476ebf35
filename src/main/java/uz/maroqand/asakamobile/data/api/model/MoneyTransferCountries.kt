package uz.maroqand.asakamobile.data.api.model

/**
 * The request for one agent's countries, changed since updatedAt.
 */
class MoneyTransferCountries(
    var updatedAt: String?,
    var moneyTransferAgentId: Int
)
