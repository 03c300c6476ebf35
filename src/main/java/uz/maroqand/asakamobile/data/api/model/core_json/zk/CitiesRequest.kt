/*
 * Wraps one non-null country code; as a data class, its equality follows that code.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class CitiesRequest(
    val countryCode: String
)
