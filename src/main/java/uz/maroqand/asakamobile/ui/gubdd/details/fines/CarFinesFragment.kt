/*
 * Shows the fines of one car as a page inside the details pager. onCreate makes the fragment its
 * view model's navigator, passes the carId from the arguments and starts the first load.
 * onViewCreated then observes the progress and fines LiveData, and each fines update rebuilds the
 * list. A row click goes to the listener set by newInstance. When that listener is null, the click
 * instead navigates to fine details with the fine serialized as JSON.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson

import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.databinding.FragmentCarFinesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsFragmentDirections
import uz.maroqand.asakamobile.ui.gubdd.details.adapter.FinesAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class CarFinesFragment :
    BaseFragment<FragmentCarFinesBinding, CarFinesViewModel>(
        FragmentCarFinesBinding::inflate,
        CarFinesViewModel::class.java
    ),
    CarFinesNavigation {
    companion object {
        /**
         * The carId goes into the arguments, but the listener is only a field. A fragment
         * recreated by the system gets the carId back but has a null listener, so clicks then
         * open the fine details from the car details screen directly.
         */
        fun newInstance(carId: Long, listener: OnFineClickListener) = CarFinesFragment().apply {
            arguments = bundleOf(
                "carId" to carId
            )
            this.listener = listener
        }
    }

    var listener: OnFineClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // setup gets the carId before onFirstViewAttach is called. getLong already gives 0 for a
        // missing key, and the Elvis gives 0 when there are no arguments.
        viewModel.setup(arguments?.getLong("carId") ?: 0L)
        // Observed with the fragment as owner, not the view lifecycle, because onCreate runs
        // before any view exists.
        viewModel.showError.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }

        viewModel.onFirstViewAttach()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            initLiveData(showProgressBar) { state ->
                showBaseProgress(state) {}
            }

            initLiveData(setFines) {
                setFines(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener, which holds the lambdas of the pager's owner.
        listener = null
    }

    private fun setFines(violations: List<Fine>) {
        // An empty list only shows tvEmpty and leaves any earlier adapter on rvFines. A non-empty
        // list replaces both the layout manager and the adapter each time.
        binding.tvEmpty.visibility = if (violations.isEmpty()) View.VISIBLE else View.GONE
        if (violations.isNotEmpty()) {
            binding.rvFines.layoutManager = LinearLayoutManager(requireContext())
            // onFineClicked returns Unit, which is never null, so the navigation fallback runs
            // only when listener is null.
            adapter = FinesAdapter(violations) { fine ->
                listener?.onFineClicked(fine)
                    ?: navigateSafe(findNavController(), CarDetailsFragmentDirections.actionToFineDetails(Gson().toJson(fine)))
            }
            binding.rvFines.adapter = adapter
        }
    }

    private var adapter: FinesAdapter? = null

    interface OnFineClickListener {
        fun onFineClicked(fine: Fine)
    }
}
