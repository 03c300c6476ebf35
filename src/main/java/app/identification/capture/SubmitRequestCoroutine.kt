/*
 * Uploads a job request and feeds each emitted result to the result collector. Through flowOn, the
 * upload and its error handling run on the IO dispatcher, while collection stays in the caller's
 * context.
 */
package app.identification.capture

import app.http.JobErrorHandler
import app.http.JobUploadFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.myid.android.sdk.data.request.JobRequest

fun SubmitRequestCoroutine(viewModel: IdentificationViewModel, request: JobRequest): suspend () -> Unit {
    return suspend {
        val service = viewModel.lazyService.value

        // Upstream failures go to JobErrorHandler together with the flow's collector, which lets
        // it emit a value in place of the error. catch sees only upstream errors, not those thrown
        // while collecting.
        val flow = flow {
            JobUploadFlow(request, service).upload(this)
        }
        .catch { JobErrorHandler(service).handle(this, it) }
        .flowOn(Dispatchers.IO)

        // collectLatest cancels an unfinished handling of a result when a newer one arrives.
        flow.collectLatest(CollectResultCoroutine(viewModel))
    }
}
