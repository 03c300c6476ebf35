/*
 * Builds the navigation actions for the main transfer screen, each pairing a destination action id
 * with a Bundle of its arguments. The companion's factory functions are the only way to create
 * them. They return private data classes typed as NavDirections. The Bundle is rebuilt on each
 * read of arguments, with keys matching the argument names.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R

/**
 * The private constructor leaves the class as only a holder for the companion's factory functions.
 */
class RedesignP2PMainFragmentDirections private constructor() {
  private data class ActionToP2pConfirm(
    public val p2pRequest: P2PRequest
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_p2p_confirm

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the instance. P2PRequest implements Serializable
        // but not Parcelable, so putSerializable is used.
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
          result.putParcelable("p2pRequest", this.p2pRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
          result.putSerializable("p2pRequest", this.p2pRequest as Serializable)
        } else {
          // This is reached only if P2PRequest implements neither interface. The error then
          // surfaces when arguments is read, not when the action is built.
          throw UnsupportedOperationException(P2PRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToReceiverSelection(
    public val hideCardId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_receiver_selection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("hideCardId", this.hideCardId)
        return result
      }
  }

  private data class ActionRequestMoney(
    public val cardId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_request_money

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("cardId", this.cardId)
        return result
      }
  }

  private data class ActionToAutoP2p(
    public val p2pRequest: P2PRequest
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_auto_p2p

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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

  /**
   * Because the actions are data classes, two actions built from equal arguments compare equal.
   */
  public companion object {
    public fun actionToP2pConfirm(p2pRequest: P2PRequest): NavDirections =
        ActionToP2pConfirm(p2pRequest)

    public fun actionToReceiverSelection(hideCardId: Long = -1L): NavDirections =
        ActionToReceiverSelection(hideCardId)

    public fun actionRequestMoney(cardId: Long = -1L): NavDirections = ActionRequestMoney(cardId)

    public fun actionToAutoP2p(p2pRequest: P2PRequest): NavDirections = ActionToAutoP2p(p2pRequest)
  }
}
