/*
 * Pairs a currency code with its symbol; either may be null.
 */
package uz.maroqand.asakamobile.data.db.entity

class CurrencyModel(
    var code: String?,
    var symbol: String?
)
