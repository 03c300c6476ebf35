/*
 * Drives a screen that shows a cheque image fetched from a URL and lets the user share it or save
 * it. setup turns intent extras into the image URL. onFirstViewAttach then hands that URL to the
 * view through loadCheque and disables both buttons while the image loads. The view reports back
 * through onImageResourceReady or onImageLoadFailed; a ready bitmap goes out on getLocalBitmapUri,
 * and the view's resulting Uri comes back through setBitmapUri. Saving asks the view for a
 * destination through createDocumentIntent, then initDownload fetches the URL again and writes the
 * bytes there.
 */
package uz.maroqand.asakamobile.ui.cheque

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

class ChequeViewModel : BaseViewModel<ChequeNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var fileService: FileService

    /**
     * Built by setup and null until then, in which case loading and download fall back to an empty
     * string.
     */
    private var mImageUrl: String? = null
    /**
     * Set only through setBitmapUri; share emits nothing while it is null.
     */
    private var mBitmapUri: Uri? = null
    private var taxQrCodeUrl: String? = null

    private val _setShareEnabled = MutableLiveData<Boolean>()
    val setShareEnabled: LiveData<Boolean>
        get() = _setShareEnabled

    private val _setDownloadEnabled = MutableLiveData<Boolean>()
    val setDownloadEnabled: LiveData<Boolean>
        get() = _setDownloadEnabled

    private val _setChequeImage = MutableLiveData<Bitmap>()
    val setChequeImage: LiveData<Bitmap>
        get() = _setChequeImage

    private val _getLocalBitmapUri = MutableLiveData<Bitmap>()
    val getLocalBitmapUri: LiveData<Bitmap>
        get() = _getLocalBitmapUri

    private val _loadCheque = MutableLiveData<String>()
    val loadCheque: LiveData<String>
        get() = _loadCheque

    private val _shareCheque = MutableLiveData<Uri>()
    val shareCheque: LiveData<Uri>
        get() = _shareCheque

    private val _createDocumentIntent = MutableLiveData<String>()
    val createDocumentIntent: LiveData<String>
        get() = _createDocumentIntent

    val showProgress: LiveData<Boolean>
        get() = _setVisibleProgress

    private val _showToast = MutableLiveData<Int>()
    val showToast: LiveData<Int>
        get() = _showToast

    private val _showDownloadProgress = MutableLiveData<Boolean>()
    val showDownloadProgress: LiveData<Boolean>
        get() = _showDownloadProgress

    private val _setTaxQrCodeUrl = MutableLiveData<String>()
    val setTaxQrCodeUrl: LiveData<String>
        get() = _setTaxQrCodeUrl


    init {
        // Fills the @Inject fields, so they are not usable before construction finishes.
        App.appComponent.inject(this)
    }

    fun setup(intent: Intent) {
        taxQrCodeUrl = intent.getStringExtra("TRANSACTION_QRCODE_URL")
        // A missing id falls back to 0, giving a path segment of 0.
        val transactionId = intent.getLongExtra("TRANSACTION_ID",0)
        val type = intent.getStringExtra("EXTRA_TRANSACTION_TYPE")
        // Example: id 42, language en and type KEY_TRX give the base URL with segment 42 appended,
        // then ?language=en&type=trx; the base comes from the system property when it is set.
        val builder = Uri.parse(System.getProperty("server.samplecheque.url", "https://get.example/cheque/"))
            .buildUpon()
            .appendPath(transactionId.toString())
                .appendQueryParameter("language",configService.appLanguage)
        // Any type other than KEY_TRX, or no type at all, adds no type parameter.
        if (type != null){
            if (type == "KEY_TRX")
                builder.appendQueryParameter("type","trx")
        }

        mImageUrl = builder.build().toString()
    }


    /**
     * Expects setup to have run first, and puts the screen into its loading state before the image
     * arrives.
     */
    fun onFirstViewAttach() {
        _setVisibleProgress.value = true
        _loadCheque.value = mImageUrl ?: ""
        _setShareEnabled.value = false
        _setDownloadEnabled.value = false
        _setTaxQrCodeUrl.value = taxQrCodeUrl
    }

    fun onShareClicked() {
        if (mBitmapUri != null) {
            _shareCheque.value = mBitmapUri
        }
    }

    fun onDownloadClicked() {
        // Only proposes a file name; the write happens once the view calls initDownload with the
        // chosen destination, and the millisecond timestamp keeps repeated saves from sharing a
        // name.
        _createDocumentIntent.value = "sample_cheque_${System.currentTimeMillis()}.png"
    }

    fun setBitmapUri(uri: Uri?) {
        mBitmapUri = uri
        // Download is enabled even when uri is null, because initDownload fetches from the URL and
        // does not use this Uri.
        _setDownloadEnabled.value = true
        _setShareEnabled.value = mBitmapUri != null
    }

    fun initDownload(destinationUri: Uri) {
        _showToast.value = R.string.msg_download_started
        _showDownloadProgress.value = true
        // Fetches the body again rather than reusing the displayed bitmap.
        val single = apiService.downloadFileBody(mImageUrl ?: "")

        // Download the cheque body, then write it to the chosen destination
        mSubscriptions.add(single.subscribe({ response ->
            mSubscriptions.add(fileService.cacheFile(response.byteStream(), destinationUri)
                .subscribe( {
                    // Success is reported only after the file service finishes writing to
                    // destinationUri.
                    _showDownloadProgress.value = false
                    _showToast.value = R.string.msg_download_success

                }) {throwable ->
                    _showDownloadProgress.value = false
                    // A failed download and a failed write end the same way: progress hidden and
                    // the same error toast.
                    _showToast.value = R.string.error_loading_file
                    AppUtils.printStackTraceIfDebug(throwable)

                })
        }) { throwable ->
            _showDownloadProgress.value = false
            _showToast.value = R.string.error_loading_file
            AppUtils.printStackTraceIfDebug(throwable)
        })
    }

    fun onImageLoadFailed() {
        // Turns both actions off again, since a failed load leaves no image to share or save.
        _setVisibleProgress.value = false
        _setDownloadEnabled.value = false
        _setShareEnabled.value = false
        _showToast.value = R.string.error_loading_image
    }

    fun onImageResourceReady(resource: Bitmap) {
        // Share stays off here and turns on only when setBitmapUri later receives a non-null Uri.
        _getLocalBitmapUri.value = resource
        _setChequeImage.value = resource
        _setVisibleProgress.value = false
    }
}
