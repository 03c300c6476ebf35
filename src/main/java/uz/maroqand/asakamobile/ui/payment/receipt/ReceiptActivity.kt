/*
 * Shows a payment receipt screen: it hands the intent extras to ReceiptViewModel, then turns each
 * LiveData event from that model into a UI action. The receipt image and service logo load with
 * Glide, and the top info block is filled from one event. Sharing hands the PDF file to a
 * FileProvider chooser. Downloading opens a URL with ACTION_VIEW. Each button tap records its
 * action in currentActionType, so a storage permission result can repeat that action.
 */
package uz.maroqand.asakamobile.ui.payment.receipt

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.ActivityReceiptBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.AppUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiptActivity : BaseAppCompatActivity() {
    private val viewModel : ReceiptViewModel by viewModels()

    private lateinit var binding : ActivityReceiptBinding
    /**
     * Holds the last tapped action, ACTION_SHARE or ACTION_DOWNLOAD. It stays 0 until a button is
     * tapped, so a permission result before any tap repeats nothing.
     */
    private var currentActionType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs before initObserve, so the transaction number is parsed before the view
        // model's onFirstViewAttach is called.
        viewModel.parseTransactionNumber(intent.extras)

        initView()
        initObserve()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for any other request code are ignored here.
        if (requestCode == Constants.REQUEST_STORAGE_PERMISSION) {
            var permissionsGranted = true

            // A single denied entry makes the whole result a denial. An empty result array shows
            // the same toast as a denial.
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        permissionsGranted = false
                    }
                }

                if (permissionsGranted) {
                    // This repeats the action whose tap led to the permission request. For
                    // example, a share tap followed by a grant calls onSendClick again.
                    if (currentActionType == ACTION_DOWNLOAD) {
                        onSaveClick()
                    } else if (currentActionType == ACTION_SHARE) {
                        onSendClick()
                    }
                } else {
                    Toast.makeText(this,
                        getString(R.string.msg_grant_storage_permission), Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(this,
                    getString(R.string.msg_grant_storage_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initObserve() {
        // Each observer forwards its event value to the private method of the same name, and these
        // events are the view model's only route into the UI.
        viewModel.loadReceiptImage.observe(this, Observer {
            loadReceiptImage(it)
        })

        viewModel.setTopInfoBlock.observe(this, Observer {
            setTopInfoBlock(it.serviceName, it.serviceLogoUrl, it.accountNumber, it.dateTime)
        })

        viewModel.setShareEnabled.observe(this, Observer {
            setShareEnabled(it)
        })

        viewModel.setDownloadEnabled.observe(this, Observer {
            setDownloadEnabled(it)
        })

        viewModel.onPdfDownloaded.observe(this, Observer {
            onPdfDownloaded(it)
        })

        viewModel.startPdfSend.observe(this, Observer {
            startPdfSend(it)
        })

        viewModel.downloadPdf.observe(this, Observer {
            downloadPdf(it.first, it.second)
        })

        viewModel.showDownloadStartToast.observe(this, Observer {
            showDownloadStartToast()
        })

        viewModel.showProgress.observe(this, Observer {
            showProgress()
        })

        viewModel.hideProgress.observe(this, Observer {
            hideProgress()
        })

        // This is called after every observer is registered, so no event the view model posts at
        // start is missed.
        viewModel.onFirstViewAttach()
    }

    private fun loadReceiptImage(url: String) {
        // The load timeout is 60000 ms, which is 60 seconds. Either outcome hides the progress
        // bar.
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide go on with its normal handling of the failure on
                    // the target.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Only a successful load tells the view model the image is ready. A failed
                    // load just hides the progress bar.
                    viewModel.onImageResDownloaded()
                    return false
                }
            })
            .timeout(60000)
            .transform(MultiTransformation(FitCenter()))
            .into(binding.imgReceipt)
    }

    private fun setTopInfoBlock(serviceName :String, serviceLogoUrl :String, accountNumber :String, dateTime :Long) {
        binding.viewTopInfoBlock.visibility = View.VISIBLE
        binding.tvServiceName.text = serviceName
        binding.tvPersonalAccountNumber.text = accountNumber
        // dateTime is read as epoch milliseconds and shown as day.month.year with a 24-hour time,
        // using the device's locale and time zone.
        binding.tvDateTime.text = SimpleDateFormat("dd.MM.yyyy, HH:mm",
            Locale.getDefault()).format(Date(dateTime))

        // The placeholder logo is shown while the logo loads and stays if the load fails.
        Glide.with(this)
            .load(serviceLogoUrl)
            .placeholder(R.drawable.placeholder_logo)
            .error(R.drawable.placeholder_logo)
            .centerCrop()
            .into(binding.imgServiceLogo)
    }

    private fun setShareEnabled(enabled: Boolean) {
        binding.btnShare.isEnabled = enabled
    }

    private fun setDownloadEnabled(enabled: Boolean) {
        binding.btnDownload.isEnabled = enabled
    }

    private fun onPdfDownloaded(fileName: String) {
        Toast.makeText(this, "Success! - $fileName", Toast.LENGTH_SHORT).show()
    }

    private fun startPdfSend(tempPdfFile: File) {
        // The authority must match a FileProvider declared in the app's manifest, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this,
            "uz.asakabank.myasaka.provider", tempPdfFile)
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_TEXT, "")
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "application/pdf"
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val intent = Intent.createChooser(share, getString(R.string.action_share))
        // Every activity that resolves the chooser intent gets read and write access to the
        // content URI, on top of the read flag set on the share intent.
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        for (resInfo in resInfoList) {
            val packageName = resInfo.activityInfo.packageName
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(intent)
    }

    private fun downloadPdf(fileName: String, fileUrl: String) {
        // The URL opens in whichever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl))
        startActivity(intent)
    }

    private fun showDownloadStartToast() {
        SuccessToast.makeShortText(this, getString(R.string.txt_download_started)).show()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }


    private fun initView() {
        binding.btnShare.setOnClickListener {
            // The action is recorded before the attempt, so a permission prompt raised during the
            // attempt can repeat it on grant.
            currentActionType = ACTION_SHARE
            onSendClick()
        }

        binding.btnDownload.setOnClickListener {
            // The action is recorded here too, so a later grant repeats a download.
            currentActionType = ACTION_DOWNLOAD
            onSaveClick()
        }

        binding.btnClose.setOnClickListener {
            onCloseClick()
        }
    }

    private fun onCloseClick() {
        onBackPressed()
    }

    private fun onSaveClick() {
        // Downloading checks no storage permission here and goes straight to the view model.
        viewModel.initiatePdfDownload()
    }

    private fun onSendClick() {
        // The PDF is sent only when verifyStoragePermissions returns true. Otherwise nothing
        // happens until a granted permission result calls this method again.
        if (AppUtils.verifyStoragePermissions(this)) {
            // The target folder is the app-specific external Documents directory plus a subfolder
            // named after the app, with a trailing slash, for example ".../Documents/<app name>/".
            viewModel.initiatePdfSend(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/" + getString(R.string.app_name) + "/")
        }
    }

    companion object {
        /**
         * These values differ from each other and from the initial 0 of currentActionType.
         */
        const val ACTION_DOWNLOAD = 1001
        const val ACTION_SHARE = 1002
    }
}
