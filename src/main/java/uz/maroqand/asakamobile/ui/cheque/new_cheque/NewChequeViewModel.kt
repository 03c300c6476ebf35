/*
 * Builds a cheque image URL from the launching intent and drives the cheque screen through
 * LiveData fields the view observes. Call setup first, because onFirstViewAttach publishes the
 * built URL on loadCheque. The view then reports the image load result through
 * onImageResourceReady or onImageLoadFailed. A loaded bitmap is emitted on getLocalBitmapUri, and
 * setBitmapUri takes a Uri back and enables the buttons. Downloading goes onDownloadClicked, which
 * emits a file name, then initDownload with the chosen destination, which fetches the same URL
 * again and writes the response body there.
 */
package uz.maroqand.asakamobile.ui.cheque.new_cheque

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.file.FileService
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Holds the URL and bitmap Uri between view callbacks, so the values outlive the view's own state.
 */
class NewChequeViewModel : BaseViewModel<NewChequeNavigation>() {

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var fileService: FileService

    /**
     * Stays null until setBitmapUri runs, and while null sharing does nothing.
     */
    private var mBitmapUri: Uri? = null
    /**
     * Serves both the on-screen load and the file download, and falls back to an empty string when
     * setup has not run.
     */
    private var mImageUrl: String? = null
    private var taxQrCodeUrl: String? = null

    private val _setShareEnabled = MutableLiveData<Boolean>()
    val setShareEnabled: LiveData<Boolean> = _setShareEnabled

    private val _setDownloadEnabled = MutableLiveData<Boolean>()
    val setDownloadEnabled: LiveData<Boolean> = _setDownloadEnabled

    private val _setChequeImage = MutableLiveData<Bitmap>()
    val setChequeImage: LiveData<Bitmap> = _setChequeImage

    private val _getLocalBitmapUri = MutableLiveData<Bitmap>()
    val getLocalBitmapUri: LiveData<Bitmap> = _getLocalBitmapUri

    private val _loadCheque = MutableLiveData<String>()
    val loadCheque: LiveData<String> = _loadCheque

    private val _shareCheque = MutableLiveData<Uri>()
    val shareCheque: LiveData<Uri> = _shareCheque

    private val _createDocumentIntent = MutableLiveData<String>()
    val createDocumentIntent: LiveData<String> = _createDocumentIntent

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _showToast = MutableLiveData<Int>()
    val showToast: LiveData<Int> = _showToast

    private val _showDownloadProgress = MutableLiveData<Boolean>()
    val showDownloadProgress: LiveData<Boolean> = _showDownloadProgress

    private val _setTaxQrCodeUrl = MutableLiveData<String>()
    val setTaxQrCodeUrl: LiveData<String> = _setTaxQrCodeUrl

    init {
        // The injected fields are unset until this call, so touching them earlier throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
    }

    fun setup(intent: Intent) {
        taxQrCodeUrl = intent.getStringExtra("TRANSACTION_QRCODE_URL")
        // A missing id defaults to 0, which becomes the path segment "0".
        val transactionId = intent.getLongExtra("TRANSACTION_ID", 0)
        val transactionType = intent.getStringExtra("EXTRA_TRANSACTION_TYPE")
        // The base URL comes from a system property when it is set, otherwise from the built-in
        // default.
        val builder =
            Uri.parse(System.getProperty("server.cheque.url", "https://get.bank.example/cheque/")).buildUpon()
                .appendPath(transactionId.toString())
                .appendQueryParameter("language", configService.getAppLanguage())
        // Only the exact value "KEY_TRX" adds type=trx, so id 42 yields a URL ending
        // "/42?language=<lang>&type=trx".
        if (transactionType != null && transactionType == "KEY_TRX") {
            builder.appendQueryParameter("type", "trx")
        }
        mImageUrl = builder.build().toString()
    }

    fun onFirstViewAttach() {
        // Progress stays visible and both buttons stay disabled until a load callback or
        // setBitmapUri changes them.
        _showProgress.value = true
        _loadCheque.value = mImageUrl ?: ""
        _setShareEnabled.value = false
        _setDownloadEnabled.value = false
        _setTaxQrCodeUrl.value = taxQrCodeUrl
    }

    fun onShareClicked() {
        mBitmapUri?.let {
            _shareCheque.value = it
        }
    }

    fun onDownloadClicked() {
        // The millisecond timestamp makes each name distinct, so timestamp 1234 gives
        // "bank_cheque_1234.png".
        val timestamp = System.currentTimeMillis()
        _createDocumentIntent.value = "bank_cheque_${timestamp}.png"
    }

    fun setBitmapUri(uri: Uri?) {
        mBitmapUri = uri
        // Download is enabled even for a null Uri because it fetches from the network, while
        // sharing needs the Uri.
        _setDownloadEnabled.value = true
        _setShareEnabled.value = mBitmapUri != null
    }

    fun initDownload(destinationUri: Uri) {
        _showToast.value = R.string.msg_download_started
        _showDownloadProgress.value = true
        // Both stages report failure the same way, hiding progress and showing error_loading_file.
        mSubscriptions.add(
            apiService.downloadFileBody(mImageUrl ?: "")
                .subscribe({ responseBody ->
                    mSubscriptions.add(fileService.cacheFile(responseBody.byteStream(), destinationUri)
                        .subscribe({
                            _showDownloadProgress.value = false
                            _showToast.value = R.string.msg_download_success
                        }, { e ->
                            _showDownloadProgress.value = false
                            _showToast.value = R.string.error_loading_file
                            AppUtils.printStackTraceIfDebug(e)
                        })
                    )
                }, { e ->
                    _showDownloadProgress.value = false
                    _showToast.value = R.string.error_loading_file
                    AppUtils.printStackTraceIfDebug(e)
                })
        )
    }

    fun onImageLoadFailed() {
        _showProgress.value = false
        // Both buttons are disabled here even if an earlier load had enabled them.
        _setDownloadEnabled.value = false
        _setShareEnabled.value = false
        _showToast.value = R.string.error_loading_image
    }

    fun onImageResourceReady(resource: Bitmap) {
        // The bitmap goes to getLocalBitmapUri before display, so the view can produce the Uri
        // that setBitmapUri later receives.
        _getLocalBitmapUri.value = resource
        _setChequeImage.value = resource
        _showProgress.value = false
    }

}
