/*
 * Names a user, a channel and a sound; callers may omit the sound.
 */
package uz.maroqand.asakamobile.data.api.model

class NotificationSoundRequest(
    var userId: String,
    var channelId: String,
    var sound: String = ""

)
