/*
 * Builds the exception reported for an unusable image, with its message chosen by the language
 * code of the SDK locale.
 */
package app.identification.capture

import app.settings.SdkConfig
import uz.myid.android.sdk.capture.MyIdException

object BadImageErrorLambda : Function0<MyIdException> {

    override fun invoke(): MyIdException {
        val lang = SdkConfig.locale.language
        // Any language other than en or ru gets the last message.
        return MyIdException(
            if (lang == "en") {
                "Bad or blurry image"
            } else if (lang == "ru") {
                "Размытая фотография"
            } else {
                "Sur'atning sifati past yoki sur'at xira"
            },
            20
        )
    }
}
