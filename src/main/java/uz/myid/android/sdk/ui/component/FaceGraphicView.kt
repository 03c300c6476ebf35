/*
 * Layers a face oval over a camera overlay and drives the feedback shown while a face is captured.
 * Detected faces reach onFaceDetected, which forwards at most one detection per 800 ms to the oval
 * along with a FaceStatusHandler. updateStatus resets the timer and progress when a status is not
 * frontal, then passes a message and the progress to the CameraListener and sets the oval's
 * success state. Companion extensions test head angles and eye-open probabilities.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import app.ui.overlay.CameraOverlayView
import app.ui.overlay.FaceOverlayFactory
import app.ui.overlay.FaceOverlayView
import app.ui.overlay.FaceStatusHandler
import app.scan.CameraListener
import app.settings.SdkConfig
import app.util.LayoutParamsFactory

import com.google.mlkit.vision.face.Face

import java.util.Timer

import kotlinx.coroutines.Job

class FaceGraphicView : FrameLayout {

    private val ovalView: FaceOverlayView by lazy(FaceOverlayFactory(this))

    var timer: Timer? = null

    /**
     * Only setCameraListener can assign this, so every new listener goes through the reset and the
     * onReady call.
     */
    var cameraListener: CameraListener? = null
        private set

    var job: Job? = null

    var lastDetectionTime = 0L

    var progress = DEFAULT_STATE

    var isActive = false

    constructor(context: Context) : super(context) {
        val cameraOverlayView = CameraOverlayView(context).apply {
            layoutParams = LayoutParamsFactory.createMatchParentParams(context)
        }
        this.removeAllViews()
        // Because the oval is added after the camera overlay, the FrameLayout draws it on top.
        this.addView(cameraOverlayView)
        this.addView(ovalView.apply { this })
    }


    fun setCameraListener(listener: CameraListener) {
        this.cameraListener = listener
        // The listener is stored first so that the default message from this reset reaches it;
        // onReady fires only after the reset.
        updateStatus(null, false)
        this.cameraListener?.onReady()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val cameraOverlayView = CameraOverlayView(context).apply {
            layoutParams = LayoutParamsFactory.createMatchParentParams(context)
        }
        this.removeAllViews()
        this.addView(cameraOverlayView)
        this.addView(ovalView.apply { this })
    }

    fun onFaceDetected(face: Face, detectionBox: RectF) {
        val now = System.currentTimeMillis()
        // Evaluate at most once every 800 ms
        if (now - lastDetectionTime >= 800L) {
            lastDetectionTime = now
            ovalView.evaluateDetection(detectionBox, progress, FaceStatusHandler(this,face))
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val cameraOverlayView = CameraOverlayView(context).apply {
            layoutParams = LayoutParamsFactory.createMatchParentParams(context)
        }
        this.removeAllViews()
        this.addView(cameraOverlayView)
        this.addView(ovalView.apply { this })
    }

    fun updateStatus(status: String? = null, isFrontal: Boolean = false) {
        // A non-frontal status stops the timer, resets progress to DEFAULT_STATE and sets isActive
        // to false, while a frontal one leaves all three untouched. The catch applies the same
        // reset if cancel or purge throws.
        if (isFrontal.not()) {
            try {
                timer?.cancel()
                timer?.purge()
                progress = DEFAULT_STATE
                isActive = false
            } catch (ex: Throwable) {
                progress = DEFAULT_STATE
                isActive = false
            }
        }

        // With no status given, the default text is chosen by SdkConfig.locale.language: "en" and
        // "ru" have their own text, and every other language gets the last one.
        cameraListener?.showMessage(
            status
                ?: when (SdkConfig.locale.language) {
                    "en" -> "Make sure your face is in the dedicated space"
                    "ru" -> "Убедитесь, что Ваше лицо находится в выделенном пространстве"
                    else -> "Sizning yuzingiz belgilangan maydon ichida bo'lishini ta'minlang"
                }, progress
        )

        ovalView.setFaceIsSuccess(isFrontal)
    }

    companion object {

        const val DEFAULT_STATE = 0

        @JvmStatic
        fun FaceGraphicView.isFaceFrontal(face: Face): Boolean {
            val x = face.headEulerAngleX
            val y = face.headEulerAngleY
            val z = face.headEulerAngleZ
            // All three Euler angles must lie in the inclusive range -12 to 12, so (5, -12, 0)
            // counts as frontal and (5, 12.5, 0) does not.
            return x in -12f..12f && y in -12f..12f && z in -12f..12f
        }

        @JvmStatic
        fun FaceGraphicView.isRightEyeOpen(face: Face): Boolean =
            (face.rightEyeOpenProbability ?: 0f) >= 0.5f


        @JvmStatic
        fun FaceGraphicView.isLeftEyeOpen(face: Face): Boolean =
            (face.leftEyeOpenProbability ?: 0f) >= 0.5f
    }
}
