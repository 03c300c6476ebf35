/*
 * Takes each camera frame, records its size, wraps it with its rotation as an ML Kit InputImage
 * and hands it to the subclass's runDetection. Success and failure listeners run through a
 * ShutdownAwareExecutor over the main-thread executor, sending a non-null result plus the stored
 * frame size to onResult and exceptions to onError. A completion listener then closes the
 * ImageProxy whatever the outcome, so CameraX can deliver the next frame.
 */
package app.capture

import android.app.ActivityManager
import android.content.Context
import android.media.Image
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base scanner class for image analyzing.
 * @param context Caller context
 * @constructor Init a new image analyzer
 */
abstract class BaseImageAnalyzer(context: Context) {
    /**
     * Callbacks pass through this wrapper, which drops any callback while its stopped flag is set.
     */
    private val executor: ShutdownAwareExecutor = ShutdownAwareExecutor(TaskExecutors.MAIN_THREAD)
    var imageWidth = 0f
    var imageHeight = 0f
    var closed = false
    /** Set when the analyzer is released. */
    val isBusy = AtomicBoolean()
    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }


    fun analyzeImage(image: ImageProxy) {
        if (closed) {
            return  // leave if closed
        }
        // Stored here so the success callback can pass them to onResult; onResult gets whatever
        // values are stored when it runs, so a newer frame overwrites them.
        this.imageWidth = image.width.toFloat()
        this.imageHeight = image.height.toFloat()
        // Throws if the proxy carries no underlying Image, before any listener exists to close the
        // frame.
        val mediaImage: Image = image.image!!
        val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
        val detector: Task<*> = runDetection(inputImage)
        // The completion listener fires on success and failure alike, so every frame that reaches
        // detection is closed once.
        setUpListeners(detector).addOnCompleteListener(OnCompleteListener { closeImageOnComplete(image, it) })
    }

    abstract fun runDetection(mediaImage: InputImage): Task<*>
    abstract fun release()
    // Success and failure callbacks
    abstract fun onResult(result: Any, imageWidth: Float, imageHeight: Float)
    abstract fun onError(exception: Throwable)
    private fun setUpListeners(detector: Task<*>): Task<*> {
        val callback = DetectionResultCallback(this)
        return detector.addOnSuccessListener(executor, OnSuccessListener { task -> invokeCallback(callback, task) })
            .addOnFailureListener(executor, OnFailureListener { exception -> handleFailure(this, exception) })
    }

    companion object {
        private fun closeImageOnComplete(image: ImageProxy, task: Task<*>) {
            // close current image
            image.close()
        }
        private fun invokeCallback(
            callback: Function1<Any?, Unit?>,
            task: Any?
        ) {
            callback.invoke(task)
        }

        private fun handleFailure(`$this`: BaseImageAnalyzer, exception: Exception) {
            // hand the error to the subclass
            `$this`.onError(exception)
        }
    }
}
