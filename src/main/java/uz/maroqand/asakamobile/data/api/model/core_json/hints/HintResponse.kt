/*
 * Wraps the list of hint groups, each a Hint with its videos.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.hints

data class HintResponse(
    val groups: List<Hint>
)
