/*
 * Holds one group of hint videos with its preview and watched flag.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.hints

data class Hint(
    var id: Long,
    val name: String,
    val previewImage: String,
    val isWatched: Boolean,
    val videoList: List<HintVideo>
)
