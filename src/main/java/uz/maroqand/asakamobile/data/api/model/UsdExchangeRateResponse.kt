/*
 * Holds a rate and the server's time, which stays "0" until set.
 */
package uz.maroqand.asakamobile.data.api.model

class UsdExchangeRateResponse {
    var rate: Rate? = null
    var serverTime: String? = "0"
}
