/*
 * Shows a card's transaction-safety settings: switches for ATM, POS and e-commerce use, plus a
 * per-country restriction with a list of selected countries. View events become
 * SafetyCardViewModel calls, and the view model's LiveData is rendered back into the views. The
 * fragment registers itself as the view model's navigator. It also observes error, first-attach
 * and bottom-sheet events in onCreate, before any view exists.
 */
package uz.maroqand.asakamobile.ui.card.safety

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountryData
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListResponse
import uz.maroqand.asakamobile.databinding.FragmentSafetyCardBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.safety.adapter.SelectedCountriesAdapter

class SafetyCardFragment :
    BaseFragment<FragmentSafetyCardBinding, SafetyCardViewModel>(
        FragmentSafetyCardBinding::inflate,
        SafetyCardViewModel::class.java
    ),
    SafetyCardNavigation {

    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view gets the same adapter back.
     */
    private val adapter by lazy { SelectedCountriesAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            setNavigator(this@SafetyCardFragment)
            // setup receives null when the fragment has no arguments bundle, and 0 when the card
            // id key is absent.
            setup(arguments?.getLong("EXTRA_CARD_ID", 0L))

            // Finishing the activity is passed as the error's finish action.
            showError.observe(this@SafetyCardFragment) {
                showBaseError(
                    msg = it.msg,
                    msgID = it.msgId,
                    finish = { requireActivity().finish() }
                )

            }
            startOnFirstViewAttach.observe(this@SafetyCardFragment) { onFirstViewAttach() }
            openCountryBottomSheet.observe(this@SafetyCardFragment) {
                // The pair holds all countries first and the selected ones second; each is copied
                // into a mutable list for the bottom sheet.
                openCountryBottomSheet(it.first.toMutableList(), it.second.toMutableList())
            }
        }
        // While this fragment is alive, back closes the whole activity instead of popping the back
        // stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountry.adapter = adapter
        initView()
        initObserve()
    }

    private fun initView() {
        with(binding) {
            btnNext.setOnClickListener { viewModel.editExternalList() }
            btnToolbarBack.setOnClickListener { requireActivity().finish() }
            // These listeners also fire when setSwitchesExternal or showTransactionsByCountry
            // change isChecked in code, so loaded values are reported back to the view model.
            switchAtm.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchAtmIsChecked(isChecked)
            }
            switchPos.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchPosIsChecked(isChecked)
            }
            switchEpos.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchEPosIsChecked(isChecked)
            }
            switchCountry.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchCountryIsChecked(isChecked)
            }
            btnCountry.setOnClickListener {
                viewModel.openCountryBottomSheet()
            }
        }
    }

    private fun initObserve() = with(viewModel) {
        initLiveData(setSwitchesExternalList, ::setSwitchesExternal)
        initLiveData(setVisibleProgress, ::showBaseProgress)
        initLiveData(enableSaveButton) { binding.btnNext.isEnabled = it }
        initLiveData(showTransactionsByCountry, ::showTransactionsByCountry)
        initLiveData(setSelectedCountries, ::setSelectedCountries)
    }

    /**
     * Null flags in the response are shown as unchecked.
     */
    private fun setSwitchesExternal(switches: ExternalListResponse) =
        with(binding) {
            switchAtm.isChecked = switches.allowPosTerminal ?: false
            switchPos.isChecked = switches.allowEPosTerminal ?: false
            switchEpos.isChecked = switches.allowECommerce ?: false
            switchCountry.isChecked = switches.allowCountry ?: false
        }

    private fun showTransactionsByCountry(show: Boolean) {
        // Hiding the country section also unchecks its switch, which sends false back through the
        // switch listener.
        if (!show)
            binding.switchCountry.isChecked = false
        binding.countryIsCheckedContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setSelectedCountries(countries: List<ExternalCountryData>) {
        adapter.submitItems(countries)
    }

    private fun openCountryBottomSheet(
        countries: MutableList<ExternalCountryData>,
        selectedCountries: MutableList<ExternalCountryData>
    ) {
        // Countries picked in the sheet come back through the item-click callback and are saved in
        // the view model. The sheet is shown on the activity's fragment manager with an empty tag.
        CountrySafetyFragment(countries, selectedCountries).apply {
            setOnItemClick {
                this@SafetyCardFragment.viewModel.saveSelectedCountries(it)
            }
            show(this@SafetyCardFragment.requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Called by the view model as navigator, this ends the host activity, not just this fragment.
     */
    override fun finish() {
        requireActivity().finish()
    }
}
