/*
 * Shows four language buttons and passes the tapped one's code to the LauncherViewModel shared
 * with the activity. When that view model posts startLogin, the fragment navigates to login and
 * finishes the launcher activity.
 */
package uz.maroqand.asakamobile.ui.auth.launcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.FragmentLanguageBinding

/**
 * The language choice on the first start; the chosen language is stored and login applies it.
 */
class LanguageFragment : Fragment() {

    /**
     * activityViewModels returns the same instance the splash screen uses, so both fragments
     * observe one set of events.
     */
    private val viewModel by activityViewModels<LauncherViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLanguageBinding.inflate(inflater, container, false)
        binding.txtTitleLanguage.setText(R.string.title_language_settings)
        // The buttons in the order of Constants.LIST_OF_LANGUAGES: en, ru, uz, kz (Uzbek Cyrillic).
        listOf(binding.btnEnglish, binding.btnRussian, binding.btnUzbek, binding.btnUzbekCyrillic)
            .forEachIndexed { i, button ->
                button.setOnClickListener { viewModel.onLanguageSelected(Constants.LIST_OF_LANGUAGES[i]) }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here startLogin follows onLanguageSelected, which stores the language first, so login
        // starts with it already saved.
        viewModel.startLogin.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_language_to_login)
            requireActivity().finish()
        }
    }
}
