/*
 * Holds one optional job ID, null when absent or unsupplied.
 */
package uz.myid.android.sdk.data.response

data class JobResponse(
    val jobId: String? = null
)
