/*
 * Runs ML Kit face detection on camera frames and reports the largest face to a FaceGraphicView.
 * onResult maps that face's bounding box from image coordinates into the view's coordinates, as a
 * centre-cropped preview would show it, and enlarges it by FACE_BUFFER_OFFSET. It then passes both
 * the face and the box to onFaceDetected. When no face is found, or detection fails, the view's
 * status is reset and the check image is hidden.
 */
package app.scan

import android.content.Context
import android.graphics.RectF
import app.capture.BaseImageAnalyzer
import app.capture.ViewSize
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import uz.myid.android.sdk.ui.component.FaceGraphicView

// Relative enlargement of the detected face box
private const val FACE_BUFFER_OFFSET = 0.1f

internal class FaceScanner(context: Context, private val faceGraphicView: FaceGraphicView) :
    BaseImageAnalyzer(context) {

    /**
     * Landmarks, contours and classification are all enabled in fast mode; faces smaller than a
     * tenth of the image are ignored.
     */
    private val faceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(0.1f)
            .build()
    )

    /**
     * Read once, on the first frame that has a face, so later size changes of the view are not
     * picked up.
     */
    private val frameSizeLazy by lazy { ViewSize(faceGraphicView.width, faceGraphicView.height) }

    override fun runDetection(image: InputImage): Task<List<Face?>> {
        return faceDetector.process(image)
    }

    override fun onResult(results: Any, imageHeight: Float, imageWidth: Float) {
        // Area of the largest face seen so far during the fold.
        var maxSquare = 0
        // Keeps the face with the largest box area; the first face is always taken, and on equal
        // areas the earlier face stays. Each element is dereferenced with !!.
        val selectedBorder = (results as List<Face?>).fold(null as? Face?) { middleFace, face ->
            val square = face!!.boundingBox.width() * face.boundingBox.height()
            if (middleFace == null || maxSquare < square) {
                maxSquare = square
                return@fold face
            }
            return@fold middleFace
        }

        selectedBorder?.let {
            val (viewW, viewH) = frameSizeLazy
            val bb = selectedBorder.boundingBox

            // A missing view dimension counts as zero.
            val viewWidth = viewW?.toFloat() ?: 0f
            val viewHeight = viewH?.toFloat() ?: 0f

            // A non-positive image size yields an empty RectF, which is still passed to
            // onFaceDetected with the face.
            val bbRect = if (imageWidth <= 0f || imageHeight <= 0f) {
                RectF()
            } else {
                val imageRatio = imageWidth / imageHeight
                val viewRatio = viewWidth / viewHeight

                val scale: Float
                val offsetX: Float
                val offsetY: Float

                // Scale to fill the view, preserving the image aspect ratio (centre crop)
                if (viewRatio > imageRatio) {
                    // Worked example of the else branch: an image of 480 by 640 in a view of 1080
                    // by 1920 gives imageRatio 0.75 and viewRatio 0.5625. That yields scale
                    // 1920/640 = 3 and offsetX (1440 - 1080)/2 = 180, so the image centre (240,
                    // 320) lands on the view centre (540, 960).
                    scale = viewWidth / imageWidth
                    offsetX = 0f
                    offsetY = (viewWidth / imageRatio - viewHeight) / 2
                } else {
                    scale = viewHeight / imageHeight
                    offsetX = (viewHeight * imageRatio - viewWidth) / 2
                    offsetY = 0f
                }

                // The box centre is scaled and shifted by the crop offset, and the edges are
                // rebuilt from half the scaled width and height.
                val centerX = bb.centerX() * scale - offsetX
                val centerY = bb.centerY() * scale - offsetY
                val left = centerX - bb.width() / 2f * scale
                val top = centerY - bb.height() / 2f * scale
                val right = centerX + bb.width() / 2f * scale
                val bottom = centerY + bb.height() / 2f * scale

                // Enlarge the box around its own centre
                RectF(left, top, right, bottom).run {
                    // With 0.1, a box 300 wide becomes 330, growing 15 on each side while its
                    // centre stays put.
                    val scaleOffset = 1 + FACE_BUFFER_OFFSET
                    RectF(
                        this.centerX() - width() * scaleOffset / 2.0f,
                        this.centerY() - height() * scaleOffset / 2.0f,
                        this.centerX() + width() * scaleOffset / 2.0f,
                        this.centerY() + height() * scaleOffset / 2.0f
                    )
                }
            }

            faceGraphicView.onFaceDetected(selectedBorder, bbRect)

        } ?: faceGraphicView.run {
            updateStatus(null, false)
            cameraListener?.hideCheckImage()
        }
    }

    /**
     * A failed detection clears the status the same way as a frame without faces.
     */
    override fun onError(t: Throwable) {
        faceGraphicView.updateStatus(null, false)
        faceGraphicView.cameraListener?.hideCheckImage()
    }


    override fun release() {
        isBusy.set(true)
        closed = true
        faceDetector.close()
    }
}
