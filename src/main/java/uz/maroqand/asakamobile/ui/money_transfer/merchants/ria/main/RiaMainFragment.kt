/*
 * Shows the Ria entry screen with two choices, receiving money and history, each of which opens
 * its destination through the navigation controller, plus a back button that closes the host
 * activity. The view binding lives from onCreateView to onDestroyView, and onViewCreated pads the
 * root for the system bars before wiring the clicks.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.databinding.FragmentRiaBinding
import uz.maroqand.asakamobile.util.navigateSafe

class RiaMainFragment : Fragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentRiaBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        _binding = FragmentRiaBinding.inflate(layoutInflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the side padding and replaces the top and bottom padding with the status and
        // navigation bar heights; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(binding.root.paddingLeft, statusBar, binding.root.paddingRight, navigationBar)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            // Finishes the whole host activity rather than popping the navigation back stack.
            requireActivity().finish()
        }

        binding.viewGetMoney.setOnClickListener {
            findNavController().navigateSafe(RiaMainFragmentDirections.actionToGetMoney())
        }

        binding.viewHistory.setOnClickListener {
            findNavController().navigateSafe(RiaMainFragmentDirections.actionToHistory())

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive them.
        _binding = null
    }
}
