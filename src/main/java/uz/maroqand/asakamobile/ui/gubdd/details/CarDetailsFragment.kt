/*
 * Shows a car's detail screen from a JSON string passed as a navigation argument. In onCreate it
 * gives that string and itself as navigator to the view model. The pager is built only once the
 * view model's setupViewPager LiveData emits an id. The pager has a fines tab and a services tab.
 * Tapping a fine or a service serializes that item back to JSON with Gson and navigates to the
 * matching detail screen, so each target screen receives a single JSON string argument.
 */
package uz.maroqand.asakamobile.ui.gubdd.details

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GBO
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfo
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Insurance
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Oil
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Proxy
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.TechInspection
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Toning
import uz.maroqand.asakamobile.databinding.FragmentCarDetailsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.gubdd.details.adapter.DetailsPagerAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class CarDetailsFragment : BaseFragment<FragmentCarDetailsBinding, CarDetailsViewModel>(
    FragmentCarDetailsBinding::inflate,
    CarDetailsViewModel::class.java,
), CarDetailsNavigation {
    /**
     * Parsed lazily from the fragment's arguments on first access, so a missing or null dataJson
     * throws at the first read inside onCreate.
     */
    private val args: CarDetailsFragmentArgs by navArgs()
    /**
     * Replaced with a new adapter each time setupViewPager runs.
     */
    private var mAdapter: DetailsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, which runs once per fragment instance, so setup is not repeated when
        // the view is rebuilt after returning from the back stack.
        getViewModel().apply {
            setNavigator(this@CarDetailsFragment)
            setup(args.dataJson)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root's top by the status-bar inset and its bottom by the navigation-bar inset,
        // with zero left and right padding. The insets are returned rather than consumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(0, systemBars.top, 0, navigationBars.bottom)
            insets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initObserve() {
        // Each id emitted by the view model is passed on to setupViewPager, which rebuilds the
        // adapter and the tabs.
        initLiveData(getViewModel().setupViewPager) { setupViewPager(it) }
    }

    private fun setupViewPager(id: Long) {
        // Fine taps always open fine details. Service taps dispatch on the serviceType string, and
        // each branch casts to the concrete subclass before serializing. An item whose serviceType
        // matches none of the six values navigates nowhere. An item whose class does not fit its
        // type string throws ClassCastException.
        mAdapter = DetailsPagerAdapter(
            requireActivity(),
            id,
            onFineClickedListener = { it: Fine ->
                navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToFineDetails(Gson().toJson(it)))
            },
            onServiceClickedListener = { it: GubddCarInfo ->
                when (it.serviceType()) {
                    "GBO" ->
                        navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToGbo(Gson().toJson(it as GBO)))

                    "OIL" ->
                        navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToOil(Gson().toJson(it as Oil)))

                    "PROXY" ->
                        navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToProxy(Gson().toJson(it as Proxy)))

                    "INSURANCE" ->
                        navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToInsurance(Gson().toJson(it as Insurance)))

                    "TONING" ->
                        navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToToning(Gson().toJson(it as Toning)))

                    "TECH_INSPECTION" ->
                        navigateSafe(findNavController(), CarDetailsFragmentDirections.actionTechInspection(Gson().toJson(it as TechInspection)))
                }
            },
        )
        binding.viewPagerDetails.adapter = mAdapter
        // Position 0 is labelled as fines and every other position as services, so tab text relies
        // on the adapter putting fines first.
        TabLayoutMediator(binding.tabDetails, binding.viewPagerDetails) { tab, position ->
            if (position == 0) tab.text = getString(R.string.gubdd_fines) else tab.text = getString(R.string.txt_services)
        }.attach()
    }
}
