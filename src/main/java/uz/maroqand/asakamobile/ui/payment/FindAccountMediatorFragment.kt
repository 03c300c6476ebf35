/*
 * Shows merchant details and status messages while its view model decides where a Payment goes
 * next. onCreate registers this fragment as the navigator and passes in the Payment read under the
 * "payment" key. It then subscribes to text messages and only after that calls onFirstViewAttach.
 * onViewCreated wires the back button and the merchant and progress observers. The view model
 * later calls the navigation overrides, which either forward the Payment under "payment" or close
 * the screen or the activity.
 */
package uz.maroqand.asakamobile.ui.payment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentPaymentFindBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils

class FindAccountMediatorFragment :
    BaseFragment<FragmentPaymentFindBinding, FindAccountMediatorViewModel>(
        FragmentPaymentFindBinding::inflate,
        FindAccountMediatorViewModel::class.java
    ), FindAccountMediatorNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)

        // With no arguments bundle at all, setPayment is never called.
        arguments?.let {
            // API 33 added the typed getSerializable(key, Class); older releases use the untyped
            // call with a safe cast, so a missing key or a value of another type hands null to
            // setPayment.
            if (Build.VERSION.SDK_INT >= 33)
                viewModel.setPayment(it.getSerializable("payment", Payment::class.java))
            else
                viewModel.setPayment(it.getSerializable("payment") as? Payment)
        }

        viewModel.setMessage.observe(this) { message: String ->
            setMessage(
                message
            )
        }
        viewModel.setMessageInt.observe(this) { message: Int ->
            setMessage(
                message
            )
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { viewModel.onBackClicked() }

        initObserve()
    }


    private fun initObserve() {
        // The Pair carries the merchant name first and the logo source second.
        initLiveData(viewModel.setMerchantInfo) { setMerchantInfo(it.first, it.second) }
        initLiveData(viewModel.setVisibleProgressBar) { this.setVisibleProgressBar(it) }
    }


    private fun setMerchantInfo(name: String?, logo: String?) {
        binding.tvMerchantName.text = name

        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image; the radius comes from ViewUtils.getPx(12).
        Glide.with(requireContext())
            .load(logo)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(12))
                )
            )
            .into(binding.imgMerchantLogo)
    }

    private fun setVisibleProgressBar(isVisible: Boolean) {
        // Showing the spinner also hides the message and the list; hiding it only hides the
        // spinner, leaving the message and list as they were.
        if (isVisible)
            binding.run {
                tvMessage.visibility = View.INVISIBLE
                recyclerView.visibility = View.INVISIBLE
            }

        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Any message replaces both the spinner and the list; the Int overload below takes a string
     * resource id instead of text.
     */
    private fun setMessage(message: String) {
        binding.run {
            progressBar.visibility = View.INVISIBLE
            recyclerView.visibility = View.INVISIBLE

            tvMessage.visibility = View.VISIBLE
            tvMessage.text = message
        }
    }

    private fun setMessage(message: Int) {
        binding.run {
            progressBar.visibility = View.INVISIBLE
            recyclerView.visibility = View.INVISIBLE

            tvMessage.visibility = View.VISIBLE
            tvMessage.setText(message)
        }
    }


    /**
     * Sends the Payment under the "payment" key along action_find_to_accountList.
     */
    override fun navigateToAccountList(payment: Payment) {
        val bundle = Bundle().apply {
            putSerializable("payment", payment)
        }
        findNavController().navigate(
            resId = R.id.action_find_to_accountList,
            args = bundle
        )
    }

    override fun navigateToAmount(payment: Payment) {
        val bundle = Bundle().apply {
            putSerializable("payment", payment)
        }
        findNavController().navigate(
            resId = R.id.action_find_to_amount,
            args = bundle
        )
    }


    /**
     * Acts like a Back press on the host activity; does nothing when the fragment has no activity.
     */
    override fun finishFragment() {
        activity?.onBackPressed()
    }

    /**
     * Closes the whole host activity, not just this screen; does nothing when detached.
     */
    override fun finishActivity() {
        activity?.finish()
    }

}
