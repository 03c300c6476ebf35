/*
 * Shows the user's and the bank's deposits in a refreshable list, with DepositListViewModel
 * supplying the data and events. In onCreate the view model is set up from the navigation
 * arguments. A fragment-result listener asks it for a refresh when another screen reports one is
 * needed, and one-shot navigation events are observed. onViewCreated builds the adapter, applies
 * system bar insets and wires swipe-to-refresh. It then routes the view model's streams for
 * clearing and filling the list, progress and errors onto the view. The adapter is created before
 * those streams are observed, because the list helpers skip their work while it is null.
 */
package uz.maroqand.asakamobile.ui.deposit.list

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.FragmentDepositListBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.StickyHeaderItemDecoration

class DepositListFragment :
    BaseFragment<FragmentDepositListBinding, DepositListViewModel>(
        FragmentDepositListBinding::inflate,
        DepositListViewModel::class.java
    ) {

    companion object {
        /**
         * Result key listened for on the activity's fragment manager.
         */
        const val KEY_OPEN_DEPOSIT = "OPEN_DEPOSIT"
        /**
         * Boolean in that result's bundle; true makes this list reload its deposits.
         */
        const val ARG_REQUIRE_REFRESH = "REQUIRE_REFRESH"
    }

    private val args by navArgs<DepositListFragmentArgs>()
    private var depositListAdapter: DepositListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the navigation arguments reach the view
        // model once per fragment instance, not on each view rebuild. A view model that outlived an
        // earlier fragment (a turned phone) is set up already.
        if (viewModel.showProgressDialog.value == null) viewModel.setup(args.actionType, args.pagerPos, args.depositId)

        // Registered on the activity's manager, so a result any fragment posts there under
        // KEY_OPEN_DEPOSIT reaches this list. With this fragment as lifecycle owner, results are
        // delivered only while it is started, and the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            KEY_OPEN_DEPOSIT, this
        ) { key, result ->
            if (key == KEY_OPEN_DEPOSIT && result.containsKey(ARG_REQUIRE_REFRESH)) {
                // A result with the flag false leaves the list unchanged.
                if (result.getBoolean(ARG_REQUIRE_REFRESH)) {
                    viewModel.refreshDeposits()
                }
            }
        }

        // These navigation observers use the fragment as lifecycle owner, not the view, so they
        // are attached only once per instance even when the view is recreated, and act once.
        viewModel.navigateToMyDeposits.observeEvent(savedInstanceState) {
            navigateToMyDeposits(it)
        }

        viewModel.navigateToAllMyDeposits.observeEvent(savedInstanceState) {
            navigateToAllMyDeposits()
        }

        viewModel.navigateToBankDepositInfo.observeEvent(savedInstanceState) {
            navigateToBankDepositInfo(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar height goes to the top padding and navigation bar height to the bottom
        // padding. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = insets.top)
            val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.containerToInsets.updatePadding(bottom = navInsets.bottom)
            windowInsets
        }

        initDepositsList()
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorRed)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshDeposits()
        }
        // Sets the spinner's resting position to 60 dp below the top, converted with the system
        // display density. For example, at density 2.75 this is 165 px.
        binding.swipeRefreshLayout.setProgressViewOffset(true, 0, (60 * Resources.getSystem().displayMetrics.density).toInt());

        // Only true clears the list; false or null is ignored.
        initLiveData(viewModel.clearDepositsList) {
            if (it == true) {
                clearDepositsList()
            }
        }

        // Hands the user's own deposit entities to the adapter.
        initLiveData(viewModel.setMyDeposits) {
            setMyDeposits(it)
        }

        // Hands bank deposit groups to the adapter.
        initLiveData(viewModel.addDeposits) {
            addDeposits(it)
        }

        initLiveData(viewModel.showSwipeLayoutRefreshing) {
            showSwipeLayoutRefreshing(it)
        }

        initLiveData(viewModel.showProgressDialog) {
            // The callback closes the whole host activity, not just this screen.
            showBaseProgress(it) {
                requireActivity().finish()
            }
        }

        initLiveData(viewModel.showError) {
            showBaseError(it, btnPrimary = R.string.action_close) {

            }
        }

        initLiveData(viewModel.showErrorId) {
            showBaseError(msgId = it, btnPrimary = R.string.action_close)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the light status bar setting returns after another screen
        // has been shown. It is applied only when the host is DepositActivity.
        if (activity is DepositActivity) {
            InsetsUtils.setLightStatusBar(requireActivity(), true)
        }
    }

    private fun initDepositsList() {
        // A new adapter is built for each view. PREVENT_WHEN_EMPTY holds back the saved scroll
        // position until items arrive, so it still applies when data loads later.
        depositListAdapter =
            DepositListAdapter(
                requireActivity(),
                findNavController()
            ).also { it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }
        // A tapped group is passed to the view model, which decides where to navigate.
        depositListAdapter!!.onDepositGroupClick = {
            viewModel.onDepositGroupClicked(it)
        }
        binding.rvDepositsList.adapter = depositListAdapter
        binding.rvDepositsList.layoutManager = LinearLayoutManager(requireContext())
        // The cast requires the adapter to implement StickyHeaderInterface; otherwise it throws
        // ClassCastException when the view is built.
        binding.rvDepositsList.addItemDecoration(StickyHeaderItemDecoration(depositListAdapter as StickyHeaderItemDecoration.StickyHeaderInterface))

    }

    private fun clearDepositsList() {
        // Like the helpers below, this does nothing while the adapter is null.
        depositListAdapter?.clearList()
    }

    private fun addDeposits(deposits: List<DepositGroup>) {
        depositListAdapter?.addBankDeposits(deposits)
    }

    private fun setMyDeposits(deposits: List<UserDepositEntity>) {
        depositListAdapter?.setMyDeposits(deposits)
    }

    private fun showSwipeLayoutRefreshing(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    /**
     * pagerPos travels as the destination's navigation argument.
     */
    private fun navigateToMyDeposits(pagerPos: Int) {
        val action = DepositListFragmentDirections
            .actionNavDepositListToNavMyDeposits(pagerPos)
        navigateSafe(findNavController(), action)
    }

    private fun navigateToAllMyDeposits() {
        val action = DepositListFragmentDirections
            .actionNavDepositListToNavAllMyDeposits()
        navigateSafe(findNavController(), action)
    }

    /**
     * Opens the info screen for the given deposit group id.
     */
    private fun navigateToBankDepositInfo(depositGroupId: Long) {
        val action = DepositListFragmentDirections
            .actionNavDepositListToNavDepositInfo(depositGroupId)
        navigateSafe(findNavController(), action)
    }
}
