/*
 * Shows a searchable list of countries and leads from a chosen country, through a city sheet, to
 * the amount screen. Each search keystroke goes to the view model, which pushes country lists back
 * through setCountries. Tapping a country goes to the view model, which answers with an
 * openCityBottomSheet event carrying that country's cities and amount limits. Picking a city then
 * navigates on with all of that data. Progress and errors come from the view model and are shown
 * through the base fragment.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import uz.maroqand.asakamobile.data.api.model.core_json.zk.City
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Country
import uz.maroqand.asakamobile.databinding.FragmentCountriesZkBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.CitiesZKFragment
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.adapter.CountriesAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class CountriesZKFragment :
    BaseFragment<FragmentCountriesZkBinding, CountriesZKViewModel>(
        FragmentCountriesZkBinding::inflate,
        CountriesZKViewModel::class.java
    ), CountriesZKNavigation {

    private val countriesAdapter = CountriesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and both observers are registered before onFirstViewAttach runs.
        viewModel.setNavigator(this)
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        viewModel.openCityBottomSheet.observe(this) {
            openCityBottomSheet(
                it.cities,
                it.countryCode,
                it.countryName,
                it.minAmount,
                it.maxAmount
            )
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root so content clears the status bar at the top and the navigation bar at the
        // bottom. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, top, 0, bottom)
            windowInsets
        }

        // Back closes the whole hosting activity rather than popping a navigation destination.
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { viewModel.onSearch(it.toString()) }
                // The clear button and the hint swap visibility: text present shows the clear
                // button and hides the hint, and empty text does the reverse.
                binding.btnClear.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvHint.visibility = if (s.isNotEmpty()) View.GONE else View.VISIBLE

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnClear.setOnClickListener {
            // Clearing goes through onTextChanged, so the view model also receives an empty search
            // and the hint reappears.
            binding.etSearch.setText("")
        }
        binding.rvCountries.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCountries.adapter = countriesAdapter
        // The view model decides what a country tap does; here it leads to the openCityBottomSheet
        // event observed in onCreate.
        countriesAdapter.onItemClick = {
            viewModel.onCountryClicked(it)
        }
        initObserve()
    }

    private fun initObserve() {
        with(viewModel) {
            initLiveData(setVisibleProgress) {
                showBaseProgress(it)
            }
            initLiveData(setCountries) {
                setCountries(it)
            }
        }

    }

    private fun setCountries(countries: List<Country>) {
        countriesAdapter.setCounties(countries)
        // The content layout stays hidden until the first country list arrives.
        binding.contentLayout.visibility = View.VISIBLE
    }

    private fun openCityBottomSheet(
        cities: List<City>,
        countryCode: String?,
        countryName: String?,
        minAmount: String?,
        maxAmount: String?
    ) {
        // The sheet receives the cities directly. The country data and limits are captured by the
        // click lambda below.
        val citiesFragment = CitiesZKFragment(cities)
        citiesFragment.onItemClick = {
            // Picking a city opens the amount screen. Currencies travel as a JSON string, and
            // null names, code and limits become empty.
            findNavController().navigateSafe(
                CountriesZKFragmentDirections.actionCountriesFragmentToAmountFragment(
                    countryCode.orEmpty(), countryName.orEmpty(), it.id, it.name.orEmpty(),
                    Gson().toJson(it.currencies),
                    minAmount.orEmpty(),
                    maxAmount.orEmpty()
                )
            )
        }
        // Shown with the activity's fragment manager and an empty tag.
        citiesFragment.show(requireActivity().supportFragmentManager, "")
    }
}
