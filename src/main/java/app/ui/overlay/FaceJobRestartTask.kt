/*
 * Runs once per timer tick to advance a FaceGraphicView's hold-still countdown. Each run cancels
 * the previous job if it is still active, then launches a new one. That job either increments
 * progress and shows a keep-straight prompt, or, once progress is 2, stops the timer, resets
 * progress and isActive, and asks the camera listener to capture.
 */
package app.ui.overlay

import app.settings.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uz.myid.android.sdk.ui.component.FaceGraphicView
import java.util.TimerTask

internal class FaceJobRestartTask(private val faceView: FaceGraphicView) : TimerTask() {

    override fun run() {
        runCatching {
            faceView.job?.apply {
                if (isActive) {
                    cancel()
                }
            }
        }.onFailure {
            // If cancelling throws, the status is reset with null and false before the new job is
            // launched.
            faceView.updateStatus(null, false)
        }
        // Counts the seconds the face is held steady; on the third tick the timer stops and the listener is notified
        faceView.job = CoroutineScope(Dispatchers.Main).launch {
            // Dispatchers.Main moves the view updates off the Timer's background thread onto the
            // UI thread.
            runCatching {
                if (faceView.progress == 2) {
                    runCatching {
                        faceView.timer?.cancel()
                        faceView.timer?.purge()
                        faceView.progress = 0
                        faceView.isActive = false
                    }.onFailure {
                        // Progress and isActive are reset even if stopping the timer throws, so
                        // the next countdown starts from 0.
                        faceView.progress = 0
                        faceView.isActive = false
                    }
                    faceView.updateStatus("", true)
                    faceView.cameraListener?.capturePhoto()
                } else {
                    faceView.progress++
                    faceView.updateStatus(
                        when (SdkConfig.locale.language) {
                            "en" -> "Keep straight"
                            "ru" -> "Держитесь ровно"
                            else -> "To'g'riga qarang"
                        }, true
                    )
                }
            }.onFailure {
                faceView.updateStatus()
            }
        }
    }
}
