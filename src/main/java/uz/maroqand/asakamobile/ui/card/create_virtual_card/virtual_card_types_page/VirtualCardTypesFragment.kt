/*
 * Shows the virtual card types as a list and opens the public offer screen when one is tapped. The
 * list comes from the ViewModel's LiveData. The tapped item is turned into JSON with Gson and
 * passed along as the navigation argument. onCreateView inflates the binding first. onViewCreated
 * then adds inset padding, wires the back button and sets up the adapter. From then on, each
 * LiveData emission replaces the adapter's items.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import uz.maroqand.asakamobile.databinding.FragmentVirtualCardTypesBinding
import uz.maroqand.asakamobile.ui.card.create_virtual_card.adapter.VirtualCardTypesAdapter
import uz.maroqand.asakamobile.util.navigateSafe

class VirtualCardTypesFragment : Fragment() {

    private lateinit var binding: FragmentVirtualCardTypesBinding

    private val viewModel by viewModels<VirtualCardTypesViewModel>()

    /**
     * Nullable because it is only created in initAdapter, after the view exists.
     */
    private var adapter: VirtualCardTypesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", javaClass.simpleName)
        binding = FragmentVirtualCardTypesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the root's top padding to the status bar height and its bottom padding to the
        // navigation bar height. Left and right padding are kept. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeights = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeights = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(binding.root.paddingLeft, statusBarHeights, binding.root.paddingRight, navigationBarHeights)
            insets
        }
        initView()
        initAdapter()
    }

    private fun initView() {
    binding.btnToolbarBack.setOnClickListener {
        // Finishes the whole host activity instead of popping the navigation back stack.
        activity?.finish()
    }

    }

    private fun initAdapter() {
        // The click lambda gets the tapped item. It is serialized to a JSON string because the
        // navigation argument is a String.
        adapter = VirtualCardTypesAdapter {
            navigateSafe(
                findNavController(),
                VirtualCardTypesFragmentDirections.actionCardListsFragmentToPublicOfferFragment(
                    Gson().toJson(it)
                )
            )
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Because the ViewModel outlives the view, a recreated view gets the last list again
        // without a new request.
        viewModel.setVirtualCardTypes.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
    }
}
