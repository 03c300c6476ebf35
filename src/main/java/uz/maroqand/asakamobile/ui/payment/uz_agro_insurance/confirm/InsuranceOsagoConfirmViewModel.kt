/*
 * Confirms an insurance policy and then fetches its PDF. The caller must call setup before
 * onFirstViewAttach, which records the cache directory, builds the file name and sends the confirm
 * request. A successful response is published to the view and its policy URL is kept. That URL is
 * used to download the PDF, copy it into the cache directory and publish the resulting file.
 * Full-screen and PDF-area progress are tracked separately, failures go to showError, and every
 * subscription lives in one CompositeDisposable released in onCleared.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm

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
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmResponse
import uz.maroqand.asakamobile.data.file.FileService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class InsuranceOsagoConfirmViewModel : ViewModel() {
    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var fileService: FileService

    /**
     * Stays null until setup runs; openOsagoConfirm dereferences it with !! and throws if setup
     * was skipped.
     */
    private var openOsagoConfirmData: OpenOsagoInsuranceConfirmRequest? = null
    private var pdfFile: File? = null

    private val mSubscriptions = CompositeDisposable()

    private var pdfFileName = ""
    /**
     * Stays empty until a successful confirm response supplies a policy URL; the download, share
     * and send paths all read it.
     */
    private var pdfFileUrl = ""
    private var tmpPdfPath = ""

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * These setters are internal rather than private, so other code in the module can also post
     * progress and errors.
     */
    internal val _showProgressView = MutableLiveData<Boolean>()
    val showProgressView: LiveData<Boolean> = _showProgressView

    internal val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    private val _setData = MutableLiveData<OpenOsagoInsuranceConfirmResponse>()
    val setData: LiveData<OpenOsagoInsuranceConfirmResponse> = _setData

    private val _setPdf = MutableLiveData<File>()
    val setPdf: LiveData<File> = _setPdf

    private val _downloadPdf = MutableLiveData<String>()
    val downloadPdf: LiveData<String> = _downloadPdf

    private val _sendPdf = MutableLiveData<String>()
    val sendPdf: LiveData<String> = _sendPdf


    init {
        App.appComponent.inject(this)
    }

    fun setup(it: OpenOsagoInsuranceConfirmRequest) {
        openOsagoConfirmData = it
    }

    fun onFirstViewAttach(tmpPdfPath: String) {
        this.tmpPdfPath = tmpPdfPath
        // The pattern starts with an underscore, so the name has a double underscore after
        // "receipt". It only has minute resolution, so two receipts made in the same minute share
        // a name.
        pdfFileName =
            "asaka_receipt_${SimpleDateFormat("_dd_MM_yyy_HH-mm", Locale.ROOT).format(System.currentTimeMillis())}.pdf"
        openOsagoConfirm()
    }

    fun openOsagoConfirm() {
        _showProgress.value = true

        mSubscriptions.add(mApiService.openOsagoConfirm(openOsagoConfirmData!!)
            .subscribe({
                _showProgress.value = false

                if (it.isSuccess) {
                    if (it.data != null) {
                        _setData.value = it.data!!
                        // A null policy URL becomes empty, and the download below is still
                        // attempted with it.
                        pdfFileUrl = it.data.policyUrl ?: ""
                        downloadPdfFile(tmpPdfPath)
                    } else {
                        _showError.value =
                            ShowErrorData(null, R.string.error_message_server)
                    }
                } else {
                    _showError.value = ShowErrorData(it.message)
                }
            }, {
                it.printStackTrace()
                _showProgress.value = false
                _showError.value = ShowErrorData(null, R.string.error_message_server)
            }))
    }

    fun initDownloadPdf() {
        // Only hands the URL to the view; nothing is downloaded here.
        _downloadPdf.value = pdfFileUrl
    }

    private fun downloadPdfFile(tmpPdfPath: String) {
        _showProgressView.value = true

        mSubscriptions.add(mApiService.downloadFileBody(pdfFileUrl)
            .subscribe({
                // The copy subscription joins the same composite, so clearing the ViewModel also
                // cancels a copy in progress.
                mSubscriptions.add(cacheFile(it.byteStream(), pdfFileName, tmpPdfPath)
                    .subscribe(
                        {
                            // Rebuilt from the same directory and name that cacheFile wrote to.
                            pdfFile = File(tmpPdfPath, pdfFileName)
                            _setPdf.value = pdfFile
                            _showProgressView.value = false
                        },
                        {
                            it.printStackTrace()
                            _showError.value =
                                ShowErrorData(null, R.string.error_message_generic_internal_error)
                            _showProgressView.value = false
                        }
                    ))
            }, {
                _showProgressView.value = false
                _showError.value =
                    ShowErrorData(null, R.string.error_generic_server)
                it.printStackTrace()
            }))
    }

    fun sendPdf() {
        _sendPdf.value = pdfFileUrl
    }

    override fun onCleared() {
        // Stops pending requests and copies, so their callbacks no longer update LiveData after
        // the screen is gone.
        mSubscriptions.dispose()
        super.onCleared()
    }

    private fun cacheFile(
        inputStream: InputStream,
        fileName: String,
        tempFilePath: String
    ): Completable {
        // The blocking copy runs on a new thread and completes on the main thread, where setting
        // LiveData.value is allowed.
        return Completable.fromAction {
            val fileDir = File(tempFilePath)
            if (!fileDir.exists()) {
                // mkdir creates only the last path segment. If a parent is missing, opening the
                // stream throws and the error branch reports it.
                fileDir.mkdir()
            }

            val file = File(fileDir, fileName)


            if (!file.exists()) {
                file.createNewFile()
            }
            // Opening the stream truncates an existing file, so an older receipt with the same
            // name is replaced.
            val fos = FileOutputStream(file)

            var next: Int
            val buf = ByteArray(1024)
            // The loop copies in 1024-byte chunks until read returns -1. Only next bytes are
            // written each time, so a short final chunk carries no stale data.
            while (inputStream.read(buf).also { next = it } != -1) {
                fos.write(buf, 0, next)
            }
            fos.close()
            inputStream.close()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
