/*
 * Shows an insurance public offer page from a URL in a WebView and lets the user move on to the
 * date picker only after ticking a checkbox. The card id, last date, offer URL and days left come
 * from the navigation arguments. The URL is both loaded in the WebView and handed to an external
 * viewer from the PDF button. The agreement area is revealed only once a page has finished
 * loading.
 */
package uz.maroqand.asakamobile.ui.card.insurance.public_offer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentCardInsurancePublicOfferBinding
import uz.maroqand.asakamobile.util.navigateSafe

class CardInsurancePublicOfferFragment : Fragment() {

    private var _binding: FragmentCardInsurancePublicOfferBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Read from the fragment's arguments on first access; a missing or null value throws
     * IllegalArgumentException there.
     */
    private val args: CardInsurancePublicOfferFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this.javaClass.simpleName)
        _binding = FragmentCardInsurancePublicOfferBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar sizes and keeps its side padding. For example, a 24 px
        // status bar and a 48 px navigation bar give a top padding of 24 and a bottom padding of
        // 48. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(binding.root.paddingLeft, topInset, binding.root.paddingRight, bottomInset)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnPdf.setOnClickListener {
            onPdfClicked(args.offerUrl)
        }

        // The Next button's enabled state follows the checkbox. Before the first change, the
        // layout sets it.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnNext.isEnabled = isChecked
        }

        binding.btnNext.setOnClickListener {
            // Passes true as isStartForCreate. policyId, dateFrom and dateTo are left to their
            // factory defaults of 0.
            navigateSafe(findNavController(), CardInsurancePublicOfferFragmentDirections.actionToDatePicker(true, args.cardId, args.lastDate, daysLeft = args.daysLeft))
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Views are touched only while the fragment is visible and not being removed.
                if (isVisible && !isRemoving) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isVisible && !isRemoving) {
                    binding.progressBar.visibility = View.GONE
                    // Stays hidden until a page load finishes; on later loads it remains visible.
                    binding.viewAgreeInfo.visibility =View.VISIBLE
                }
            }
        }

        binding.webView.loadUrl(args.offerUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    private fun onPdfClicked(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }
}
