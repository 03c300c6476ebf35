/*
 * Turns a successful identification response into a MyIdResult, stores it in SdkConfig for the
 * caller, then closes the screen with result code 100.
 */
package app.identification.capture

import android.content.Intent
import app.settings.SdkConfig
import response.ResultModel
import state.ApiSuccess
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class IdentificationResultAction(private val screen: IdentificationScreen) :
    (ApiSuccess) -> Unit {

    override fun invoke(response: ApiSuccess) {
        // A null payload leaves the code and comparison null, while a payload of another type
        // throws on this cast; the photo is included only when SdkConfig.withPhoto is set.
        val data = response.response.data as ResultModel?

        val result = MyIdResult(
            if (SdkConfig.withPhoto) screen.bitmap else null,
            data?.myidCode,
            data?.comparison
        )
        SdkConfig.result = result
        screen.setResult(100, Intent())
        screen.finish()
    }
}
