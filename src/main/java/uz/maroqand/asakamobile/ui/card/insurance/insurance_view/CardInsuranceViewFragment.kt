/*
 * Shows a card insurance policy document in a WebView through an embedded online viewer, and
 * offers buttons to change the policy period, download the file or invalidate the policy.
 * Navigation arguments carry all the policy data. The fragment registers itself as the view
 * model's navigator and observes the view model's error and progress LiveData. Both the system
 * back press and the toolbar back button end in goToMain.
 */
package uz.maroqand.asakamobile.ui.card.insurance.insurance_view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Calendar
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentCardInsuranceViewBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class CardInsuranceViewFragment : BaseFragment<FragmentCardInsuranceViewBinding, CardInsuranceViewModel>(
    FragmentCardInsuranceViewBinding::inflate, CardInsuranceViewModel::class.java
), CardInsuranceNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and bound to this fragment's lifecycle, so system back always
        // runs goToMain instead of simply popping this screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToMain()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // Lets the view model call back into goToMain through the CardInsuranceNavigation
        // interface.
        viewModel.setNavigator(this)
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(
                binding.root.paddingLeft,
                topPadding,
                binding.root.paddingRight,
                bottomPadding
            )
            insets
        }
        val args: CardInsuranceViewFragmentArgs by navArgs()
        val now = Calendar.getInstance().timeInMillis
        // dateFrom is compared in epoch milliseconds. Change and invalidate are disabled if the
        // policy has already started or starts within 86,400,000 ms, which is 24 hours. Example: a
        // policy starting 3 hours from now gives 10,800,000 ms, which is under the limit, so both
        // buttons are disabled.
        if (Calendar.getInstance().timeInMillis > args.dateFrom) {
            binding.btnChange.isEnabled = false
            binding.btnInvalidate.isEnabled = false
        } else if (args.dateFrom - now < 24*60*60*1000) {
            binding.btnChange.isEnabled = false
            binding.btnInvalidate.isEnabled = false
        }
        binding.btnToolbarBack.setOnClickListener { goToMain() }
        // The arguments are read when the button is clicked and passed through to the confirmation
        // dialog.
        binding.btnChange.setOnClickListener {
            onChangeClicked(args.cardId, args.lastDate, args.policyId, args.dateFrom, args.dateTo, args.daysLeft)
        }
        binding.btnDownload.setOnClickListener { onDownloadClicked(args.url) }
        binding.btnInvalidate.setOnClickListener { onDeleteClicked(args.cardId, args.policyId) }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The spinner is only shown or hidden while the fragment is visible and not being
                // removed, since page callbacks can arrive after that.
                if (isVisible && !isRemoving) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isVisible && !isRemoving) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // args.url is placed unchanged into the viewer's url query parameter.
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${args.url}")
        initObserve()
    }

    private fun initObserve() {
        // The view model's progress flag drives the shared base progress indicator.
        initLiveData(viewModel.setVisibilityProgress) {
            showBaseProgress(it) {}
        }
    }

    override fun goToMain() {
        // Sets "key" to true on the info screen's saved state so that screen can see the return.
        // getBackStackEntry throws if infoFragment is not on the back stack. Passing false to
        // popBackStack keeps infoFragment itself.
        findNavController().getBackStackEntry(R.id.infoFragment).savedStateHandle.set("key", true)
        findNavController().popBackStack(R.id.infoFragment, false)
    }

    private fun onDownloadClicked(url: String) {
        // ACTION_VIEW passes the raw document URL to whatever app handles it, instead of the
        // embedded viewer.
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }

    private fun onChangeClicked(
        cardId: Long,
        lastDate: Long,
        policyId: Long,
        dateFrom: Long,
        dateTo: Long,
        daysLeft: Int
    ) {
        // Navigation to the change-period screen happens only from the positive button. Cancel
        // just dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.card_insurance_change_question)
            .setMessage(R.string.card_insurance_change_text)
            .setPositiveButton(R.string.action_change) {
                it.dismiss()
                findNavController().navigateSafe(
                    CardInsuranceViewFragmentDirections.actionToChangePeriod(
                        false,
                        cardId,
                        lastDate,
                        policyId,
                        dateFrom,
                        dateTo,
                        daysLeft
                    )
                )
            }
            .setNegativeButton(R.string.action_cancelling) {
                it.dismiss()
            }
            .show()
    }

    private fun onDeleteClicked(cardId: Long, policyId: Long) {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.card_insurance_end_question)
            .setMessage(R.string.card_insurance_end_text)
            .setPositiveButton(R.string.action_invalidate) {
                it.dismiss()
                // The dialog is dismissed first, then the policy and card ids go to the view model
                // to carry out the invalidation.
                viewModel.onInvalidateInsuranceClicked(cardId, policyId)
            }
            .setNegativeButton(R.string.action_cancelling) {
                it.dismiss()
            }
            .show()
    }
}
