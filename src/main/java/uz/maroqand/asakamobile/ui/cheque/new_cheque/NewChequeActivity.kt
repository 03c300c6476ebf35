/*
 * Shows and shares a receipt image through its view model. setup reads the intent and the activity
 * registers as navigator before any observer exists; onFirstViewAttach runs last, once all are in
 * place. The image either arrives as a ready bitmap or is loaded by Glide from the loadCheque
 * value, with this activity as the listener that reports the outcome back. For sharing, the view
 * model sends a bitmap, the activity writes it to a file and returns its content uri, and
 * shareCheque opens the system chooser.
 */
package uz.maroqand.asakamobile.ui.cheque.new_cheque

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileOutputStream
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityNewChequeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

/**
 * The receipt of a transaction (extras TRANSACTION_ID, EXTRA_TRANSACTION_TYPE) shown after a
 * payment or transfer, with sharing. Close goes back (actionBack) or to the main screen
 * (actionToMain), as EXTRA_CHEQUE_BTN_ACTION says; with EXTRA_CHEQUE_AUTOP2P_ACTION it also offers
 * an automatic transfer, which it answers to its caller with RESULT_OK.
 */
class NewChequeActivity : BaseAppCompatActivity(), NewChequeNavigation, RequestListener<Bitmap> {

    private val viewModel: NewChequeViewModel by viewModels()
    private lateinit var binding: ActivityNewChequeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(intent)
        viewModel.setNavigator(this)
        binding = ActivityNewChequeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener {
            // Only actionToMain opens the main screen first; any other value, or no extra, just
            // finishes.
            if (intent.getStringExtra("EXTRA_CHEQUE_BTN_ACTION") == actionToMain) {
                Navigator.startMainActivity(this)
            }
            finish()
        }
        binding.btnAddAutoP2p.visibility =
            if (intent.getBooleanExtra("EXTRA_CHEQUE_AUTOP2P_ACTION", false)) View.VISIBLE else View.GONE
        binding.btnAddAutoP2p.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.btnShare.setOnClickListener { viewModel.onShareClicked() }

        viewModel.setShareEnabled.observe(this) { binding.btnShare.isEnabled = it }
        viewModel.setChequeImage.observe(this) { binding.imgReceipt.setImageBitmap(it) }
        viewModel.loadCheque.observe(this) {
            Glide.with(this).asBitmap().load(it).listener(this).fitCenter().timeout(30 * 1000).into(binding.imgReceipt)
        }
        viewModel.shareCheque.observe(this) { uri ->
            val share = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
                // The read grant lets the app chosen in the chooser open the content uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(share, getString(R.string.action_share)))
        }
        viewModel.showProgress.observe(this) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.showToast.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        // The image is kept as a file that the file provider shares.
        viewModel.getLocalBitmapUri.observe(this) { bitmap ->
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "example_cheque_${System.currentTimeMillis()}.png")
            // The timestamp in the name gives each share its own file; the quality of 90 is
            // ignored for PNG, which is lossless.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
            // The authority must match a file provider declared for the app, or getUriForFile
            // throws.
            viewModel.setBitmapUri(FileProvider.getUriForFile(this, "uz.asakabank.myasaka.provider", file))
        }
        viewModel.onFirstViewAttach()
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        viewModel.onImageLoadFailed()
        // Returning false lets Glide go on with its own failure handling on the target.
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
        // Returning true tells Glide the result is handled here, so Glide does not put it into
        // imgReceipt itself; the image shows only through what the view model does with it.
        return true
    }

    companion object {
        const val actionBack = "actionBack"
        const val actionToMain = "actionToMain"
    }
}
