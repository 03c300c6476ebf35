/*
 * Wraps a list of Operation records, which may be empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.egov

data class EgovServiceOperationResponse(
    val operations: List<Operation>
)
