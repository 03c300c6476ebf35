/*
 * Screen transitions the security view model requests from its host, one per destination.
 */
package uz.maroqand.asakamobile.ui.settings.security

interface SecurityNavigation {
  fun startCreatePinActivity()
  fun startChangePassFragment()
  fun startAutoLock()
  fun startDeleteAccountFragment(confirmId: Long, smsPhone: String, expiresIn: Long)
  fun navigateToChangePhoneNumber()
}
