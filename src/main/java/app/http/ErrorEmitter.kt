/*
 * Forwards the exception carried by an ErrorResponse, with the collector it was built with, to the
 * service's emitError.
 */
package app.http

import kotlinx.coroutines.flow.FlowCollector
import response.ErrorResponse

internal class ErrorEmitter(
    private val client: AuthService,
    private val collector: FlowCollector<Any?>,
) {

    suspend operator fun invoke(result: ErrorResponse) {

        client.emitError(
            collector,
            result.exception,
        )
    }
}
