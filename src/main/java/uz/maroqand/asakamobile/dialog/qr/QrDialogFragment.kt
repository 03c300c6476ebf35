/*
 * Shows a bottom sheet with a QR image, an amount, a title and a checkout link, and lets the user
 * share the image or copy the link. The Builder fills the fragment's fields before it is shown,
 * and onSaveInstanceState carries them across recreation. User taps and Glide callbacks go to
 * QrDialogViewModel. The fragment reacts to its LiveData events: it loads the QR, writes the
 * bitmap to a PNG for sharing, copies the link and shows toasts. Observers registered in onCreate
 * follow the fragment's lifecycle, and those in initObserve follow the view's.
 */
package uz.maroqand.asakamobile.dialog.qr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogQrBinding
import uz.maroqand.asakamobile.dialog.DialogButtonsAdapter
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Also acts as its own Glide RequestListener, so load results reach the view model instead of
 * being handled only by the ImageView target.
 */
class QrDialogFragment : BottomSheetDialogFragment(), RequestListener<Bitmap> {
    private val viewModel by viewModels<QrDialogViewModel>()

    private var _binding: DialogQrBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * These four values come from the Builder and are saved under the "qr_*" keys, so they survive
     * process or configuration recreation.
     */
    private var mQrUrl = ""
    private var mTitle = ""
    private var mCheckoutUrl = ""
    private var mAmount: Long = 0L
    private var mClipboard: ClipboardManager? = null
    private var mClip: ClipData? = null

