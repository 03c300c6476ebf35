/*
 * Holds every setting the capture SDK uses, gathered through a mutable Builder whose fields start
 * from fixed values or MyIdDefaults and end in a MyIdConfig with read-only properties. Callers get
 * a Builder from builder(clientId), chain the with setters, each of which returns the same Builder
 * through apply, and call build. build copies each field through the private constructor. Two
 * setters do more than assign: withThreshold limits and rounds its value, and
 * withOrganizationDetails fills in a missing phone number.
 */
package uz.myid.android.sdk.capture

import app.settings.MyIdDefaults
import java.util.Locale
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdCameraSelector
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdImageFormat
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.model.MyIdResidentType
import uz.myid.android.sdk.capture.model.MyIdResolution

/**
 * The primary constructor is public, so a config built directly skips the range check in
 * withThreshold and the phone fallback in withOrganizationDetails.
 */
open class MyIdConfig(
    val clientId: String,
    val clientHash: String,
    val clientHashId: String,
    val passportData: String,
    val dateOfBirth: String,
    val sdkHash: String,
    val externalId: String,
    val threshold: Float,

    val buildMode: MyIdBuildMode,
    val entryType: MyIdEntryType,
    val residency: MyIdResidentType,
    val locale: Locale,
    val cameraShape: MyIdCameraShape,
    val cameraSelector: MyIdCameraSelector,
    val resolution: MyIdResolution,
    val imageFormat: MyIdImageFormat,

    val organizationDetails: MyIdOrganizationDetails,

    val withPhoto: Boolean
    ) {

    /**
     * Reads the Builder's fields at build time, so reassigning a Builder field afterwards does not
     * change a config already built.
     */
    private constructor(builder: Builder) : this(
        clientId = builder.clientId,
        clientHash = builder.clientHash,
        clientHashId = builder.clientHashId,
        passportData = builder.passportData,
        dateOfBirth = builder.dateOfBirth,
        sdkHash = builder.sdkHash,
        externalId = builder.externalId,
        threshold = builder.threshold,
        buildMode = builder.buildMode,
        entryType = builder.entryType,
        residency = builder.residency,
        locale = builder.locale,
        cameraShape = builder.cameraShape,
        cameraSelector = builder.cameraSelector,
        resolution = builder.resolution,
        imageFormat = builder.imageFormat,
        organizationDetails = builder.organizationDetails,
        withPhoto = builder.withPhoto
    )

    /**
     * clientId is fixed when the Builder is made. The other fields are public vars, and setting
     * them directly bypasses the with setters.
     */
    open class Builder(val clientId: String) {
        var clientHash: String = ""
        var clientHashId: String = ""
        var passportData: String = ""
        var dateOfBirth: String = ""
        var sdkHash: String = ""
        var externalId: String = ""
        // The default of 0.5 is the lower end of the range withThreshold accepts.
        var threshold: Float = 0.5f

        // These defaults are read from MyIdDefaults once, when each Builder is created.
        var buildMode: MyIdBuildMode = MyIdDefaults.defaultBuildMode()
        var entryType: MyIdEntryType = MyIdDefaults.defaultEntryType()
        var residency: MyIdResidentType = MyIdDefaults.defaultResidency()
        var locale: Locale = MyIdDefaults.defaultLocale()
        var cameraShape: MyIdCameraShape = MyIdDefaults.defaultCameraShape()
        var cameraSelector: MyIdCameraSelector = MyIdDefaults.defaultCameraSelector()
        var resolution: MyIdResolution = MyIdDefaults.defaultResolution()
        var imageFormat: MyIdImageFormat = MyIdDefaults.defaultImageFormat()

        var organizationDetails: MyIdOrganizationDetails =
            MyIdDefaults.defaultOrganizationDetails()

        var withPhoto: Boolean = false


        // Sets both hash values in one call, so this setter never updates one without the other.
        fun withClientHash(clientHash: String, clientHashId: String) = apply {
            this.clientHash = clientHash
            this.clientHashId = clientHashId
        }

        fun withSdkHash(value: String) = apply { this.sdkHash = value }

        fun withPassportData(value: String) = apply { this.passportData = value }

        fun withBirthDate(value: String) = apply { this.dateOfBirth = value }

        fun withExternalId(value: String) = apply { this.externalId = value }

        // Values within [0.5, 0.99] are rounded to two decimals; anything else falls back to 0.5
        fun withThreshold(value: Float) = apply {
            // For 0.756f, 0.756 × 100 = 75.6, rint gives 76.0, and dividing by 100 gives 0.76f.
            // Inputs of 0.3f or 1.0f both become 0.5f.
            this.threshold =
                if (value in 0.5f..0.99f) {
                    var multiplier = 1.0
                    // After two passes the multiplier is 100, which keeps two decimal places.
                    repeat(2) { multiplier *= 10 }
                    (Math.rint(value.toDouble() * multiplier) / multiplier).toFloat()
                } else {
                    0.5.toFloat()
                }
        }

        fun withBuildMode(value: MyIdBuildMode) = apply { buildMode = value }

        fun withEntryType(value: MyIdEntryType) = apply { entryType = value }

        fun withResidency(value: MyIdResidentType) = apply { residency = value }

        fun withLocale(value: Locale) = apply { locale = value }

        fun withCameraShape(value: MyIdCameraShape) = apply { cameraShape = value }

        fun withCameraSelector(value: MyIdCameraSelector) = apply { cameraSelector = value }

        fun withResolution(value: MyIdResolution) = apply { resolution = value }

        fun withImageFormat(value: MyIdImageFormat) = apply { imageFormat = value }

        fun withOrganizationDetails(value: MyIdOrganizationDetails) = apply {
            // Builds a new details object rather than storing the one passed in. A null or empty
            // phoneNumber becomes the phoneNumber of MyIdDefaults.organizationDefault, and logo is
            // kept as given.
            organizationDetails = MyIdOrganizationDetails(
                phoneNumber = value.phoneNumber.orEmpty().ifEmpty { MyIdDefaults.organizationDefault.phoneNumber },
                logo = value.logo,
            )
        }

        fun withPhoto(value: Boolean) = apply { withPhoto = value }

        fun build(): MyIdConfig {
            // Each call makes a fresh config from the Builder's current fields, so one Builder can
            // produce several configs.
            return MyIdConfig(this)
        }
    }

    companion object {
        /**
         * Same as calling the Builder constructor with clientId directly.
         */
        fun builder(clientId: String): Builder {
            return Builder(clientId)
        }
    }
}
