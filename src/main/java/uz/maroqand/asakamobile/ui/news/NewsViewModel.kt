/*
 * Loads the news list from the API in pages of ten and publishes the results through LiveData.
 * onFirstViewAttach and refreshNews replace the whole list through setNews, while loadMoreNews
 * appends to it through addNews. All three share the page counter, the end-of-list flag and the
 * isLoading flag that refreshNews and loadMoreNews check before starting. Each successful load
 * advances page by one, so the first load fetches page 0 and the next loadMoreNews fetches page 1.
 */
package uz.maroqand.asakamobile.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class NewsViewModel : BaseViewModel<NewsNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Index of the next page to request; only refreshNews resets it to 0.
     */
    private var page = 0
    private var isLastPageReached = false
    private var isLoading = false

    init {
        App.appComponent.inject(this)
    }

    private val _setNews: MutableLiveData<List<News>> = MutableLiveData()
    val setNews: LiveData<List<News>> = _setNews

    private val _addNews: MutableLiveData<List<News>> = MutableLiveData()
    val addNews: LiveData<List<News>> = _addNews

    private val _showBottomProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showBottomProgress: LiveData<Boolean> = _showBottomProgress

    private val _showRefreshProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showRefreshProgress: LiveData<Boolean> = _showRefreshProgress

    /**
     * Read-only views of progress and error state that the base class holds.
     */
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    fun onFirstViewAttach() {
        loadFirstNewsPage()
    }

    fun refreshNews() {
        // A load is already in flight, so this only stops the pull-to-refresh spinner instead of
        // starting a second request.
        if (isLoading) {
            _showRefreshProgress.value = false
            return;
        }
        page = 0
        isLastPageReached = false
        loadFirstNewsPage()
    }

    fun loadMoreNews() {
        if (isLoading || isLastPageReached) {
            return
        }
        isLoading = true

        _showBottomProgress.value = true

        mSubscriptions.add(
            mApiService.getNewsListByLang(page, 10, null)
                .subscribe({ response ->
                    isLoading = false
                    // An empty page ends paging without advancing page, so the counter stays just
                    // past the last page that returned items.
                    if (response.data.news.isEmpty()) {
                        isLastPageReached = true
                        _showBottomProgress.value = false
                        return@subscribe
                    }

                    page++

                    _showBottomProgress.value = false
                    _addNews.value = response.data.news

                    // if is last page reached.
                    if (response.data.hasNext == false) {
                        isLastPageReached = true
                    }

                }) { throwable ->
                    AppUtils.printStackTraceIfDebug(throwable)

                    // On failure page is unchanged and no error is shown, so the next call retries
                    // the same page.
                    _showBottomProgress.value = false
                    isLoading = false
                })

    }

    private fun loadFirstNewsPage() {
        isLoading = true
        mSubscriptions.add(
            mApiService.getNewsListByLang(page, 10, null)
                .subscribe({ response ->
                    _setNews.value = response.data.news
                    page++

                    isLoading = false

                    // if is last page reached.
                    if (response.data.hasNext == false || response.data.news.isEmpty()) {
                        isLastPageReached = true
                    }

                    _showRefreshProgress.value = false

                }) { throwable ->
                    AppUtils.printStackTraceIfDebug(throwable)

                    // Only the first-page load reports errors to the user, while loadMoreNews
                    // fails silently.
                    _showError.value = ShowErrorData(errorStringId = R.string.error_generic_server)

                    isLoading = false
                    _showRefreshProgress.value = false
                }
        )
    }
}
