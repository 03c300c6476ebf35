/*
 * Shows a public offer page in a WebView and lets the user agree to it before moving on to the
 * transfer address step. The offer URL, card id and direction arrive as navigation arguments. The
 * URL is loaded into the WebView and can also be handed to an outside app through the PDF button,
 * while card id and direction are passed on when Next is pressed. Next follows the checkbox state,
 * and the agreement area stays hidden until a page load finishes. Window insets become top and
 * bottom padding so the content clears the system bars.
 */
package uz.maroqand.asakamobile.ui.card.transfer.public_offer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentCardTransferPublicOfferBinding
import uz.maroqand.asakamobile.util.navigateSafe

class CardTransferPublicOfferFragment : Fragment() {
    private var _binding: FragmentCardTransferPublicOfferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", javaClass.simpleName)
        _binding = FragmentCardTransferPublicOfferBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Left and right padding are kept as they are. The insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBarTop, // status bar balandligi
                binding.root.paddingRight,
                navigationBarBottom // navigation bar balandligi
            )
            insets
        }
        // Parsed from the fragment arguments on first access, which happens at the latest at
        // loadUrl below. A missing argument, or a null URL, makes fromBundle throw
        // IllegalArgumentException.
        val args: CardTransferPublicOfferFragmentArgs by navArgs()

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnPdf.setOnClickListener {
            onPdfClicked(args.publicOfferUrl)
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnNext.isEnabled = isChecked
        }

        binding.btnNext.setOnClickListener {
            // Only card id and direction travel on. The offer URL is not among the next step's
            // arguments.
            navigateSafe(findNavController(), CardTransferPublicOfferFragmentDirections.actionToTransferAddress(args.cardId, args.direction))
        }

        // The transparent background lets the fragment's own background show behind the page.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Page callbacks can arrive after the view is gone. isVisible is false once
                // onDestroyView has run, so this check keeps the binding getter from throwing on
                // the nulled field.
                if(isVisible && !isRemoving){
                    binding.progressBar.visibility = View.VISIBLE
                }

            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if(isVisible && !isRemoving){
                    binding.progressBar.visibility = View.GONE
                    // The agreement controls appear only after a load finishes, so the user sees
                    // the offer before the checkbox.
                    binding.viewAgreeInfo.visibility = View.VISIBLE
                }

            }

        }
        binding.webView.loadUrl(args.publicOfferUrl)
    }

    /**
     * The binding is cleared in onDestroyView, so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Opens the URL with ACTION_VIEW and leaves the choice of app to the system. Nothing is
     * downloaded by this fragment.
     */
    private fun onPdfClicked(url: String){
        val downloadIntent = Intent(Intent.ACTION_VIEW)
        downloadIntent.data = url.toUri()
        startActivity(downloadIntent)
    }
}
