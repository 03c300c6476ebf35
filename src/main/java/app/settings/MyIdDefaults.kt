/*
 * Each default exists twice: as a function of MyIdDefaults and as a top-level internal value. Each
 * top-level value is computed from its function once, when this file's top-level values are first
 * initialised. The last three values are not taken from MyIdDefaults. Each of them is a single
 * instance created at that point and shared by everything that reads it.
 */
package app.settings

import app.document.DocumentType
import java.util.Locale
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

/**
 * The values a MyIdConfig.Builder and a fresh session start from.
 */
object MyIdDefaults {
    /** The support number used when the caller gives none. */
    val organizationDefault = MyIdOrganizationDetails(phoneNumber = "00 5550100")

    fun defaultBuildMode() = MyIdBuildMode.PRODUCTION

    fun defaultEntryType() = MyIdEntryType.AUTH

    fun defaultResidency() = MyIdResidentType.RESIDENT

    /** Uzbek, the language every text falls back to. */
    fun defaultLocale() = Locale("uz")

    fun defaultCameraShape() = MyIdCameraShape.CIRCLE

    fun defaultCameraSelector() = MyIdCameraSelector.FRONT_CAMERA

    fun defaultResolution() = MyIdResolution.RESOLUTION_480

    fun defaultImageFormat() = MyIdImageFormat.PNG

    /**
     * Returns the one organizationDefault instance on every call, not a new object.
     */
    fun defaultOrganizationDetails() = organizationDefault
}

internal val DEFAULT_BUILD_MODE = MyIdDefaults.defaultBuildMode()
internal val DEFAULT_ENTRY_TYPE = MyIdDefaults.defaultEntryType()
internal val DEFAULT_RESIDENCY = MyIdDefaults.defaultResidency()
/**
 * Locale("uz") carries only a language. Code that compares locale.language, such as submitRequest,
 * sees "uz" and takes its else branch.
 */
internal val DEFAULT_LOCALE = MyIdDefaults.defaultLocale()
internal val DEFAULT_CAMERA_SHAPE = MyIdDefaults.defaultCameraShape()
internal val DEFAULT_CAMERA_SELECTOR = MyIdDefaults.defaultCameraSelector()
internal val DEFAULT_RESOLUTION = MyIdDefaults.defaultResolution()
internal val DEFAULT_IMAGE_FORMAT = MyIdDefaults.defaultImageFormat()
internal val DEFAULT_ORGANIZATION_DETAILS = MyIdDefaults.defaultOrganizationDetails()
internal val defaultDocumentType = DocumentType.ID_CARD
/**
 * One MyIdResult and one MyIdException are built at initialisation, so every user of these
 * defaults gets the same objects.
 */
internal val defaultResult = MyIdResult()
internal val defaultError = MyIdException()
