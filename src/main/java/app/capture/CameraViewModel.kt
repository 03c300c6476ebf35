/*
 * Lazily fetches the process-wide CameraX provider and exposes it as LiveData. The first read of
 * cameraProvider creates the LiveData and starts the asynchronous lookup; when the future
 * completes, a main-thread listener stores the provider, and observers see it then. Later reads
 * return the same LiveData without a new lookup.
 */
package app.capture

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class CameraViewModel(application: Application) : AndroidViewModel(application) {

    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null
    val cameraProvider: MutableLiveData<ProcessCameraProvider>?
        get() {
            if (cameraProviderLiveData == null) {
                cameraProviderLiveData = MutableLiveData<ProcessCameraProvider>()
                val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
                    ProcessCameraProvider.getInstance(getApplication())
                // The main executor is needed because setValue may only be called on the main
                // thread.
                cameraProviderFuture.addListener(
                    Runnable { deliverProvider(this, cameraProviderFuture) },
                    ContextCompat.getMainExecutor(getApplication())
                )
            }
            return cameraProviderLiveData
        }

    companion object {
        private fun deliverProvider(
            viewModel: CameraViewModel, cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
        ) {
            // get() returns at once since the future has completed; on failure the error is
            // printed and the LiveData stays empty.
            try {
                viewModel.cameraProviderLiveData?.setValue(cameraProviderFuture.get())

            } catch (e: ExecutionException) {
                e.printStackTrace()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