    private var mButtonsAdapter: DialogButtonsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme)
        // Runs only on recreation; a missing key falls back to an empty string or 0.
        savedInstanceState?.let {
            mQrUrl = it.getString("qr_url", "")
            mTitle = it.getString("qr_title", "")
            mCheckoutUrl = it.getString("qr_checkout_url", "")
            mAmount = it.getLong("qr_amount", 0L)
        }
        // Builder calls setQrImg before the fragment is shown, and a recreated fragment restores
        // it from the saved state, so mQrUrl is already filled when the view model is set up here.
        viewModel.setup(mQrUrl)
        // Registered against the fragment itself rather than the view, so these observers are not
        // torn down when only the view is recreated.
        viewModel.shareQr.observe(this) {
            shareQr(it)
        }
        viewModel.showToast.observe(this) {
            showToast(it)
        }
        viewModel.getLocalBitmapUri.observe(this) {
            getLocalBitmapUri(it)
        }
        viewModel.copyQrLink.observe(this) {
            copyQrLink()
        }
        viewModel.setChequeImage.observe(this) {
            setChequeImage(it)
        }
        // Called only after every onCreate observer is attached.
        viewModel.onFirstViewAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("qr_url", mQrUrl)
        outState.putString("qr_title", mTitle)
        outState.putString("qr_checkout_url", mCheckoutUrl)
        outState.putLong("qr_amount", mAmount)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = DialogQrBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the dialog is not an AppCompatDialog; BottomSheetDialog is one.
        AppUtils.setBottomSheetDialogFullHeight(dialog as AppCompatDialog)
        initAdapter()
        initView()
        // Runs last, so a loadQr or progress event arriving at once finds the views and adapter
        // already set up.
        initObserve()
    }

    private fun initView() {
        mClipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        with(binding) {
            viewShare.setOnClickListener {
                viewModel.onShareClicked()
            }
            viewCopy.setOnClickListener {
                viewModel.onCopyClicked()
            }
            viewCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The raw amount is formatted by AppUtils first and then inserted into the
            // format_balance template.
            tvAmount.text = String.format(requireContext().getString(R.string.format_balance), AppUtils.getFormattedBalance(mAmount))
            tvTitle.text = mTitle
            tvLink.text = mCheckoutUrl
        }
    }

    private fun initAdapter() {
        mButtonsAdapter = DialogButtonsAdapter()

        with(binding) {
            rvButtons.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvButtons.adapter = mButtonsAdapter
        }
    }

    private fun initObserve() {
        with(viewModel) {
            // Tied to viewLifecycleOwner so these handlers, which touch binding, stop when the
            // view is destroyed.
            setShareEnabled.observe(viewLifecycleOwner) {
                setShareEnabled(it)
            }
            loadQr.observe(viewLifecycleOwner) {
                loadQr(it)
            }
            showProgress.observe(viewLifecycleOwner) {
                showProgress(it)
            }
        }
    }
    /**
     * Private, but reachable from the nested Builder, which is the only caller shown.
     */
    private fun setQrImg(url: String) {
        mQrUrl = url
    }

    private fun setQrInfo(amount: Long, title: String, checkoutUrl: String) {
        mAmount = amount
        mTitle = title
        mCheckoutUrl = checkoutUrl
    }

    private fun setShareEnabled(enabled: Boolean) {
        binding.viewShare.isEnabled = enabled
    }

    private fun setChequeImage(resource: Bitmap) {
        binding.imgQr.setImageBitmap(resource)
    }

    /**
     * listener(this) sends the outcome to onLoadFailed or onResourceReady; the request gives up
     * after 30000 ms, that is 30 seconds.
     */
    private fun loadQr(url: String) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .listener(this)
            .fitCenter()
            .timeout(30000)
            .into(binding.imgQr)
    }

    /**
     * Shares the image through a system chooser and grants URI access so the target app can read
     * the FileProvider content URI.
     */
    private fun shareQr(bitmapUri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val intent1 = Intent.createChooser(intent, getString(R.string.action_share))

        val resInfoList = requireActivity().packageManager.queryIntentActivities(
            intent1,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Grants read and write access on the URI to each package that resolves the chooser
        // intent.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                bitmapUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        startActivity(intent1)
    }

    private fun showProgress(showProgress: Boolean) {
        binding.progressBarQr.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    private fun showToast(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun getLocalBitmapUri(resource: Bitmap) {
        // The file goes in the app-specific external Pictures directory, and the millisecond
        // timestamp gives each call a new file name.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "asaka_cheque_" + System.currentTimeMillis() + ".png")

        try {
            val stream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality argument of 90.
            resource.compress(Bitmap.CompressFormat.PNG, 90, stream)
            try {
                // Close the file
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this directory, otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(requireContext(), "uz.asakabank.myasaka.provider", file)

            // The URI goes back to the view model rather than straight to shareQr.
            viewModel.setBitmapUri(uri)
        } catch (err: FileNotFoundException) {
            err.printStackTrace()
        }
    }

    /**
     * Copies the checkout URL as plain text labelled "text".
     */
    private fun copyQrLink() {
        mClip = ClipData.newPlainText("text", mCheckoutUrl)
        mClip?.run {
            // mClipboard is set in initView; while it is null nothing is copied, yet the success
            // toast still shows.
            mClipboard?.run {
                setPrimaryClip(mClip!!)
            }
            SuccessToast.makeText(requireActivity(), R.string.msg_copy_to_clipboard).show()
        }
    }

    override fun onLoadFailed(e: GlideException?,
                              model: Any?,
                              target: Target<Bitmap>,
                              isFirstResource: Boolean): Boolean {
        viewModel.onImageLoadFailed()
        // Returning false lets Glide go on with its usual failure handling on the target.
        return false
    }

    override fun onResourceReady(resource: Bitmap,
                                 model: Any,
                                 target: Target<Bitmap>?,
                                 dataSource: DataSource,
                                 isFirstResource: Boolean): Boolean {
        viewModel.onImageResourceReady(resource)
        // Returning true tells Glide not to put the bitmap into imgQr itself. The image appears
        // only when the view model's setChequeImage event delivers it.
        return true
    }


    /**
     * Creates the fragment at once, and each setter writes straight into it. build() returns that
     * same instance on every call.
     */
    class Builder {
        private val dialog = QrDialogFragment()

        fun setQrImg(url: String): Builder {
            dialog.setQrImg(url)
            return this
        }

        /**
         * The link parameter is stored as the checkout URL, which is shown in tvLink and copied to
         * the clipboard.
         */
        fun setDialogInfo(amount: Long, title: String, link: String): Builder {
            dialog.setQrInfo(amount, title, link)
            return this
        }

        fun build(): QrDialogFragment {
            return dialog
        }
    }
}
