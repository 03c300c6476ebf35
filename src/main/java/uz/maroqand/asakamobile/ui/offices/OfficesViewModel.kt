/*
 * Drives the offices screen by syncing branch regions and branches from the API into the local
 * database, then reading them back filtered by type and region and pushing them to the view
 * through LiveData. onFirstViewAttach starts the chain: regions are requested with the stored
 * timestamp and saved if any came back, then branches are requested and saved, and each database
 * read ends in getBranches. The view mode, branch type and region live in fields that the
 * on...Changed methods update before querying again. All Rx subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.offices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.Marker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.BranchRegionsResponse
import uz.maroqand.asakamobile.data.api.model.BranchesResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.BranchRegion
import uz.maroqand.asakamobile.util.AppUtils

class OfficesViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    private val mSubscriptions = CompositeDisposable()

    /**
     * The screen starts as a map of all branch types; mRegion stays null until regions are read
     * from the database.
     */
    private var mViewType = Constants.MAP_VIEW
    private var mType = Constants.ALL_BRANCHES
    private var mRegion: BranchRegion? = null
    private var mRegionsList = mutableListOf<BranchRegion>()
    /**
     * Holds the last branches read from the database so onMarkerClick can map a marker back to its
     * branch.
     */
    private var mBranches = mutableListOf<Branch>()

    private val _setVisibleRegionsProgress = MutableLiveData<Boolean>()
    val setVisibleRegionsProgress: LiveData<Boolean> = _setVisibleRegionsProgress

    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _setRegions = MutableLiveData<List<BranchRegion>>()
    val setRegions: LiveData<List<BranchRegion>> = _setRegions

    private val _setMap = MutableLiveData<Pair<List<Branch>, BranchRegion>>()
    val setMap: LiveData<Pair<List<Branch>, BranchRegion>> = _setMap

    private val _setList = MutableLiveData<Pair<List<Branch>, Int>>() // list, type
    val setList: LiveData<Pair<List<Branch>, Int>> = _setList

    private val _showBranchInfoDialog = MutableLiveData<Branch>()
    val showBranchInfoDialog: LiveData<Branch> = _showBranchInfoDialog

    private val _setAllBranches = MutableLiveData<Unit>()
    val setAllBranches: LiveData<Unit> = _setAllBranches

    private val _setBranches = MutableLiveData<Unit>()
    val setBranches: LiveData<Unit> = _setBranches

    private val _setMiniBanks = MutableLiveData<Unit>()
    val setMiniBanks: LiveData<Unit> = _setMiniBanks

    private val _setTerminals = MutableLiveData<Unit>()
    val setTerminals: LiveData<Unit> = _setTerminals

    private val _setInfoKiosks = MutableLiveData<Unit>()
    val setInfoKiosks: LiveData<Unit> = _setInfoKiosks

    private val _clearTypeSelection = MutableLiveData<Unit>()
    val clearTypeSelection: LiveData<Unit> = _clearTypeSelection

    private val _showError = MutableLiveData<Unit>()
    val showError: LiveData<Unit> = _showError

    init {
        // Fills the @Inject fields from the app component; this must happen before any sync or
        // query runs, since those use the services directly.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        syncBranchRegions()
    }

    private fun syncBranchRegions() {
        _setVisibleRegionsProgress.value = true
        mSubscriptions.add(
            mApiService
                .getBranchRegions(mConfigService.getBranchRegionsTimestamp())
                .subscribe({
                    _setVisibleRegionsProgress.value = false
                    // When new regions arrive, they are saved and read again once stored; in every
                    // response case the cached regions are also read at once, so stored data
                    // appears even when nothing new came back. Branch sync then starts whatever
                    // the status was.
                    if (it.status == Constants.STATUS_SUCCESS) {
                        if (it.data.regions.isNotEmpty()) {
                            saveBranchRegions(it)
                        }
                        getBranchRegions()
                    } else {
                        getBranchRegions()
                    }
                    syncBranches()
                }, {
                    // A request error ends the chain here, so branches are not synced either.
                    AppUtils.printStackTraceIfDebug(it)

                    _showError.value = Unit
                    _setVisibleRegionsProgress.value = false
                })
        )
    }

    private fun saveBranchRegions(data: Base<BranchRegionsResponse>) {
        mSubscriptions.add(
            mDbService.insertBranchRegions(data.data.regions)
                .subscribe({
                    // The server time is stored only after the insert succeeds, so a failed insert
                    // leaves the old timestamp, and the next sync sends it again.
                    mConfigService.setBranchRegionsTimestamp(data.data.serverTime)
                    getBranchRegions()
                }, {
                    _showError.value = Unit
                })
        )
    }

    private fun syncBranches() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService
                .getBranchesList(mConfigService.getBranchesTimestamp())
                .subscribe({
                    _setVisibleProgress.value = false

                    // A non-success status still shows the branches already stored locally.
                    if (it.status == Constants.STATUS_SUCCESS) saveBranches(it) else getBranches()
                }, {
                    AppUtils.printStackTraceIfDebug(it)

                    _showError.value = Unit
                    _setVisibleProgress.value = false
                })
        )
    }

    private fun saveBranches(data: Base<BranchesResponse>) {
        mSubscriptions.add(
            mDbService.insertBranches(data.data.branches)
                .subscribe({
                    // The list is reloaded from the database rather than taken from the response,
                    // so it passes through the same type and region filter.
                    getBranches()
                }, {
                    AppUtils.printStackTraceIfDebug(it)

                    _showError.value = Unit
                })
        )
    }

    private fun getBranchRegions() {
        mSubscriptions.add(
            mDbService
                .getBranchRegions(mConfigService.appLanguage)
                .subscribe({
                    // An empty table posts nothing and leaves mRegion null, which keeps map
                    // updates suppressed in getBranches.
                    if (it.isNullOrEmpty()) return@subscribe

                    mRegionsList = it.toMutableList()
                    // Each reload resets the selection to the first region, so a region picked
                    // earlier is replaced when the sync's later reads arrive.
                    mRegion = mRegionsList[0]

                    _setRegions.value = mRegionsList
                    getBranches()
                }, {
                    it.printStackTrace()

                    _showError.value = Unit
                })
        )
    }

    fun onViewTypeChanged(type: Int) {
        mViewType = type

        getBranches()
    }

    fun onTypeChanged(type: Int) {
        // All type highlights are cleared first, then at most one type event fires; a type outside
        // the when fires none but is still stored and used in the query.
        _clearTypeSelection.value = Unit

        mType = type

        when (type) {
            Constants.ALL_BRANCHES -> _setAllBranches.value = Unit
            Constants.BRANCH -> _setBranches.value = Unit
            Constants.MINIBANK -> _setMiniBanks.value = Unit
            Constants.TERMINAL -> _setTerminals.value = Unit
            Constants.INFOKIOSK -> _setInfoKiosks.value = Unit
        }

        getBranches()
    }

    fun onRegionChanged(region: BranchRegion) {
        mRegion = region

        getBranches()
    }

    private fun getBranches() {
        mSubscriptions.add(
            mDbService
                .getBranches(mType, mRegion?.id ?: 0)
                .subscribe({
                    // mBranches is refreshed before the view-mode check, so it tracks the latest
                    // query even when nothing is posted.
                    mBranches = it.toMutableList()

                    when (mViewType) {
                        Constants.LIST_VIEW -> {
                            _setList.value = Pair(it, mType)
                        }
                        Constants.MAP_VIEW -> {
                            // The map needs a region: with none selected the result is dropped; a
                            // view type other than list or map also posts nothing.
                            _setMap.value = Pair(it, mRegion ?: return@subscribe)
                        }
                    }
                }, {
                    it.printStackTrace()

                    _showError.value = Unit
                })
        )
    }

    fun onMarkerClick(marker: Marker) {
        for (branch in mBranches) {
            // Markers are matched to branches by title against name; each match sets
            // showBranchInfoDialog, so duplicate names post more than once and a marker with no
            // match posts nothing.
            if (branch.name == marker.title) {
                _showBranchInfoDialog.value = branch
            }
        }
    }

    fun onBranchClick(branch: Branch) {
        _showBranchInfoDialog.value = branch
    }

    override fun onCleared() {
        // Disposing cancels every pending API and database subscription, so no callback writes
        // LiveData after the ViewModel is cleared.
        mSubscriptions.dispose()

        super.onCleared()
    }
}
