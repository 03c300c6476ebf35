/*
 * Backs the identification screen. On creation it injects its services and refreshes the project
 * info list, and its click handlers forward to the navigator. The refresh stores any server
 * entries, then reloads the whole list from the database into projectInfo. The MyID handler
 * combines that list with the stored user before starting MyID.
 */
package uz.maroqand.asakamobile.ui.identification.main_identification

import androidx.lifecycle.LiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity
import uz.maroqand.asakamobile.data.db.entity.UserEntity
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class IdentificationFragmentViewModel : BaseViewModel<IdentificationFragmentNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var configService: ConfigService

    /**
     * Only getProjectInfo fills this. It stays empty until the database read completes, so a MyID
     * tap before then finds no client id.
     */
    private var projectInfo: List<ProjectInfoEntity> = emptyList()

    val showProgress: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    init {
        // Injection must run before syncProjectInfos, which uses apiService, dbService and
        // configService.
        App.appComponent.inject(this)
        syncProjectInfos()
    }

    fun onAddCardClicked() {
        navigator?.navigateToAddCard()
    }

    fun onBackClicked() {
        navigator?.finishActivity()
    }

    fun onMyIdClicked() {
        prepareViaMyID()
        // When no entry has the key myIdClientId, the safe call gives null and toString turns it
        // into the text "null".
        val clientId = projectInfo.firstOrNull { it.key == "myIdClientId" }?.value.toString()
        // Without a stored user, the passport and birthday are sent as empty strings and the
        // active flag defaults to true.
        val user: UserEntity? = if (dbService.isUserExist()) dbService.getUser() else null
        navigator?.startMyId(
            clientId,
            user?.passport ?: "",
            user?.birthday ?: "",
            configService.getAppLanguage(),
            user?.isMyIdIdentificationActive ?: true)
    }

    // Syncs project infos from the server; falls back to the cached ones on failure
    private fun syncProjectInfos() {
        getResult(
            apiService.getProjectInfoList(configService.projectInfosTimestamp),
            {
                if (it.isSuccess) {
                    mSubscriptions.add(dbService.insertProjectInfos(it.data.infos!!)
                        .subscribe({
                            // The timestamp advances only after the insert succeeds, so a failed
                            // write makes the next sync request from the older timestamp again.
                            configService.projectInfosTimestamp = it.data.serverTime!!
                            getProjectInfo()
                        }, { e ->
                            e.printStackTrace()
                            getProjectInfo()
                        })
                    )
                } else {
                    getProjectInfo()
                }
            },
            {
                getProjectInfo()
            })
    }

    internal fun getProjectInfo() {
        mSubscriptions.add(dbService.getProjectInfos()
            .subscribe(Consumer {
                projectInfo = it!!
            }, Consumer { throwable ->
                AppUtils.printStackTraceIfDebug(throwable!!)
            }))
    }

    private fun prepareViaMyID() {
        getResult(apiService.prepareViaMyID())
    }
}
