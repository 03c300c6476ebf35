/*
 * Callback that the delete-account view model invokes once the account has been removed.
 */
package uz.maroqand.asakamobile.ui.settings.security

interface DeleteAccountNavigation {
  
  fun deleteAccountSuccess()
}
