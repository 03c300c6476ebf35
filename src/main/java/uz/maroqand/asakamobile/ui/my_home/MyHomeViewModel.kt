/*
 * Loads the user's homes from the API and publishes them through LiveData, with progress and error
 * state taken from the base view model. The first attach and a refresh both run the same request,
 * and each request adds its subscription to mSubscriptions. While the request is in flight the
 * progress flag is true. Success fills in missing background images from the config service before
 * publishing the list. Any failure sets an error and clears the progress flag.
 */
package uz.maroqand.asakamobile.ui.my_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class MyHomeViewModel : BaseViewModel<MyHomeNavigation>() {
    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    val showError: LiveData<ShowErrorData> = get_showError()
    val showProgressBar: LiveData<Boolean> = get_setVisibleProgress()

    private val _setMyHomeList = MutableLiveData<List<MyHome>>()
    val setMyHomeList: LiveData<List<MyHome>>
        get() = _setMyHomeList

    init {
        // Injection runs in init so the lateinit services are set before onFirstViewAttach or
        // refreshHomeList can use them; reading them before injection throws.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getHouses()
    }

    fun refreshHomeList() {
        getHouses()
    }

    private fun getHouses() {
        // Every exit path below sets this back to false, both on success or failure responses and
        // on a thrown error.
        get_setVisibleProgress().value = true
        mSubscriptions.add(
            mApiService.myHouses.subscribe(
                { res: BaseResponse<HomeListResponse> ->
                    if (res.isSuccess && res.data != null) {
                        for (home in res.data!!.myHomes) {
                            // A backgroundId of 0 means the home has no server-side background, so
                            // a URI is taken from config for that home id, and a null result
                            // becomes "". The homes are changed in place before publishing.
                            if (home.backgroundId == 0L) {
                                home.backgroundUrl = configService.getHomeImageUri(home.id) ?: ""
                            }
                        }
                        _setMyHomeList.value = res.data!!.myHomes
                    } else {
                        // A response that is not successful, or has null data, shows the server's
                        // message rather than a local string.
                        get_showError().value = ShowErrorData(res.message)
                    }
                    get_setVisibleProgress().value = false
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                get_setVisibleProgress().value = false
                // Transport or parsing errors carry no server message, so only the generic string
                // resource is passed.
                get_showError().value = ShowErrorData(null, R.string.error_message_server)
            }
        )
    }
}
