/*
 * Turns a captured bitmap into a base64 data URI and stores it on the view model. It then shows a
 * status message in the current language and starts verification in the view model's scope.
 */
package app.identification.capture

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.settings.SdkConfig
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch

fun EncodeBitmapCoroutine(viewModel: IdentificationViewModel, bitmap: Bitmap?): suspend () -> Unit =
    suspend {
        val data =
            StringBuilder()
                .apply {
                    append("data:image/png;base64,")
                    append(
                        Base64.encodeToString(
                            bitmap
                                ?.let { input ->
                                    ByteArrayOutputStream().use { stream ->
                                        input.compress(SdkConfig.compressFormat, 100, stream)
                                        // use closes the stream once the bytes have been copied
                                        // out.
                                        stream.toByteArray()
                                    }
                                },
                            Base64.DEFAULT,
                        ),
                    )
                }.toString()

        viewModel.photoDataUri = data
        val language = SdkConfig.locale.language
        // The locale's language code picks the message. Any code other than en or ru falls back to
        // the third text.
        viewModel.statusMessage.value =
            when (language) {
                "en" -> "Sending photo"
                "ru" -> "Отправка фото"
                else -> "Rasm yuborilmoqda"
            }

        // Verification runs in a new coroutine, so this block returns without waiting for it. The
        // work is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { VerificationFlowLambda(viewModel)(this) }
    }
