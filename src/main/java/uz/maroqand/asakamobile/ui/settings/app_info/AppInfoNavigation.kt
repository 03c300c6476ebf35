/*
 * Lets the app-info ViewModel ask its screen to navigate back.
 */
package uz.maroqand.asakamobile.ui.settings.app_info

interface AppInfoNavigation {
    fun navigateBack()
}
