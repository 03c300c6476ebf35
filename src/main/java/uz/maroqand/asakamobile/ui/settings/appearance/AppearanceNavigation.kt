/*
 * Callback the view model uses to make its screen open services.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

interface AppearanceNavigation {
    fun navigateToServices()
}
