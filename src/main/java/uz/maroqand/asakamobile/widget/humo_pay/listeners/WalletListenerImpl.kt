/*
 * Receives wallet lifecycle callbacks from the HCE library, logs each one, and turns it into a
 * fixed event string for the app-wide bus. postEvent hides the progress indicator first and then
 * emits the event. Both emissions happen on the main thread: directly if the caller is already
 * there, otherwise queued on the main looper.
 */
package uz.maroqand.asakamobile.widget.humo_pay.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.quatalin.hce.listeners.WalletListener

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.di.BusComponent

class WalletListenerImpl : WalletListener {
    private val bus: BusComponent = App.busComponent

    override fun walletCreated() {
        Log.d("HUMO_PAY_LOG", "WALLET CREATED")
        postEvent("WALLET CREATED")
    }

    override fun walletCreationFailed(exception: Exception) {
        Log.d("HUMO_PAY_LOG", "WALLET NOT CREATED", exception)
        postEvent("WALLET NOT CREATED")
    }

    override fun cardsDeleted() {
        Log.d("HUMO_PAY_LOG", "CARDS DELETED")
        postEvent("CARDS DELETED")
    }

    override fun walletDeleted() {
        Log.d("HUMO_PAY_LOG", "WALLET DELETED")
        postEvent("WALLET DELETED")
    }

    private fun postEvent(event: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.setHumoPayVisibleProgress().onNext(false)
            bus.setHumoPayWalletEvent().onNext(event)
        } else {
            // A zero delay still queues the block behind whatever the main thread is running, so
            // bus subscribers never receive these emissions on the library's callback thread.
            Handler(Looper.getMainLooper()).postDelayed({
                bus.setHumoPayVisibleProgress().onNext(false)
                bus.setHumoPayWalletEvent().onNext(event)
            }, 0)
        }
    }
}
