/*
 * Immutable record of one transfer: ids, date, points, address details, optional driver and car
 * data, and integer direction and status codes.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_transfer

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can be written out as byte streams.
 */
data class Transfer (
    val transferId: Long,
    val forNearestTime: Boolean,
    val transferDate: Long,
    val pointsUsed: Long,
    val direction: Int,
    val regionId: Long,
    val address: String,
    val entrance: String?,
    val floor: Long?,
    val flat: String?,
    val notes: String?,
    val driver: String?,    // ФИО Водителя
    val driverPhone: String?,
    val carModel: String?,
    val status: Int
) : Serializable
