/*
 * Holds a currency, its rate and an image string, each of them nullable and null until set.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass

/**
 * One currency's rates; the generated adapter sets the properties after the no-argument
 * constructor.
 */
@JsonClass(generateAdapter = true)
class ExchangeRate {
    var currency: Currency? = null

    var rate: Rate? = null

    var image: String? = null
}
