/*
 * Flow error handler that passes each thrown cause, with its collector, to emitNetworkError.
 */
package app.http

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val service: AuthService) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        service.emitNetworkError(collector, cause)
    }
}
