/*
 * Moshi reads it through a generated adapter. Unlike BranchEntity's nested objects, region and
 * bank come as separate id and name properties. Every field is nullable.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonClass

/**
 * A branch or ATM as shown on the offices screen; type is the branch type id.
 */
@JsonClass(generateAdapter = true)
class Branch {
    var id: Int? = null
    var name: String? = null
    var address: String? = null
    var region: String? = null
    var regionId: Long? = null
    var phone: String? = null
    var email: String? = null
    var workingHours: String? = null
    var type: Long? = null
    var bankId: Int? = null
    var bankName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
}
