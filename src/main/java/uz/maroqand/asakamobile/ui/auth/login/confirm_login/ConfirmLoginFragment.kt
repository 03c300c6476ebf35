/*
 * Drives the screen that confirms a login with an SMS code and can hand off to the MyID identity
 * flow. The view model owns the state and drives the screen through LiveData: one-off actions are
 * observed for the fragment's lifetime, while view updates are observed with the view lifecycle.
 * User input and SMS Retriever callbacks go back to the view model as text changes. MyID results
 * come back through the launcher. The receiver and the timer are fields shared by the observers
 * and the teardown callbacks.
 */
package uz.maroqand.asakamobile.ui.auth.login.confirm_login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.content.IntentFilter
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentConfirmLoginBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.maroqand.asakamobile.util.InsetsUtils.setNavigationBarColor
import uz.maroqand.asakamobile.util.SmsBroadcastReceiver
import uz.maroqand.asakamobile.util.getAndroidId
import uz.maroqand.asakamobile.util.getMacAddress
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.takeUserResult

class ConfirmLoginFragment :
    BaseFragment<FragmentConfirmLoginBinding, ConfirmLoginViewModel>(
        FragmentConfirmLoginBinding::inflate,
        ConfirmLoginViewModel::class.java
    ),
    SmsBroadcastReceiver.SmsReceiveListener,
    MyIdResultListener {

    /**
     * Navigation arguments carry the phone numbers, password, confirmId and expiration time that
     * seed the view model.
     */
    private val args : ConfirmLoginFragmentArgs by navArgs()
    /**
     * Built as a field initializer, so the launcher exists before the startMyId observer calls it;
     * its results arrive in onSuccess, onError or onUserExited because this fragment is passed as
     * the listener.
     */
    private val result = takeUserResult(this, this)

    /**
     * Set only when startSmsListenerLiveData fires; it stays null until then.
     */
    private var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    private lateinit var mIntentFilter: IntentFilter
    /**
     * Only one countdown runs at a time, because each restart cancels the previous timer before it
     * replaces it.
     */
    var mTimer: CountDownTimer? = null

    /**
     * Turns the remaining milliseconds into minutes and seconds, for example 90000 as 01:30.
     */
    val mTimeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is seeded from navigation args in onCreate, before any observer below can
        // fire, so every LiveData it emits already knows the phone, confirmId and expiration time.
        // Seeding happens once per view model instance, so a retained view model keeps its state.
        if (seededViewModels.add(viewModel)) {
            viewModel.setup(args.phone, args.password, args.smsPhone, args.confirmId, args.expirationTime)
        }

        // The text message wins over the resource id. A resource-id error shows a dialog that
        // cannot be dismissed and leaves the screen when closed. When both are null, nothing is
        // shown.
        viewModel.showErrorLiveData.observe(this) {
            if (it.msg != null) {
                showError(it.msg!!)
            } else if (it.msgId != null) {
                AlertDialog.Builder(requireContext())
                    .setDialogTitle(it.msgId!!)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_close) { dialog ->
                        findNavController().popBackStack()
                        dialog.dismiss()
                    }.show()
            }
        }

        // After PIN creation starts, finishing the activity stops the user from returning to this
        // confirmation step.
        viewModel.startCreatePinActivityLiveData.observe(this) {
            Navigator.startCreatePinActivity(requireActivity())
            requireActivity().finish()
        }

        // The first value of the pair goes to the config builder and the second becomes the locale
        // tag. The built intent is launched through the launcher field.
        viewModel.startMyId.observe(this) {
            val organizationDetails = MyIdOrganizationDetails("1152", R.drawable.asaka_logo_for_myid)
            val myIdConfig = MyIdConfig.builder(it.first)
                .withClientHash(IdentificationActivity.clientHash, IdentificationActivity.clientHashId)
                .withEntryType(MyIdEntryType.AUTH)
                .withOrganizationDetails(organizationDetails)
                .withBuildMode(MyIdBuildMode.PRODUCTION)
                .withLocale(Locale(it.second))
                .withPassportData("")
                .withBirthDate("")
                .withPhoto(false)
                .build()
            val intent = MyIdClient().createIntent(requireActivity(), myIdConfig)
            result.launch(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val startBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val endBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(0, startBarInsets, 0, endBarInsets)
            insets
        }
        initView()
        initObserve()
    }

    private fun initObserve() {
        viewModel.setupComponentsLiveData.observe(viewLifecycleOwner) {
            binding.tvPhone.text = it.first
            binding.tvTitleLoginSms.text = getString(R.string.title_confirm_sms,it.second)
        }

        // Listen for the verification SMS through the SMS Retriever API
        viewModel.startSmsListenerLiveData.observe(viewLifecycleOwner) {
            // The receiver is registered with the SMS Retriever send permission, so only
            // broadcasts from holders of that permission reach it. The retriever is started only
            // after registration, so a matching SMS is not missed; the receiver then calls
            // onSmsReceived or onSmsTimeOut.
            mSmsBroadcastReceiver = SmsBroadcastReceiver()
            mSmsBroadcastReceiver?.setOTPListener(this)
            mIntentFilter = IntentFilter()
            mIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            requireActivity().registerReceiver(mSmsBroadcastReceiver, mIntentFilter, SmsRetriever.SEND_PERMISSION, null)
            SmsRetriever.getClient(requireContext()).startSmsRetriever().apply {
                addOnSuccessListener {
                    Log.i("LoginSmsFragment", "Successfully started retriever $it")
                }
                addOnFailureListener {
                    it.printStackTrace()
                }
            }
        }

        viewModel.setTextSmsCodeLiveData.observe(viewLifecycleOwner) {
            binding.etSmsCode.setText(it)
        }

        // The value is in seconds, so 60 gives a 60000 ms countdown that ticks every second. While
        // the countdown runs, the code field is editable and resend is locked; when it finishes,
        // both flip and the time label hides.
        viewModel.restartTimerLiveData.observe(viewLifecycleOwner) {
            binding.btnResend.isEnabled = false
            binding.etSmsCode.isEnabled = true
            binding.tvTime.visibility = View.VISIBLE
            binding.etSmsCode.requestFocus()
            mTimer?.cancel()
            mTimer = object : CountDownTimer(it * 1000L, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTime.text = mTimeFormat.format(millisUntilFinished)
                }

                override fun onFinish() {
                    mTimer?.cancel()
                    binding.btnResend.isEnabled = true
                    binding.etSmsCode.isEnabled = false
                    binding.tvTime.visibility = View.INVISIBLE
                }
            }.start()
        }

        // While the code is being checked, the input and resend are locked and the timer label
        // hides. When the check ends, all three come back.
        viewModel.setVisibleConfirmProgressLiveData.observe(viewLifecycleOwner) {
            binding.progressBarSmsCode.visibility = if (it) View.VISIBLE else View.GONE
            binding.etSmsCode.isEnabled = !it
            binding.btnResend.isEnabled = !it
            binding.tvTime.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }

        // This does the same as the confirm progress, and it also clears the resend label so the
        // login spinner can show in its place.
        viewModel.setVisibleLoginProgressLiveData.observe(viewLifecycleOwner) {
            binding.progressBarLogin.visibility = if (it) View.VISIBLE else View.GONE
            binding.etSmsCode.isEnabled = !it
            binding.btnResend.isEnabled = !it
            binding.btnResend.text = if (it) {
                ""
            } else {
                getString(R.string.action_send_again)
            }
            binding.tvTime.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The secondary colour is set on every resume and swapped back when the view is destroyed.
        requireActivity().setNavigationBarColor(R.color.colorBgSecondary)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().setNavigationBarColor(R.color.colorBgFourth, false)
        // If no receiver was registered, unregistering throws. The exception is printed and
        // ignored, so teardown carries on.
        try {
            requireActivity().unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is cancelled when the fragment itself is destroyed.
        mTimer?.cancel()
    }

    private fun initView() {
        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every change passes the full text and the Android id. Text set by code, from the SMS
            // or from setTextSmsCodeLiveData, takes this same path, so an auto-filled code is
            // checked the same way as a typed one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSmsCodeTextChanged(s.toString(), requireContext().getAndroidId())
            }
        })
        binding.btnResend.setOnClickListener { viewModel.onSendAgainClicked() }
        binding.btnToolbarBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun showError(msg: String) {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(msg)
            .show()
    }

    override fun onSmsTimeOut() {
        // When the retriever times out, resend becomes available even if the countdown is still
        // running.
        binding.btnResend.isEnabled = true
    }

    override fun onSmsReceived(smsText: String?) {
        binding.etSmsCode.setText(smsText)
    }

    override fun onError(e: MyIdException) {
        (e.message ?: getString(R.string.error_fetch_data_myid)).let {
            showBaseError("$it (${e.code})") {}
        }
    }

    override fun onSuccess(result: MyIdResult) {
        val macAddress = requireContext().getMacAddress()
        val androidId = requireContext().getAndroidId()

        // If MyID returns no code, a fixed marker string is sent in its place, together with the
        // MAC address and Android id.
        viewModel.onMyIdSuccess(result.code ?: "myid_not_sent_the_code_AndroidLoginFragment", macAddress, androidId)
    }

    /**
     * Leaving MyID without a result leaves this screen unchanged.
     */
    override fun onUserExited() {
    }

    private companion object {
        /**
         * The set is backed by a WeakHashMap, so it does not keep cleared view models alive. add
         * returns true only the first time a given instance is seen, which is why setup runs once
         * per view model.
         */
        private val seededViewModels: MutableSet<ConfirmLoginViewModel> =
            Collections.newSetFromMap(WeakHashMap<ConfirmLoginViewModel, Boolean>())
    }
}
