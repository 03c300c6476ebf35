/*
 * Holds a login and password pair; both are required and non-null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.egov

data class EgovLoginRequest(
    val login: String,
    val password: String
)
