/*
 * Exposes the navigation action from this fragment to the notification sounds screen as an
 * argument-free NavDirections; the private constructor leaves it a holder for the companion
 * function.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class NotificationsSettingsFragmentDirections private constructor() {
  companion object {
    fun actionNotificationsFragmentToNotificationSoundsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_notificationSoundsFragment)
  }
}
