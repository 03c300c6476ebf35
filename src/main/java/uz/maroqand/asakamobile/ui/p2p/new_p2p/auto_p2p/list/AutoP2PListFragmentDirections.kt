/*
 * Builds the navigation actions that leave the auto P2P list screen. One action goes to the detail
 * destination with a single UserAutoP2P, and the other goes to the create destination with that
 * model plus a P2PRequest. Callers get them through the companion factories as plain
 * NavDirections. The private data classes keep the arguments and pack them into a Bundle only when
 * the arguments property is read.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * The constructor is private, so no instance is ever made and only the companion factories are
 * used.
 */
class AutoP2PListFragmentDirections private constructor() {
  private data class ActionToAutoP2pDetail(
    val autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_auto_p2p_detail

    public override val arguments: Bundle
      @CheckResult
      get() {
        // Each read of arguments builds a new Bundle, so changing it does not affect later reads.
        val result = Bundle()
        // The check uses the declared class, not the runtime object. Parcelable wins when a class
        // implements both Parcelable and Serializable.
        if (Parcelable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
          result.putParcelable("autoP2PModel", this.autoP2PModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
          result.putSerializable("autoP2PModel", this.autoP2PModel as Serializable)
        } else {
          // This fails only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(UserAutoP2pGetResponse.UserAutoP2P::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToAutoCreate(
    val autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P,
    val p2pRequest: P2PRequest
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_auto_create

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The key "autoP2PModel" must match the key the destination reads.
        if (Parcelable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
          result.putParcelable("autoP2PModel", this.autoP2PModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
          result.putSerializable("autoP2PModel", this.autoP2PModel as Serializable)
        } else {
          throw UnsupportedOperationException(UserAutoP2pGetResponse.UserAutoP2P::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // p2pRequest goes into the same Bundle under its own key, with the same Parcelable-first
        // rule.
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
          result.putParcelable("p2pRequest", this.p2pRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
          result.putSerializable("p2pRequest", this.p2pRequest as Serializable)
        } else {
          throw UnsupportedOperationException(P2PRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The factories return NavDirections, so the concrete classes stay hidden and their equality
     * comes from the wrapped arguments.
     */
    public fun actionToAutoP2pDetail(autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P):
        NavDirections = ActionToAutoP2pDetail(autoP2PModel)

    public fun actionToAutoCreate(autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P,
        p2pRequest: P2PRequest): NavDirections = ActionToAutoCreate(autoP2PModel, p2pRequest)
  }
}
