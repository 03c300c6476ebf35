/*
 * Carries a token and a list of notification UUIDs to mark as read.
 */
package uz.maroqand.asakamobile.data.api.model

class MarkNotificationsAsReadRequest(
    var token: String?,
    var uuidList: List<String?>
)
