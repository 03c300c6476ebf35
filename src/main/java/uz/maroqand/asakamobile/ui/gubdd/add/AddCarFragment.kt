/*
 * Collects a car's name, licence plate, tech passport series and number, and phone on a form, and
 * hands them to AddCarViewModel when the add button is pressed. The view model decides what
 * follows: it either calls back through AddCarNavigation to open payment with a JSON request, or
 * reports success or an error through LiveData that this fragment turns into dialogs. When the
 * view model emits an existing Car, the same form is reused for editing: it is prefilled and the
 * identifying fields are locked. The add button is enabled only while checkValidation passes, and
 * it is re-run on every edit.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Car
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.databinding.FragmentAddCarBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe

class AddCarFragment :
    BaseFragment<FragmentAddCarBinding, AddCarViewModel>(FragmentAddCarBinding::inflate, viewModelClass = AddCarViewModel::class.java),
    AddCarNavigation {
    private val args by navArgs<AddCarFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator must be assigned before setup and onFirstViewAttach, because either may
        // already call back into navigateToPayment.
        viewModel.navigator = this

        viewModel.setup(args.serviceAmount, args.isFree, args.jsonData)
        // These observers use the fragment itself as owner, since no view exists yet in onCreate.
        // They stay active until the fragment is destroyed, not just its view.
        viewModel.showSuccess.observe(this@AddCarFragment) {
            showSuccess(it)
        }

        viewModel.showError.observe(this@AddCarFragment) {
            // The error's msg is shown as the title and its msgId as the description.
            showBaseError(title = it.msg, description = it.msgId) { }
        }

        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is captured once before any insets arrive, so the original bottom padding can be
        // restored after the keyboard has overwritten it.
        val initialPadding = binding.nestedScrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val bottomNavigationInsetsSystemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(binding.root.paddingLeft, systemInsets.top, binding.root.paddingRight, bottomNavigationInsetsSystemInsets.bottom)

            val imeHeight = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // The root is already padded by the navigation bar height, so only the extra
                // amount is added. For example, an IME bottom of 900 px with a 48 px navigation
                // bar gives 852 px.
                val height = imeInsets.bottom - bottomNavigationInsetsSystemInsets.bottom
                binding.nestedScrollView.setPadding(0, 0, 0, ViewUtils.getPx(10))
                height
            } else {
                binding.nestedScrollView.setPadding(0, 0, 0, initialPadding)
                0
            }

            binding.viewRoundedContainer.setPadding(0, 0, 0, imeHeight)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        initView()

        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Set All caps
        binding.etCarNumber.filters =
            arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etPassportSerial.filters += arrayOf<InputFilter>(InputFilter.AllCaps())

        // Input is dropped when the whole inserted text occurs in the listed punctuation string. A
        // single typed symbol is therefore rejected, while a multi-character paste that is not a
        // substring of the list passes through.
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (source != null && ("@#\$_&-+()/*\"',.:;!?~`|•√π÷×¶∆£€¥₽¢^°={}\\%©®™✓[]").contains(
                    "" + source
                )
            ) ""
            else null
        }
        // Assigning a new array discards any filters from XML, such as a max length, for the name
        // field.
        binding.etName.filters = arrayOf(filter)

        // Each field re-runs checkValidation on every change. This includes the programmatic
        // setText calls in initCar, so a prefilled form enables the button on its own.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etCarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etPassportSerial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etPassportNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The phone field has a second, formatting watcher. Filling the mask hides the keyboard,
        // and both the ready and not-ready callbacks revalidate.
        binding.etPhone.addTextChangedListener(
            SimpleTextWatcher.Builder()
                .setParameters(
                    binding.etPhone,
                    "## ### ## ##"
                )
                .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                    override fun onTextReady(text: String) {
                        ViewUtils.hideKeyboard(requireActivity())
                        checkValidation()
                    }
                })
                .setTextNotReadyListener(object : SimpleTextWatcher.TextNotReadyListener {
                    override fun onTextNotReady() {
                        checkValidation()
                    }
                })
                .build()
        )
        binding.btnAdd.setOnClickListener {
            // Raw field text is passed as typed, mask characters included. Trimming and request
            // building happen in the view model.
            viewModel.onAddBtnClicked(
                binding.etName.text.toString(),
                binding.etCarNumber.text.toString(),
                binding.etPassportSerial.text.toString(),
                binding.etPassportNumber.text.toString(),
                binding.etPhone.text.toString()
            )
        }
    }

    private fun checkValidation() {
        val isValid =
            binding.etName.text.isNotEmpty()
                    && binding.etCarNumber.text.isNotEmpty()
                    && binding.etPassportSerial.text.isNotEmpty()
                    && binding.etPassportNumber.text.isNotEmpty()
                    && binding.etPhone.text.length == 12
        binding.btnAdd.isEnabled = isValid
    }

    private fun initObserve() {
        viewModel.initCar.initLiveData { car -> initCar(car) }

        viewModel.showProgressBar.initLiveData {
            showBaseProgress(it) { }
        }
    }

    /**
     * This switches the form into edit mode. The title and button label change, and the plate and
     * tech passport fields become read-only, so only the name and phone can be altered.
     */
    private fun initCar(car: Car) {
        binding.apply {
            tvTitle.setText(R.string.title_car_change)
            etName.setText(car.carName)
            etCarNumber.setText(car.licensePlate)
            etCarNumber.isEnabled = false
            etPassportSerial.setText(car.techPassportSeries)
            etPassportSerial.isEnabled = false
            etPassportNumber.setText(car.techPassportNumber)
            etPassportNumber.isEnabled = false
            // The first three characters of the stored phone are dropped before display. A phone
            // shorter than three characters makes substring throw.
            etPhone.setText(car.phone.substring(3))
            etPassportNumber.isEnabled = false
            btnAdd.setText(R.string.action_save)
        }
    }

    /**
     * The request travels to the payment screen as a Gson JSON string alongside the amount,
     * because the navigation action takes these two values as arguments.
     */
    override fun navigateToPayment(request: GubddRegisterCarRequest, serviceAmount: String) {
        navigateSafe(
            findNavController(),
            AddCarFragmentDirections.actionAddCarToPayment(
                Gson().toJson(request),
                serviceAmount
            )
        )
    }

    private fun showSuccess(isFree: Boolean) {
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(if (isFree) R.string.gubdd_car_successfully_added else R.string.action_car_changed_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.action_back_to_my_cars) {
                it.dismiss()
                // Pass the result back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
                findNavController().popBackStack()

            }
            .show()
    }
}
