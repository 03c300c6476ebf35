/*
 * Hands an ErrorResponse and the wrapped collector to the service's handleRedirect;
 * AuthorizeRequestFlow passes this to handleErrorResponse.
 */
package app.http

import kotlinx.coroutines.flow.FlowCollector
import response.ErrorResponse

internal class ResultEmitter(
    private val client: AuthService,
    private val collector: FlowCollector<Any?>,
) : suspend (ErrorResponse) -> Unit {

    override suspend fun invoke(result: ErrorResponse) {

        client.handleRedirect(collector, result)
    }
}
