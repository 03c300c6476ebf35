/*
 * Downloads a PDF from the URL given to setup, writes the response body into a file in a directory
 * the caller supplies, and publishes that File through setPdf. The download reads pdfFileUrl, so
 * setup has to run before onFirstViewAttach; onFirstViewAttach then fixes the directory and a
 * timestamped name and starts the request. The progress and error LiveData are switched around two
 * chained stages: the network call, then the file write on a background thread. Every subscription
 * goes into one CompositeDisposable, which is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.file.FileService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class MyCreditOfferViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var fileService: FileService

    /**
     * Set by setup; read both by the download and by initDownloadPdf.
     */
    private var pdfFileUrl = ""
    private var tmpPdfPath = ""
    private var pdfFileName = ""
    /**
     * Stays null until the file write succeeds.
     */
    private var pdfFile: File? = null

    private val mSubscriptions = CompositeDisposable()

    private val _showProgressView: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressView: LiveData<Boolean>
        get() {
            return _showProgressView
        }

    private val _showError: MutableLiveData<ShowErrorData> = MutableLiveData()
    val showError: LiveData<ShowErrorData>
        get() {
            return _showError
        }

    private val _setPdf: MutableLiveData<File?> = MutableLiveData()
    val setPdf: LiveData<File?>
        get() {
            return _setPdf
        }

    private val _downloadPdf: MutableLiveData<String?> = MutableLiveData()
    val downloadPdf: LiveData<String?>
        get() {
            return _downloadPdf
        }

    init {
        App.appComponent.inject(this)
    }

    fun setup(url: String) {
        pdfFileUrl = url
    }

    fun onFirstViewAttach(tmpPdfPath: String) {
        this.tmpPdfPath = tmpPdfPath
        val tsLong = System.currentTimeMillis()
        // The prefix ends in an underscore and the pattern starts with one, so the name has a
        // double underscore. It has minute resolution, so two runs in the same minute get the same
        // name, and the later write truncates the earlier file.
        pdfFileName = "asaka_offer_" +
            SimpleDateFormat("_dd_MM_yyy_HH-mm", Locale.ROOT).format(tsLong) + ".pdf"
        downloadPdfFile(tmpPdfPath)
    }

    private fun downloadPdfFile(tmpPdfPath: String) {
        this._showProgressView.value = true
        // The write subscription is nested inside the download callback and added to the same
        // composite, so disposing it stops either stage.
        mSubscriptions.add(mApiService.downloadFileBody(pdfFileUrl)
            .subscribe(
                { responseBody ->
                    mSubscriptions.add(
                        cacheFile(
                            responseBody.byteStream(),
                            pdfFileName,
                            tmpPdfPath
                        )
                            .subscribe(
                                {
                                    // Rebuilds the same directory and name that cacheFile wrote
                                    // to.
                                    pdfFile = File(tmpPdfPath, pdfFileName)
                                    this._setPdf.value = pdfFile
                                    this._showProgressView.value = false
                                },
                                {
                                    it.printStackTrace()
                                    // A failed write is reported as an internal error. A failed
                                    // request, in the outer error handler, is reported as a server
                                    // error.
                                    this._showError.value =
                                        ShowErrorData(messageRes = R.string.error_message_generic_internal_error)
                                    this._showProgressView.value = false
                                }
                            )
                    )
                },
                {
                    this._showProgressView.value = false
                    this._showError.value = ShowErrorData(messageRes = R.string.error_generic_server)
                    it.printStackTrace()
                }
            )
        )
    }

    fun initDownloadPdf() {
        // Emits the remote URL, not the local file.
        this._downloadPdf.value = pdfFileUrl
    }

    // Writes the stream into tempFilePath/fileName on a background thread
    private fun cacheFile(
        inputStream: InputStream,
        fileName: String,
        tempFilePath: String
    ): Completable {
        // fromAction runs nothing until subscribed. The copy runs on a new thread, and results
        // come back on the main thread, where the LiveData setters in the callbacks run.
        return Completable.fromAction {
            val fileStorage = File(tempFilePath)
            if (!fileStorage.exists()) {
                // mkdir creates only the last directory level, so the parent must already exist.
                fileStorage.mkdir()
            }

            val file = File(fileStorage, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            val bytes = ByteArray(1024)
            var read: Int
            // read can return fewer than 1024 bytes, so write uses the returned count. For
            // example, a 2500-byte body is copied as 1024, 1024 and 452 bytes before read returns
            // -1.
            while (inputStream.read(bytes).also { read = it } != -1) {
                fos.write(bytes, 0, read)
            }

            fos.close()
            inputStream.close()
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onCleared() {
        // Cancels a pending download or file write before the ViewModel goes away.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
