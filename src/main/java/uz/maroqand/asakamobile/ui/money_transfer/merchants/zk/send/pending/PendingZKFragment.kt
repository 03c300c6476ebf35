/*
 * Shows a fixed pending status text and offers two exits: the back button and the go-to-main
 * button.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.pending

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentPendingZkBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

/**
 * Shown when the server accepted a transfer that is still waiting: back returns to the start of the
 * flow, the button to the main screen.
 */
class PendingZKFragment : BaseFragment<FragmentPendingZkBinding, PendingZKViewModel>(
    FragmentPendingZkBinding::inflate, PendingZKViewModel::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        binding.tvAgentName.setText(R.string.status_zk_pending)
        // Pops everything above intro_fragment and keeps intro_fragment itself, because inclusive
        // is false.
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack(R.id.intro_fragment, false) }
        // Starts the main activity; this fragment's back stack is left as it is.
        binding.btnGoToMain.setOnClickListener { Navigator.startMainActivity(requireContext()) }
    }
}
