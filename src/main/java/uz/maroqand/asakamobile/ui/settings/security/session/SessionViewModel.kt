/*
 * Drives the session-management screen by turning each user action into one ApiService request.
 * Each request sets the shared progress flag before subscribing and clears it in both the success
 * and the failure callback. Results reach the view only through LiveData: the session list, the
 * deleted session (or null after deleting all), or a ShowErrorData built from the server message
 * or, when the call itself errors, from a fixed server-error string. Every subscription is added
 * to the inherited mSubscriptions.
 */
package uz.maroqand.asakamobile.ui.settings.security.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.Session
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class SessionViewModel : BaseViewModel<SessionNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * These expose the inherited progress and error holders read-only, and all three requests
     * below write to them.
     */
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    private val _setupSessions = MutableLiveData<List<Session>>()
    val setupSessions: LiveData<List<Session>> = _setupSessions

    private val _showSuccessDeleted = MutableLiveData<Session>()
    val showSuccessDeleted: LiveData<Session> = _showSuccessDeleted


    init {
        // This must run before any request, because reading the lateinit mApiService earlier
        // throws.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getSessions()
    }

    fun onDeleteSessionClicked(it: Session) {
        deleteSession(it)
    }

    fun onDeleteAllClicked() {
        deleteAllSession()
    }

    /**
     * Nothing is cached, so a refresh always fetches the full list from the server again.
     */
    fun refreshSessions() {
        getSessions()
    }

    private fun getSessions() {
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.getSessions()
            .subscribe({ response ->
                if (response.isSuccess() && response.data != null) {
                    // A success flag with null data falls to the error branch, so the list is
                    // replaced only with a real payload.
                    _setupSessions.value = response.data!!.sessions
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false
            }, { _ ->
                _setVisibleProgress.value = false
                // The thrown error is ignored, and a fixed string resource is shown instead of a
                // server message.
                _showError.value = ShowErrorData(errorMsgId = R.string.error_message_server)
            })
        )
    }

    private fun deleteSession(session: Session) {
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.deleteSession(session.id)
            .subscribe({ response ->
                if (response.isSuccess()) {
                    // Observers receive the same Session that was clicked, not anything taken from
                    // the response.
                    _showSuccessDeleted.value = session
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false
            }, { _ ->
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(errorMsgId = R.string.error_message_server)
            })
        )
    }

    private fun deleteAllSession() {
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.deleteAllSession()
            .subscribe({ response ->
                if (response.isSuccess()) {
                    // null signals that all sessions were deleted
                    _showSuccessDeleted.value = null
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false
            }, { _ ->
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(errorMsgId = R.string.error_message_server)
            })
        )
    }

}
