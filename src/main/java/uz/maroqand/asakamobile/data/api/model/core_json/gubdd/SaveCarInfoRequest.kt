/*
 * Groups six optional car records into one request object; each defaults to null when omitted.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class SaveCarInfoRequest(
    val proxy: Proxy? = null,
    val insurance: Insurance? = null,
    val oil: Oil? = null,
    val gbo: GBO? = null,
    val techInspection: TechInspection? = null,
    val toning: Toning? = null
)
