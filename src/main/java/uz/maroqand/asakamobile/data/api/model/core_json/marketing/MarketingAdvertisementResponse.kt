/*
 * Describes one marketing popup with its display time in milliseconds, watched flag and link
 * details.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.marketing

data class MarketingAdvertisementResponse(
    val popupId: Long,
    val popupUrl: String,
    val showTimeInMillis: Long,
    @get:JvmName("isWatchedValue") val isWatched: Boolean,
    val isClickable: Boolean,
    val linkType: String?,
    val outerUrl: String,
) {
    /**
     * Returns the watched flag under the isWatched() name, which the property getter gives up by
     * being renamed to isWatchedValue on the JVM.
     */
    fun isWatched(): Boolean = isWatched
}
