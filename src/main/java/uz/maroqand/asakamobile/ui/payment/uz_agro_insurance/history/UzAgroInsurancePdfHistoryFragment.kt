/*
 * Shows an insurance receipt PDF whose URL arrives as a navigation argument. On creation the
 * fragment passes the URL and a local folder to the view model, which downloads and caches the
 * file, and the view renders the cached copy once it is published. The download and send buttons
 * only ask the view model to re-emit that same URL, which the fragment then opens in an external
 * app or shares as text.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentUzagroInsurancePdfHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class UzAgroInsurancePdfHistoryFragment :
    BaseFragment<FragmentUzagroInsurancePdfHistoryBinding, UzAgroInsurancePdfHistoryViewModel>(
        FragmentUzagroInsurancePdfHistoryBinding::inflate,
        UzAgroInsurancePdfHistoryViewModel::class.java,
    ) {

    private val args: UzAgroInsurancePdfHistoryFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onFirstViewAttach, because the download started there reads the URL
        // stored here.
        viewModel.setup(args.url)
        viewModel.showError.observe(this) { showBaseError(it.msg, it.msgId) {} }
        // The target folder is an Asakabank subfolder of the app's external documents directory.
        viewModel.onFirstViewAttach("${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}/Asakabank/")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnDownload.setOnClickListener {
            viewModel.initDownloadPdf()
        }
        // Close ends the whole hosting activity, whereas back only pops this destination.
        binding.btnClose.setOnClickListener { requireActivity().finish() }
        binding.btnSend.setOnClickListener { viewModel.sendPdf() }
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initObserve() {
        initLiveData(viewModel.showProgress) {
            if (it) binding.progressBar.visibility = View.VISIBLE else binding.progressBar.visibility = View.GONE
        }
        initLiveData(viewModel.setPdf){
            file -> file?.let {
                binding.pdfView.fromFile(file).show()
            }
        }
        initLiveData(viewModel.sendPdf){
            url -> startPdfSend(url)
        }
        initLiveData(viewModel.downloadPdf){
            url -> onDownloadClicked(url)
        }
    }

    private fun onDownloadClicked(pdfUrl: String) {
        // Opens the remote URL, not the cached local file, in whichever app handles it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl)))
    }

    private fun startPdfSend(url: String) {
        // Shares the link as plain text rather than attaching the PDF.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.action_share))
        startActivity(shareIntent)
    }
}
