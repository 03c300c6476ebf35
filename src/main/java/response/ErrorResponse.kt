/*
 * Pairs a MyIdException with the HTTP response that accompanies it.
 */
package response

import io.ktor.client.statement.HttpResponse
import uz.myid.android.sdk.capture.MyIdException

data class ErrorResponse(
    val exception: MyIdException,
    val httpResponse: HttpResponse
)
