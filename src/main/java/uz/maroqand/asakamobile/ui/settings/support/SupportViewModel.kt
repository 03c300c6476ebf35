/*
 * Loads the support screen's contact details and social links and exposes them to the view as
 * LiveData. onFirstViewAttach starts a server request. On a successful response the records are
 * written to the database. In both the success and error callbacks the view data is then read back
 * from the database, so the screen shows stored values even when the request fails. setViewsData
 * picks each record by its numeric id. It pushes text for phone, email and chat, but only
 * visibility flags for the link buttons. The URLs themselves stay in private fields until the
 * click handlers pass them to the navigator.
 */
package uz.maroqand.asakamobile.ui.settings.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.ProjectInfoResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.ProjectInfoEntity
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import javax.inject.Inject

class SupportViewModel : BaseViewModel<SupportNavigation>() {

    /**
     * Ids matched against ProjectInfoEntity.id in setViewsData. INFO_ID_SUPPORT_TELEGRAM shares 59
     * with INFO_ID_CHAT, so the chat text and the support button are read from the same record.
     */
    companion object {
        const val INFO_ID_PHONE = 56L
        const val INFO_ID_EMAIL = 61L
        const val INFO_ID_CHAT = 59L
        const val INFO_ID_FACEBOOK = 57L
        const val INFO_ID_TELEGRAM = 60L
        const val INFO_ID_INSTAGRAM = 58L
        const val INFO_ID_YOUTUBE = 71L
        const val INFO_ID_DEVELOPER_COMPANY = 62L
        const val INFO_ID_CARD_ORDER = 70L
        const val INFO_ID_SUPPORT_TELEGRAM = 59L
    }

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mConfigService: ConfigService
    @Inject lateinit var mDbService: DbService

    /**
     * Last list read from the database. While it is null, setViewsData pushes no text values and
     * sets every link flag to false.
     */
    private var mInfos: List<ProjectInfoEntity>? = null
    /**
     * URLs kept for the click handlers; each one stays null when its record is missing.
     */
    private var mFacebookUrl: String? = null
    private var mTelegramUrl: String? = null
    private var mInstagramUrl: String? = null
    private var mSupportTelegramUrl: String? = null
    private var mYoutubeUrl: String? = null

    private val _setPhone : MutableLiveData<String> = MutableLiveData()
    val setPhone: LiveData<String> = _setPhone

    private val _setEmail = MutableLiveData<String>()
    val setEmail: LiveData<String> = _setEmail

    private val _setChat = MutableLiveData<String>()
    val setChat: LiveData<String> = _setChat

    private val _setFacebook = MutableLiveData<Boolean>()
    val setFacebook: LiveData<Boolean> = _setFacebook

    private val _setTelegram = MutableLiveData<Boolean>()
    val setTelegram: LiveData<Boolean> = _setTelegram

    private val _setInstagram = MutableLiveData<Boolean>()
    val setInstagram: LiveData<Boolean> = _setInstagram

    private val _setYoutube = MutableLiveData<Boolean>()
    val setYoutube: LiveData<Boolean> = _setYoutube

    private val _setSupportButton = MutableLiveData<Boolean>()
    val setSupportButton: LiveData<Boolean> = _setSupportButton

    // Progress state is held by BaseViewModel
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress


    init {
        // Fills the @Inject fields, which are lateinit and would throw if read before this runs.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {


        syncProjectInfos()
    }

    private fun syncProjectInfos() {
        _setVisibleProgress.value = true
        // Both callbacks clear the progress indicator and re-read the database, so a failed
        // request still shows the stored records.
        mSubscriptions.add(mApiService.getProjectInfoList("0")
            .subscribe({
                // A non-success status skips saving but still shows what is stored. On success the
                // database is read twice, once here and once after the insert finishes, so
                // setViewsData runs again with the new rows.
                if (it.status == Constants.STATUS_SUCCESS) saveProjectInfos(it)
                getProjectInfos()

                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                getProjectInfos()

                _setVisibleProgress.value = false
            }))
    }

    private fun saveProjectInfos(base: Base<ProjectInfoResponse>) {
        // The timestamp is stored only after the insert succeeds. Both !! require a successful
        // response to carry infos and serverTime.
        mDbService.insertProjectInfos(base.data.infos!!)
            .subscribe({
                mConfigService.setProjectInfosTimestamp(base.data.serverTime!!)
                getProjectInfos()
            }, {
                it.printStackTrace()
                getProjectInfos()
            })
    }

    private fun getProjectInfos() {
        mSubscriptions.add(mDbService.getProjectInfos()
            .subscribe({
                mInfos = it
                setViewsData()
            }, { it.printStackTrace() }))
    }

    private fun setViewsData(){
        // For each id the first matching record wins. If none matches, the text LiveData keeps its
        // previous value, whereas each link flag below is set to false.
        mInfos?.filter { it.id == INFO_ID_PHONE }?.map { it.value }?.firstOrNull()?.let { _setPhone.value = it }
        mInfos?.filter { it.id == INFO_ID_EMAIL }?.map { it.value }?.firstOrNull()?.let { _setEmail.value = it }
        mInfos?.filter { it.id == INFO_ID_CHAT }?.map { it.value }?.firstOrNull()?.let { _setChat.value = it }
        mFacebookUrl = mInfos?.filter { it.id == INFO_ID_FACEBOOK }?.map { it.value }?.firstOrNull()
        // A button is shown only for a non-null, non-empty URL, so a stored value of "" hides it.
        _setFacebook.value = !mFacebookUrl.isNullOrEmpty()
        mTelegramUrl = mInfos?.filter { it.id == INFO_ID_TELEGRAM }?.map { it.value }?.firstOrNull()
        _setTelegram.value = !mTelegramUrl.isNullOrEmpty()
        mSupportTelegramUrl = mInfos?.filter { it.id == INFO_ID_SUPPORT_TELEGRAM }?.map { it.value }?.firstOrNull()
        _setSupportButton.value = !mSupportTelegramUrl.isNullOrEmpty()
        mInstagramUrl = mInfos?.filter { it.id == INFO_ID_INSTAGRAM }?.map { it.value }?.firstOrNull()
        _setInstagram.value = !mInstagramUrl.isNullOrEmpty()
        mYoutubeUrl = mInfos?.filter { it.id == INFO_ID_YOUTUBE }?.map { it.value }?.firstOrNull()
        _setYoutube.value = !mYoutubeUrl.isNullOrEmpty()

    }

    /**
     * A missing URL reaches the navigator as an empty string.
     */
    fun onFacebookClick() {
        navigator?.openWebPage(mFacebookUrl ?: "")
    }

    fun onTelegramClick() {
        navigator?.openWebPage(mTelegramUrl ?: "")
    }

    fun onInstagramClick() {
        navigator?.openWebPage(mInstagramUrl ?: "")
    }

    fun onYoutubeClick() {
        navigator?.openWebPage(mYoutubeUrl ?: "")
    }

    fun onSupportClick() {
        navigator?.openWebPage(mSupportTelegramUrl ?: "")
    }

}
