/*
 * Runs a screen that pages through the user's homes and the services attached to each home,
 * starting from a list and selected position decoded from a JSON string. setup must run before
 * onFirstViewAttach or any click handler, because they all read the lateinit homeInfo.
 * currentHomePosition follows the pager and picks the home that the edit, pay, delete and
 * add-service actions act on. Each network or database call is added to mSubscriptions, and its
 * result reaches the view through the LiveData fields or navigator calls. After a delete,
 * getHouses reloads the list and publishes it to the pager again.
 */
package uz.maroqand.asakamobile.ui.my_home.info

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeListAdapter
import javax.inject.Inject

class MyHomeInfoViewModel : BaseViewModel<MyHomeInfoNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService


    /**
     * Home list paired with the page index to show; after a reload it is published again with
     * currentHomePosition, so the pager stays on the current page.
     */
    private val _initViewPager: MutableLiveData<Pair<List<MyHome>, Int>> = MutableLiveData()
    val initViewPager: LiveData<Pair<List<MyHome>, Int>>
        get() = _initViewPager


    private val _initServiceList = MutableLiveData<List<Service>>()
    val initServiceList: LiveData<List<Service>>
        get() = _initServiceList

    val showProgressBar: LiveData<Boolean>
        get() = _setVisibleProgress

    val showError: LiveData<ShowErrorData>
        get() = _showError

    /**
     * Emits Unit after a home is deleted, or after any service delete attempt, so an observer can
     * record that the data changed.
     */
    private val _setDataIsChanged = MutableLiveData<Unit>()
    val setDataIsChanged: LiveData<Unit>
        get() = _setDataIsChanged

    private val _openAddServiceDialog = MutableLiveData<List<MerchantCategory>>()
    val openAddServiceDialog: LiveData<List<MerchantCategory>>
        get() = _openAddServiceDialog


    /**
     * Set only in setup; getHouses replaces its homeList, so later lookups by index read the
     * reloaded list.
     */
    private lateinit var homeInfo: HomeListAdapter.HomeInfo

    /**
     * Stays -1 until setup copies the clicked position; every handler below uses it directly as an
     * index into homeInfo.homeList.
     */
    private var currentHomePosition = -1


    /**
     * Gson builds the HomeInfo straight from the JSON, so the home list, clicked position and
     * action all come from the caller's string.
     */
    fun setup(dataJson: String) {
        homeInfo = Gson().fromJson(dataJson, HomeListAdapter.HomeInfo::class.java)
        currentHomePosition = homeInfo.clickedHomePosition
    }

    fun onFirstViewAttach() {
        _initViewPager.value =
            Pair(homeInfo.homeList, homeInfo.clickedHomePosition)
        // An "add_service" action opens the category dialog as soon as the view attaches, without
        // waiting for a click.
        if (homeInfo.action == "add_service") {
            getAvailableCategories()
        }
    }

    /**
     * Keeps the selected home and its visible service list in step with the page the user scrolled
     * to.
     */
    fun onHomePagerScrolled(position: Int) {
        currentHomePosition = position
        _initServiceList.value = homeInfo.homeList[position].services
    }

    fun onEditHomeClicked() {
        navigator?.openEditHomeScreen(homeInfo.homeList[currentHomePosition])
    }

    fun onDeleteHomeClicked() {
        deleteHome(currentHomePosition)
    }

    fun refreshHome() {
        getHouses(refresh = true)
    }

    fun onPayButtonCLicked() {
        navigator?.openAmountFragment(homeInfo.homeList[currentHomePosition])
    }

    fun onAddServiceClicked() {
        getAvailableCategories()
    }

    fun onMerchantSelected(merchant: MerchantCategory) {
        // Id 0 is the catch-all entry appended in getAvailableCategories; it opens the add-service
        // screen with no preset category.
        when (merchant.id) {
            0 -> navigator?.openAddServiceActivity(homeInfo.homeList[currentHomePosition].id, null)
            else -> navigator?.openAddServiceActivity(
                homeInfo.homeList[currentHomePosition].id,
                merchant
            )
        }
    }

    fun onDeleteServiceClicked(service: Service) {
        deleteService(service)
    }

    fun onEditServiceClicked(service: Service) {
        navigator?.openEditServiceActivity(homeInfo.homeList[currentHomePosition].id, service)
    }

    /**
     * The parameter shadows the field of the same name, so the index is the one passed in by
     * onDeleteHomeClicked.
     */
    private fun deleteHome(currentHomePosition: Int) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.deleteHome(homeInfo.homeList[currentHomePosition].id).subscribe(
                {
                    if (it.isSuccess) {
                        // Passing false makes getHouses hide the progress indicator at the start
                        // of the reload, because it writes its argument straight to that LiveData.
                        getHouses(false)
                        _setDataIsChanged.value = Unit
                    } else {
                        _showError.value = ShowErrorData(message = it.message)
                        _setVisibleProgress.value = false
                    }
                },
                {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(rId = R.string.error_message_server)
                }
            )
        )
    }

    /**
     * Fetches the homes again and swaps them into homeInfo; when refresh is true, the progress
     * indicator shows until the response arrives.
     */
    private fun getHouses(refresh: Boolean) {
        _setVisibleProgress.value = refresh
        mSubscriptions.add(
            mApiService.myHouses.subscribe({
                if (it.isSuccess && it.data != null) {
                    homeInfo.homeList = it.data!!.myHomes
                    // An empty result, such as after deleting the only home, leaves nothing to
                    // show, so the screen goes back instead of updating the pager.
                    if (it.data!!.myHomes.isNotEmpty()) {
                        it.data!!.myHomes.forEach { home ->

                            if (home.backgroundId == 0L) {
                                // A home whose backgroundId is 0 takes its background from a
                                // locally stored image URI, or from an empty string if none is
                                // stored.
                                val homeImageUri = configService.getHomeImageUri(home.id) ?: ""
                                home.backgroundUrl = homeImageUri
                            }
                        }
                        _initViewPager.value =
                            Pair(it.data!!.myHomes, currentHomePosition)
                        _setVisibleProgress.value = false
                    } else {
                        _setVisibleProgress.value = false
                        navigator?.goBack()
                    }
                } else {
                    _showError.value = ShowErrorData(message = it.message)
                    _setVisibleProgress.value = false
                }
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(rId = R.string.error_message_server)
            })
        )
    }

    /**
     * Asks the server which category ids are available, then loads the localized categories from
     * the database and keeps only those whose id is in the server list.
     */
    private fun getAvailableCategories() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.availableCategories.subscribe({ availableCategories ->
                if (availableCategories.isSuccess && availableCategories.data != null) {
                    mSubscriptions.add(
                        dbService.getMerchantCategories(configService.appLanguage).subscribe(
                            {
                                val list = arrayListOf<MerchantCategory>()
                                // Nested match: with database ids 1, 2, 3 and server ids 2, 3, the
                                // list becomes categories 2 and 3 followed by the id-0 entry.
                                it.forEach { category ->
                                    availableCategories.data!!.categoryId.forEach { merchantId ->
                                        if (category.id.toLong() == merchantId) {
                                            category.logoResId = getLogoById(category.id)
                                            list.add(category)
                                        }
                                    }
                                }
                                // The id-0 entry always comes last, including when no category
                                // matched.
                                list.add(MerchantCategory(id = 0))
                                _openAddServiceDialog.value = list

                            }, {
                                it.printStackTrace()
                                _setVisibleProgress.value = false
                                _showError.value = ShowErrorData(message = it.message.toString())
                            }
                        )
                    )
                } else {
                    _showError.value = ShowErrorData(message = availableCategories.message)
                }
                // Runs as soon as the outer callback returns, without waiting for the inner
                // database query to finish.
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(rId = R.string.error_message_server)
            })
        )
    }

    /**
     * Deletes one service from the currently selected home and reloads the homes if the delete
     * succeeds.
     */
    private fun deleteService(service: Service) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.deleteService(service.id, homeInfo.homeList[currentHomePosition].id)
                .subscribe({
                    if (it.isSuccess) {
                        getHouses(false)
                    } else {
                        _showError.value = ShowErrorData(message = it.message)
                    }

                    // Fires on both success and server-reported failure; a network error skips it.
                    _setDataIsChanged.value = Unit
                    _setVisibleProgress.value = false
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(rId = R.string.error_generic_server)
                })
        )
    }

    /**
     * Maps a category id to its black icon; ids with no case of their own, such as 7, 8, 11 or 19,
     * get the default icon.
     */
    @DrawableRes
    internal fun getLogoById(id: Int): Int {
        return when (id) {
            1 -> R.drawable.ic_mobile_black
            2 -> R.drawable.ic_communal_black
            3 -> R.drawable.ic_internet_black
            4 -> R.drawable.ic_gov_black
            5 -> R.drawable.ic_education_black
            6 -> R.drawable.ic_tv_black
            9 -> R.drawable.ic_telephony_black
            10 -> R.drawable.ic_eservices_black
            12 -> R.drawable.ic_transport_black
            13 -> R.drawable.ic_insurance_black
            14 -> R.drawable.ic_credit_and_installment_black
            15 -> R.drawable.ic_eshop_black
            16 -> R.drawable.ic_park_black
            17 -> R.drawable.ic_charity_black
            18 -> R.drawable.ic_wallet_black
            20 -> R.drawable.ic_game_black
            21 -> R.drawable.ic_hosting_black
            22 -> R.drawable.ic_advertising_black
            23 -> R.drawable.ic_beauty_black
            else -> R.drawable.ic_default_black
        }
    }

    /**
     * Injection runs during construction, so the ApiService, ConfigService and DbService fields
     * are set before any method can be called.
     */
    init {
        App.appComponent.inject(this)
    }
}
