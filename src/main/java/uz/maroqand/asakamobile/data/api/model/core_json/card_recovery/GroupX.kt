/*
 * Bundles a list of cards under one shared group name.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_recovery

data class GroupX(
    val cards: List<CardX>,
    val groupName: String
)
