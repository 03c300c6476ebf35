/*
 * Puts the shared create-PIN layout and CreatePinViewModel into the sign-up pager as page 2. Digit
 * taps and backspace go to the view model, which answers with the count of entered digits, the
 * title state and the signal to open the main screen. The fragment registers as SignUpActivity's
 * listener for index 2 and hides the layout's toolbar back button and fingerprint controls.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.create_pin

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCreatePinBinding
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinViewModel
import uz.maroqand.asakamobile.ui.auth.sign_up.NavigationListener
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

/**
 * Page 2 of sign-up: the new user's PIN, on the keypad of the create-PIN screen; the saved PIN
 * opens the main screen.
 */
class SignUpCreatePinFragment :
    BaseFragment<ActivityCreatePinBinding, CreatePinViewModel>(
        ActivityCreatePinBinding::inflate,
        CreatePinViewModel::class.java
    ), NavigationListener {

    /**
     * The four PIN dots in order; indicator i is lit while more than i digits are entered.
     */
    private lateinit var mIndicators: List<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as SignUpActivity).setListener(this, 2)

        mIndicators = listOf(binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4)
        // The list order makes each button's index its digit, so tvNumber7 sends 7.
        listOf(
            binding.tvNumber0, binding.tvNumber1, binding.tvNumber2, binding.tvNumber3, binding.tvNumber4,
            binding.tvNumber5, binding.tvNumber6, binding.tvNumber7, binding.tvNumber8, binding.tvNumber9
        ).forEachIndexed { i, number -> number.setOnClickListener { viewModel.onNumberClick(i) } }
        binding.viewBackspace.setOnClickListener { viewModel.onBackspaceClick() }
        binding.btnToolbarBack.visibility = View.GONE
        // No fingerprint choice on this page: fingerprint mode stays as stored (off for a new user).
        binding.viewFingerprintMode.visibility = View.GONE
        binding.viewFingerprint.visibility = View.GONE

        viewModel.selectedPinIndicator.initLiveData { count ->
            mIndicators.forEachIndexed { index, indicator -> indicator.isSelected = index < count }
            binding.viewBackspace.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
        }
        viewModel.titleText.initLiveData {
            binding.tvTitleCreatePin.text = getString(it.titleTextId)
            binding.tvTitleCreatePin.setTextColor(
                ContextCompat.getColor(requireContext(), if (it.haveError) R.color.colorRed else R.color.colorBlack)
            )
        }
        viewModel.startMainActivity.initLiveData {
            // Finishing the sign-up activity after starting the main one keeps the back button
            // from returning to sign-up.
            Navigator.startMainActivityNew(requireActivity() as AppCompatActivity)
            requireActivity().finish()
        }
    }

    /**
     * No data comes into this page and back does nothing here, so both hooks are empty.
     */
    override fun onStartFragment(bundle: Bundle?) {}

    override fun onBackFragment() {}
}
