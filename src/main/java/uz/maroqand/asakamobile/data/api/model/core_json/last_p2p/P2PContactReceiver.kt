/*
 * Describes one card receiver with bank details, logo options, position and active flag.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.last_p2p

import uz.maroqand.asakamobile.data.api.model.core_json.BankLogoOptions

/**
 * Only isSelected and isClickable are mutable, defaulting to false and true.
 */
data class P2PContactReceiver(
    val id: Long,
    val cardHolder: String?,
    val cardNumber: String?,
    val cardType: String,
    val bankId: Long,
    val bankName: String,
    val position: Long,
    val active: Boolean,
    val bankLogoOptions: BankLogoOptions,
    var isSelected: Boolean=false,
    var isClickable:Boolean=true
)
