/*
 * Downloads an e-government result file by name, saves it to a given directory and publishes the
 * saved File for the screen to show. Call setupFileName before onFirstViewAttach.
 * onFirstViewAttach fetches the body through the injected ApiService and hands its byte stream to
 * cacheFile, which copies it on a new thread and reports back on the main thread. Progress, errors
 * and the finished file reach the UI through LiveData, with progress and error backed by fields
 * inherited from BaseViewModel.
 */
package uz.maroqand.asakamobile.ui.egov.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.BuildConfig
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.di.ApiModule
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ServiceResultViewModel : BaseViewModel<ServiceResultNavigation>() {
    @Inject
    lateinit var apiService: ApiService

    init {
        // Field injection fills apiService here, at construction, so it is set before any method
        // uses it.
        App.appComponent.inject(this)
    }

    private var fileName: String = ""
    private var filePath: String = ""
    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError
    private val _showPdfFile = MutableLiveData<File>()
    val showPdfFile: LiveData<File> = _showPdfFile

    fun setupFileName(fileName: String, filePath: String) {
        this.fileName = fileName
        this.filePath = filePath
    }

    fun onFirstViewAttach() {
        _setVisibleProgress.value = true
        // The system property, when set, replaces the build-time base URL. The path is appended
        // with no separator, so the base must end with one.
        val tempPath = System.getProperty(ApiModule.JSON_URL_PROPERTY, BuildConfig.JSON_API_URL) + "rest/e-gov/file/${fileName}"
        apiService.downloadFileBody(tempPath).subscribe(
                { response ->
                    mSubscriptions.add(cacheFile(response.byteStream(), fileName, filePath).subscribe(
                            {
                                _showPdfFile.value = File(filePath, fileName)
                                _setVisibleProgress.value = false
                            },
                            { error ->
                                error.printStackTrace()
                                _setVisibleProgress.value = false
                                _showError.value = ShowErrorData(null, R.string.error_message_generic_internal_error)
                            })
                    )
                },
                { error ->
                    error.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                }
        )
    }

    private fun cacheFile(inputStream: InputStream, fileName: String, tempFilePath: String): Completable {
        return Completable.fromAction {
            val fileStorage = File(tempFilePath)
            if (!fileStorage.exists()) {
                fileStorage.mkdir()
            }
            val outputFile = File(fileStorage, fileName)
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            // FileOutputStream opened without append mode truncates the file, so an earlier copy
            // of the same file is overwritten.
            val outputStream = FileOutputStream(outputFile)

            val buffer = ByteArray(1024)
            var length = 0

            // The lambda stores each read count in length and returns it, and -1 marks the end of
            // the stream. A 2500-byte body might be written as 1024, 1024 and 452 bytes.
            while ({ length = inputStream.read(buffer);length }() != -1)
                outputStream.write(buffer, 0, length)
            outputStream.close()
            inputStream.close()
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
