/*
 * Observes the shared LauncherViewModel's three start events and navigates for each, then asks the
 * view model to decide. The PIN and login paths finish the launcher activity; the language path
 * stays inside it, where LanguageFragment takes over.
 */
package uz.maroqand.asakamobile.ui.auth.launcher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R

/**
 * The start destination of graph_launcher: shows the logo and asks LauncherViewModel where to go.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val viewModel by activityViewModels<LauncherViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The PIN and login screens are activities: the launcher leaves the back stack once one
        // opens.
        viewModel.startPin.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_splash_to_pin)
            requireActivity().finish()
        }
        viewModel.startLogin.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_splash_to_login)
            requireActivity().finish()
        }
        viewModel.startLanguage.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_splash_to_language)
        }

        // Only on a fresh start: after recreation the decision isn't made again, and LiveData
        // hands the new observers any event already posted.
        if (savedInstanceState == null) viewModel.onSplashShown()
    }
}
