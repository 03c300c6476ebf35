/*
 * Builds the navigation action from the detail screen to the auto-create destination, carrying the
 * viewed UserAutoP2P and a P2PRequest. The companion factory returns a private data class. Its
 * actionId is R.id.action_to_auto_create. Its arguments getter builds a new Bundle on each read
 * and stores "autoP2PModel" and "p2pRequest" as Parcelable or Serializable, depending on which
 * interface each type implements.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * The constructor is private, so callers can only obtain actions through the companion factory.
 */
class AutoP2PDetailFragmentDirections private constructor() {
    companion object {
        fun actionToAutoCreate(autoP2PModel: UserAutoP2P, p2pRequest: P2PRequest): NavDirections =
                ActionToAutoCreate(autoP2PModel, p2pRequest)
    }

    /**
     * As a data class, two actions holding equal arguments compare equal.
     */
    private data class ActionToAutoCreate(
        val autoP2PModel: UserAutoP2P,
        val p2pRequest: P2PRequest
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_auto_create

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
                result.putParcelable("autoP2PModel", this.autoP2PModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
                result.putSerializable("autoP2PModel", this.autoP2PModel as Serializable)
            } else {
                throw UnsupportedOperationException(UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
                result.putParcelable("p2pRequest", this.p2pRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
                result.putSerializable("p2pRequest", this.p2pRequest as Serializable)
            } else {
                throw UnsupportedOperationException(P2PRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
