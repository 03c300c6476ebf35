/*
 * Groups a logo, its light variant and a start and end color, all as strings.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class BankLogoOptions(
    var logo: String,
    var light: String,
    var colorStart: String,
    var colorEnd: String
)
