/*
 * Top-level recovery result: a list of named groups, each holding cards.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_recovery

data class RecoveryResponse(
    val groups: List<GroupX>
)
