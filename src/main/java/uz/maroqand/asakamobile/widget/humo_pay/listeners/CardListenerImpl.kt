/*
 * Turns card lifecycle callbacks from HCEAPI into event bus emissions. Every callback logs, then
 * postEvent hides the progress flag and publishes one status string from HumoPayConstants;
 * provisioning failure also publishes the exception, and activation also publishes the card, each
 * on its own subject. Each emission runs directly when already on the main looper and is otherwise
 * posted there with zero delay, so subscribers always receive it on the main thread, in the order
 * the calls were made. setHce must be called before a replenishment callback arrives, or that
 * request is skipped.
 */
package uz.maroqand.asakamobile.widget.humo_pay.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quatalin.hce.HCEAPI
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.listeners.CardListener
import uz.maroqand.asakamobile.App

class CardListenerImpl : CardListener {
    private var hce: HCEAPI? = null
    private val bus = App.busComponent

    fun setHce(hce: HCEAPI) {
        this.hce = hce
    }

    override fun cardProvisionCompleted(card: HCECard) {
        Log.d(HumoPayConstants.TAG, "CARD PROVISION COMPLETED")

        postEvent(HumoPayConstants.CARD_PROVISION_COMPLETED)
    }

    override fun cardProvisionFailed(exception: Exception) {
        Log.d(HumoPayConstants.TAG, "CARD PROVISION FAILED", exception)

        // The status string goes out before the exception, both when run directly and when posted,
        // because the two posts are queued in this order.
        postEvent(HumoPayConstants.CARD_PROVISION_FAILED)

        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.setHumoPayCardProvisionFailed().onNext(exception)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                bus.setHumoPayCardProvisionFailed().onNext(exception)
            }, 0)
        }
    }

    override fun cardActivated(card: HCECard) {
        Log.d(HumoPayConstants.TAG, "CARD ACTIVATED")

        postEvent(HumoPayConstants.CARD_ACTIVATED)

        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.setHumoPayCardActivated().onNext(card)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                bus.setHumoPayCardActivated().onNext(card)
            }, 0)
        }
    }

    override fun cardDeleted(card: HCECard) {
        Log.d(HumoPayConstants.TAG, "CARD DELETED")

        postEvent(HumoPayConstants.CARD_DELETED)
    }

    override fun cardSuspended(card: HCECard) {
        Log.d(HumoPayConstants.TAG, "CARD SUSPENDED")

        postEvent(HumoPayConstants.CARD_SUSPENDED)
    }

    override fun cardStatusChangeFailed(card: HCECard, exception: Exception) {
        Log.d(HumoPayConstants.TAG, "CARD STATUS NOT CHANGED", exception)

        postEvent(HumoPayConstants.CARD_STATUS_NOT_CHANGED)
    }

    override fun replenishmentRequired(card: HCECard, paymentAllowed: Boolean) {
        Log.d(HumoPayConstants.TAG, "CARD REPLENISHMENT REQUIRED")

        postEvent(HumoPayConstants.CARD_REPLENISHMENT_REQUIRED)

        // Null until setHce has run, in which case the card is not replenished and only the event
        // is posted.
        hce?.replenishCard(card)
    }

    private fun postEvent(event: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Progress is cleared before the event, so a subscriber reacting to the event already
            // sees the spinner off.
            bus.setHumoPayVisibleProgress().onNext(false)
            bus.setHumoPayCardEvent().onNext(event)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                bus.setHumoPayVisibleProgress().onNext(false)
                bus.setHumoPayCardEvent().onNext(event)
            }, 0)
        }
    }
}
