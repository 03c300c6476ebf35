/*
 * Builds the navigation action that opens the SMS-code screen with a P2PRequest argument. The
 * companion factory wraps the request in a private data class. On each read, its arguments getter
 * puts the request in a new Bundle under the key "p2pRequest", as a Parcelable if P2PRequest
 * implements it and otherwise as a Serializable. It throws UnsupportedOperationException if the
 * request is neither.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

class RedesignP2PConfirmFragmentDirections private constructor() {
  private data class ActionToSmsCode(
    val p2pRequest: P2PRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_sms_code

    override val arguments: Bundle get() {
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

  companion object {
    fun actionToSmsCode(p2pRequest: P2PRequest): NavDirections = ActionToSmsCode(p2pRequest)
  }
}
