/*
 * Has the shape of a suspending (collector, cause) handler and passes both unchanged to the
 * service's emitNetworkError.
 */
package app.http

import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionHandler(
    private val client: AuthService,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable,
    ) {

        client.emitNetworkError(
            collector,
            cause
        )
    }
}
