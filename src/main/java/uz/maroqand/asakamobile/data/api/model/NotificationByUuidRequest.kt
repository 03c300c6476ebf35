/*
 * Pairs a token with a uuid; both are non-null and reassignable.
 */
package uz.maroqand.asakamobile.data.api.model

class NotificationByUuidRequest(
    var token: String,
    var uuid: String
)
