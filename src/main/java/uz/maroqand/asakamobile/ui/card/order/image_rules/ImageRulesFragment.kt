/*
 * Shows a screen with no view model logic that pads its root clear of the system bars; its toolbar
 * back and next buttons both return to the previous destination.
 */
package uz.maroqand.asakamobile.ui.card.order.image_rules

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.databinding.FragmentImageRulesBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.base_ui.EmptyViewModel

class ImageRulesFragment :
    BaseFragment<FragmentImageRulesBinding, EmptyViewModel>(
        FragmentImageRulesBinding::inflate,
        EmptyViewModel::class.java
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = this

        // The root is padded by the status bar's top inset and the navigation bar's bottom inset
        // so content sits between the bars. The insets are returned unchanged so they are not
        // consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->

            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            fragment.binding.root.setPadding(0, statusBarHeight, 0, navigationBarHeight)

            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Next behaves like the toolbar back button, popping this screen instead of navigating
        // forward.
        binding.btnNext.setOnClickListener {
            findNavController().popBackStack()
        }

    }

}
