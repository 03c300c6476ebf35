/*
 * Passes the failure cause and its flow collector straight to the service's network-error emitter.
 */
package app.http

import kotlinx.coroutines.flow.FlowCollector

class JobErrorHandler(
    private val repository: AuthService
) {
     suspend fun handle(collector: FlowCollector<Any?>, cause: Throwable) {
        repository.emitNetworkError(collector, cause)
    }
}
