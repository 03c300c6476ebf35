/*
 * Hosts the identification flow: it starts the navigation graph with the call-center flag and user
 * id taken from the launching intent, and it renders the dialogs and screen changes that
 * IdentificationViewModel asks for through the IdentificationNavigation callbacks. The view
 * model's progress and error LiveData are observed here and shown through the base activity
 * helpers. A launch by an ACTION_VIEW intent that carries data shows a warning dialog, and closing
 * that dialog finishes the activity.
 */
package uz.maroqand.asakamobile.ui.identification

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.IdentificationSuccessDialog
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.identification.main_identification.IdentificationFragmentArgs

class IdentificationActivity : BaseAppCompatActivity(), IdentificationNavigation {

    companion object {
        // The identity server's key and its id; the system properties point them at another server
        // (the stand-in of stubs/server/IdentityServer.kt), the given values stay the defaults.
        val clientHash: String get() = System.getProperty("myid.client.hash", "YOUR_MYID_CLIENT_HASH")

        /**
         * Both values are custom getters, so System.getProperty runs again on every read and a
         * property set later is seen on the next access.
         */
        val clientHashId: String get() = System.getProperty("myid.client.hash.id", "YOUR_MYID_CLIENT_HASH_ID")
    }

    val vm: IdentificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must happen before onNewAppInstanceLaunched, because the view model calls
        // navigator?.showWarningDialog() and would do nothing while the navigator is null.
        vm.navigator = this

        val action = intent.action
        val data = intent.data
        // Only a view intent with a data URI counts as a fresh launch, and it gets the warning
        // dialog instead of a normal start.
        if ((Intent.ACTION_VIEW == action) && (data != null)) {
            vm.onNewAppInstanceLaunched()
        }
        setContentView(R.layout.activity_identification)
        vm.navigator = this

        // Missing extras fall back to false and an empty id, so the graph always gets arguments.
        val isForCallCenter = intent.getBooleanExtra("isForCallCenter", false)
        val uId = intent.getStringExtra("uId") ?: ""
        // The nav host lives in the layout, so this call has to come after setContentView.
        findNavController(R.id.nav_host_identification).setGraph(
            R.navigation.graph_identification,
            IdentificationFragmentArgs(isForCallCenter, uId).toBundle(),
        )

        vm.showProgress.observe(this) {
            // The lambda passed with the progress forwards to the back-press dispatcher.
            showBaseProgress(it) { onBackPressedDispatcher.onBackPressed() }
        }

        vm.showError.observe(this) {
            // Each of msgId and msg that is non-null triggers its own error display, so data with
            // both set shows two errors.
            it.msgId?.let { msgId -> showBaseError(null, msgId) {} }
            it.msg?.let { msg -> showBaseError(msg) {} }
        }

    }

    override fun showSuccessDialog() {
        // Positive dismisses and finishes through the view model; negative opens the info screen
        // and leaves this dialog undismissed in this code.
        IdentificationSuccessDialog.Builder(this)
            .setPositiveButton {
                vm.onIdentificationDialogPositiveClicked()
                it.dismiss()
            }
            .setNegativeButton {
                vm.onIdentificationDialogNegativeClicked()
            }
            .show()
    }

    override fun showWarningDialog() {
        // Not cancellable, so the only way out is the close button, which finishes the activity.
        InfoDialog.Builder(this)
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_info_black)
            .setDialogTitle(R.string.error_myid_process)
            .setDialogMessage(R.string.msg_myid_process_error)
            .setPositiveButton(R.string.action_close, object : InfoDialog.OnPositiveButtonClickListener {
                override fun onClick(dialog: InfoDialog?) {
                    vm.onCloseClicked()
                    dialog?.dismiss()
                }
            })
            .show()
    }

    override fun startIdentificationInfoActivity() {
        Navigator.startIdentificationInfo(this)
    }

    override fun finishActivity() {
        // When this is the task's last activity, the launcher is started first so the task is not
        // left empty.
        if (isTaskRoot) {
            startLauncher()
        }
        finish()
    }

    private fun startMainActivity() {
        Navigator.startMainActivity(this)
    }

    override fun showSuccessDialogForCallCenter() {
        SuccessDialog.Builder(this)
            .setCancelable(false)
            .setDialogIcon(R.drawable.ic_check)
            .setDialogTitle(R.string.title_thank_you)
            .setDialogMessage(R.string.text_successfully_identification)
            .setPositiveButton(R.string.action_back_to_main) {
                // This starts the main screen without dismissing the dialog or finishing this
                // activity here.
                startMainActivity()
            }
            .show()
    }

    private fun startLauncher() {
        Navigator.startLauncher(this)
    }
}
