/*
 * setup with the card-type JSON feeds everything else: the offer URL for the WebView, the browser
 * link for the PDF button and the data handed to the next screen. The WebView client reports the
 * end of loading to the view model, and the agreement block follows setAgreeInfoVisible. Next is
 * enabled exactly while the box is ticked, and its click lets the view model produce the JSON
 * passed to the add-card page.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentVirtualCardPublicOfferBinding
import uz.maroqand.asakamobile.util.navigateSafe

/**
 * The public offer of the chosen virtual card type (argument jsonData); once the page has loaded
 * and the box is ticked, "next" goes on to naming the card.
 */
class VirtualCardPublicOfferFragment : Fragment() {

    private lateinit var binding: FragmentVirtualCardPublicOfferBinding

    private val viewModel by viewModels<VirtualCardPublicOfferViewModel>()
    private val args: VirtualCardPublicOfferFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVirtualCardPublicOfferBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(binding.root.paddingLeft, statusBar, binding.root.paddingRight, navigationBar)
            insets
        }
        // Runs before the click handlers and the load below, which read their URLs from the view
        // model.
        viewModel.setup(args.jsonData)

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnPdf.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = viewModel.getOpenInBrowser().toUri() })
        }
        // Syncs the button with the box up front, including a checked state restored with the
        // view.
        binding.btnNext.isEnabled = binding.checkBox.isChecked
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> binding.btnNext.isEnabled = isChecked }
        binding.btnNext.setOnClickListener {
            // Navigation happens only when the view model invokes the callback, which passes the
            // JSON for the add-card page.
            viewModel.onButtonClicked { jsonData ->
                navigateSafe(
                    findNavController(),
                    VirtualCardPublicOfferFragmentDirections.actionPublicOfferFragmentToAddCardFragment(jsonData)
                )
            }
        }
        viewModel.setAgreeInfoVisible.observe(viewLifecycleOwner) { binding.viewAgreeInfo.isVisible = it }

        // The offer page loads with JavaScript on and shows over a transparent background.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Page callbacks can arrive after the fragment is hidden or leaving, so the
                // progress bar is touched only while the fragment is visible and not being
                // removed.
                if (isVisible && !isRemoving) binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isVisible && !isRemoving) {
                    binding.progressBar.visibility = View.GONE
                    // A load that finishes while the fragment is hidden or leaving is not reported
                    // to the view model.
                    viewModel.onWebViewLoadFinished()
                }
            }
        }
        // Loading starts only after the client is set, so the first page's start and finish reach
        // it.
        binding.webView.loadUrl(viewModel.getSetOfferUrl())
    }
}
