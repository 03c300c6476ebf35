/*
 * Models a request's outcome as a closed set: ApiIdle and LoadingState are single objects, while
 * ApiSuccess and ApiFailure carry the response or the exception, so a when over ApiResult needs no
 * else branch.
 */
package state

import response.HttpResponseData
import uz.myid.android.sdk.capture.MyIdException

/** What a request of the identification flow has come to. */
sealed class ApiResult

/** Nothing in flight; every emitted result is followed by it. */
object ApiIdle : ApiResult()

/** The captured photo is on its way. */
object LoadingState : ApiResult()

data class ApiSuccess(val response: HttpResponseData) : ApiResult()

data class ApiFailure(val exception: MyIdException) : ApiResult()
