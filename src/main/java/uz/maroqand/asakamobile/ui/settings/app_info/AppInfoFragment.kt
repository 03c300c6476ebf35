/*
 * Settings screen that shows the app version, the developer company and a list of app versions,
 * and opens a dialog for a selected version. The fragment registers itself as the ViewModel's
 * AppInfoNavigation and connects ViewModel LiveData to views and dialogs. onCreate binds the
 * navigator, the error and version-info observers, and calls onFirstViewAttach, once per fragment
 * instance. onViewCreated then applies window insets, builds the list and binds the view-bound
 * data.
 */
package uz.maroqand.asakamobile.ui.settings.app_info

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.AppVersion
import uz.maroqand.asakamobile.databinding.FragmentAppInfoBinding
import uz.maroqand.asakamobile.dialog.BaseDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class AppInfoFragment :
    BaseFragment<FragmentAppInfoBinding, AppInfoViewModel>(
        FragmentAppInfoBinding::inflate,
        AppInfoViewModel::class.java
    ),
    AppInfoNavigation {

    /**
     * Null until initAdapter runs in onViewCreated, so setDocuments uses safe calls.
     */
    var mAdapter: AppVersionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            navigator = this@AppInfoFragment
            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so these
            // observers outlive view recreation.
            error.observe(this@AppInfoFragment) { this@AppInfoFragment.error() }
            showAppVersionInfo.observe(this@AppInfoFragment) {
                showAppVersionInfo(it.first, it.second)
            }
            onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is padded by the status-bar height and the rounded container by 8 pixels on top
        // plus the navigation-bar height at the bottom. Returning the insets unconsumed lets child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemTopBarInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val systemBottomBarInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(0, systemTopBarInsets, 0, 0)
            binding.viewRoundedContainer.setPadding(0, 8, 0, systemBottomBarInsets)
            windowInsets
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { viewModel.onBackPressed() }
        binding.txtVersion.text =
            String.format(getString(R.string.txt_app_version), "1.1.79", 24030718)

        initAdapter()

        // Bound to viewLifecycleOwner so the callback is removed with the view. System back goes
        // through the ViewModel, like the toolbar button, and reaches navigateBack only if the
        // ViewModel calls it.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    private fun initObserve() {
        viewModel.apply {
            // These bindings run after the view exists because their handlers write to binding.
            initLiveData(setDocuments) { this@AppInfoFragment.setDocuments(it) }
            initLiveData(setVisibleProgress) { this@AppInfoFragment.setVisibleProgress(it) }
            initLiveData(setDeveloperCompany) { this@AppInfoFragment.setDeveloperCompany(it) }
        }
    }

    private fun initAdapter() {
        // A new adapter is built for each view. Item clicks go to the ViewModel, which may answer
        // through showAppVersionInfo.
        mAdapter = AppVersionsAdapter()
        mAdapter!!.apply {
            onVersionItemClick = {
                viewModel.onAppVersionItemSelected(it)
            }
        }
        binding.rvAppVersions.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    private fun setDocuments(list: List<AppVersion>) {
        mAdapter?.setAppVersionList(list)
        // The list is replaced wholesale, so the full redraw matches the data.
        mAdapter?.notifyDataSetChanged()
    }

    private fun setVisibleProgress(visibleProgress: Boolean) {
        binding.progressBar.visibility = if (visibleProgress) View.VISIBLE else View.GONE
    }

    private fun error() {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(R.string.error_message_server)
            .show()
    }

    /**
     * Called by the ViewModel through navigator. It pops this screen off the navigation back
     * stack.
     */
    override fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showAppVersionInfo(title: String, description: String) {
        BaseDialog.Builder(requireContext())
            .setDialogTitle(title)
            .setDialogMessage(description)
            .show()
    }

    private fun setDeveloperCompany(companyName: String) {
        binding.txtTitleDevelopers.text =
            String.format(getString(R.string.txt_developer_company_name), companyName)
    }
}
