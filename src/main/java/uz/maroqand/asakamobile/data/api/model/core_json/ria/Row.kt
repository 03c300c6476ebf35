package uz.maroqand.asakamobile.data.api.model.core_json.ria

/**
 * One line of a transfer's details: a title and its value.
 */
data class Row(
    val title: String?,
    val value: String?
)
