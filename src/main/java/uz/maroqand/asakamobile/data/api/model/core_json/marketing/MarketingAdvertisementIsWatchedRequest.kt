/*
 * Holds only the id of the advertisement to be marked as watched.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.marketing

data class MarketingAdvertisementIsWatchedRequest(
    val id: Long
)
