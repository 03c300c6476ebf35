/*
 * Shows a car's service records in a list and sends a tapped record either to a listener or, when
 * there is none, to the matching detail screen. onCreate passes the car id from the arguments to
 * the view model, starts the first load, and reloads whenever "key" is set on this back stack
 * entry's saved state. onViewCreated binds the progress and loaded data. setInfo rebuilds the list
 * and its click handler each time new data arrives.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GBO
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfo
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Insurance
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Oil
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Proxy
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.TechInspection
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Toning
import uz.maroqand.asakamobile.databinding.FragmentCarServicesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsFragmentDirections
import uz.maroqand.asakamobile.ui.gubdd.details.adapter.CarServicesAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class CarServicesFragment: BaseFragment<FragmentCarServicesBinding, CarServicesViewModel>(
    FragmentCarServicesBinding::inflate, CarServicesViewModel::class.java
), CarServicesNavigation {

    companion object {
        fun newInstance(carId: Long, serviceListener: OnServiceClickListener): CarServicesFragment {
            val fragment = CarServicesFragment()
            val bundle = Bundle().apply {
                putLong("carId", carId)
            }
            fragment.arguments = bundle
            // The listener lives only on this instance and is not in the arguments bundle, so a
            // fragment recreated by the system has none and item clicks then open the service
            // from the car details screen directly.
            fragment.listener = serviceListener
            return fragment
        }
    }

    var listener: OnServiceClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fires each time another screen writes "key" into this entry's saved state handle; the
        // stored Boolean is ignored and only triggers a reload.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("key")?.observe(this) {
            viewModel.refreshCarInfo()
        }

        viewModel.apply {
            navigator = this@CarServicesFragment
            // A missing argument gives car id 0.
            setup(arguments?.getLong("carId", 0L) ?: 0L)

            // Error observation is tied to the fragment's lifecycle, not the view's.
            showError.observe(this@CarServicesFragment) {
                showBaseError(it.msg, it.msgId) {}
            }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            initLiveData(showProgressBar) { showProgress ->
                showBaseProgress(showProgress) {}
            }

            initLiveData(setInfo) {
                setInfo(it.first, it.second)
            }
        }
    }

    private fun setInfo(info: GubddCarInfoResponse, carId: Long) {
        // Rows appear in this order: proxy, toning, gbo, oil, insurance, tech inspection.
        val data = ArrayList<GubddCarInfo>()
        data.add(info.proxy)
        data.add(info.toning)
        data.add(info.gbo)
        data.add(info.oil)
        data.add(info.insurance)
        data.add(info.techInspection)

        // Layout manager and adapter are replaced on every setInfo emission, so a refresh rebuilds
        // the list rather than updating it.
        binding.rvSevices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSevices.adapter = CarServicesAdapter(data) {
            // Stamps the car id onto the tapped record so whoever receives it, listener or detail
            // screen, knows which car it belongs to.
            it.carId = carId
            // onServiceClicked returns Unit, so the elvis branch runs only when there is no
            // listener; each type string is cast to its class and sent as JSON, and an unknown
            // type ends the click without navigating.
            listener?.onServiceClicked(it) ?: navigateSafe(findNavController(), when (it.serviceType()) {
                "GBO" -> CarDetailsFragmentDirections.actionToGbo(Gson().toJson(it as GBO))
                "OIL" -> CarDetailsFragmentDirections.actionToOil(Gson().toJson(it as Oil))
                "PROXY" -> CarDetailsFragmentDirections.actionToProxy(Gson().toJson(it as Proxy))
                "INSURANCE" -> CarDetailsFragmentDirections.actionToInsurance(Gson().toJson(it as Insurance))
                "TONING" -> CarDetailsFragmentDirections.actionToToning(Gson().toJson(it as Toning))
                "TECH_INSPECTION" -> CarDetailsFragmentDirections.actionTechInspection(Gson().toJson(it as TechInspection))
                else -> return@CarServicesAdapter
            })
        }
    }

    /**
     * Lets a host screen handle service clicks instead of this fragment navigating by itself.
     */
    interface OnServiceClickListener {
        fun onServiceClicked(service: GubddCarInfo)
    }
}
