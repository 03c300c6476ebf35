/*
 * View model whose API and config services are supplied by the app component.
 */
package uz.maroqand.asakamobile.ui.history

import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class HistoryActivityViewModel : BaseViewModel<HistoryActivityNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    init {
        // Inject runs during construction, so both lateinit fields are set before any caller can
        // read them.
        App.appComponent.inject(this)
    }
}
