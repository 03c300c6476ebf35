/*
 * Adapts OkHttp to the HTTPClient interface that the HCE library calls. Every request goes to the
 * single serverUrl, and the library's API method name travels in a "Method" header rather than in
 * the path. The synchronous overload always throws, so work only flows through the callback
 * overload: request builds the Request, OkHttp enqueues it, and its answer is mapped back to
 * HTTPResponse or HTTPException on OkHttp's callback thread.
 */
package uz.maroqand.asakamobile.widget.humo_pay.listeners

import android.annotation.SuppressLint
import android.util.Log
import com.quatalin.hce.http.HTTPCallback
import com.quatalin.hce.http.HTTPClient
import com.quatalin.hce.http.HTTPException
import com.quatalin.hce.http.HTTPResponse
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

@SuppressLint("LogNotTimber")
class HumoPayHttpClient(
    private val httpClient: OkHttpClient,
    private val serverUrl: String
) : HTTPClient {

    private val jsonContentType: MediaType = JSON_MEDIA_TYPE.toMediaType()

    @Throws(HTTPException::class)
    override fun call(
        method: String?,
        apiMethod: String,
        headers: Map<String?, String?>?,
        body: ByteArray?
    ): HTTPResponse {
        Log.d(HumoPayConstants.TAG, "Start HTTP " + apiMethod + "   BODY: " + String(body!!))
        // Always thrown after logging; the caller receives status 405 with reason Unknown instead
        // of any network call.
        throw HTTPException(
            405,
            HTTPException.Reason.Unknown,
            "Synchronous HTTP client call is deprecated. Use method with callback."
        )
    }

    override fun call(
        method: String?,
        apiMethod: String,
        headers: Map<String?, String?>?,
        body: ByteArray?,
        callback: HTTPCallback
    ) {
        Log.d(HumoPayConstants.TAG, "Start HTTP " + apiMethod + "   BODY: " + body)
        val r =
            request(method, apiMethod, headers, body)
        // enqueue returns at once; both callbacks below run later on an OkHttp worker thread, not
        // the caller's.
        httpClient.newCall(r).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d(HumoPayConstants.TAG, "HTTP call failed", e)
                // Only SocketTimeoutException is reported as Timeout; every other IOException,
                // such as a refused connection, becomes Unknown with the original message.
                callback.onFailure(
                    HTTPException(
                        if (e is SocketTimeoutException) HTTPException.Reason.Timeout else HTTPException.Reason.Unknown,
                        e.message
                    )
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // Any HTTP status, 404 or 500 included, counts as a response here; status handling
                // is left to the library.
                Log.d(HumoPayConstants.TAG, "HTTP call succeeded " + response.code)
                // If reading the body throws, or the library's onResponse itself throws, the same
                // callback then also receives onFailure with reason Unknown.
                try {
                    callback.onResponse(HTTPResponse(response.code, response.body?.bytes()))
                } catch (e: Exception) {
                    Log.d(HumoPayConstants.TAG, "MSG: " + e.message, e)
                    callback.onFailure(HTTPException(HTTPException.Reason.Unknown, e.message))
                }
            }
        })
    }

    private fun request(
        method: String?,
        apiMethod: String,
        headers: Map<String?, String?>?,
        body: ByteArray?
    ): Request {
        Log.d(HumoPayConstants.TAG, "Method $apiMethod")

        // The same URL serves every API method; only the headers and body tell calls apart.
        val requestBuilder: Request.Builder = Request.Builder().url(serverUrl)
        requestBuilder.addHeader("Method", apiMethod)

        // Entries with a null key or value are dropped, and addHeader appends, so a "Method" entry
        // in the map sits beside the one added above instead of replacing it.
        headers?.entries?.forEach { entry ->
            val key = entry.key
            val value = entry.value
            if (key != null && value != null) {
                requestBuilder.addHeader(key, value)
            }
        }

        // Only POST with a non-null body sends content; any other case, such as POST with a null
        // body or "PUT", leaves the builder's default GET.
        if (method == "POST" && body != null) {
            requestBuilder.post(body.toRequestBody(jsonContentType, 0, body.size))
        }

        return requestBuilder.build()
    }

    companion object {
        private const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"
    }
}
