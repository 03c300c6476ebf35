/*
 * Screen for entering a new PIN on a ten-digit keypad, with an optional switch to turn on
 * fingerprint sign-in. The activity forwards digit taps, backspace, back presses and switch
 * changes to CreatePinViewModel. It redraws only from that view model's LiveData: indicator dots,
 * title text and color, visibility and state of the fingerprint row, and moving on to the main
 * screen or finishing. Biometric enrollment is checked once at startup to tell the view model
 * whether fingerprint is available, and again each time the switch is turned on.
 */
package uz.maroqand.asakamobile.ui.auth.create_pin

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCreatePinBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.BiometricHandler

class CreatePinActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityCreatePinBinding
    /**
     * Assigned in initView, which onCreate runs before the observers are registered, because the
     * indicator observer reads it.
     */
    private lateinit var mIndicators: List<View>

    private val viewModel by viewModels<CreatePinViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // System back is sent to the view model rather than closing the screen. Closing happens
        // only through finishActivity.
        onBackPressedDispatcher.addCallback {
            viewModel.onBackClick()
        }
        initView()

        val biometricHandler = BiometricHandler(this)
        viewModel.setAvailableFingerprint(biometricHandler.hasEnrolledBiometrics())

        viewModel.selectedPinIndicator.observe(this) {
            // The value is the count of digits entered, so dots with a lower index are selected.
            // For example, 2 marks indicator1 and indicator2.
            mIndicators.forEachIndexed { index, view ->
                view.isSelected = index < it
            }
            // The backspace key is hidden when there is nothing to delete. INVISIBLE keeps its
            // layout space so the keypad does not shift.
            binding.viewBackspace.visibility = if (it == 0) View.INVISIBLE else View.VISIBLE
        }
        viewModel.titleText.observe(this) {
            binding.tvTitleCreatePin.text = getString(it.titleTextId)
            val color = if (it.haveError) R.color.colorRed else R.color.colorBlack
            binding.tvTitleCreatePin.setTextColor(ContextCompat.getColor(this, color))
        }
        viewModel.startMainActivity.observe(this) {
            Navigator.startMainActivityNew(this)
        }
        viewModel.finishActivity.observe(this) {
            finish()
        }
        viewModel.setVisibleFingerprint.observe(this) {
            binding.viewFingerprintMode.visibility = if (it == true) View.VISIBLE else View.GONE
            binding.viewFingerprint.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.setActiveFingerprint.observe(this) {
            // When this changes the checked state, it also fires the checked-change listener set
            // in initView.
            binding.switchFingerprintMode.isChecked = it == true
        }
    }

    private fun initView() {
        mIndicators = listOf(
            binding.indicator1,
            binding.indicator2,
            binding.indicator3,
            binding.indicator4
        )

        // The list order matches the digits, so index i is the digit passed to onNumberClick.
        listOf(
            binding.tvNumber0,
            binding.tvNumber1,
            binding.tvNumber2,
            binding.tvNumber3,
            binding.tvNumber4,
            binding.tvNumber5,
            binding.tvNumber6,
            binding.tvNumber7,
            binding.tvNumber8,
            binding.tvNumber9
        ).forEachIndexed { i, view ->
            view.setOnClickListener { viewModel.onNumberClick(i) }
        }

        binding.btnToolbarBack.setOnClickListener { viewModel.onBackClick() }
        binding.viewBackspace.setOnClickListener { viewModel.onBackspaceClick() }

        binding.switchFingerprintMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val biometricHandler = BiometricHandler(this)
                if (biometricHandler.hasEnrolledBiometrics()) {
                    viewModel.setActiveFingerprint(true)
                } else {
                    // Unchecking here fires this listener again with false, which calls
                    // setActiveFingerprint(false) before enrollment is requested.
                    binding.switchFingerprintMode.isChecked = false
                    viewModel.requestEnrollFingerprint()
                }
            } else {
                viewModel.setActiveFingerprint(false)
            }
        }
    }

}
