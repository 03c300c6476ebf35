// Stand-in for CameraX (androidx.camera:camera-lifecycle), which needs a camera device that the JVM host lacks:
// binds use cases to a lifecycle and, while the lifecycle is started, feeds the stand-in camera's frames to the
// bound previews and analyzers, one every FRAME_INTERVAL_MS on the main thread.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.StandInCamera
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val bound = mutableMapOf<UseCase, LifecycleOwner>()

    /**
     * Returns nothing and ignores the selector, unlike CameraX, whose bindToLifecycle returns the
     * Camera the selector picked and throws when not called on the main thread.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?) {
        check(lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "The lifecycle is destroyed" }
        for (useCase in useCases.filterNotNull()) {
            if (bound.put(useCase, lifecycleOwner) != null) continue
            useCase.bound = true
            when (useCase) {
                is Preview -> showPreview(useCase)
                is ImageAnalysis -> handler.post(FrameFeed(useCase))
            }
        }
    }

    fun unbind(useCase: UseCase?) {
        useCase ?: return
        bound.remove(useCase)
        useCase.bound = false
    }

    fun unbindAll() = bound.keys.toList().forEach(::unbind)

    /**
     * Shows a single still, once at binding, where CameraX keeps streaming frames to the preview
     * for as long as it is bound.
     */
    private fun showPreview(preview: Preview) {
        val bytes = StandInCamera.frame()?.image?.planes?.get(0)?.buffer?.array() ?: return
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        preview.surfaceProvider?.onFrame(bitmap)
    }

    /** Hands a new frame to the analyzer once the last one is closed, for as long as the use case is bound. */
    private inner class FrameFeed(private val analysis: ImageAnalysis) : Runnable {
        private var last: ImageProxy? = null

        override fun run() {
            val owner = bound[analysis] ?: return
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                unbind(analysis)
                return
            }
            val executor = analysis.executor
            val analyzer = analysis.analyzer
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && executor != null && analyzer != null &&
                last?.let(StandInCamera::isClosed) != false
            ) {
                last = StandInCamera.frame()?.also { frame -> executor.execute { analyzer.analyze(frame) } }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    companion object {
        const val FRAME_INTERVAL_MS = 200L
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
