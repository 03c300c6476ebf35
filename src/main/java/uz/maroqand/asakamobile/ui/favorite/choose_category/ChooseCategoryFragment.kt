/*
 * Shows a searchable list of merchant categories loaded by ChooseCategoryViewModel and opens the
 * service screen for the category the user taps. onCreate registers back handling and the view
 * model's finish and progress observers, then asks the view model to load; onViewCreated wires the
 * toolbar back button and the category list observer. The view model brackets each load with
 * showProgress and hideProgress events, which fade the progress bar and the list in opposite
 * directions. Both system back and the toolbar back button finish the hosting activity instead of
 * popping the navigation stack.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_category

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.databinding.FragmentFavoriteChooseCategoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.history.adapter.MerchantCategoriesAdapter

class ChooseCategoryFragment :
    BaseFragment<FragmentFavoriteChooseCategoryBinding, ChooseCategoryViewModel>(
        FragmentFavoriteChooseCategoryBinding::inflate,
        ChooseCategoryViewModel::class.java
    ) {

    private var categoriesAdapter: MerchantCategoriesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    finishActivity()
                }
            }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // These observers use the fragment as owner because no view exists yet in onCreate;
        // onFirstViewAttach runs on every onCreate, so a recreated fragment requests the
        // categories again.
        viewModel.apply {
            finishActivity.observe(this@ChooseCategoryFragment) { finishActivity() }
            showProgress.observe(this@ChooseCategoryFragment) { showProgress() }
            hideProgress.observe(this@ChooseCategoryFragment) { hideProgress() }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        initObserve()
    }

    private fun initObserve() {
        initLiveData(viewModel.setMerchantCategories) { setMerchantCategories(it) }
    }

    private fun setMerchantCategories(categories: List<MerchantCategory>) {
        // A new adapter is built on each delivery, and the search watcher reads this field at call
        // time, so queries go to the current adapter.
        categoriesAdapter = MerchantCategoriesAdapter { category, _ ->
            startServicesFragment(category.id)
        }
        // The cast needs the delivered list to be an ArrayList; any other List implementation
        // throws ClassCastException.
        categoriesAdapter?.setCategories(categories as ArrayList<MerchantCategory>)

        binding.rvMerchantCategories.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvMerchantCategories.adapter = categoriesAdapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change passes the whole current query text to findCategory; a null sequence
                // is ignored.
                s?.let { categoriesAdapter?.findCategory(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showProgress() {
        binding.apply {
            // The list is hidden through alpha rather than visibility, so it keeps its layout
            // while loading and hideProgress can fade it back to 1.
            rvMerchantCategories.alpha = 0f
            pbCenter.visibility = View.VISIBLE
            pbCenter.alpha = 1f
        }
    }

    private fun hideProgress() {
        // The progress bar fades out over 150 ms and then becomes INVISIBLE, while the list fades
        // in over a longer 300 ms.
        binding.pbCenter.animate().alpha(0f).setDuration(150)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.pbCenter.visibility = View.INVISIBLE
                    binding.pbCenter.clearAnimation()
                }
            })

        binding.rvMerchantCategories.animate().alpha(1f).setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.rvMerchantCategories.clearAnimation()
                }
            })
    }

    override fun onPause() {
        // Pending fades are stopped here so they do not keep running while the fragment is paused.
        binding.pbCenter.animate().cancel()
        binding.rvMerchantCategories.animate().cancel()
        super.onPause()
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * The destination must read the category id under the same "ARG_MERCHANT_CATEGORY_ID" key.
     */
    private fun startServicesFragment(id: Int) {
        val bundle = Bundle()
        bundle.putInt("ARG_MERCHANT_CATEGORY_ID", id)

        findNavController().navigate(R.id.action_category_to_service, bundle)
    }
}
