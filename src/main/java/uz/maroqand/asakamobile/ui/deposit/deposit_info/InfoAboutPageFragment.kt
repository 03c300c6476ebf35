/*
 * Shows a deposit's descriptive text on one page of the deposit info pager. newInstance stores the
 * text in the arguments bundle, onAttach reads it back into depositAboutInfo, and onViewCreated
 * binds the layout and puts the text on screen.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentDepositInfoAboutBinding

class InfoAboutPageFragment : Fragment(R.layout.fragment_deposit_info_about) {

    private var binding: FragmentDepositInfoAboutBinding? = null
    /**
     * Set only when the arguments hold the key, so the fragment must be made through newInstance;
     * otherwise reading it in onViewCreated throws.
     */
    private lateinit var depositAboutInfo: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString(KEY_TEXT_ABOUT_INFO)?.let { depositAboutInfo = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDepositInfoAboutBinding.bind(view)

        binding?.tvAboutDeposit?.text = depositAboutInfo
    }

    companion object {

        private const val KEY_TEXT_ABOUT_INFO = "KEY_TEXT_ABOUT_INFO"

        fun newInstance(aboutText: String): InfoAboutPageFragment =
            InfoAboutPageFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TEXT_ABOUT_INFO, aboutText)
                }
            }
    }
}
