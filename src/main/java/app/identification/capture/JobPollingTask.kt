/*
 * A suspending function object that makes one status check for jobId. It uses the repository it
 * shares with IdentificationViewModel through lazyService. The one-second delay spaces out
 * successive checks, and a caller skips it by passing immediate.
 */
package app.identification.capture

import app.http.StatusErrorFlow
import app.http.StatusRequestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Asks for the status of the job once, after a second unless immediate, and hands the answer to
 * HandleAuthResult, which polls again while the server is still working.
 */
internal class JobPollingTask(
    private val immediate: Boolean,
    private val viewModel: IdentificationViewModel,
    private val jobId: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!immediate) {
            delay(1000L)
        }
        // Reading value creates the repository if nothing has used it yet; later checks reuse that
        // same instance.
        val repository = viewModel.lazyService.value
        // Requests run on the IO dispatcher; errors go to StatusErrorFlow, and collectLatest
        // drops stale results.
        flow { StatusRequestFlow(jobId, repository).invoke(this) }
            .catch { StatusErrorFlow(repository).invoke(this, it) }
            .flowOn(Dispatchers.IO)
            .collectLatest { HandleAuthResult(viewModel, jobId)(it) }
    }
}
