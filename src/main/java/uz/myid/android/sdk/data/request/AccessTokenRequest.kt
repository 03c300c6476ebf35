/*
 * Request payload holding a single required job ID string.
 */
package uz.myid.android.sdk.data.request

internal data class AccessTokenRequest(
    val jobId: String,
)
