/*
 * Builds the navigation action from the confirm step to the set-password step, carrying the
 * confirm id as its only argument.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ConfirmForgotFragmentDirections private constructor() {
  private data class ActionConfirmToSetPassword(
    val extraConfirmId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirm_to_set_password

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "extraConfirmId", not the EXTRA_CONFIRM_ID form, so the receiving destination
        // must read this exact name.
        result.putLong("extraConfirmId", this.extraConfirmId)
        return result
      }
  }

  companion object {
    fun actionConfirmToSetPassword(extraConfirmId: Long): NavDirections =
        ActionConfirmToSetPassword(extraConfirmId)
  }
}
