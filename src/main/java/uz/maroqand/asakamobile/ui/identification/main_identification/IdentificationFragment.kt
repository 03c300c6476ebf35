/*
 * Shows the identification screen and starts one of two flows: adding a card or the MyID SDK
 * check. Button clicks go to the view model, which calls back through the
 * IdentificationFragmentNavigation methods implemented here. startMyId builds a MyIdConfig and
 * launches the SDK intent through the result launcher. The SDK's outcome returns through the
 * MyIdResultListener callbacks, and a success is passed to the host activity's view model together
 * with the navigation arguments. The isForCallCenter argument changes the screen text, hides the
 * card option and withholds passport and birth date from the SDK.
 */
package uz.maroqand.asakamobile.ui.identification.main_identification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentIdentificationBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.takeUserResult

class IdentificationFragment :
    BaseFragment<FragmentIdentificationBinding, IdentificationFragmentViewModel>(
        FragmentIdentificationBinding::inflate,
        IdentificationFragmentViewModel::class.java
    ),
    IdentificationFragmentNavigation, MyIdResultListener {

    private val args: IdentificationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the receiver of the view model's navigation calls, before any
        // button can trigger one.
        viewModel.setNavigator(this)
        insets(binding.root)
        initView()
        viewModel.apply {
            initLiveData(showProgress) {
                showBaseProgress(it) { viewModel.onBackClicked() }
            }
            initLiveData(showError) {
                // msg and msgId are checked separately, so an error that carries both shows two
                // dialogs, and one that carries neither shows none.
                if (it.msg != null)
                    showBaseError(it.msg) {}
                if (it.msgId != null)
                    showBaseError(msgId = it.msgId) {}
            }
        }
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { viewModel.onBackClicked() }
        binding.btnAddCard.setOnClickListener { viewModel.onAddCardClicked() }
        binding.btnViaMyid.setOnClickListener { viewModel.onMyIdClicked() }
        // Call-center mode leaves MyID as the only route: it hides the add-card button and
        // relabels the MyID button and title.
        if (args.isForCallCenter) {
            binding.tvTitle.setText(R.string.text_for_call_center)
            binding.tvDesc.text = ""
            binding.btnViaMyid.setText(R.string.title_identification)
            binding.btnAddCard.isVisible = false
        }
    }

    override fun navigateToAddCard() {
        findNavController().navigate(R.id.action_identification_to_add_card)
    }

    override fun startMyId(
        clientId: String,
        passport: String,
        birthday: String,
        language: String,
        isMyIdIdentificationActive: Boolean
    ) {
        // When the flag is false the SDK is not launched at all, and the local "not available"
        // dialog is shown instead.
        if (isMyIdIdentificationActive) {
            val organizationDetails = MyIdOrganizationDetails(
                "1152",
                R.drawable.asaka_logo_for_myid
            )

            // The language code becomes the SDK locale, so "uz" gives Locale("uz"). In call-center
            // mode, empty strings replace the supplied passport and birthday.
            val config = MyIdConfig.builder(clientId)
                .withClientHash(IdentificationActivity.clientHash, IdentificationActivity.clientHashId)
                .withEntryType(MyIdEntryType.AUTH)
                .withOrganizationDetails(organizationDetails)
                .withBuildMode(MyIdBuildMode.PRODUCTION)
                .withLocale(Locale(language))
                .withPassportData(if (args.isForCallCenter) "" else passport)
                .withBirthDate(if (args.isForCallCenter) "" else birthday)
                .withPhoto(false)
                .build()
            val client: MyIdClient = MyIdClient()
            val intent: Intent = client.createIntent(requireActivity(), config)
            // The result of this launch comes back to onSuccess, onError or onUserExited below.
            result.launch(intent)
        } else
            showBaseError()
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * This no-argument overload shows a fixed, cancelable MyID-unavailable dialog, unlike the base
     * versions that take a message.
     */
    private fun showBaseError() {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_error_for_popup)
            .setCancelable(true)
            .setDialogTitle(R.string.my_id_is_not_available)
            .setPositiveButton(R.string.title_understood) { it.dismiss() }
            .show()
    }

    /**
     * Created as a property initializer, so the launcher exists when the fragment is constructed,
     * before any click can reach startMyId. This fragment is both the host and the listener.
     */
    private val result: ActivityResultLauncher<Intent> = takeUserResult(this, this)

    override fun onError(e: MyIdException) {
        // A null SDK message falls back to the string resource, and the error code is always
        // appended in parentheses.
        showBaseError("${e.message ?: getString(R.string.error_fetch_data_myid)} (${e.code})") {}
    }

    override fun onSuccess(result: MyIdResult) {
        // Assumes the host is IdentificationActivity; any other host makes this cast throw. A
        // missing SDK code is replaced with a fixed marker string before it is forwarded.
        val master = requireActivity() as IdentificationActivity
        master.vm.onMyIdSuccess(
            result.code ?: "myid_not_sent_the_code_AndroidIdentificationFragment",
            args.isForCallCenter,
            args.uId
        )
    }

    /**
     * Exiting the SDK does nothing, so the screen stays as it was and the user can retry.
     */
    override fun onUserExited() {

    }

}
