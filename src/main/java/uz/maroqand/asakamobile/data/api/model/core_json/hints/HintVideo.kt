/*
 * Describes one video by id and URL; its name may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.hints

data class HintVideo(
    val id: Long,
    val videoUrl: String,
    val name: String?
)
