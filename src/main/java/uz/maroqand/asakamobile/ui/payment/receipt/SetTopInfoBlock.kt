/*
 * Receipt header data: merchant name, logo URL, account and payment time.
 */
package uz.maroqand.asakamobile.ui.payment.receipt

data class SetTopInfoBlock (
    val serviceName: String,
    val serviceLogoUrl: String,
    val accountNumber: String,
    val dateTime: Long
)
