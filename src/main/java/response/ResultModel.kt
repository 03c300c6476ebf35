/*
 * Holds a nullable MyID code and a nullable comparison value.
 */
package response

data class ResultModel(
    val myidCode: String?,
    val comparison: Double?
)
