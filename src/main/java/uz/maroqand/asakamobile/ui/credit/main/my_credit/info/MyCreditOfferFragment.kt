/*
 * Shows a credit offer PDF and can pass the offer's URL to another app. In onCreate the navigation
 * argument's URL and an app-specific documents folder go to the view model. The view model then
 * sends back a file to render, a progress flag, a download URL and errors. The error observer is
 * tied to the fragment's lifecycle, while the other observers are attached for each view in
 * onViewCreated.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentMyCreditOfferBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

@Suppress("DEPRECATION")
class MyCreditOfferFragment : BaseFragment<FragmentMyCreditOfferBinding, MyCreditOfferViewModel>(
    FragmentMyCreditOfferBinding::inflate,
    MyCreditOfferViewModel::class.java
) {

    private val args by navArgs<MyCreditOfferFragmentArgs>()

    /**
     * Set on a tap and cleared when a download URL arrives, so a downloadPdf value replayed to a
     * newly attached observer, such as after returning to this screen, does not open the link
     * again.
     */
    private var downloadRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val downloadDirectory = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/Asakabank/"
        viewModel.apply {
            setup(args.pdfUrl)
            // Observed with the fragment as owner, so it is registered once per fragment rather
            // than once per view, and dismissing the error leaves the screen.
            showError.observe(this@MyCreditOfferFragment) { error ->
                showBaseError(error.msg, error.msgId) {
                    findNavController().popBackStack()
                }
            }
            onFirstViewAttach(downloadDirectory)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnDownload.setOnClickListener {
            downloadRequested = true
            viewModel.initDownloadPdf()
        }
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(setPdf) {
                it?.let { file ->
                    binding.pdfView.fromFile(file)
                        .show()
                }
            }
            initLiveData(showProgressView) {
                showBaseProgress(it) {
                }
            }
            initLiveData(downloadPdf) {
                if (downloadRequested) {
                    downloadRequested = false
                    onDownloadClicked(it)
                }
            }

        }

    }

    /**
     * ACTION_VIEW with the URL lets the system choose an app, such as a browser, to open it.
     */
    private fun onDownloadClicked(pdfUrl: String?){
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(pdfUrl)
            )
        )
    }


}
