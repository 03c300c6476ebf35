/*
 * Wraps a list of Session values; the list may hold any count.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.sessions

data class GetSessionResponse(
    val sessions: List<Session>
)
