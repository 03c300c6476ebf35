/*
 * Shows a deposit group's public offer in a WebView, and lets the user continue to opening the
 * deposit after ticking a consent checkbox. onCreate passes the navigation argument to the view
 * model and observes openDeposit. When openDeposit delivers a group, the fragment navigates to the
 * open-deposit screen with it. The Next button only calls the view model's openDepositInfo, and
 * navigation waits for that stream to deliver. Offer URLs published by the view model are loaded
 * into the WebView. The PDF button sends the view model's PDF URL to an external app.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.FragmentDepositPublicOfferBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.InsetsUtils

class DepositPublicOfferFragment :
    BaseFragment<FragmentDepositPublicOfferBinding, DepositPublicOfferViewModel>(
        FragmentDepositPublicOfferBinding::inflate,
        DepositPublicOfferViewModel::class.java
    ) {

    private val args by navArgs<DepositPublicOfferFragmentArgs>()



    /**
     * setup and the openDeposit observer are registered here, before any view exists, with the
     * fragment itself as lifecycle owner. Because of that, the observer is not added again when
     * the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(args.depositGroup)
        viewModel.openDeposit.observe(this) { depositGroup-> navigateToDepositInfo(depositGroup!!)}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // To Handle Insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, insets ->
            val systemBarTopInset: Int = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The navigation bar's bottom inset becomes the container's bottom padding while
            // left and right padding are kept.
            val navigationBarBottomInset: Int = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.containerToInsets.setPadding(
                binding.containerToInsets.paddingLeft,
                systemBarTopInset,
                binding.containerToInsets.paddingRight,
                navigationBarBottomInset
            )
            insets
        }

        // Each checkbox change is copied into Next's enabled flag, so unticking the box disables
        // Next again.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked->
            binding.btnNext.isEnabled = isChecked
        }

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }

        binding.btnPdf.setOnClickListener { openInBrowser(viewModel.getOnPdfClicked()) }

        binding.btnNext.setOnClickListener {
            viewModel.openDepositInfo()
        }


        // JavaScript is turned on, and the transparent background lets the fragment's own
        // background show behind the page.
        binding.webView.apply {
            settings.javaScriptEnabled = true
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = object : WebViewClient() {
                // Every link the page follows is loaded in this same WebView rather than handed to
                // another app. Returning true tells WebView that the client has handled the link,
                // and a null URL is loaded as an empty string.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url.orEmpty())
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Page callbacks can arrive after the fragment is hidden or is being removed,
                    // so the progress bar is left untouched then.
                    if (!isVisible || isRemoving) return
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!isVisible || isRemoving) return
                    binding.progressBar.visibility = View.GONE
                    // The agreement block with the checkbox is made visible here, after a page
                    // finishes loading.
                    binding.viewAgreeInfo.visibility = View.VISIBLE
                }
            }
        }

        // Each URL the view model publishes is passed to setOfferUrl, which skips nulls.
        initLiveData(viewModel.setOfferUrl){offerUrl->setOfferUrl(offerUrl)}
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen or from the PDF app
        // reapplies this screen's status-bar setting.
        InsetsUtils.setLightStatusBar(requireActivity(), false)
    }

    private fun setOfferUrl(url: String?) {
        url ?: return
        binding.webView.loadUrl(url)
    }


    /**
     * ACTION_VIEW lets the system pick the app that opens the URL. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    private fun openInBrowser(pdfUrl: String) {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.data = Uri.parse(pdfUrl)
        startActivity(pdfIntent)
    }

    /**
     * The direction puts the group into the destination's arguments under the key "depositGroup".
     */
    private fun navigateToDepositInfo(depositGroup: DepositGroup) {
        val direction = DepositPublicOfferFragmentDirections.actionNavDepositPublicOfferToNavOpenDeposit(depositGroup)
        findNavController().navigate(direction)
    }
}
