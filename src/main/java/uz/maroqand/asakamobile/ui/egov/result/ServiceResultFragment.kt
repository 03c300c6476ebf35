/*
 * Shows a finished e-gov service document as a PDF. onCreate builds a folder path under the app's
 * external documents directory and gives it to the view model, together with the file name from
 * the navigation arguments. It then observes the view model for errors and for the ready PDF file.
 * onViewCreated wires the back and download buttons and the progress dialog. The download button
 * opens the file's web address in another app and does not use the local copy.
 */
package uz.maroqand.asakamobile.ui.egov.result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentServiceResultBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class ServiceResultFragment :
    BaseFragment<FragmentServiceResultBinding, ServiceResultViewModel>(
        FragmentServiceResultBinding::inflate,
        ServiceResultViewModel::class.java
    ),  ServiceResultNavigation {

    private val args by navArgs<ServiceResultFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: for an app name A, the path is the documents folder followed by "/A/".
        val filePath =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/" + getString(R.string.app_name) + "/"

        viewModel.apply {
            setNavigator(navigator = this@ServiceResultFragment)
            setupFileName(args.fileName, filePath = filePath)

            showError.observe(this@ServiceResultFragment) {
                showError(msg = it.msg, msgId =  it.msgId)
            }
            showPdfFile.observe(this@ServiceResultFragment) {
                // The !! throws if a null file is ever posted.
                showPdfFile(it!!)
            }
            // Runs last, after the navigator, the file name and the observers are in place.
            onFirstViewAttach()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)

        // The download address is a fixed server base followed by the same file name the view
        // model was given.
        val url = "https://files.bank.example/rest/e-gov/file/" + args.fileName

        binding.apply {

            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnDownload.setOnClickListener {
                onDownloadClicked(url)
            }
        }
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(showProgressDialog) {
                showProgressDialog(it)
            }
        }
    }

    //region UI
    private fun showProgressDialog(show: Boolean) {
        // Cancelling the progress dialog leaves the screen by popping the back stack.
        showBaseProgress(
            show = show,
            cancelAction = {
                findNavController().popBackStack()
            }
        )
    }

    private fun showError(msg: String?, msgId: Int?) {
        showBaseError(msg = msg, msgId = msgId) {}
    }

    private fun showPdfFile(file: File) {
        binding.pdfView.fromFile(file).show()
    }
    //endregion

    //region LISTENERS
    private fun onDownloadClicked(url: String) {
        // Hands the address to whatever app can view it; startActivity throws if no app can.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    //endregion
}
