/*
 * Request body carrying a token and a target platform that defaults to android.
 */
package uz.maroqand.asakamobile.data.api.model

class UnreadNotificationsCountRequest(
    val token: String,
    val to: String = "android"
)
