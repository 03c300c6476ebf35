/*
 * Shows a receipt image and lets the user share or save it, with ChequeViewModel making the
 * decisions and this activity only rendering them. Button taps and Glide load results go to the
 * ViewModel, and the activity reacts to the LiveData values it publishes by updating views or
 * starting system intents. Sharing writes the bitmap to a PNG in app-specific external storage and
 * returns a FileProvider URI to the ViewModel; shareCheque URIs then open a share chooser. Saving
 * opens the system file picker and passes the chosen URI to viewModel.initDownload. In onCreate,
 * setup and setNavigator run before the views are bound, and initObserve ends with
 * onFirstViewAttach once every observer is attached.
 */
package uz.maroqand.asakamobile.ui.cheque

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.ActivityChequeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.AppUtils

class ChequeActivity : BaseAppCompatActivity(), ChequeNavigation, RequestListener<Bitmap> {

    private val viewModel: ChequeViewModel by viewModels()
    private lateinit var binding: ActivityChequeBinding

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. CreateDocument is subclassed to force the MIME type to image/png. A
     * cancelled picker delivers a null uri, which is ignored.
     */
    private val createDocumentResultLauncher =
        registerForActivityResult(object : ActivityResultContracts.CreateDocument() {
            override fun createIntent(context: Context, input: String): Intent {
                return super.createIntent(context, input).apply {
                    type = "image/png"
                    // Optionally, specify a URI for the directory that should be opened in
                    // the system file picker before your app creates the document.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // EXTRA_INITIAL_URI exists only from API 26, so older devices open the
                        // picker at its default location.
                        putExtra(
                            DocumentsContract.EXTRA_INITIAL_URI,
                            Environment.DIRECTORY_DOCUMENTS.toUri()
                        )
                    }
                }
            }
        }) { uri: Uri? ->
            uri?.let { viewModel.initDownload(it) }
        }

    /**
     * A grant retries the download. A denial does nothing here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted){
               viewModel.onDownloadClicked()
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel reads its input from the launching intent before any observer or view
        // exists.
        viewModel.setup(intent);
        viewModel.setNavigator(this);
        binding = ActivityChequeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnShare.setOnClickListener {
            // Share only proceeds when storage access is already verified. Unlike download, no
            // permission is requested when it isn't.
            if (AppUtils.verifyStoragePermissions(this@ChequeActivity))
                viewModel.onShareClicked()
        }

        binding.btnDownload.setOnClickListener {
            if (AppUtils.verifyStoragePermissions(this@ChequeActivity)) {
                viewModel.onDownloadClicked()
            }else{
                // The permission depends on the API level: below 29 it is WRITE_EXTERNAL_STORAGE,
                // from 33 it is READ_MEDIA_IMAGES, and in between (for example API 30) it is
                // READ_EXTERNAL_STORAGE.
                val permission = when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                    else -> Manifest.permission.READ_EXTERNAL_STORAGE
                }
                requestPermissionLauncher.launch(permission)
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        initObserve();
    }

    /**
     * Handles only results tagged with Constants.REQUEST_STORAGE_PERMISSION. Results from
     * requestPermissionLauncher arrive in its own callback instead. Empty results (a cancelled
     * dialog) and any single denial show a toast, while a full grant does nothing here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.REQUEST_STORAGE_PERMISSION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults.none { it == PackageManager.PERMISSION_DENIED }
                ) {
                    // permission was granted, yay!

                } else {
                    Toast.makeText(this, getString(R.string.msg_grant_storage_permission), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("TAG", "onLoadFailed: $e")
        viewModel.onImageLoadFailed()
        // Returning false lets Glide continue its normal failure handling on the target after the
        // ViewModel is told.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.onImageResourceReady(resource)
        // Returning true stops Glide from putting the bitmap into imgReceipt itself. The image
        // appears only when the ViewModel publishes it back through setChequeImage.
        return true
    }

    /**
     * Subscribes to the ViewModel's LiveData.
     */
    private fun initObserve() {
        viewModel.setShareEnabled.observe(this) {
                state -> setShareEnabled(state)
        }

        viewModel.setDownloadEnabled.observe(this) {
                state -> setDownloadEnabled(state)
        }

        viewModel.setChequeImage.observe(this) {
                bitmap -> setChequeImage(bitmap)
        }

        viewModel.loadCheque.observe(this) {
                url -> loadCheque(url)
        }

        viewModel.shareCheque.observe(this) {
                cheque -> shareCheque(cheque)
        }

        viewModel.createDocumentIntent.observe(this) {
                filename -> createDocumentIntent(filename)
        }

        viewModel.showProgress.observe(this) {
                showProgress -> showProgress(showProgress)
        }

        viewModel.showToast.observe(this) {
                stringResId -> showToast(stringResId)
        }

        viewModel.getLocalBitmapUri.observe(this) {
                bitmap -> getLocalBitmapUri(bitmap)
        }

        viewModel.showDownloadProgress.observe(this) {
                showDownloadProgress -> showDownloadProgress(showDownloadProgress)
        }

        viewModel.setTaxQrCodeUrl.observe(this) {
                taxQrCodeUrl -> setTaxQrCodeUrl(taxQrCodeUrl)
        }

        // Runs last so that every observer is already attached when the ViewModel starts its first
        // work.
        viewModel.onFirstViewAttach();
    }

    private fun setShareEnabled(state: Boolean) {
        binding.btnShare.isEnabled = state
    }

    private fun setDownloadEnabled(state: Boolean) {
        binding.btnDownload.isEnabled = state
    }

    private fun setChequeImage(bitmap: Bitmap) {
        binding.imgReceipt.setImageBitmap(bitmap)
    }

    private fun loadCheque(url: String) {
        // Callbacks go to this activity's RequestListener methods. The timeout is 30 * 1000 =
        // 30000 ms.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .listener(this)
            .fitCenter()
            .timeout(30 * 1000)
            .into(binding.imgReceipt)
    }

    private fun shareCheque(bitmapUri: Uri) {
        val i = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, "")
            putExtra(Intent.EXTRA_STREAM, bitmapUri)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val chooser = Intent.createChooser(i, getString(R.string.action_share))

        // Read and write access to the URI is granted to each package that queryIntentActivities
        // returns for the chooser, in addition to the read flag on the inner intent.
        val resInfoList: List<ResolveInfo> =
            this.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            this.grantUriPermission(
                packageName,
                bitmapUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        startActivity(chooser)
    }

    private fun createDocumentIntent(filename: String) {
        createDocumentResultLauncher.launch(filename)
    }

    private fun showProgress(showProgress: Boolean) {
        binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    private fun showToast(stringResId: Int) {
        Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show()
    }

    private fun getLocalBitmapUri(bitmap: Bitmap) {
        // Save the bitmap to the app's external pictures directory and expose it via FileProvider
        try {
            // The millisecond suffix gives each share a new file name, such as
            // example_cheque_<millis>.png, so earlier files are not overwritten.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "example_cheque_${System.currentTimeMillis()}.png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            // A failure to close is only logged, and the URI is still built and passed on.
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The authority must match a FileProvider declared for the app. Otherwise
            // getUriForFile throws IllegalArgumentException, which the FileNotFoundException
            // handler below does not catch.
            val bmpUri = FileProvider.getUriForFile(
                this,
                "uz.asakabank.myasaka.provider",
                file
            )

            viewModel.setBitmapUri(bmpUri)

        } catch (e: FileNotFoundException) {
            // If the file cannot be opened, the ViewModel never receives a URI for this share.
            e.printStackTrace()
        }
    }

    private fun showDownloadProgress(showProgress: Boolean) {
        // INVISIBLE keeps the button's space, so the download spinner can take its place without
        // the layout shifting.
        binding.btnDownload.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
        binding.pbDownload.visibility = if (showProgress) View.VISIBLE else View.INVISIBLE
    }

    private fun setTaxQrCodeUrl(taxQrCodeUrl: String?) {
        // A non-null URL shows the fiscal button and opens the URL in a viewer, replacing any
        // earlier click listener. A null URL hides the button.
        if (taxQrCodeUrl != null) {
            binding.btnFiskal.visibility = View.VISIBLE
            binding.btnFiskal.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(taxQrCodeUrl)))
            }
        }else{
            binding.btnFiskal.visibility = View.GONE
        }
    }

}
