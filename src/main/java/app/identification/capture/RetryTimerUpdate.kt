/*
 * Shows the retry state in the identification screen's advice view. While seconds remain, it shows
 * a countdown with the formatted time in bold and hides the retry button. Once the wrapper is
 * marked blocked, it shows a "try again now" message and the button. Texts are Russian for "ru",
 * English for "en" and Uzbek for any other locale language.
 */
package app.identification.capture

import app.settings.SdkConfig.locale
import app.ui2.formatDuration
import app.ui2.hide
import app.ui2.setBoldSubstring
import app.ui2.show
import app.util.LongValueWrapper
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class RetryTimerUpdate(
    private val value: LongValueWrapper,
    private val screen: IdentificationScreen
) {

    fun update() {
        // When the value is not blocked and has zero or fewer seconds, nothing is changed, so the
        // last text and button state stay.
        if (value.blocked || value.seconds <= 0L) {
            if (value.blocked) {
                screen.binding.myidAdviceView.apply {
                    adviceThird.text = when (locale.language) {
                        "ru" -> "Вы снова можете попробовать сейчас"
                        "en" -> "You can try again now"
                        else -> "Qayta urinib ko'rishingiz mumkin"
                    }
                    buttonTryAgain.show()
                }
                // Writing a zero, non-blocked value back into the flow state means a later update
                // with that value takes the no-op branch above.
                screen.viewModel.flowHelper.state.value = LongValueWrapper(0L, false)
            }
        } else {
            val customTime = formatDuration(value.seconds)
            screen.binding.myidAdviceView.apply {
                buttonTryAgain.hide()
                adviceThird.setBoldSubstring(
                    when (locale.language) {
                        "ru" -> "Вы снова можете попробовать через $customTime"
                        "en" -> "You can try again in $customTime"
                        else -> "$customTime dan keyin qayta urinib ko'rishingiz mumkin"
                    }, customTime
                )
            }
        }
    }

}
