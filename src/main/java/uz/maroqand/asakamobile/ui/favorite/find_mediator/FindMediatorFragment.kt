/*
 * Shows the merchant behind a payment while a lookup runs, then either moves to another screen or
 * shows a message, all driven by FindMediatorViewModel. In onCreate the payment from the
 * navigation arguments goes to the view model and the event observers are attached. The lookup
 * starts there only when no merchant info exists yet. onViewCreated then binds the merchant
 * header, progress bar and message text to the view model's LiveData. Each navigation passes the
 * Payment it receives on to the next screen.
 */
package uz.maroqand.asakamobile.ui.favorite.find_mediator

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentPaymentFindBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

class FindMediatorFragment : BaseFragment<FragmentPaymentFindBinding, FindMediatorViewModel>(FragmentPaymentFindBinding::inflate, FindMediatorViewModel::class.java) {

    private val args: FindMediatorFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set on every creation, including after recreation, before any observer is
        // attached or the lookup is called below.
        viewModel.setPayment(args.ARGPAYMENT)
        viewModel.run {
            // Observers use the fragment as owner, not the view, so navigation and finish events
            // are still received between view recreations, and act once.
            navigateToAccountList.observeEvent(savedInstanceState) { navigateToAccountList(it!!) }
            // As with the account-list event above, a null payload throws at the !!.
            navigateToAmount.observeEvent(savedInstanceState) { navigateToAmount(it!!) }
            // Back press lets the activity pop only this destination, while finishActivity closes
            // the whole favorite flow.
            finishFragment.observeEvent(savedInstanceState) { activity?.onBackPressed() }
            finishActivity.observeEvent(savedInstanceState) { activity?.finish() }
            // A view model that outlived an earlier fragment has looked the merchant up already.
            if (setMerchantInfo.value == null) onFirstViewAttach()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }
        viewModel.run {
            initLiveData(setMerchantInfo) { setMerchantInfo(it.first, it.second) }
            initLiveData(setVisibleProgressBar) { setVisibleProgressBar(it) }
            initLiveData(setMessage) { setMessage(it) }
            // String messages and string-resource messages share one display path through the two
            // setMessage overloads.
            initLiveData(setMessageInt) { setMessage(it) }
        }
    }

    private fun setMerchantInfo(name: String, logo: String) {
        binding.tvMerchantName.text = name
        // Center crop fills the logo view first and then the corners are rounded by
        // ViewUtils.getPx(12); in this order the rounding applies to the cropped image.
        Glide.with(requireContext())
            .load(logo)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(12))))
            .into(binding.imgMerchantLogo)
    }

    /**
     * Showing progress hides the message and the list, but hiding progress brings neither of them
     * back.
     */
    private fun setVisibleProgressBar(visible: Boolean) {
        if (visible) {
            binding.tvMessage.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Message, progress bar and list never show together here: the message is shown and the other
     * two are hidden. Nothing in this class ever makes the list visible.
     */
    private fun setMessage(message: String) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
    }

    private fun setMessage(@StringRes resId: Int) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(resId)
    }

    /**
     * Both destinations receive the Payment that came with the event; the view model decides which
     * event fires.
     */
    private fun navigateToAccountList(payment: Payment) {
        val action = FindMediatorFragmentDirections.actionFindMediatorToAccountListFavorite(payment)
        findNavController().navigate(action)
    }

    private fun navigateToAmount(payment: Payment) {
        val action = FindMediatorFragmentDirections.actionFindMediatorFragmentToAccountInfoFragment(payment)
        findNavController().navigate(action)
    }
}
