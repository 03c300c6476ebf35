/*
 * Shows the appearance settings screen and handles its navigation. onCreate sets the fragment as
 * the view model's navigator and hands over the navigateToServices argument before asking the view
 * model to act. On first creation this can send the user straight to services. initView wires the
 * back button, which finishes the activity, and the services row.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.databinding.FragmentAppearanceBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe

class AppearanceFragment : BaseFragment<FragmentAppearanceBinding, AppearanceViewModel>(
    FragmentAppearanceBinding::inflate,
    AppearanceViewModel::class.java
), AppearanceNavigation {

    /**
     * Parsed lazily from the fragment's arguments bundle, which the activity supplies when it sets
     * the graph.
     */
    private val args: AppearanceFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // Must come before onFirstViewAttach, which reads the flag set here.
        viewModel.setNavigateToService(args.navigateToServices)
        // Called only on the first creation, so a recreated fragment does not redirect again.
        if (savedInstanceState == null) {
            viewModel.onFirstViewAttach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the activity disables decor fitting, insets are applied by hand. The status bar
        // height becomes the root's top padding, and the navigation bar height becomes the bottom
        // padding of the rounded container.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, statusBarHeight, 0, 0)
            binding.viewRoundedContainer.setPadding(0, 8, 0, navigationBarHeight)
            insets
        }
        initView()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.viewServices.setOnClickListener {
            findNavController().navigateSafe(
                AppearanceFragmentDirections.actionAppearanceFragmentToServicesFragment()
            )
        }
    }

    override fun navigateToServices() {
        findNavController().navigateSafe(
            AppearanceFragmentDirections.actionAppearanceFragmentToServicesFragment()
        )
    }

}
