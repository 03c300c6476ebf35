/*
 * Registers a connectivity receiver on construction and turns its raw changes into debounced
 * callbacks: a regained connection is reported at once, while a loss is reported only after five
 * seconds. tempVal holds the latest state, and the CompositeDisposable holds the pending delayed
 * reports.
 */
package uz.maroqand.asakamobile.util.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ConnectivityService(
    private val context: Context,
    private var connectivityListener: ConnectivityListener
) : ConnectivityChangeReceiver.NetworkChangeListener {

    private val disposable = CompositeDisposable()
    private var tempVal = true

    init {
        registerNetworkChangeReceiver()
    }

    private fun registerNetworkChangeReceiver() {
        val internetNotifierReceiver = ConnectivityChangeReceiver()
        internetNotifierReceiver.setNetworkChangeListener(this)
        context.registerReceiver(
            internetNotifierReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onNetworkChange(isNetworkAvailable: Boolean) {
        // Stored first, so any delayed report already pending reads this newest value when it
        // fires.
        tempVal = isNetworkAvailable
        if (isNetworkAvailable) {
            // Clearing disposes pending loss reports; lost at 0 s and back at 3 s gives one true
            // at 3 s and no false.
            disposable.clear()
            connectivityListener.onConnectivityChanged(true)
        } else {
            // report the loss only if the connection is still down after a delay
            val observable =
                Observable.just(isNetworkAvailable)
                    .delay(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
            disposable.add(observable
                .subscribe {
                    // Reports tempVal, not the captured false, so it gives the state as it stands
                    // five seconds later.
                    connectivityListener.onConnectivityChanged(tempVal)
                })
        }
    }

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
}
