/*
 * Wraps one non-null file path, the only value this response holds.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.egov

data class EgovServiceExecuteResponse(
    val filePath: String
)
