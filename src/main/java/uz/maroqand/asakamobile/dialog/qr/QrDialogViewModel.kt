/*
 * Holds the state of a QR dialog and passes it to the view as LiveData that the view observes. The
 * URL given to setup is emitted on loadQr when the view first attaches. The view then reports the
 * image result through onImageResourceReady or onImageLoadFailed, and hands a local Uri back
 * through setBitmapUri. A non-null Uri turns sharing on. setup must run before onFirstViewAttach,
 * or an empty string is emitted instead of the URL.
 */
package uz.maroqand.asakamobile.dialog.qr

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService

class QrDialogViewModel : ViewModel(){

    @Inject
    lateinit var configService: ConfigService

    private val _setShareEnabled = MutableLiveData<Boolean>()
    val setShareEnabled : LiveData<Boolean> get() = _setShareEnabled

    private val _setChequeImage = MutableLiveData<Bitmap>()
    val setChequeImage : LiveData<Bitmap> get() = _setChequeImage

    private val _getLocalBitmapUri = MutableLiveData<Bitmap>()
    val getLocalBitmapUri : LiveData<Bitmap> get() = _getLocalBitmapUri

    private val _shareQr = MutableLiveData<Uri>()
    val shareQr : LiveData<Uri> get() = _shareQr

    private val _copyQrLink = MutableLiveData<Unit>()
    val copyQrLink : LiveData<Unit> get() = _copyQrLink

    private val _loadQr = MutableLiveData<String>()
    val loadQr : LiveData<String> get() = _loadQr

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress : LiveData<Boolean> get() = _showProgress

    private val _showToast = MutableLiveData<Int>()
    val showToast : LiveData<Int> get() = _showToast

    /**
     * Local Uri of the loaded QR image. It stays null until setBitmapUri gives one, and while
     * null, sharing does nothing.
     */
    private var mBitmapUri: Uri? = null
    private var mImageUrl: String? = null

    init {
        App.appComponent.inject(this)
    }

    fun setup(qrUrl: String) {
        // Parses the URL and rebuilds it, so the stored string is the Uri's own text form of qrUrl
        // rather than the raw argument.
        mImageUrl = Uri.parse(qrUrl).buildUpon().build().toString()
    }

    fun onFirstViewAttach(){
        // Falls back to an empty string when setup has not been called.
        _loadQr.value = mImageUrl ?: ""
    }

    fun onShareClicked(){
        // Ignores the click until a Uri exists, so a share request never carries null.
        if(mBitmapUri!=null)
         _shareQr.value = mBitmapUri
    }

    fun onCopyClicked() {
        _copyQrLink.value = Unit
    }

    fun setBitmapUri(uri: Uri?) {
        mBitmapUri = uri
        // The share button state follows the Uri: passing null turns sharing off again.
        _setShareEnabled.value = uri != null
    }

    fun onImageLoadFailed() {
        _showProgress.value = false
        _setShareEnabled.value = false
        // Emits a string resource id, not text, so the observer resolves it with its own context.
        _showToast.value = R.string.error_loading_image
    }

    fun onImageResourceReady(resource: Bitmap) {
        // The same bitmap goes to two observers, and the spinner is hidden only after both have
        // been given it.
        _getLocalBitmapUri.value = resource
        _setChequeImage.value = resource
        _showProgress.value = false
    }

}
