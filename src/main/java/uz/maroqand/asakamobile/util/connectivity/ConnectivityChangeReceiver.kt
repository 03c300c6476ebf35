/*
 * Broadcast receiver that, on each connectivity-change broadcast, works out whether the active
 * network uses Wi-Fi or cellular transport and passes that result to the listener set through
 * setNetworkChangeListener, which can only be a ConnectivityService.
 */
package uz.maroqand.asakamobile.util.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityChangeReceiver : BroadcastReceiver() {

    private var listener: NetworkChangeListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions, null arguments or no listener set mean no callback.
        if (intent != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION && context != null) {
            listener?.onNetworkChange(isNetworkAvailable = isNetworkConnected(context = context))
        }
    }

    fun setNetworkChangeListener(connectivityService: ConnectivityService) {
        this.listener = connectivityService
    }

    /**
     * No capabilities leaves both flags null and gives false; a network with neither Wi-Fi nor
     * cellular transport also counts as disconnected.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val nwInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isWifiRunning =
            nwInfo?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val isMobileDataRunning =
            nwInfo?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        return if (isWifiRunning == true) {
            isWifiRunning
        } else isMobileDataRunning == true
    }

    interface NetworkChangeListener {
        fun onNetworkChange(isNetworkAvailable: Boolean)
    }
}
