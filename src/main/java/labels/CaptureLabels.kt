/*
 * Reads SdkConfig.locale on each call; languages besides en and ru get the last text.
 */
package labels

import app.settings.SdkConfig

/** The status shown while the face is being captured, in the session's language. */
object CaptureLabels {
    fun getCaptureLabel(): String = when (SdkConfig.locale.language) {
        "en" -> "Capturing photo"
        "ru" -> "Съемка фото"
        else -> "Suratga olinmoqda"
    }
}
