/*
 * Shows the merchant services of one category so the user can pick one to set up as a favorite
 * payment. The category id is read from the fragment arguments in onCreate and passed to
 * ChooseServiceViewModel before onFirstViewAttach starts the load. The view model then drives the
 * screen through LiveData: progress show and hide, the services list, and back or close events.
 * When the list arrives, setServices switches between the empty label and the list, builds the
 * adapter and connects the search box to it. Tapping a service navigates to payment preparation
 * with that service's id.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.databinding.FragmentFavoriteChooseServiceBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.adapter.MerchantServicesAdapter

class ChooseServiceFragment :
    BaseFragment<FragmentFavoriteChooseServiceBinding, ChooseServiceViewModel>(
        FragmentFavoriteChooseServiceBinding::inflate,
        ChooseServiceViewModel::class.java
    ) {

    private var mServicesAdapter: MerchantServicesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category id must be set before onFirstViewAttach, because the load reads it; without
        // arguments the view model keeps its default of -1.
        arguments?.let {
            viewModel.setCategoryId(
                it.getInt("ARG_MERCHANT_CATEGORY_ID")
            )
        }

        with(viewModel) {
            // These observers are bound to the fragment itself, not the view lifecycle; back is
            // routed through the activity's back handling, and close finishes the whole activity.
            finishFragment.observe(
                this@ChooseServiceFragment
            ) { activity?.onBackPressed() }
            finishActivity.observe(
                this@ChooseServiceFragment
            ) { activity?.finish() }
            showProgress.observe(
                this@ChooseServiceFragment
            ) { showProgress() }
            hideProgress.observe(
                this@ChooseServiceFragment
            ) { hideProgress() }

            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnToolbarBack.setOnClickListener { viewModel.onBackClicked() }
            btnToolbarClose.setOnClickListener { viewModel.onCloseClicked() }
        }
        initObserve()
    }

    private fun initObserve() {
        // The services observer is registered only once the view exists, because setServices
        // writes to the binding.
        initLiveData(viewModel.setServices) {
            setServices(it)
        }
    }

    private fun setServices(services: List<Merchant>) {
        // An empty list shows only tvEmpty and returns early, so neither the adapter nor the
        // search listener is set up in that case.
        if (services.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvMerchantServices.visibility = View.GONE
            return
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvMerchantServices.visibility = View.VISIBLE
        }

        // A new adapter is built for each list that arrives; its item callback receives the tapped
        // Merchant and navigates with it.
        mServicesAdapter = MerchantServicesAdapter { startPaymentPrefsFragment(it) }
        mServicesAdapter!!.setMerchants(services as ArrayList<Merchant>)
        binding.rvMerchantServices.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMerchantServices.adapter = mServicesAdapter

        with(binding.etSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null text is ignored; filtering itself is left to the adapter's findService.
                    s ?: return
                    mServicesAdapter?.findService(s)
                }
            })
        }
    }

    private fun showProgress() {
        // The list is hidden by alpha rather than visibility, so hideProgress can fade it back in;
        // the spinner's alpha is reset to 1 because hideProgress leaves it at 0.
        binding.rvMerchantServices.alpha = 0f
        with(binding.pbCenter) {
            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    private fun hideProgress() {
        // The spinner fades out over 150 ms and only then becomes INVISIBLE, while the list fades
        // in over 300 ms, so both are briefly visible together.
        binding.pbCenter.animate().alpha(0f).setDuration(150).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.pbCenter.visibility = View.INVISIBLE
                binding.pbCenter.clearAnimation()
            }
        })

        binding.rvMerchantServices.animate().alpha(1f).setDuration(300).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.rvMerchantServices.clearAnimation()
            }
        })
    }

    override fun onPause() {
        // Running fades are cancelled before the pause so they do not keep animating the views
        // while the fragment is not active.
        binding.pbCenter.animate().cancel()
        binding.rvMerchantServices.animate().cancel()
        super.onPause()
    }

    /**
     * The service id travels to the next screen as ARG_MERCHANT_SERVICE_ID through the generated
     * directions.
     */
    private fun startPaymentPrefsFragment(service: Merchant) {
        findNavController().navigate(
            ChooseServiceFragmentDirections.actionChooseServiceToPreparationPayment(service.id)
        )
    }
}
