/*
 * Builds the NavDirections for each navigation action that leaves the security screen. Four
 * actions carry no arguments and use ActionOnlyNavDirections. The delete-account action packs its
 * three values into a Bundle under fixed keys, so the destination must read them by the same
 * names.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class SecurityFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal confirmId, smsPhone and expiresIn compare equal; it
   * is private, so callers reach it only through the companion factory.
   */
  private data class ActionSecurityFragmentToDeleteAccountFragment(
    public val confirmId: Long,
    public val smsPhone: String,
    public val expiresIn: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_securityFragment_to_deleteAccountFragment

    /**
     * A new Bundle is built on every read, and its key strings must match the argument names the
     * receiving fragment reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("confirmId", this.confirmId)
        result.putString("smsPhone", this.smsPhone)
        result.putLong("expiresIn", this.expiresIn)
        return result
      }
  }

  public companion object {
    public fun actionSecurityFragmentToAutoLockFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_autoLockFragment)

    public fun actionSecurityFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_changePasswordFragment)

    public fun actionSecurityFragmentToSessionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_sessionFragment)

    public fun actionSecurityFragmentToDeleteAccountFragment(
      confirmId: Long,
      smsPhone: String,
      expiresIn: Long
    ): NavDirections = ActionSecurityFragmentToDeleteAccountFragment(confirmId, smsPhone, expiresIn)

    public fun actionSecurityFragmentToChangePhoneNumberAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_changePhoneNumberAccountFragment)
  }
}
