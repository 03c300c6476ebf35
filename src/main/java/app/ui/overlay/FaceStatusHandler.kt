/*
 * Turns one detected Face and three distance flags into a status prompt on the FaceGraphicView, or
 * starts the capture countdown. Checks run in a fixed priority: too far, too close, no face, not
 * frontal, then an eye closed. The first check that holds sets its localized prompt and nothing
 * else happens. Only when all checks pass and no countdown is active does it set isActive and
 * start a Timer that runs FaceJobRestartTask every second, beginning at once.
 */
package app.ui.overlay

import app.settings.SdkConfig
import com.google.mlkit.vision.face.Face
import java.util.Timer
import uz.myid.android.sdk.ui.component.FaceGraphicView
import uz.myid.android.sdk.ui.component.FaceGraphicView.Companion.isFaceFrontal
import uz.myid.android.sdk.ui.component.FaceGraphicView.Companion.isLeftEyeOpen
import uz.myid.android.sdk.ui.component.FaceGraphicView.Companion.isRightEyeOpen

internal class FaceStatusHandler(private val faceView: FaceGraphicView, private val face: Face) : (Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(isFaceDetected: Boolean, isTooFarAway: Boolean, isTooClose: Boolean) {
        // The frontal and eye checks are computed before the branches, even when a distance flag
        // decides the outcome.
        val frontalTurn = faceView.isFaceFrontal(face)
        val leftEyeOpened = faceView.isLeftEyeOpen(face)
        val rightEyeOpened = faceView.isRightEyeOpen(face)
        if (isTooFarAway) {
            val language = when (SdkConfig.locale.language) {
                "en" -> "Come closer"
                "ru" -> "Подойдите ближе"
                else -> "Kameraga yaqinroq keling"
            }
            faceView.updateStatus(language)
        } else if (isTooClose) {
            val language = when (SdkConfig.locale.language) {
                "en" -> "Move away from camera"
                "ru" -> "Отойдите дальше"
                else -> "Kameradan uzoqroq turing"
            }
            faceView.updateStatus(language)
        } else if (!isFaceDetected) {
            faceView.updateStatus()
        } else if (!frontalTurn) {
            val language = when (SdkConfig.locale.language) {
                "en" -> "Keep your head straight"
                "ru" -> "Держите голову прямо"
                else -> "Boshingizni tekis tuting"
            }
            faceView.updateStatus(language)
        } else if (!leftEyeOpened || !rightEyeOpened) {
            val language = when (SdkConfig.locale.language) {
                "en" -> "Make sure your eyes are opened"
                "ru" -> "Убедитесь, что Ваши глаза окрыты"
                else -> "Ko'zlaringiz ochiq ekanligiga ishonch hosil qiling"
            }
            faceView.updateStatus(language)
        } else if (!faceView.isActive) {
            faceView.isActive = true
            faceView.timer = Timer().apply {
                scheduleAtFixedRate(FaceJobRestartTask(faceView), 0, 1000)
            }
        }
    }
}
