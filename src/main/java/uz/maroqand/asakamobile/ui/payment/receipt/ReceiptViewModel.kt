/*
 * Drives a payment receipt screen: parseTransactionNumber reads the transaction id, derives the
 * receipt image and PDF URLs and a timestamped PDF name, and loads header details from the local
 * database. The screen observes LiveData events to show the image, enable sharing and downloading
 * once the image is in, start a direct download, and receive a cached PDF to send. initiatePdfSend
 * fetches the PDF through the API, copies it into a folder the caller names off the main thread,
 * and records the copy so onCleared can delete it. The RxJava subscriptions made here all go into
 * one CompositeDisposable that is disposed on clear.
 */
package uz.maroqand.asakamobile.ui.payment.receipt

import android.os.Bundle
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
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService

class ReceiptViewModel : ViewModel() {

    /**
     * Stays null when parseTransactionNumber gets null extras, and then both URLs keep their
     * initial values.
     */
    private var trxId: Long? = null
    private var pdfFileName: String = ""


    private var imageFileUrl: String = ""
    private var pdfFileUrl: String = ""

    private var tempPdfFile: File? = null

    /**
     * Holds each PDF cached by initiatePdfSend for deletion in onCleared; sending the same receipt
     * again adds the same path a second time.
     */
    private val tempFilesList = ArrayList<File>()

    private val _loadReceiptImage = MutableLiveData<String>()
    val loadReceiptImage: LiveData<String> = _loadReceiptImage

    private val _setTopInfoBlock = MutableLiveData<SetTopInfoBlock>()
    val setTopInfoBlock: LiveData<SetTopInfoBlock> = _setTopInfoBlock

    private val _onPdfDownloaded = MutableLiveData<String>()
    val onPdfDownloaded: LiveData<String> = _onPdfDownloaded

    val _setShareEnabled = MutableLiveData<Boolean>()
    val setShareEnabled: LiveData<Boolean> = _setShareEnabled

    val _setDownloadEnabled = MutableLiveData<Boolean>()
    val setDownloadEnabled: LiveData<Boolean> = _setDownloadEnabled

    private val _startPdfSend = MutableLiveData<File>()
    val startPdfSend: LiveData<File> = _startPdfSend

    private val _downloadPdf = MutableLiveData<Pair<String, String>>() // <pdf file name, pdf file url>
    val downloadPdf: LiveData<Pair<String, String>> = _downloadPdf

    private val _showDownloadStartToast = MutableLiveData<Unit>()
    val showDownloadStartToast: LiveData<Unit> = _showDownloadStartToast

    private val _showProgress = MutableLiveData<Unit>()
    val showProgress: LiveData<Unit> = _showProgress

    private val _hideProgress = MutableLiveData<Unit>()
    val hideProgress: LiveData<Unit> = _hideProgress

    @Inject lateinit var configService: ConfigService
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var dbService: DbService

    private lateinit var subscriptions: CompositeDisposable

    init {
        App.appComponent.inject(this)
        subscriptions = CompositeDisposable()
    }

    /**
     * Both actions start disabled and are re-enabled by onImageResDownloaded;
     * parseTransactionNumber must run first so that imageFileUrl is already set.
     */
    fun onFirstViewAttach() {
        _setDownloadEnabled.value = false
        _setShareEnabled.value = false

        _loadReceiptImage.value = imageFileUrl
    }

    override fun onCleared() {
        // Cancels outstanding database, download and copy subscriptions before the cached PDFs are
        // removed.
        subscriptions.dispose()

        if (tempFilesList.isNotEmpty()) {
            tempFilesList.forEach { file ->
                file.delete()
            }
        }

        super.onCleared()
    }

    fun parseTransactionNumber(extras: Bundle?) {

        extras?.let {
            // Bundle.getLong yields 0 when the key is absent, so non-null extras always produce a
            // trxId.
            trxId = extras.getLong("TRANSACTION_NUMBER")

            val currentTimeMillis = System.currentTimeMillis()
            // The prefix's trailing underscore plus the pattern's leading one gives a double
            // underscore before the day, and the minute-level timestamp means receipts opened in
            // the same minute share a name.
            pdfFileName = "bank_receipt_${SimpleDateFormat("_dd_MM_yyy_HH-mm", Locale.ROOT).format(currentTimeMillis)}.pdf"
        }

        trxId?.let {
            // The base comes from the server.receipt.url system property, with a fallback default;
            // for trxId 42 the results are <base>42/image and <base>42/pdf.
            val receiptUrl = System.getProperty("server.receipt.url", "https://receipts.bank.example/receipt/")
            imageFileUrl = "${receiptUrl}${trxId}/image"
            pdfFileUrl = "${receiptUrl}${trxId}/pdf"
        }

        // Runs even when trxId is null, passing null to the database lookup.
        getTransactionInfo()
    }

