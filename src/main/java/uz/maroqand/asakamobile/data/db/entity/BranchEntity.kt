/*
 * Moshi binds each property to the JSON key in its @Json name. It reads region, type and bank as
 * nested objects that each hold an id and a name, and those nested classes have generated
 * adapters.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One branch or ATM as the server sends it; region, type and bank are stored flattened into their
 * id and name columns.
 */
class BranchEntity {
    @Json(name = "id")
    var id: Int = 0

    @Json(name = "name")
    var name: String? = null

    @Json(name = "address")
    var address: String? = null

    @Json(name = "phone")
    var phone: String? = null

    @Json(name = "email")
    var email: String? = null

    @Json(name = "workingHours")
    var workingHours: String? = null

    /**
     * Latitude and longitude stay null when the JSON omits them, rather than defaulting to 0.
     */
    @Json(name = "latitude")
    var latitude: Double? = null

    @Json(name = "longitude")
    var longitude: Double? = null

    @Json(name = "region")
    var region: Region? = null

    @Json(name = "type")
    var type: Type? = null

    @Json(name = "bank")
    var bank: Bank? = null

    @JsonClass(generateAdapter = true)
    class Region {
        /**
         * A nested object without an id keeps 0.
         */
        var id: Long = 0
        var name: String? = null
    }

    @JsonClass(generateAdapter = true)
    class Type {
        var id: Long = 0
        var name: String? = null
    }

    @JsonClass(generateAdapter = true)
    class Bank {
        var id: Long = 0
        var name: String? = null
    }
}
