/*
 * Builds the navigation directions that lead from the login screen to the confirmation, sign-up
 * and demo destinations. The class and both data classes are private, so callers get directions
 * only through the companion factory functions. Each one returns a NavDirections that pairs an
 * action id with an arguments Bundle, and the demo action carries no arguments, so it reuses
 * ActionOnlyNavDirections.
 */
package uz.maroqand.asakamobile.ui.auth.login.login_screen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginToConfirmation(
    val phone: String,
    val password: String,
    val smsPhone: String,
    val confirmId: Long,
    val expirationTime: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_to_confirmation

    /**
     * A new Bundle is built from the stored fields on every read, so changes made to a returned
     * Bundle never reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("password", this.password)
        result.putString("smsPhone", this.smsPhone)
        // confirmId and expirationTime are stored with putLong, so whatever reads them must use
        // getLong under the same keys.
        result.putLong("confirmId", this.confirmId)
        result.putLong("expirationTime", this.expirationTime)
        return result
      }
  }

  private data class ActionLoginToSignUp(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_to_sign_up

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun actionLoginToConfirmation(
      phone: String,
      password: String,
      smsPhone: String,
      confirmId: Long,
      expirationTime: Long
    ): NavDirections = ActionLoginToConfirmation(phone, password, smsPhone, confirmId,
        expirationTime)

    fun actionLoginToSignUp(phone: String): NavDirections = ActionLoginToSignUp(phone)

    /**
     * This action has no arguments, so its Bundle is empty.
     */
    fun actionLoginToDemo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_demo)
  }
}
