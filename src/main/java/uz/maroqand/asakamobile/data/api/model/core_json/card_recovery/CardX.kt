/*
 * Models one bank card listed in a card recovery response.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_recovery

import uz.maroqand.asakamobile.data.api.model.core_json.BankLogoOptions

/**
 * Only isChecked, status and messTitle are mutable; they default to false, null and null.
 */
data class CardX(
    val bankId: Int,
    val bankLogoOptions: BankLogoOptions,
    val bankName: String,
    val cardHolder: String,
    val cardNumber: String,
    val cardType: String,
    val id: Int,
    var isChecked: Boolean = false,
    var status: Int? = null,
    var messTitle: String? = null
)
