/*
 * Picks which SDK screen to open for a MyIdConfig, then either returns the Intent or starts that
 * screen for a result. Both createIntent and startActivityForResult first pass the config to
 * SdkConfig.applyConfig and only then let getIntent choose the screen. handleActivityResult hands
 * the returned result code and the listener to dispatchResultCode.
 */
package uz.myid.android.sdk.capture

import android.app.Activity
import android.content.Intent
import app.settings.SdkConfig
import app.util.DateUtils
import app.util.DocumentValidator
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

open class MyIdClient {

    private fun getIntent(activity: Activity, myIdConfig: MyIdConfig): Intent {
        // The when covers the AUTH and FACE entry types, and FACE always opens
        // FaceDetectionScreen.
        return when (myIdConfig.entryType) {
            MyIdEntryType.AUTH -> {
                val mDateOfBirth = myIdConfig.dateOfBirth
                val mPassportData = myIdConfig.passportData
                // A hash accepted by isValidSdkHash goes straight to IdentificationScreen, without
                // checking birth date or passport data.
                if (DocumentValidator.isValidSdkHash(myIdConfig.sdkHash)) {
                    Intent(activity, IdentificationScreen::class.java)
                } else {
                    // Without an accepted hash, all four checks on birth date and passport data
                    // must pass to reach IdentificationScreen. If any one fails, AuthScreen opens
                    // instead.
                    if (DateUtils.isValidDate(mDateOfBirth) && DateUtils.isOlderThan16Years(mDateOfBirth) && DateUtils.convertDateFormat(mDateOfBirth).isNotEmpty() && DocumentValidator.isValidDocument(
                            mPassportData
                        )
                    ) {
                        Intent(activity, IdentificationScreen::class.java)
                    } else {
                        Intent(activity, AuthScreen::class.java)
                    }
                }
            }

            MyIdEntryType.FACE -> {
                Intent(activity, FaceDetectionScreen::class.java)
            }
        }
    }

    fun createIntent(
        activity: Activity,
        myIdConfig: MyIdConfig
    ): Intent {
        SdkConfig.applyConfig(myIdConfig)
        return getIntent(activity, myIdConfig)
    }

    fun handleActivityResult(resultCode: Int, listener: MyIdResultListener) {
        dispatchResultCode(resultCode, listener)
    }

    fun startActivityForResult(
        activity: Activity,
        requestCode: Int,
        myIdConfig: MyIdConfig
    ) {
        SdkConfig.applyConfig(myIdConfig)
        // The caller's requestCode comes back in the calling activity's onActivityResult, where
        // the result can be matched and passed on.
        activity.startActivityForResult(
            getIntent(activity, myIdConfig),
            requestCode
        )
    }
}
