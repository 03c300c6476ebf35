package uz.maroqand.asakamobile.data.api.model.core_json.login

/**
 * All five fields are non-null, so every value must be supplied when the request is built.
 */
data class ConfirmDeviceRequest(
    val deviceName: String,
    val macAddress: String,
    val imei: String,
    val deviceUniqueId: String,
    val myIdCode: String,
)
