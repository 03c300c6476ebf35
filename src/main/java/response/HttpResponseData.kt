/*
 * Holds an untyped response body alongside its headers and status code.
 */
package response

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode

data class HttpResponseData(
    val data: Any?,
    val headers: Headers,
    val statusCode: HttpStatusCode,
)
