/*
 * Provides the navigation action that leads from the settings home screen to the app info screen,
 * carrying no arguments.
 */
package uz.maroqand.asakamobile.ui.main.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class SettingsHomeFragmentDirections private constructor() {
  companion object {
    fun actionSettingsHomeFragmentToAppInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsHomeFragment_to_appInfoFragment)
  }
}
