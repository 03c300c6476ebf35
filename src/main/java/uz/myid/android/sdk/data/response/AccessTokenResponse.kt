/*
 * Nullable token, token type, comparison, result note and result code, all defaulting to null.
 */
package uz.myid.android.sdk.data.response

data class AccessTokenResponse(
    val accessToken: String? = null,
    val tokenType: String? = null,
    val comparison: Double? = null,
    val resultNote: String? = null,
    val resultCode: Int? = null
)
