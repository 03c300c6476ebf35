/*
 * Supplies the argument-free action from the appearance screen to the services screen, identified
 * by its resource id.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

public class AppearanceFragmentDirections private constructor() {
  public companion object {
    public fun actionAppearanceFragmentToServicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appearanceFragment_to_servicesFragment)
  }
}
