/*
 * Carries just the numeric id of the session to be deleted.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.sessions

data class DeleteSessionRequest(
    val sessionId: Long
)
