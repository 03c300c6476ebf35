/*
 * Collects identifiers and network details of the device as strings, plus wrappers of the androidx
 * permission calls. Every reader falls back to a fixed text instead of throwing or returning null.
 * Each extension on Context has a plain twin with another JVM name, for callers written in Java.
 */
package uz.maroqand.asakamobile.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's details that the app sends to the server when it signs a device in.
 */
@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/**
 * The extension and this function compile to the same static signature, so the JVM name is changed
 * to keep both.
 */
@JvmName("androidIdOf")
fun getAndroidId(context: Context): String = context.getAndroidId()

/**
 * The Wi-Fi interface's hardware address as "aa:bb:cc:dd:ee:ff". Android 6 and later hide it from
 * apps and give 02:00:00:00:00:00, as does a device without Wi-Fi.
 */
@Suppress("UnusedReceiverParameter")
fun Context.getMacAddress(): String {
    val wifi = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull()
        ?.firstOrNull { it.name.equals("wlan0", true) }
    val bytes = wifi?.hardwareAddress ?: return "02:00:00:00:00:00"
    // %02x formats a negative byte as its unsigned value, so -86 gives aa, and every part has two
    // digits.
    return bytes.joinToString(":") { "%02x".format(it) }
}

@JvmName("macAddressOf")
fun getMacAddress(context: Context): String = context.getMacAddress()

/**
 * Apps can't read the IMEI since Android 10, so none is sent.
 */
fun getImei(): String = ""

/** For example "Samsung SM-A515F", or just the model when it already names the maker. */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER ?: ""
    val model = Build.MODEL ?: ""
    // "samsung" and "SM-A515F" join to "samsung SM-A515F" before the capital; an empty
    // manufacturer matches every model, which is then used alone.
    val name = if (model.startsWith(manufacturer, true)) model else "$manufacturer $model"
    return name.replaceFirstChar { it.uppercase() }
}

/**
 * The first address of a network interface that isn't the loopback one: IPv4 when useIPv4, else
 * IPv6 (without its zone suffix); "" when there is none.
 */
fun getIPAddress(useIPv4: Boolean): String {
    val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull() ?: return ""
    for (networkInterface in interfaces) {
        for (address in networkInterface.inetAddresses.toList()) {
            if (address.isLoopbackAddress) continue
            val text = address.hostAddress ?: continue
            if (useIPv4 && address is Inet4Address) return text
            // Interfaces and addresses come in the order Java lists them, so the first match wins;
            // "fe80::1%wlan0" gives "FE80::1". A failing lookup gives "".
            if (!useIPv4 && address !is Inet4Address) return text.substringBefore('%').uppercase()
        }
    }
    return ""
}

fun checkPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** The answer comes to the activity's onRequestPermissionsResult with this request code. */
fun requestPermissionOnActivity(activity: Activity, permissions: List<String>, requestCode: Int) =
    ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
