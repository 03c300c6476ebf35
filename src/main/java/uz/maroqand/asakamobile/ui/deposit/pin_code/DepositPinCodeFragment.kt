/*
 * Runs a PIN code screen for deposit actions in three layouts: two fields to create a PIN, one
 * field to enter it, or three fields to change it, plus a locked layout whose button leads to a
 * MyId check. Navigation arguments are copied into the view model in onCreate, and the view model
 * then picks the layout and emits LiveData events that the fragment turns into dialogs, navigation
 * or a MyId launch. Every edit in the three inputs and every Next click goes to the view model,
 * which also decides whether the button is enabled. Exits back to the deposits list post
 * "REQUIRE_REFRESH" under "OPEN_DEPOSIT" before popping, so the list can reload.
 */
package uz.maroqand.asakamobile.ui.deposit.pin_code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentDepositPinCodeBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page.WithdrawDepositFragmentDirections
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.maroqand.asakamobile.ui.review.StartAppReviewCommand
import uz.maroqand.asakamobile.util.navigateSafe
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.takeUserResult
import java.util.Locale

/**
 * Also acts as the MyIdResultListener for its own MyId launcher, so the MyId outcome comes back
 * through the three override methods at the end of the class.
 */
class DepositPinCodeFragment :
    BaseFragment<FragmentDepositPinCodeBinding, DepositPinCodeViewModel>(
        FragmentDepositPinCodeBinding::inflate,
        DepositPinCodeViewModel::class.java
    ), MyIdResultListener {

    /**
     * Made as a property initializer, so it exists from construction, before onCreate. It is given
     * this fragment twice, as host and as listener, and startMyId is what launches it.
     */
    private val result = takeUserResult(this, this)


    /**
     * Observers here are bound to the fragment's own lifecycle, not the view's, so each is
     * registered once per fragment instance and is not registered again when the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are copied before onViewCreated calls viewModel.setup(), so they are already
        // set when setup runs.
        val args: DepositPinCodeFragmentArgs by navArgs()
        viewModel.pinCodeViewState = args.pinCodeViewState
        viewModel.bankDepositId = args.bankDepositId
        viewModel.userDepositId = args.userDepositId
        viewModel.currencyCode = args.currencyCode
        viewModel.amount = args.amount
        viewModel.userAccountType = args.userAccountType
        viewModel.userAccountId = args.userAccountId
        viewModel.offerLink = args.offerLink
        viewModel.questionnaireId = args.questionnareId
        viewModel.empCode = args.empCode

        // The extension registers on the parent fragment manager under "CONFIRM_OPEN_DEPOSIT". A
        // bundle without the flag reads as false, so only an explicit true confirms the opening.
        setFragmentResultListener("CONFIRM_OPEN_DEPOSIT") { _, bundle ->
            if (bundle.getBoolean("KEY_IS_CONFIRM_SUCCESS")) {
                viewModel.onOpenDepositActionConfirmed()
            }
        }

        // Uses the overload that takes a string resource id and closes with a plain Close button.
        // The observer on successDialog below uses the fixed "deposit opened" dialog instead.
        viewModel.showSuccessDialog.observe(this) { textResId ->
            showSuccessDialog(textResId)
        }

        // Unpacks the event data into the withdraw confirmation route. Null values there are
        // replaced with defaults inside navigateToConfirm.
        viewModel.navigateToConfirm.observe(this) { data ->
            navigateToConfirm(
                data.depositActionWithdraw,
                data.confirmId,
                data.expiresIn,
                data.phone,
                data.userAccountId,
                data.userAccountType,
                data.userDepositId,
                data.amount,
            )
        }

        // Hands the MyId client id, language and the optional identity fields to startMyId, which
        // builds the config and launches the SDK.
        viewModel.startMyId.observe(this) { data ->
            startMyId(
                data.myIdClientId,
                data.appLanguage,
                data.birthday,
                data.passport,
            )
        }

        viewModel.successDialog.observe(this) {
            showSuccessDialog()
        }

        // The fragment supplies two callbacks and the view model decides which one runs. One
        // starts the in-app review and reports back through onReviewCompleted; the other forwards
        // ten values unchanged to startConfirmAction.
        viewModel.openDeposit.observe(this) {
            viewModel.openDeposit(
                startAppReview = {
                    StartAppReviewCommand().execute(requireActivity()) {
                        viewModel.onReviewCompleted()
                    }
                },
                startConfirmAction = { actionType, confirmId, expiresIn, phone, selectedPaymentMethodId, selectedPaymentMethodItemType, depositId, depositSum, pinCode, empCode ->
                    startConfirmAction(
                        actionType,
                        confirmId,
                        expiresIn,
                        phone,
                        selectedPaymentMethodId,
                        selectedPaymentMethodItemType,
                        depositId,
                        depositSum,
                        pinCode,
                        empCode
                    )
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets top padding from the status bar and bottom padding from the navigation bar, and
        // keeps the side padding from the layout. For example, a 24px status bar and a 48px
        // gesture bar give padding top 24 and bottom 48. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.containerToInsets.setPadding(
                binding.containerToInsets.paddingLeft,
                systemInsets.top,
                binding.containerToInsets.paddingRight,
                navigationBarInsets.bottom
            )
            insets
        }

        // Runs before the listeners and initViewModel are attached below.
        viewModel.setup()

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // afterTextChanged passes the full current text, not the change, so the view model always
        // sees the whole value. Kotlin turns a null Editable into the string "null". Programmatic
        // setText calls, such as the reset in initCreatePinCodeState, also fire this.
        binding.pin1Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPin1Edited(s.toString())
            }
        })
        binding.pin2Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPin2Edited(s.toString())
            }
        })
        binding.pin3Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPin3Edited(s.toString())
            }
        })

        // The click only notifies the view model. Whether it creates, checks or changes the PIN,
        // or starts MyId, is decided there from the current state.
        binding.btnNext.setOnClickListener {
            viewModel.onNextBtnClicked()
        }

        initViewModel()
    }


    /**
     * Called last in onViewCreated, so these observers attach after setup() and the input
     * listeners.
     */
    private fun initViewModel() {
        // The lambda finishes the whole hosting activity. When it runs is decided by
        // showBaseProgress in BaseFragment.
        initLiveData(viewModel.showProgressDialog) { isShow ->
            showBaseProgress(isShow) {
                requireActivity().finish()
            }
        }

        // Each error event is a pair: the message (a text here, a string resource id below) and
        // whether closing the error should return to the deposits list.
        initLiveData(viewModel.showError) {
            showError(msg = it.first, isNeedToGoHome = it.second)
        }

        initLiveData(viewModel.showErrorId) {
            showError(msgId = it.first, isNeedToGoHome = it.second)
        }

        initLiveData(viewModel.enableButton) {
            binding.btnNext.isEnabled = it
        }

        initLiveData(viewModel.initCreatePinCodeState) {
            initCreatePinCodeState()
        }

        initLiveData(viewModel.initEnterPinCodeState) {
            initEnterPinCodeState()
        }

        initLiveData(viewModel.initChangePinCodeState) {
            initChangePinCodeState()
        }

        initLiveData(viewModel.attemptExceededState) {
            attemptExceededState()
        }
    }

    /**
     * Clears and re-enables the first input, which undoes the disabling done by
     * attemptExceededState. That is why onSuccess uses it after MyId. The second input is
     * re-enabled but its text is not cleared.
     */
    private fun initCreatePinCodeState() {
        binding.tvTitle.text = getString(R.string.card_order_create_pin)
        binding.tvInfo.text = getString(R.string.deposit_create_pin_info)
        binding.pin1Title.text = getString(R.string.card_order_input_pin)
        binding.pin1Title.visibility = View.VISIBLE
        binding.pin1Input.visibility = View.VISIBLE
        binding.pin1Input.isEnabled = true
        binding.pin1Input.setText("")
        binding.pin2Title.text = getString(R.string.card_order_repeat_pin)
        binding.pin2Title.visibility = View.VISIBLE
        binding.pin2Input.visibility = View.VISIBLE
        binding.pin2Input.isEnabled = true
        binding.pin3Title.visibility = View.GONE
        binding.pin3Input.visibility = View.GONE
        binding.tvAttemptsExceeded.visibility = View.GONE
        binding.btnNext.text = getString(R.string.card_order_create_pin)
    }

    /**
     * Hides the second and third fields. The first field's visibility and enabled flag are left as
     * they were.
     */
    private fun initEnterPinCodeState() {
        binding.tvTitle.text = getString(R.string.action_withdraw_money)
        binding.tvInfo.text = getString(R.string.deposit_withdraw_pin_code_info)
        binding.pin1Title.text = getString(R.string.card_order_input_pin)
        binding.pin2Title.visibility = View.GONE
        binding.pin2Input.visibility = View.GONE
        binding.pin3Title.visibility = View.GONE
        binding.pin3Input.visibility = View.GONE
        binding.tvAttemptsExceeded.visibility = View.GONE
        binding.btnNext.text = getString(R.string.action_withdraw_money)
    }

    /**
     * Sets only titles and hides the info text. The visibility of the three inputs is left as they
     * were.
     */
    private fun initChangePinCodeState() {
        binding.tvTitle.text = getString(R.string.change_pin_code)
        binding.tvInfo.visibility = View.GONE
        binding.pin1Title.text = getString(R.string.old_pin)
        binding.pin2Title.text = getString(R.string.new_pin)
        binding.pin3Title.text = getString(R.string.repeat_new_pin)
        binding.tvAttemptsExceeded.visibility = View.GONE
        binding.btnNext.text = getString(R.string.change_pin_code)
    }

    /**
     * Not cancelable, so the only way out is the button, which always refreshes and returns to the
     * deposits list.
     */
    private fun showSuccessDialog() {
        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(getString(R.string.title_deposit_successfully_opened))
            .setPositiveButton(R.string.action_return_to_deposits_list) {
                it.dismiss()
                navigateBackToDepositsList()
            }.show()
    }

    /**
     * The result goes through the activity's fragment manager under "OPEN_DEPOSIT". popBackStack
     * with inclusive false pops every destination above navDepositList and keeps the list itself.
     */
    private fun navigateBackToDepositsList() {
        val result = Bundle()
        result.putBoolean("REQUIRE_REFRESH", true)
        requireActivity().supportFragmentManager.setFragmentResult(
            "OPEN_DEPOSIT",
            result
        )
        findNavController().popBackStack(R.id.navDepositList, false)
    }

    /**
     * Callers pass either msg or msgId. When isNeedToGoHome is false, the lambda given to
     * showBaseError does nothing, so the user stays on this screen.
     */
    private fun showError(
        msg: String? = null,
        msgId: Int? = null,
        isNeedToGoHome: Boolean,
    ) {
        showBaseError(msg, msgId) {
            if (isNeedToGoHome) {
                val result = Bundle()
                result.putBoolean("REQUIRE_REFRESH", true)
                requireActivity().supportFragmentManager.setFragmentResult(
                    "OPEN_DEPOSIT",
                    result
                )
                findNavController().popBackStack(R.id.navDepositList, false)
            }
        }
    }

    /**
     * Same exit as navigateBackToDepositsList: it posts the refresh result and pops to the list.
     */
    private fun showSuccessDialog(textResId: Int) {
        SuccessDialog.Builder(requireContext())
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(getString(textResId))
            .setPositiveButton(R.string.action_close) {
                it.dismiss()
                val result = Bundle()
                result.putBoolean("REQUIRE_REFRESH", true)
                requireActivity().supportFragmentManager.setFragmentResult(
                    "OPEN_DEPOSIT",
                    result
                )
                findNavController().popBackStack(R.id.navDepositList, false)
            }.show()
    }

    /**
     * Missing values fall back to confirmId 0, an empty phone and expiresIn 120. No PIN or
     * employee code is sent on this route, so both are empty strings.
     */
    private fun navigateToConfirm(
        depositActionWithdraw: String,
        confirmId: Long?,
        expiresIn: Long?,
        phone: String?,
        userAccountId: Long,
        userAccountType: String,
        depositId: Long,
        amount: Long,
    ) {
        findNavController().navigateSafe(
            WithdrawDepositFragmentDirections.actionNavWithdrawDepositToConfirmDepositActionFragment(
                actionType = depositActionWithdraw,
                confirmId = confirmId ?: 0,
                smsPhone = phone ?: "",
                expiresIn = expiresIn ?: 120,
                userAccountType = userAccountType,
                userAccountId = userAccountId,
                userDepositId = depositId,
                pinCode = "",
                empCode = "",
                amount = amount
            )
        )
    }

    /**
     * Public because the openDeposit callback reaches it. The payment method id and type become
     * the account id and type of the confirmation arguments. Null confirmId, phone and expiresIn
     * get the same 0, empty and 120 defaults as navigateToConfirm.
     */
    fun startConfirmAction(
        actionType: String,
        confirmId: Long?,
        expiresIn: Long?,
        phone: String?,
        selectedPaymentMethodId: Long,
        selectedPaymentMethodItemType: String,
        depositId: Long,
        depositSum: Long,
        pinCode: String,
        empCode: String
    ) {
        findNavController().navigate(
            DepositPinCodeFragmentDirections.actionNavOpenDepositPinCodeToConfirmDepositActionFragment(
                actionType = actionType,
                confirmId = confirmId ?: 0,
                smsPhone = phone ?: "",
                expiresIn = expiresIn ?: 120L,
                userAccountType = selectedPaymentMethodItemType,
                userAccountId = selectedPaymentMethodId,
                userDepositId = depositId,
                pinCode = pinCode,
                empCode = empCode,
                amount = depositSum,
            )
        )
    }

    /**
     * Disables only the first input and relabels the Next button. Clicks still go to
     * onNextBtnClicked.
     */
    private fun attemptExceededState() {
        binding.tvAttemptsExceeded.apply {
            visibility = View.VISIBLE
            text = getString(R.string.deposit_incorrect_pin)
        }
        binding.pin1Input.isEnabled = false
        binding.btnNext.text = getString(R.string.go_to_myid)
    }


    /**
     * A null passport or birthday is sent to MyId as an empty string. The locale is built from
     * appLanguage as a bare language code, with no country.
     */
    private fun startMyId(
        myIdClientId: String,
        appLanguage: String,
        birthday: String?,
        passport: String?,
    ) {
        val organizationDetails = MyIdOrganizationDetails(
            phoneNumber = "1152",
            logo = R.drawable.asaka_logo_for_myid,
        )

        // Configures MyId for authentication in production mode with photo capture turned off. The
        // client hash pair comes from IdentificationActivity's companion.
        val config: MyIdConfig = MyIdConfig.builder(myIdClientId)
            .withClientHash(
                IdentificationActivity.clientHash,
                IdentificationActivity.clientHashId
            )
            .withEntryType(MyIdEntryType.AUTH)
            .withOrganizationDetails(organizationDetails)
            .withBuildMode(MyIdBuildMode.PRODUCTION)
            .withLocale(Locale(appLanguage))
            .withPhoto(false)
            .withPassportData(passport ?: "")
            .withBirthDate(birthday ?: "")
            .build()

        // The result arrives later through onSuccess, onError or onUserExited on this fragment.
        result.launch(MyIdClient().createIntent(requireActivity(), config))

    }

    override fun onUserExited() {
    }

    /**
     * Shows the SDK message, or the fallback string when it is null, followed by the code in
     * brackets. For example, message "X" with code 3 shows "X (3)". Closing the error always
     * returns to the deposits list.
     */
    override fun onError(e: MyIdException) {
        showError(
            msg = "${
                e.message ?: getString(
                    R.string.error_fetch_data_myid
                )
            } (${e.code})",
            isNeedToGoHome = true,
        )
    }

    /**
     * When the result has no code, a fixed text is passed instead. The callback lets the view
     * model reset the screen to the create-PIN layout.
     */
    override fun onSuccess(result: MyIdResult) {
        viewModel.onMyIdSuccess(
            result.code ?: "myid_not_sent_the_code_AndroidMicroloanPublicOfferFragment",
            initCreatePinCodeState = {
                initCreatePinCodeState()
            }
        )
    }

    companion object {
        const val NO_AMOUNT = -1L
    }

}
