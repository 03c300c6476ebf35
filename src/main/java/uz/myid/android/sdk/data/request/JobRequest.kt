/*
 * Groups a job request's identity fields, device details and front camera photo into nested
 * immutable data classes.
 */
package uz.myid.android.sdk.data.request

/**
 * Only birthDate, device, oauth2Id, resident and photoFromCamera are required; threshold defaults
 * to 0.5f and the rest to null.
 */
data class JobRequest(
    val pinfl: String? = null,
    val passportData: String? = null,
    val birthDate: String,
    val sdkHash: String? = null,
    val device: Device,
    val threshold: Float = 0.5f,
    val oauth2Id: String,
    val externalId: String? = null,
    val resident: Boolean,
    val photoFromCamera: PhotoFromCamera
) {

    data class PhotoFromCamera(
        val front: String,
    )

    /**
     * DeviceInfo sits under a field also named device, so its model is reached as
     * device.device.model.
     */
    data class Device(
        val uuid: String,
        val device: DeviceInfo,
        val platform: String
    ) {
        data class DeviceInfo(
            val model: String,
            val emulator: Boolean,
            val manufacturer: String,
            val sdkVersion: String
        ) {
            // Serialized form is labelled "Device", matching the field it is sent under.
            override fun toString(): String =
                "Device(model=$model, emulator=$emulator, manufacturer=$manufacturer, sdkVersion=$sdkVersion)"
        }
    }
}
