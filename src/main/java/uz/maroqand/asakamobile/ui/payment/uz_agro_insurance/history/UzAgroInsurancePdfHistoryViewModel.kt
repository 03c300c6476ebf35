/*
 * Downloads a PDF from a stored URL, writes it to a local folder under a time-stamped name and
 * publishes the resulting File for display. setup must supply the URL before onFirstViewAttach
 * starts the download. Progress and error LiveData report the download's state, and every
 * subscription goes into one CompositeDisposable that is cleared with the view model.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history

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
import uz.maroqand.asakamobile.data.model.ShowErrorData

class UzAgroInsurancePdfHistoryViewModel : ViewModel() {
    init {
        // Field injection runs in init, so mApiService is ready before any method below can reach
        // it.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var mApiService: ApiService

    private var mSubscriptions = CompositeDisposable()

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData>
        get() = _showError

    private val _setPdf = MutableLiveData<File>()
    val setPdf: LiveData<File>
        get() = _setPdf

    private val _downloadPdf = MutableLiveData<String>()
    val downloadPdf: LiveData<String>
        get() = _downloadPdf

    private val _sendPdf = MutableLiveData<String>()
    val sendPdf: LiveData<String>
        get() = _sendPdf

    private var pdfFileName = ""

    private var pdfFileUrl = ""

    fun setup(it:String){
        pdfFileUrl = it
    }

    fun onFirstViewAttach(tmpPdfPath: String) {
        val timeStamp = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("_dd_MM_yyy_HH-mm", Locale.ROOT)
        // The name is asaka_receipt_ followed by day, month, year, hour and minute, so two
        // downloads within the same minute reuse one name and the later write replaces the earlier
        // file.
        pdfFileName = "asaka_receipt_${simpleDateFormat.format(timeStamp)}.pdf"
        downloadPdfFile(tmpPdfPath)
    }

    fun initDownloadPdf() {
        _downloadPdf.value = pdfFileUrl
    }

    /**
     * A network failure in the outer subscription reports a server error, while a failure while
     * writing the file reports an internal error; both paths switch progress off.
     */
    private fun downloadPdfFile(tmpPdfPath: String) {
        _showProgress.value = true
        mSubscriptions.add(
            mApiService.downloadFileBody(pdfFileUrl)
                .subscribe({ inputStream ->
                    mSubscriptions.add(
                        cacheFile(inputStream.byteStream(), pdfFileName, tmpPdfPath)
                            .subscribe({
                                _setPdf.value = File(tmpPdfPath, pdfFileName)
                                _showProgress.value = false
                            }) { e ->
                                e.printStackTrace()
                                _showError.value = ShowErrorData(msgId = R.string.error_message_generic_internal_error)
                                _showProgress.value = false
                            }
                    )
                }) {
                    _showProgress.value = false
                    _showError.value = ShowErrorData(msgId = R.string.error_generic_server)
                    it.printStackTrace()
                }
        )
    }

    fun sendPdf(){
        _sendPdf.value = pdfFileUrl
    }

    override fun onCleared() {
        // Disposing cancels any download or file copy still running.
        mSubscriptions.dispose()
        super.onCleared()
    }

    /**
     * Nothing is written until the Completable is subscribed. The copy runs on a new thread and
     * its callbacks come back on the main thread, which lets the caller set LiveData values
     * directly.
     */
    private fun cacheFile(inputStream: InputStream, fileName: String, tempFilePath: String): Completable {
        return Completable.fromAction {
            val fileStorage = File(tempFilePath)
            // mkdir creates only the last folder, so the parent directory has to exist already.
            if (!fileStorage.exists()) fileStorage.mkdir()
            // Create an empty file
            val file = File(fileStorage, fileName)
            if (!file.exists()) file.createNewFile()
            // InputStream to FileOutputStream
            val outputStream = FileOutputStream(file)
            val data = ByteArray(1024)
            var count = 0
            // Each pass writes only the bytes actually read, so a 2,300-byte file is copied as
            // 1,024, 1,024 and 252 bytes.
            while (inputStream.read(data).also { count = it } != -1) {
                outputStream.write(data, 0, count)
            }
            outputStream.close()
            inputStream.close()
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

}
