/*
 * Holds the branch list together with its updatedAt and serverTime strings; Moshi generates its
 * JSON adapter.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.JsonClass
import uz.maroqand.asakamobile.data.db.entity.BranchEntity

@JsonClass(generateAdapter = true)
data class BranchesResponse(
    val updatedAt: String,
    val serverTime: String,
    val branches: List<BranchEntity>,
)
