/*
 * Loads services in stored position order for the configured app language and publishes them
 * through setServices. On save, it copies positions from the given list onto stored entities with
 * matching ids, writes them back and fires showSuccessDialog. Dependencies are injected in init
 * before the language is read.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ServicesSettingViewModel : BaseViewModel<ServicesSettingNavigation>() {

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mDbService: DbService


    private var mServiceList: MutableList<Service> = arrayListOf()

    private val _setServices = MutableLiveData<MutableList<Service>>()
    val setServices: LiveData<MutableList<Service>> = _setServices

    private val _showSuccessDialog = MutableLiveData<Unit>()
    val showSuccessDialog: LiveData<Unit> = _showSuccessDialog

    private var mLang: String?

    init {
        App.appComponent.inject(this)
        mLang = mConfigService.appLanguage
    }

    fun onFirstViewAttach() {
        getServices()
    }

    private fun getServices() {
        mServiceList = mDbService.getServicesByPosition(mLang!!).toMutableList()
        _setServices.value = mServiceList
    }


    fun onSaveBtnClicked(services: MutableList<Service>) {
        val entityServices = mDbService.getAllEntityServices()
        // Each stored entity takes the position of every given service with the same id, so a
        // later duplicate wins and unmatched entities keep their own. For example, entity id 3 at
        // position 1 with service id 3 at position 5 ends at 5.
        for (e in entityServices) {
            for (s in services) {
                if (e.id == s.id) {
                    e.position = s.position
                }
            }
        }
        mDbService.insertServices(entityServices)
        _showSuccessDialog.value = Unit
    }

}
