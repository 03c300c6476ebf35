/*
 * Holds one car record with plate and tech-passport fields. imageUri is its only mutable property
 * and defaults to null when omitted.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class Car(

    val id: Long,
    val carName: String,
    val phone: String,
    val licensePlate: String,
    val techPassportSeries: String,
    val techPassportNumber: String,
    val violationsCount: Long,
    val nextPaymentDate: Long,
    val active: Boolean,
    var imageUri: String? = null,

    )
