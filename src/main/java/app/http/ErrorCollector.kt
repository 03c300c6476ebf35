package app.http

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val service: AuthService) {
    /**
     * Forwards the failure to the service so network errors reach the same collector as normal
     * results.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        service.emitNetworkError(collector, cause)
    }
}
