/*
 * Shows the public offer page from the offerUrl navigation argument in a WebView, with two
 * checkboxes, an agree button and a button that opens the same URL outside the app through an
 * ACTION_VIEW intent. Page-load completion and the agree click are reported to the view model. The
 * view model's LiveData then sets the button's enabled state, the info view's visibility and the
 * navigation target. Navigation strings are observed for the fragment's whole life from onCreate.
 * The view-bound observers are attached at the end of onViewCreated and follow each view's
 * lifecycle.
 */
package uz.maroqand.asakamobile.ui.card.order.public_offer

import android.annotation.SuppressLint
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
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentCardOrderPublicOfferBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class CardOrderPublicOfferFragment :
    BaseFragment<FragmentCardOrderPublicOfferBinding, CardOrderPublicOfferViewModel>(
        FragmentCardOrderPublicOfferBinding::inflate,
        CardOrderPublicOfferViewModel::class.java
    ) {
    /**
     * navArgs parses the fragment arguments into CardOrderPublicOfferFragmentArgs on first access,
     * so a missing or null offerUrl throws at that point rather than here.
     */
    private val args: CardOrderPublicOfferFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not viewLifecycleOwner, so one observer lives for
        // the whole fragment and is not added again when the view is recreated. Unknown strings
        // are ignored.
        // A value already held when this observer is added was handled by an earlier instance.
        var skipStored = viewModel.navigateFragmentLiveData.value != null
        viewModel.navigateFragmentLiveData.observe(this) { navigate ->
            if (skipStored) {
                skipStored = false
                return@observe
            }
            // actionToImage is called with its default arguments, so no order id or status from
            // this screen is passed on.
            when (navigate) {
                "NAVIGATE_TO_IMAGE_CHOOSE" -> navigateSafe(
                    findNavController(),
                    CardOrderPublicOfferFragmentDirections.actionToImage()
                )

                "NAVIGATE_TO_DELIVERY" -> navigateSafe(
                    findNavController(),
                    CardOrderPublicOfferFragmentDirections.actionToDeliveryType()
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root is padded by the status bar's top inset and the navigation bar's bottom inset
        // so content stays clear of both bars. For example, a 24 px status bar and a 48 px
        // navigation bar give top padding 24 and bottom padding 48. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.run {
                setPadding(0, statusBarHeight, 0, navigationBarHeight)
            }

            insets
        }
        with(binding) {
            // Across these two listeners the button is switched on only when the second box gets
            // checked while the first already is. It is switched off when one box is unchecked
            // while the other stays checked; otherwise the button is left as it was.
            checkBox1.setOnCheckedChangeListener { _, isChecked ->
                if (checkBox2.isChecked)
                    btnNext.isEnabled = isChecked
            }

            checkBox2.setOnCheckedChangeListener { _, isChecked ->
                if (checkBox1.isChecked)
                    btnNext.isEnabled = isChecked
            }

            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnPdf.setOnClickListener {
                openInBrowser(args.offerUrl)
            }

            btnNext.setOnClickListener {
                viewModel.onIAgreeButtonClicked()
            }

            webView.let {
                it.settings.javaScriptEnabled = true
                it.setBackgroundColor(Color.TRANSPARENT)
                it.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // WebView callbacks can still arrive after the fragment is hidden or being
                        // removed, and returning early then leaves the progress bar and view model
                        // untouched.
                        if (!isVisible || isRemoving) return
                        progressBar.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        if (!isVisible || isRemoving) return
                        progressBar.visibility = View.GONE
                        // Load completion is reported only while the fragment is visible and not
                        // being removed.
                        viewModel.onWebViewLoadFinished()
                    }

                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        view?.loadUrl(url ?: "")
                        return true
                    }
                }

                // Loading starts only after the client is set, so the first page's start and
                // finish reach the callbacks above.
                it.loadUrl(args.offerUrl)
            }
        }

        // These observers use viewLifecycleOwner, so they are dropped with the view and attached
        // again each time it is recreated.
        initObserve()
    }

    private fun initObserve() {
        with(viewModel) {
            setIAgreeButtonEnabledLiveData.observe(viewLifecycleOwner) { isEnabled ->
                binding.btnNext.isEnabled = isEnabled
            }
            setAgreeInfoVisibleLiveData.observe(viewLifecycleOwner) { visible ->
                binding.viewAgreeInfo.isVisible = visible
            }
        }
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    private fun openInBrowser(pdfUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(pdfUrl)
        }
        startActivity(intent)
    }
}
