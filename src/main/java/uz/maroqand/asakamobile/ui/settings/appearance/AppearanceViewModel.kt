/*
 * Keeps the redirect flag for the appearance screen and, when the fragment reports its first
 * attach, asks the navigator to open services if the flag is set.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AppearanceViewModel: BaseViewModel<AppearanceNavigation>() {
    private var navigateToServices: Boolean = false
    init {
        App.appComponent.inject(this)
    }

    fun setNavigateToService(navigate: Boolean) {
        this.navigateToServices = navigate
    }

    fun onFirstViewAttach() {
        if (navigateToServices) {
            navigator?.navigateToServices()
        }
    }
}
