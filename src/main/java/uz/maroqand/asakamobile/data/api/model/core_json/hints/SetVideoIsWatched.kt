/*
 * Wraps a single Long id, so equal ids make equal objects.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.hints

data class SetVideoIsWatched(
    val id: Long
)
