/*
 * Response for a card's accounts: the bank's name, logo and mfo, the card holder's name, and the
 * list of Account entries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.requisites

import uz.maroqand.asakamobile.data.api.model.core_json.BankLogoOptions

data class CardAccountsResponse(
    val bankName: String,

    val bankLogo: BankLogoOptions,

    val bankMfo: String,

    val cardHolderName: String,

    val bankAccounts: List<Account>
)
