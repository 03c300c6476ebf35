/*
 * Answers whether the active network uses Wi-Fi or cellular transport. It is a Context extension,
 * with a plain-function twin for callers that pass the context as a parameter.
 */
package uz.maroqand.asakamobile.widget.widget_currency.connection_utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the widgets can reach the server: the active network goes over Wi-Fi or mobile data.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as not connected.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

/**
 * The extension also compiles to a static isNetworkConnected(Context), so this twin needs a
 * different JVM name to avoid a clash.
 */
@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()
