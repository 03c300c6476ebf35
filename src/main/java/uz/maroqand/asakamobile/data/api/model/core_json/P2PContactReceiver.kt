/*
 * Describes one saved transfer recipient: the card holder, number and type, the issuing bank with
 * its name and logo options, a position value and an active flag.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class P2PContactReceiver(
    val id: Long,
    val cardHolder: String,
    val cardNumber: String,
    val cardType: String,
    val bankId: Long,
    val bankName: String,
    val position: Long,
    val active: Boolean,
    val bankLogoOptions: BankLogoOptions
)
