/*
 * Shows the confirmation screen for an insurance policy and lets the user view, download or share
 * its PDF. In onCreate it passes the navigation argument to the view model, registers the error
 * handler and then gives the view model a documents-folder path. Once the view exists, the buttons
 * call view-model actions, and the observers fill in the PDF viewer, the policy name, date and
 * premium, or start share and view intents. The view model does the work and emits results through
 * LiveData, while this fragment only renders them and starts activities.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentInsuranceOsagoConfirmBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils

class InsuranceOsagoConfirmFragment :
    BaseFragment<FragmentInsuranceOsagoConfirmBinding, InsuranceOsagoConfirmViewModel>(
        FragmentInsuranceOsagoConfirmBinding::inflate,
        InsuranceOsagoConfirmViewModel::class.java
    ) {

    private val args: InsuranceOsagoConfirmFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(args.data)
        // This observer uses the fragment as its lifecycle owner, not the view, so it survives
        // view recreation, and dismissing the error leaves this screen.
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {
                findNavController().popBackStack()
            }
        }
        // This is called after setup, so the view model already holds the argument data when this
        // runs.
        viewModel.onFirstViewAttach(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath + "/Asakabank/")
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
        binding.btnClose.setOnClickListener {
            // Close finishes the whole host activity rather than popping back to the previous
            // screen.
            requireActivity().finish()
        }
        binding.btnSend.setOnClickListener {
            viewModel.sendPdf()
        }
    }

    private fun initObserve() {
        viewModel.run {
            initLiveData(showProgress, ::showBaseProgress)
            initLiveData(showProgressView) {
                if (it) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                }
            }

            initLiveData(setPdf) {
                // A null PDF value is ignored, and the viewer keeps whatever it showed before.
                it?.let {
                    binding.pdfView.fromFile(it).show()
                }
            }

            initLiveData(setData) { insurance ->
                binding.insuranceName.text = insurance.insuranceName

                val calendar = Calendar.getInstance()
                // A missing createdAt falls back to 0 milliseconds, which is the start of the
                // epoch.
                calendar.timeInMillis = insurance.createdAt ?: 0

                // The "hh" pattern is a 12-hour clock with no AM/PM marker, so 14:05 displays as
                // 02:05.
                val sdf = SimpleDateFormat("dd/MM/yyyy, hh:mm", Locale.getDefault())

                binding.beginDate.text = sdf.format(calendar.time)

                binding.amountInsurance.text = AppUtils.getFormattedBalance(insurance.insurancePremium)
            }

            initLiveData(sendPdf) {
                // The emitted value goes out as plain text through the system chooser, so the user
                // picks the target app.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.action_share))
                startActivity(shareIntent)
            }

            initLiveData(downloadPdf) {
                onDownloadClicked(it)
            }
        }
    }

    private fun onDownloadClicked(pdfUrl: String) {
        // The URL is opened by whichever app handles ACTION_VIEW for it.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
        startActivity(browserIntent)
    }
}