    /**
     * Called by the screen once the receipt image has loaded.
     */
    fun onImageResDownloaded() {
        _setShareEnabled.value = true
        _setDownloadEnabled.value = true
    }

    fun initiatePdfDownload() {
        // Only hands the name and URL to the screen, which performs the download itself.
        _downloadPdf.value = Pair(pdfFileName, pdfFileUrl)
    }

    fun initiatePdfSend(tmpPdfPath: String) {

        // The buttons stay disabled during the fetch and the copy so a second send or download
        // cannot start alongside; each callback below re-enables them.
        _setShareEnabled.value = false
        _setDownloadEnabled.value = false

        _showProgress.value = Unit

        subscriptions.add(
            apiService.downloadFileBody(pdfFileUrl)
                .subscribe(
                    { response ->
                        subscriptions.add(
                            cacheFile(response.byteStream(), pdfFileName, tmpPdfPath)
                                .subscribe(
                                    {
                                        // Same folder and name that cacheFile wrote to, so this
                                        // points at the copied PDF.
                                        tempPdfFile = File(tmpPdfPath, pdfFileName)
                                        _hideProgress.value = Unit
                                        _startPdfSend.value = tempPdfFile
                                        _setShareEnabled.value = true
                                        _setDownloadEnabled.value = true

                                        // Tracked so onCleared deletes it.
                                        tempFilesList.add(tempPdfFile!!)
                                    },
                                    {
                                        it.printStackTrace()

                                        _setShareEnabled.value = true
                                        _setDownloadEnabled.value = true
                                    }
                                )
                        )
                    },
                    {
                        // On a download failure, hides progress and restores the buttons without
                        // emitting a file.
                        _hideProgress.value = Unit
                        _setShareEnabled.value = true
                        _setDownloadEnabled.value = true
                        it.printStackTrace()

                    }
                )
        )

    }

    /**
     * Builds the header block from the stored transaction for the current app language; a missing
     * logo becomes an empty string and a missing payment time becomes 0, while errors are only
     * printed.
     */
    private fun getTransactionInfo() {
        subscriptions.add(
            dbService.getTransactionById(configService.getAppLanguage(), trxId)
                .subscribe(
                    { transaction ->

                        _setTopInfoBlock.value = SetTopInfoBlock(
                            serviceName = transaction.merchantName.toString(),
                            serviceLogoUrl = transaction.merchantLogo ?: "",
                            accountNumber = transaction.accountForUi.toString(),
                            dateTime = transaction.paidAt ?: 0
                        )

                    },
                    { it.printStackTrace() }
                )
        )

    }

    // Writes the stream into tempFilePath/fileName on a background thread
    private fun cacheFile(inputStream: InputStream, fileName: String, tempFilePath: String): Completable {
        return Completable
            .fromAction {

                // mkdir creates only the last folder, so the parent of tempFilePath must already
                // exist.
                val fileStorage = File(tempFilePath)

                if (!fileStorage.exists()) {
                    fileStorage.mkdir()
                }

                val file = File(fileStorage, fileName)

                if (!file.exists()) {
                    file.createNewFile()
                }

                // FileOutputStream truncates an existing file, so an earlier copy with the same
                // name is overwritten.
                val fileOutputStream = FileOutputStream(file)

                val bytesBuffer = ByteArray(1024)
                var transferredBytesCount: Int
                // read returns the count of bytes filled, or -1 at the end; a 2500-byte stream is
                // written as 1024, 1024 and 452 bytes.
                while (inputStream.read(bytesBuffer).also { transferredBytesCount = it } != -1) {
                    fileOutputStream.write(bytesBuffer, 0, transferredBytesCount)
                }
                fileOutputStream.close()
                inputStream.close()

            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
