/*
 * Provides a base view model that holds a navigator by weak reference and runs RxJava Single
 * calls. getResult sets the progress flag to true, subscribes, and on completion sets it to false
 * and either passes the result on or posts a generic server error. Every subscription goes into
 * one CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.base_ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import uz.maroqand.asakamobile.data.model.ShowErrorData

abstract class BaseViewModel<N> : ViewModel() {

    /**
     * A weak reference lets the screen acting as navigator be collected even though the view model
     * outlives it; after that, the getter returns null.
     */
    private var navigatorRef: WeakReference<N>? = null
    var navigator: N?
        @JvmName("navigatorOf") get() = navigatorRef?.get()
        @JvmName("navigatorTo") set(navigator) {
            navigatorRef = WeakReference(navigator)
        }

    fun setNavigator(navigator: N?) {
        this.navigator = navigator
    }

    fun getNavigator(): N? = navigator

    val mSubscriptions = CompositeDisposable()

    /**
     * The JVM names avoid clashes with get_showError and get_setVisibleProgress.
     */
    @get:JvmName("showErrorLiveData")
    val _showError = MutableLiveData<ShowErrorData>()
    @get:JvmName("setVisibleProgressLiveData")
    val _setVisibleProgress = MutableLiveData<Boolean>()

    fun get_showError() = _showError

    fun get_setVisibleProgress() = _setVisibleProgress



    fun <R> Single<R>.getResult(response: (model: R) -> Unit = {}, onError: () -> Unit = {}) {
        // LiveData.setValue must run on the main thread. No scheduler is applied here, so the
        // Single has to emit there.
        _setVisibleProgress.value = true
        mSubscriptions.add(subscribe({
            _setVisibleProgress.value = false
            response.invoke(it)
        }, {
            it.printStackTrace()
            onError.invoke()
            _setVisibleProgress.value = false
            _showError.value = ShowErrorData(
                null,
                uz.maroqand.asakamobile.R.string.error_generic_server
            )
        }))
    }

    @JvmName("getResultOf")
    fun <R> getResult(cause: Single<R>, success: (model: R) -> Unit = {}, error: () -> Unit = {}) =
        cause.getResult(success, error)

    fun <R> getResult(cause: Single<R>, success: (model: R) -> Unit) = cause.getResult(success)

    override fun onCleared() {
        // Stops any pending calls, so their callbacks never touch the LiveData after the view
        // model is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
