/*
 * Holds the device name, MAC, IMEI, device id and myidCode for a device confirmation request.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.login

data class ConfirmDeviceRequest(
    val deviceName: String,
    val mac: String,
    val imei: String,
    val deviceId: String,
    val myidCode: String,
)
