/*
 * Forwards a failure cause to the service's emitNetworkError for the given collector.
 */
package app.http

import kotlinx.coroutines.flow.FlowCollector
import uz.myid.android.sdk.data.response.JobResponse

class StatusErrorFlow(
    private val api: AuthService,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable,
    ) {
        api.emitNetworkError(collector, cause)
    }
}
