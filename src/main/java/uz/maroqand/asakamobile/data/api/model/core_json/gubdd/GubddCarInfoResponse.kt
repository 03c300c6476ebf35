/*
 * Bundles six required parts, each of its own type, with none nullable or defaulted.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GubddCarInfoResponse(
    val proxy: Proxy,
    val insurance: Insurance,
    val oil: Oil,
    val gbo: GBO,
    val techInspection: TechInspection,
    val toning: Toning
)
