/*
 * Holds the region list together with its updatedAt and serverTime strings; the adapter requires
 * all three.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity

@JsonClass(generateAdapter = true)
data class BranchRegionsResponse(
    val updatedAt: String,
    val serverTime: String,
    val regions: List<BranchRegionEntity>,
)
