/*
 * Pairs a required design image url with its numeric id.
 */
package uz.maroqand.asakamobile.data.api.model.monitoring

data class ImageDesignResponse(
    val url: String,
    val id: Long,
)
