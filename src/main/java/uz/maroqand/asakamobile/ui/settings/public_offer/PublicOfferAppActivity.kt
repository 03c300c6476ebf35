/*
 * Shows the public offer page in an in-app WebView and can hand the same link to an external
 * browser. onCreate lays the screen out edge to edge, then observes two view-model values: the
 * language triggers initWebView, which wires the buttons, sets up the WebView and loads the page
 * for that language, while a link value triggers openInBrowser. The PDF button never opens the
 * link itself; it asks the view model, and the new link comes back through that observer.
 */
package uz.maroqand.asakamobile.ui.settings.public_offer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import uz.maroqand.asakamobile.databinding.ActivityPublicOfferAppBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class PublicOfferAppActivity : BaseAppCompatActivity() {
    private val viewModel: PublicOffersAppViewModel by viewModels()
    private lateinit var binding: ActivityPublicOfferAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublicOfferAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Content is drawn behind the system bars, so the listener below pads the root by the
        // status bar height and the rounded container by the navigation bar height.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarsInsets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(
                0,
                statusBarInsets,
                0,
                0
            )
            // The top value of 8 is in pixels, since setPadding takes pixels.
            binding.viewRoundedContainer.setPadding(
                0,
                8,
                0,
                navigationBarsInsets
            )
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        // The view model sets this value when it is created, so the page loads right after start,
        // and loads again in the new WebView after the activity is recreated.
        viewModel.initWebView.observe(this, ::initWebView)
        // A link already held when this observer is added was opened by an earlier instance.
        var skipStored = viewModel.openInBrowser.value != null
        // With skipStored true, the first delivery, which is the stored link, is swallowed, and
        // each later link from a PDF tap opens the browser.
        viewModel.openInBrowser.observe(this) { url ->
            if (skipStored) skipStored = false else openInBrowser(url)
        }
    }

    private fun initWebView(language: String) {
        binding.btnToolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgPdf.setOnClickListener { viewModel.onPdfClicked() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Page callbacks can arrive after finish(), so the progress bar is only changed
                // while the activity is not finishing.
                if (!isFinishing) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isFinishing) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        binding.webView.loadUrl("https://monitoring.example/mt/documents/view/mobile-oferta?lang=$language")
    }

    private fun openInBrowser(url: String) {
        val myWebLink = Intent(Intent.ACTION_VIEW)
        myWebLink.data = Uri.parse(url)
        startActivity(myWebLink)
    }
}
