/*
 * Receives exactly one of three outcomes from dispatchResultCode.
 */
package uz.myid.android.sdk.capture

interface MyIdResultListener {
    fun onSuccess(result: MyIdResult)

    fun onUserExited()

    fun onError(e: MyIdException)
}
