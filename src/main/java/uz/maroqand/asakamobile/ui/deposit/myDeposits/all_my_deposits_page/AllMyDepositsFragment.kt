/*
 * Shows the user's deposits as a vertical list and opens the deposit screen for a tapped entry.
 * The view model loads the deposits when it is created. onViewCreated then builds the adapter in
 * initList and forwards each list from setMyDeposits into it. initList runs before the observer is
 * attached, so the adapter already exists when a list arrives. Otherwise the safe call would
 * silently drop the list. Error message ids from showErrorDialog are observed in onCreate and
 * passed to showDbError.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.databinding.FragmentAllMyDepositsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.util.InsetsUtils

class AllMyDepositsFragment : BaseFragment<FragmentAllMyDepositsBinding, AllMyDepositsViewModel>(
    FragmentAllMyDepositsBinding::inflate,
    AllMyDepositsViewModel::class.java
) {

    private var adapter: AllMyDepositsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself, not its view, is the lifecycle owner here, so this observer is
        // registered once per fragment instance and survives view recreation.
        viewModel.showErrorDialog.observe(this, Observer { showDbError(it!!) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the top and bottom padding with the system bar sizes and keeps the side
        // padding; for example, a 24px status bar and 48px navigation bar give padding (left, 24,
        // right, 48).
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets){ _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.containerToInsets.setPadding(
                binding.containerToInsets.paddingLeft,
                statusBarHeight,
                binding.containerToInsets.paddingRight,
                navigationBarHeight
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }


        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        initList()

        initLiveData(viewModel.setMyDeposits) {
            adapter?.setMyDeposits(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Dark status bar icons are applied only when the host is DepositActivity, and are
        // reapplied on every resume.
        if (activity is DepositActivity) InsetsUtils.setLightStatusBar(requireActivity(), true)
    }

    private fun initList() {
        // The adapter reports a pager position on click, and that position is passed on as the
        // navigation argument.
        adapter = AllMyDepositsAdapter(requireContext()) { pagerPosition ->
            findNavController().navigate(
                AllMyDepositsFragmentDirections.actionNavAllMyDepositsToNavMyDeposits(pagerPosition)
            )

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

}
