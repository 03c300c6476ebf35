/*
 * Describes one session by id, device, platform, Long login time and isMe flag.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.sessions

data class Session(
    val id: Long,
    val device: String,
    val loginTime: Long,
    val platform: String,
    val isMe: Boolean
)
