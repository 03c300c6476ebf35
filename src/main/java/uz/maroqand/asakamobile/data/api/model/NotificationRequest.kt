/*
 * Request parameters in which limit defaults to 150 and updatedAt to null.
 */
package uz.maroqand.asakamobile.data.api.model

class NotificationRequest(
    val updatedAt: String? = null,
    val to: String?,
    val token: String,
    val limit: Int=150
)
