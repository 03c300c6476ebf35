/*
 * Shows a list of services that the user can rearrange and then save. onCreate makes the fragment
 * its view model's navigator, subscribes to the success signal and asks the view model to load.
 * onViewCreated handles insets, wires the back and save buttons and subscribes to the loaded list.
 * Each list that arrives becomes a new adapter with an ItemTouchHelper, and saving hands the
 * adapter's list back to the view model.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.databinding.FragmentServicesBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.settings.appearance.services.adapter.ItemMoveCallback
import uz.maroqand.asakamobile.ui.settings.appearance.services.adapter.ServiceSettingAdapter

class ServicesSettingFragment :
    BaseFragment<FragmentServicesBinding, ServicesSettingViewModel>(
        FragmentServicesBinding::inflate, ServicesSettingViewModel::class.java
    ), ServicesSettingNavigation {


    /**
     * Null until the first list arrives; each later delivery replaces it with a new adapter.
     */
    private var adapter: ServiceSettingAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // Observed with the fragment as lifecycle owner, so the subscription lasts across view
        // recreations.
        viewModel.showSuccessDialog.observe(this) {
            showSuccessDialog()
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar height on top and the navigation bar height at the
        // bottom, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, systemBarsInsets, 0, navBar)
            insets
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSave.setOnClickListener {
            viewModel.onSaveBtnClicked(adapter!!.getServices())
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.setServices) { list -> setServices(list) }
    }


    private fun setServices(services: MutableList<Service>) {
        adapter = ServiceSettingAdapter(services)
        // ItemTouchHelper sends touch gestures on the list's rows to ItemMoveCallback, which holds
        // this adapter.
        val callback = ItemMoveCallback(adapter!!)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvServices)

        binding.rvServices.adapter = adapter
    }

    private fun showSuccessDialog() {
        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(R.string.txt_settings_saved)
            .setPositiveButton(R.string.action_back_to_main) {
                // The dialog cannot be cancelled, so this button is its only way out.
                it.dismiss()
                Navigator.startMainActivity(requireContext())
            }.show()
    }


}
