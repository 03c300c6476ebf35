/*
 * Shows a first and last name form that is loaded from and saved through PersonInfoViewModel.
 * onCreate draws the content edge to edge and pads it by the system bar insets. It then wires the
 * buttons and subscribes to the view model's LiveData before asking it to load. The user's
 * identification status decides whether the fields can be edited, and only editable fields get
 * watchers that flag empty input and gate the save button. A save shows a progress state, then
 * ends in either a success toast that closes the screen or an error toast.
 */
package uz.maroqand.asakamobile.ui.settings.person_info

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityPersonInfoBinding
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.ViewUtils

class PersonInfoActivity: BaseAppCompatActivity() {

    private val viewModel: PersonInfoViewModel by viewModels()
    private lateinit var binding: ActivityPersonInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With the window drawing behind the system bars, the insets listener below must supply
        // all the spacing.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigatorBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, statusBarHeight, 0, 0)
            // The anchor view takes the navigation bar's height so the save button stays above the
            // bar; when the bar reports 0, the height falls back to ViewUtils.getPx(1).
            if (navigatorBarHeight > 0) {
                binding.viewButtonAnchor.layoutParams.height = navigatorBarHeight
            } else {
                binding.viewButtonAnchor.layoutParams.height = ViewUtils.getPx(1)
            }
            // The insets are returned unconsumed, so child views can still receive them.
            windowInsets
        }

        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // The raw field text is sent as is; the only guard against empty names is the save
        // button's enabled state.
        binding.btnSave.setOnClickListener {
            viewModel.onEdit(
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString()
            )
        }
    }

    private fun initObserve() {
        viewModel.setUserInfo.observe(this){
            setUserInfo(it.first, it.second)
        }
        viewModel.setUserStatus.observe(this){
            setUserStatus(it)
        }
        viewModel.success.observe(this){
            success()
        }
        viewModel.error.observe(this){
            error()
        }
        viewModel.setVisibleProgress.observe(this){
            setVisibleProgress(it)
        }
        // The initial load is triggered once every observer is in place.
        viewModel.onFirstViewAttach()
    }

    /**
     * Save ends up enabled only when both fields are non-empty: a filled first name with an empty
     * last name gives false, and both filled gives true.
     */
    private fun checkValidation(){
        binding.btnSave.isEnabled = false
        if (!binding.etFirstName.text.isNullOrEmpty()) {
            binding.btnSave.isEnabled = !binding.etLastName.text.isNullOrEmpty()
        }
    }

    private fun setUserInfo(firstName: String, lastName: String) {
        binding.etFirstName.setText(firstName)
        binding.etLastName.setText(lastName)
    }

    /**
     * Identified users get read-only, non-focusable fields and a disabled save button, so their
     * name cannot be edited here.
     */
    private fun setUserStatus(isIdentified: Boolean) {
        binding.etFirstName.isEnabled = !isIdentified
        binding.etLastName.isEnabled = !isIdentified
        binding.etFirstName.isFocusable = !isIdentified
        binding.etLastName.isFocusable = !isIdentified
        binding.btnSave.isEnabled = !isIdentified
        if (!isIdentified) {
            binding.etFirstName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Shows the empty-field error while the text is empty and clears it once any
                    // text is entered.
                    binding.tilFirstName.error = if (s.isNullOrEmpty()) getString(R.string.error_message_empty_field) else null
                    checkValidation()
                }
            })
            binding.etLastName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    binding.tilLastName.error = if (s.isNullOrEmpty()) getString(R.string.error_message_empty_field) else null
                    checkValidation()
                }
            })
        }
    }

    /**
     * Shows the confirmation before finish() closes the screen.
     */
    private fun success() {
        SuccessToast.makeText(this, R.string.msg_edit_user_info_success).show()
        finish()
    }

    /**
     * While the progress bar is visible, save is disabled and its label is blanked so the spinner
     * shows on the button. Hiding the progress bar restores the label and re-enables save.
     */
    private fun setVisibleProgress(isVisible: Boolean) {
        binding.btnSave.isEnabled = !isVisible
        binding.btnSave.text = if (isVisible) "" else resources.getText(R.string.action_save)
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The edit stays on screen to be saved again.
    private fun error() {
        ErrorToast.makeText(this, R.string.error_generic_server).show()
    }

}
