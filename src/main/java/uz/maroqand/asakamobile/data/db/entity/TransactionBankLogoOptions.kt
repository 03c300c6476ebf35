/*
 * Groups the nullable logo, light, startColor and endColor strings for a bank.
 */
package uz.maroqand.asakamobile.data.db.entity

class TransactionBankLogoOptions(
    var logo: String?,
    var light: String?,
    var startColor: String?,
    var endColor: String?,
)
