/*
 * Collects where an ordered card should go: region, city and branch spinners plus a street field,
 * with each choice passed to the view model, which decides when the next button is enabled, shows
 * progress and errors, and issues navigation commands. onCreate registers fragment-scoped
 * observers for navigation and errors. onViewCreated wires insets, the back, street and next
 * controls, then initObserve binds the view-scoped observers. The three index fields mirror the
 * user's picks, so that when the view is rebuilt and the lists are delivered again, the spinners
 * return to the earlier selections.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.databinding.FragmentCardOrderDeliveryAddressBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

class CardOrderDeliveryAddressFragment :
    BaseFragment<
            FragmentCardOrderDeliveryAddressBinding,
            CardOrderDeliveryAddressViewModel>(
        FragmentCardOrderDeliveryAddressBinding::inflate,
        CardOrderDeliveryAddressViewModel::class.java
    ) {

    /**
     * Positions picked in the spinners, kept in fields rather than in the view so they outlive a
     * rebuilt view within this fragment instance; null means nothing was picked yet.
     */
    private var selectedRegionIndex: Int? = null
    private var selectedCityIndex: Int? = null
    /**
     * Cleared when a different region is picked, so a branch position from the old region's list
     * is not reapplied to the new one.
     */
    private var selectedFilialIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onFirstViewAttach()
        // Observed with the fragment as owner, since it is registered in onCreate before any view
        // exists. A value already held when it is added was handled by an earlier instance.
        var skipStored = viewModel.navigateToFragmentLiveData.value != null
        viewModel.navigateToFragmentLiveData.observe(this) {
            if (skipStored) {
                skipStored = false
                return@observe
            }
            // Only these two commands navigate; any other string is ignored.
            when (it) {
                "NAVIGATE_TO_PIN_CODE" -> {
                    findNavController().navigateSafe(
                        CardOrderDeliveryAddressFragmentDirections.actionToPinCode()
                    )
                }
                "NAVIGATE_TO_PAYMENT" -> {
                    findNavController().navigateSafe(
                        CardOrderDeliveryAddressFragmentDirections.actionToPayment()
                    )
                }
            }
        }
        viewModel.showErrorLiveData.observe(this) {
            showBaseError(it.msg, it.msgId) {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->

            val statusBarsHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The root takes the status bar height as top padding and the navigation bar height as
            // bottom padding.
            val navBarsHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBarsHeight,
                binding.root.paddingRight,
                navBarsHeight
            )
            // Keep the content above the keyboard while it is shown
            val bottom = if(insets.isVisible(WindowInsetsCompat.Type.ime())){
                // The keyboard inset includes the navigation bar area that the root already pads,
                // so it is subtracted; for example, a 900 px keyboard over a 120 px bar gives 780
                // px.
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navBarsHeight
            }else 0

            binding.viewRoundedContainer.setPadding(0,0,0,bottom)

            // Returned unchanged, so child views still receive the insets.
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.inputStreet.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Receives the whole current text after each edit; a null Editable is skipped.
                s?.toString()?.let { viewModel.onStreetChange(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnNext.setOnClickListener { viewModel.onNextBtnClicked() }

        initObserve()
    }

    private fun initObserve() {
        viewModel.initLiveData.observe(viewLifecycleOwner) {
            // The pair carries the delivery type first and the region list second.
            val regionModelList = it.second
            if (it.first == "DELIVERY") {
                binding.tvStreetTitle.visibility = View.VISIBLE
                binding.layoutStreetInput.visibility = View.VISIBLE
            } else if (it.first == "PICKUP") {
                binding.tvStreetTitle.visibility = View.GONE
                binding.layoutStreetInput.visibility = View.GONE
            } else {
                // An unknown type only shows the error; the spinners below are still filled, and
                // the street views keep their current visibility.
                showBaseError("error: deliveryType is \"${it.first}\"") {}
            }

            binding.spinnerRegions.setItems(regionModelList)
            binding.spinnerRegions.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    // Picking region 3 after region 2 clears the branch, but picking region 2
                    // again keeps it.
                    if (position != selectedRegionIndex) selectedFilialIndex = null
                    selectedRegionIndex = position
                    viewModel.onRegionSelected(position)
                    // The city spinner is refilled with the sub-regions of the chosen region.
                    binding.spinnerCities.setItems(regionModelList[position].subRegions)
                }
            })
            binding.spinnerCities.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    selectedCityIndex = position
                    viewModel.onCitySelected(position)
                }
            })
            // Applied after the items are set, so the stored indexes are not reset by setItems.
            selectedRegionIndex?.let {
                binding.spinnerRegions.setSelectedIndex(it)
                binding.spinnerCities.setItems(regionModelList[it].subRegions)
            }
            selectedCityIndex?.let {
                binding.spinnerCities.setSelectedIndex(it)
            }
        }
        // The branch list arrives on its own stream, separate from the region list.
        viewModel.initFilialListLiveData.observe(viewLifecycleOwner) {
            binding.spinnerFilial.setItems(it)
            binding.spinnerFilial.setOnItemSelectedListener(object :
                MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    selectedFilialIndex = position
                    viewModel.onFilialSelected(position)
                }
            })
            // Restores the branch pick after the new items are set, as is done for region and
            // city.
            selectedFilialIndex?.let {
                binding.spinnerFilial.setSelectedIndex(it)
            }
        }
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) {
            showBaseProgress(it)
        }
        // The view model alone decides whether the next button is enabled.
        viewModel.btnValidLiveData.observe(viewLifecycleOwner) { binding.btnNext.isEnabled = it }
    }
}
