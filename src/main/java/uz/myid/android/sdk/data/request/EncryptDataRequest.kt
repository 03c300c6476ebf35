/*
 * Request payload wrapping a single non-null data string.
 */
package uz.myid.android.sdk.data.request

data class EncryptDataRequest(
    val data: String,
)
