/*
 * Shows a microloan public offer in a WebView and lets the user agree to both the loan and the
 * insurance offer before Next is enabled, handing every button press to the view model. The view
 * model drives the screen back through LiveData: offer URL, offer text, progress, an external
 * browser link, errors, success, and a request to start MyID identity checking. MyID outcomes
 * arrive through the listener methods, and a code from a successful check goes back to the view
 * model. onCreate must give the view model its request before any click can reach it; view-bound
 * observers are attached at the end of onViewCreated.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentMicroloanPublicOfferBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.takeUserResult
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import java.util.Locale

class MicroloanPublicOfferFragment :
    BaseFragment<FragmentMicroloanPublicOfferBinding, MicroloanPublicOfferViewModel>(
        FragmentMicroloanPublicOfferBinding::inflate,
        MicroloanPublicOfferViewModel::class.java
    ), MyIdResultListener {

    /**
     * Built as a field, when the fragment is constructed, with this fragment passed as the
     * MyIdResultListener, so launches from startMyId report back to onSuccess, onError or
     * onUserExited.
     */
    private val result = takeUserResult(this, this@MicroloanPublicOfferFragment)

    private val args by navArgs<MicroloanPublicOfferFragmentArgs>()

    /**
     * Both flags live only in memory and start false; Next is enabled only while both are true.
     */
    private var isMicroloanChecked = false
    private var isInsuranceChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = getViewModel()

        // Runs before any observer or click handler exists, so the view model already holds the
        // request and credit type when the user presses PDF or Next.
        vm.setRequest(args.requestMicroloan, args.creditType)

        // These observers use the fragment as owner, not viewLifecycleOwner, so they survive view
        // recreation while the fragment lives. A link already held when this observer is added
        // was opened by an earlier instance.
        var skipStored = vm.openInBrowserLiveData.value != null
        vm.openInBrowserLiveData.observe(this) {
            if (skipStored) skipStored = false else openInBrowser(it)
        }

        // The pair's first value carries the message and its id; the second picks the exit after
        // the error closes: true pops back to creditMain and keeps it, false pops one screen.
        vm.showErrorLiveData.observe(this) {
            showBaseError(it.first.msg, it.first.msgId) {
                if (it.second) {
                    findNavController().popBackStack(R.id.creditMain, false)
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        vm.showSuccessLiveData.observe(this) {
            showSuccess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System bars pad the root, so content clears the status bar at the top and the navigation
        // bar at the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBarHeight,
                binding.root.paddingRight,
                navigationBarHeight,
            )

            // The keyboard inset already includes the navigation bar that the root padding covers,
            // so only the difference is added: with an IME bottom of 900 and a navigation bar of
            // 48, the container gets 852. A hidden keyboard gives 0.
            val imeHeight = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navigationBarHeight
            } else 0

            binding.viewRoundedContainer.setPadding(0, 0, 0, imeHeight)

            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnPdf.setOnClickListener {
            getViewModel().onPdfClicked()
        }

        binding.btnNext.setOnClickListener {
            getViewModel().onNextButtonCLicked()
        }

        // Each tap flips the flag, swaps the left checkbox drawable and recomputes Next from both
        // flags, so unticking either one disables it again.
        binding.tvAgreeOfferMicroloan.run {
            setOnClickListener {
                isMicroloanChecked = !isMicroloanChecked
                this.setCompoundDrawablesWithIntrinsicBounds(
                    if (isMicroloanChecked) R.drawable.checkbox_checked
                    else R.drawable.checkbox_unchecked,
                    0,
                    0,
                    0
                )
                binding.btnNext.isEnabled = isMicroloanChecked && isInsuranceChecked
            }
        }
        binding.tvAgreeOfferInsurance.run {
            setOnClickListener {
                isInsuranceChecked = !isInsuranceChecked
                this.setCompoundDrawablesWithIntrinsicBounds(
                    if (isInsuranceChecked) R.drawable.checkbox_checked
                    else R.drawable.checkbox_unchecked,
                    0,
                    0,
                    0
                )
                binding.btnNext.isEnabled = isMicroloanChecked && isInsuranceChecked
            }
        }

        // JavaScript is on so the offer page can run its scripts; the cleared background lets the
        // container show through.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundResource(0)

        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress indicator once a page has loaded, whether or not the view
                // model turned it on.
                showProgressDialog(false)
            }
        }

        initObserve()
    }

    /**
     * These observers use viewLifecycleOwner, so they are dropped with the view and attached again
     * on recreation. They are set up after the WebView client, so the first offer URL already
     * loads through that client.
     */
    private fun initObserve() = with(getViewModel()) {
        setOfferUrlLiveData.observe(viewLifecycleOwner) {
            setOfferUrl(it)
        }
        showProgressDialogLiveData.observe(viewLifecycleOwner) {
            showProgressDialog(it)
        }
        startMyIdLiveData.observe(viewLifecycleOwner) {
            startMyId(it.clientId, it.appLanguage, it.birthday, it.passport)
        }
        // The text for the microloan agreement label comes from the view model's setOfferTxt
        // value.
        initLiveData(setOfferTxt) {
            binding.tvAgreeOfferMicroloan.setText(it)
        }
    }

    private fun setOfferUrl(it: String) {
        binding.webView.loadUrl(it)
    }

    private fun openInBrowser(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(browserIntent)
    }

    private fun showProgressDialog(it: Boolean) {
        showBaseProgress(it)
    }

    /**
     * A null passport or birthday becomes the literal "empty" before it reaches the config. The
     * config uses AUTH entry, production mode, no photo, and a locale built from the app language
     * code.
     */
    private fun startMyId(clientId: String, appLanguage: String, birthday: String?, passport: String?) {
        val organizationDetails = MyIdOrganizationDetails(
            "1152",
            R.drawable.asaka_logo_for_myid
        )
        val config = MyIdConfig.builder(clientId)
            .withClientHash(
                clientHash = IdentificationActivity.clientHash,
                clientHashId = IdentificationActivity.clientHashId
            )
            .withEntryType(MyIdEntryType.AUTH)
            .withOrganizationDetails(organizationDetails)
            .withBuildMode(MyIdBuildMode.PRODUCTION)
            .withLocale(Locale(appLanguage))
            .withPhoto(false)
            .withPassportData(passport ?: "empty")
            .withBirthDate(birthday ?: "empty")
            .build()
        val intent = MyIdClient().createIntent(requireActivity(), config)
        // Launches the MyID screen; its outcome comes back through the listener methods below, not
        // as a return value.
        result.launch(intent)
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave through the button. The button
     * posts the refresh flag under KEY_CREDIT_OPERATION_EXECUTED and then returns to creditMain.
     */
    private fun showSuccess() {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_success_for_popup)
            .setDialogTitle(R.string.title_credit_application_successfully_sent)
            .setMessage(R.string.msg_overdraft_application_sent)
            .setCancelable(false)
            .setPositiveButton(R.string.action_return_to_credits_list) {
                it.dismiss()
                setFragmentResult(
                    "KEY_CREDIT_OPERATION_EXECUTED", bundleOf(
                        "ARG_REQUIRE_REFRESH" to true
                    )
                )
                findNavController().popBackStack(R.id.creditMain, false)
            }
            .show()
    }

    override fun onError(exception: MyIdException) {
        // Uses the SDK message, or a local string when there is none, and always appends the error
        // code in parentheses; closing the error leaves this screen.
        showBaseError(
            "${exception.message ?: getString(R.string.error_fetch_data_myid)} (${exception.code})",
        )  {
            findNavController().popBackStack()
        }
    }

    override fun onSuccess(result: MyIdResult) {
        // A missing code is replaced with a fixed marker string, so the view model always receives
        // a non-null value.
        getViewModel().onMyIdSuccess(
            result.code ?: "myid_not_sent_the_code_AndroidMicroloanPublicOfferFragment"
        )
    }

    /**
     * Exiting MyID leaves this screen as it was, and Next can start the check again.
     */
    override fun onUserExited() {
    }
}
