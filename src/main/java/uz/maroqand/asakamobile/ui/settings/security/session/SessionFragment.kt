/*
 * Shows the user's sessions and lets them delete one session or all of them, each after a
 * confirmation dialog. In onCreate the fragment registers itself as the view model's navigator,
 * subscribes to error and deletion-success events, and starts the first load. Once the view
 * exists, it binds the progress and session-list LiveData. A confirmed dialog hands the action to
 * the view model, and closing the success dialog reloads the list.
 */
package uz.maroqand.asakamobile.ui.settings.security.session

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.Session
import uz.maroqand.asakamobile.databinding.FragmentSessionBinding
import uz.maroqand.asakamobile.dialog.TransactionSuccessDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.settings.security.session.adapter.SessionAdapter

class SessionFragment :
    BaseFragment<FragmentSessionBinding, SessionViewModel>(
        FragmentSessionBinding::inflate,
        SessionViewModel::class.java
    ), SessionNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before onFirstViewAttach so the view model already has its navigator when
        // loading begins.
        viewModel.navigator = this
        // Uses the fragment itself as lifecycle owner, not viewLifecycleOwner, so these
        // subscriptions last while the fragment lives, even when its view is recreated.
        viewModel.showError.observe(this) { showBaseError(it.msg, it.msgId) {} }
        // A null session signals that all sessions were deleted; showSuccessDeleted chooses the
        // title from that.
        viewModel.showSuccessDeleted.observe(this) { session: Session? ->
            showSuccessDeleted(session)
        }
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the insets on unconsumed after using them as padding: the status bar height on
        // top of the root, the navigation bar height below the rounded container.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val statusBarInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBarInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, statusBarInsets, 0, 0)
            // setPadding takes raw pixels, so this top value is 8 px.
            binding.viewRoundedContainer.setPadding(0, 8, 0, navBarInsets)
            windowInsets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnDeleteAll.setOnClickListener {
            openDeleteAllDialog()
        }
    }

    private fun initObserve() {
        initLiveData(viewModel.showProgressBar) { showBaseProgress(it) {} }
        initLiveData(viewModel.setupSessions) {
            setupSessions(it)
        }
    }

    /**
     * Each emission creates a fresh layout manager and adapter, replacing the whole list.
     */
    private fun setupSessions(sessionList: List<Session>) {
        binding.rvSessions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSessions.adapter = SessionAdapter(sessionList) {
            openDeleteDialog(it)
        }
        // When exactly one session is listed, the delete-all button is hidden.
        if (sessionList.size == 1) {
            binding.btnDeleteAll.visibility = View.GONE
        }
    }

    private fun showSuccessDeleted(session: Session?) {
        val title: String = if (session == null) {
            getString(R.string.session_success_deleted_all)
        } else {
            getString(R.string.session_success_deleted, session.device)
        }
        // Not cancelable, so the dialog closes only through the close button, which also refreshes
        // the sessions.
        TransactionSuccessDialog.Builder(requireContext())
            .setDialogTitle(title)
            .setCancelable(false)
            .setPositiveButton(R.string.action_close) {
                it.dismiss()
                viewModel.refreshSessions()
            }
            .show()
    }

    /**
     * The device name goes into the title, and deletion runs only from the positive button.
     */
    private fun openDeleteDialog(session: Session) {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(getString(R.string.session_are_you_right_to_delete, session.device))
            .setPositiveButton(R.string.action_delete) {
                it.dismiss()
                viewModel.onDeleteSessionClicked(session)
            }
            .setNegativeButton(R.string.action_cancel) {
                it.dismiss()
            }
            .show()
    }

    /**
     * Same confirmation flow as the single delete, but it calls onDeleteAllClicked.
     */
    private fun openDeleteAllDialog() {
        AlertDialog.Builder(requireContext())
            .setDialogTitle(R.string.session_are_you_right_to_delete_all)
            .setPositiveButton(R.string.action_delete) {
                it.dismiss()
                viewModel.onDeleteAllClicked()
            }
            .setNegativeButton(R.string.action_cancel) {
                it.dismiss()
            }
            .show()
    }
}
