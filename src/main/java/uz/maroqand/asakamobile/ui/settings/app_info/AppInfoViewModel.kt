/*
 * Backs the app-info settings screen. On first attach it loads the mobile version list from the
 * API and syncs project infos, publishing results through LiveData that the view observes. Project
 * infos are requested from the server starting at the stored timestamp and written to the local
 * database when the status is success. They are then read back from the database to find the
 * developer company name. Both loads toggle the shared progress flag, and every Rx subscription is
 * added to mSubscriptions.
 */
package uz.maroqand.asakamobile.ui.settings.app_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.model.AppVersion
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.ProjectInfoResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AppInfoViewModel : BaseViewModel<AppInfoNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    private val _setDocuments = MutableLiveData<List<AppVersion>>()
    val setDocuments: LiveData<List<AppVersion>> = _setDocuments

    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _error = MutableLiveData<Unit>()
    val error: LiveData<Unit> = _error

    private val _showAppVersionInfo = MutableLiveData<Pair<String, String>>()
    val showAppVersionInfo: LiveData<Pair<String, String>> = _showAppVersionInfo

    private val _setDeveloperCompany = MutableLiveData<String>()
    val setDeveloperCompany: LiveData<String> = _setDeveloperCompany


    init {
        // Injection runs in init, so the lateinit services are set before onFirstViewAttach starts
        // either request.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getAppVersions()
        syncProjectInfos()
    }


    fun onBackPressed() {
        navigator?.navigateBack()
    }


    private fun getAppVersions() {
        _setVisibleProgress.value = true
        // On success the mobileVersions list goes to setDocuments; on failure the error event
        // fires with Unit. Both paths hide the progress flag.
        mSubscriptions.add(mApiService.getAppVersions("")
            .subscribe({
                _setDocuments.value = it.data.mobileVersions!!
                _setVisibleProgress.value = false

            }, {
                _error.value = Unit
                _setVisibleProgress.value = false
            }))
    }

    fun onAppVersionItemSelected(item: AppVersion) {
        val appLanguage = mConfigService.appLanguage
        // Picks the localized fields by the configured language code. Any other code gives an
        // empty title and body, so the header becomes " - " plus the version, e.g. " - 2.1".
        val (title, body) = when (appLanguage) {
            "en" -> Pair(item.title_en, item.body_en)
            "ru" -> Pair(item.title_ru, item.body_ru)
            "uz" -> Pair(item.title_uz, item.body_uz)
            "uzc" -> Pair(item.title_uzc, item.body_uzc)
            else -> Pair("", "")
        }

        _showAppVersionInfo.value = Pair("$title - ${item.version}", body)
    }


    private fun syncProjectInfos() {
        _setVisibleProgress.value = true
        // Whether the call succeeds or fails, the database copy is read afterwards, so previously
        // saved infos still appear when the request errors.
        mSubscriptions.add(mApiService.getProjectInfoList(mConfigService.projectInfosTimestamp)
            .subscribe({
                if (it.status == Constants.STATUS_SUCCESS) saveProjectInfos(it)
                getProjectInfos()
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                getProjectInfos()
                _setVisibleProgress.value = false
            }))
    }

    private fun saveProjectInfos(it: Base<ProjectInfoResponse>) {
        mSubscriptions.add(mDbService.insertProjectInfos(it.data.infos!!)
            .subscribe({
                // The server time is stored only after the insert completes, so a failed insert
                // leaves the timestamp unchanged and the next sync asks for the same range again.
                mConfigService.projectInfosTimestamp = it.data.serverTime!!
                getProjectInfos()
            }, {
                it.printStackTrace()
                getProjectInfos()
            }))
    }

    private fun getProjectInfos() {
        mSubscriptions.add(mDbService.getProjectInfos()
            .subscribe({ infosList ->
                // The project info entry with id 62 holds the developer company
                infosList?.filter { it.id == 62L }?.map { it.value }?.firstOrNull()?.let {
                    _setDeveloperCompany.value = it
                }
            }, { it.printStackTrace() }))
    }

}
