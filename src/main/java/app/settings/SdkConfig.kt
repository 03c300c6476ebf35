/*
 * Keeps one process-wide, mutable set of session settings plus the session's outcome, which other
 * code reads directly (the UI files import its locale). applyConfig must run first: it copies
 * every caller setting and resets the outcome. resetValue later clears only the outcome.
 * compressFormat and getPreviewSize are worked out on each read from entryType, imageFormat,
 * resolution and, for the preview, the device orientation at call time.
 */
package app.settings

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap.CompressFormat
import android.util.Size
import app.camera.landscape480
import app.camera.landscape720
import app.camera.portrait480
import app.camera.portrait720
import app.document.DocumentType
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdCameraSelector
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdImageFormat
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.model.MyIdResidentType
import uz.myid.android.sdk.capture.model.MyIdResolution
import java.util.Locale

/**
 * The settings of the running SDK session, copied from the caller's MyIdConfig, and its outcome.
 */
internal object SdkConfig {
    /**
     * Each of these holds its default until applyConfig overwrites it with the caller's value. No
     * check is made here on what is copied.
     */
    internal var clientId: String = ""
    internal var clientHash: String = ""
    internal var clientHashId: String = ""
    internal var passportData: String = ""
    internal var dateOfBirth: String = ""
    internal var sdkHash: String = ""
    internal var externalId: String = ""
    /**
     * Default until applyConfig copies the caller's threshold.
     */
    internal var threshold = 0.5f
    internal var buildMode: MyIdBuildMode = DEFAULT_BUILD_MODE
    internal var entryType: MyIdEntryType = DEFAULT_ENTRY_TYPE
    internal var residency: MyIdResidentType = DEFAULT_RESIDENCY
    internal var locale: Locale = DEFAULT_LOCALE
    internal var cameraShape: MyIdCameraShape = DEFAULT_CAMERA_SHAPE
    internal var cameraSelector: MyIdCameraSelector = DEFAULT_CAMERA_SELECTOR
    internal var resolution: MyIdResolution = DEFAULT_RESOLUTION
    internal var imageFormat: MyIdImageFormat = DEFAULT_IMAGE_FORMAT
    internal var organizationDetails: MyIdOrganizationDetails = DEFAULT_ORGANIZATION_DETAILS
    internal var withPhoto = false
    internal var imageFileName: String = ""
    internal var documentType: DocumentType = defaultDocumentType
    internal var nonResident: Boolean = false
    /**
     * result and error start at their defaults and go back to them in both applyConfig and
     * resetValue.
     */
    internal var result: MyIdResult = defaultResult
    internal var error: MyIdException = defaultError

    /**
     * FACE follows the chosen image format (JPG gives JPEG, PNG gives PNG), while AUTH always
     * gives PNG whatever imageFormat holds. Both whens are exhaustive over the enums, so a new
     * enum value stops compilation until it is handled here.
     */
    internal val compressFormat: CompressFormat get() = when (entryType) {
        MyIdEntryType.FACE -> when (imageFormat) {
            MyIdImageFormat.JPG -> CompressFormat.JPEG
            MyIdImageFormat.PNG -> CompressFormat.PNG
        }

        MyIdEntryType.AUTH -> CompressFormat.PNG
    }

    /**
     * Orientation is read on every call, so the result follows rotation. For example, FACE with
     * RESOLUTION_720 in portrait gives portrait720. AUTH ignores resolution: AUTH with
     * RESOLUTION_720 in landscape still gives landscape480.
     */
    internal fun getPreviewSize(context: Context): Size = when (entryType) {
        MyIdEntryType.FACE -> when (resolution) {
            MyIdResolution.RESOLUTION_720 -> {
                // Any orientation other than portrait, including undefined, falls to the landscape
                // size.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    portrait720 else landscape720
            }

            MyIdResolution.RESOLUTION_480 -> {
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    portrait480 else landscape480
            }
        }

        MyIdEntryType.AUTH -> {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                portrait480 else landscape480
        }
    }

    /**
     * Copies every caller setting and clears the per-session outcome (imageFileName, documentType, nonResident,
     * result, error), so that nothing from an earlier run leaks into a new one.
     */
    internal fun applyConfig(myIdConfig: MyIdConfig) {
        clientId = myIdConfig.clientId
        clientHash = myIdConfig.clientHash
        clientHashId = myIdConfig.clientHashId
        passportData = myIdConfig.passportData
        dateOfBirth = myIdConfig.dateOfBirth
        sdkHash = myIdConfig.sdkHash
        externalId = myIdConfig.externalId
        threshold = myIdConfig.threshold
        buildMode = myIdConfig.buildMode
        entryType = myIdConfig.entryType
        residency = myIdConfig.residency
        locale = myIdConfig.locale
        cameraShape = myIdConfig.cameraShape
        cameraSelector = myIdConfig.cameraSelector
        resolution = myIdConfig.resolution
        imageFormat = myIdConfig.imageFormat
        organizationDetails = myIdConfig.organizationDetails
        withPhoto = myIdConfig.withPhoto
        // These five resets match resetValue, so a new session never starts with an earlier
        // outcome.
        imageFileName = ""
        documentType = defaultDocumentType
        nonResident = false
        result = defaultResult
        error = defaultError
    }

    /** A non-empty mode makes every identification error finish the screen with code 103. */
    internal var errorMode: String = ""

    /**
     * Returns the current field, so callers see whatever the latest applyConfig stored.
     */
    internal fun locale(): Locale = locale

    /**
     * Clears the per-session outcome once the caller has been told the result, so that nothing of
     * it reaches the next run; the caller's settings stay.
     */
    internal fun resetValue() {
        imageFileName = ""
        documentType = defaultDocumentType
        nonResident = false
        result = defaultResult
        error = defaultError
    }
}
