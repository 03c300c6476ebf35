/*
 * Lists the user's homes and routes taps on them. onCreate subscribes to errors and starts the
 * first load. onViewCreated pads the root for system bars, reloads on a fragment result and wires
 * the views and observers. The adapter callback chooses the destination from the tapped item's
 * action and passes it along as a Gson JSON string argument.
 */
package uz.maroqand.asakamobile.ui.my_home

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.databinding.FragmentMyHomeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeListAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class MyHomeFragment : BaseFragment<FragmentMyHomeBinding, MyHomeViewModel>(
    FragmentMyHomeBinding::inflate, MyHomeViewModel::class.java
), MyHomeNavigation {
    /**
     * For "pay_service", only the home at clickedHomePosition is serialized. Any other action
     * serializes the whole click object.
     */
    private val homeAdapter = HomeListAdapter {
        if (it.action == "pay_service") {
            val json = Gson().toJson(it.homeList[it.clickedHomePosition])
            findNavController().navigateSafe(
                MyHomeFragmentDirections.actionPayService(json)
            )
        } else {
            val json = Gson().toJson(it)
            findNavController().navigateSafe(
                MyHomeFragmentDirections.actionHomeInfo(
                    json
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so it lasts for the fragment's lifetime rather than
        // the view's.
        viewModel.showError.observe(this) {
            showBaseError(msg = it.msg, msgId = it.msgId) {}
        }

        // Runs in onCreate, so the load happens once per fragment instance, not on each view
        // recreation.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the activity disables decor fitting, the root gets top padding equal to the
        // status bar height and bottom padding equal to the navigation bar height. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(0, insets.top, 0, navigationBar.bottom)
            windowInsets
        }

        // The bundle is ignored; any result posted under this key reloads the list.
        setFragmentResultListener("request_key") { requestKey: String, bundle: Bundle ->
            viewModel.refreshHomeList()
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            // Back closes the whole activity instead of popping the navigation stack.
            requireActivity().finish()
        }

        binding.fabAddCar.setOnClickListener {
            findNavController().navigateSafe(
                MyHomeFragmentDirections.actionAddHome()
            )
        }

        binding.rvHomeList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHomeList.adapter = homeAdapter

        // Until the first list arrives, only the empty label is shown.
        binding.rvHomeList.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
    }

    private fun initObserve() {
        viewModel.apply {
            initLiveData(showProgressBar) { showBaseProgress(it) {}}
            initLiveData(setMyHomeList) { setMyHomeList(it) }
        }
    }

    private fun setMyHomeList(myHomes: List<MyHome>) {
        homeAdapter.setHomeList(myHomes)
        binding.rvHomeList.visibility = View.VISIBLE
        // The list stays visible once data arrives; an empty result shows the empty label as well.
        binding.tvEmpty.visibility = if (myHomes.isNotEmpty()) View.GONE else View.VISIBLE
    }
}
