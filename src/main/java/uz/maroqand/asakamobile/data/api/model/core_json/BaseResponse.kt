package uz.maroqand.asakamobile.data.api.model.core_json

/**
 * Status 0 means success and -14 means an expired token; data is not checked for null.
 */
data class BaseResponse<T>(
    val status: Int,
    val message: String,
    val data: T
) {
    fun isSuccess() = status == 0

    fun isTokenExpired() = status == -14

    fun isDataNotNull() = data != null
}
