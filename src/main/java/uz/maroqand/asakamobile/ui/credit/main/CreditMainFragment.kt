/*
 * Runs the credit screen: it passes the navigation arguments to the view model, then renders
 * whatever the view model emits. Observers for dialogs, navigation and list content are registered
 * in onCreate with the fragment as owner. Observers for the toolbar, the refresh spinner and the
 * progress dialog are registered in initObserve with viewLifecycleOwner. CreditMainAdapter is
 * built in onCreate so that onViewCreated can attach it, and setMyCredits places a nested
 * MyCreditsAdapter inside it. Scrolling reports a header title to the view model, which sends it
 * back through swapScreenHeaderLiveData, and a fragment result under KEY_CREDIT_OPERATION_EXECUTED
 * reloads the credits.
 */
package uz.maroqand.asakamobile.ui.credit.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentCreditMainBinding
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.credit.main.adapter.CreditMainAdapter
import uz.maroqand.asakamobile.ui.credit.main.adapter.MyCreditsAdapter
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.navigateSafe

class CreditMainFragment :
    BaseFragment<FragmentCreditMainBinding, CreditMainViewModel>(
        FragmentCreditMainBinding::inflate,
        CreditMainViewModel::class.java
    ) {

    companion object {
        /**
         * Request key that other screens pass to setFragmentResult; ARG_REQUIRE_REFRESH is the
         * boolean entry in that result bundle which asks this screen to reload.
         */
        const val KEY_CREDIT_OPERATION_EXECUTED = "KEY_CREDIT_OPERATION_EXECUTED"
        const val ARG_REQUIRE_REFRESH = "ARG_REQUIRE_REFRESH"
    }

    private val args: CreditMainFragmentArgs by navArgs()
    /**
     * Kept so that a later false from showProgressDialogLiveData can dismiss the dialog an earlier
     * true opened; it is null while no dialog is shown.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Assigned in onCreate, before onViewCreated hands it to the RecyclerView, so the observers
     * registered in onCreate can always reach it.
     */
    private lateinit var creditMainAdapter: CreditMainAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three arguments are set before onFirstViewAttach so that the first load already sees
        // the chosen pager position, credit and group type.
        viewModel.setSelectedUserCreditPagerPos(args.userCreditPos)
        viewModel.setSelectedCredit(args.credit)
        viewModel.setSelectedCreditGroupType(args.creditGroupType)
        viewModel.onFirstViewAttach()

        setFragmentResultListener(KEY_CREDIT_OPERATION_EXECUTED) { requestKey, result ->
            if (requestKey == KEY_CREDIT_OPERATION_EXECUTED) {
                // Only a result whose ARG_REQUIRE_REFRESH entry is true reloads; a missing entry
                // or false leaves the list as it is.
                if (result.containsKey(ARG_REQUIRE_REFRESH) && result.getBoolean(ARG_REQUIRE_REFRESH)) {
                    viewModel.refreshCredits()
                }
            }
        }

        // Only positions 1 and 2 navigate, and other positions do nothing; both actions pass zeros
        // for every argument, where setMyCredits passes the values of a chosen credit.
        creditMainAdapter = CreditMainAdapter { _, _, position ->
            when (position) {
                1 -> findNavController().navigateSafe(
                    CreditMainFragmentDirections.actionCreditMainToOverdraftMainFragment(
                        0,
                        0,
                        0
                    )
                )
                2 -> findNavController().navigateSafe(
                    CreditMainFragmentDirections.actionCreditMainToMicroloanMain(
                        0, 0, 0, 0, 0
                    )
                )
            }
        }

        // An empty detail string falls back to the generic credit status warning as the title.
        viewModel.showInfoDialogLiveData.observe(this) { detail ->
            InfoDialog.Builder(requireContext())
                .setCancelable(true)
                .setDialogIcon(R.drawable.ic_info_black)
                .setDialogTitle(
                    detail.ifEmpty { getString(R.string.title_credit_status_warning) }
                )
                .setPositiveButton(
                    R.string.title_understood,
                    object : InfoDialog.OnPositiveButtonClickListener {
                        override fun onClick(dialog: InfoDialog?) {
                            dialog?.dismiss()
                        }
                    })
                .show()
        }

        viewModel.showErrorLiveData.observe(this) { base ->
            showBaseError(base.msg, base.msgId) {}
        }

        viewModel.navigateToMyCreditInfoLiveData.observe(this) { creditId ->
            val action = CreditMainFragmentDirections.actionCreditMainToMyCreditInfo(creditId)
            findNavController().navigateSafe(action)
        }

        // Routes are plain strings and any other value is ignored; FINISH closes the whole
        // activity, not only this fragment.
        viewModel.navigateLiveData.observe(this) { route ->
            if (route == "NAVIGATE_TO_HISTORY") {
                findNavController().navigateSafe(CreditMainFragmentDirections.actionCreditMainToCreditAppHistory())
            }

            if (route == "FINISH") {
                requireActivity().finish()
            }
        }

        viewModel.setMyCreditsLivedata.observe(this) { myCredits ->
            setMyCredits(myCredits.myCredits, myCredits.pos)
        }

        // Only true clears the adapter; false is ignored.
        viewModel.clearCreditListLiveData.observe(this) { clear ->
            if (clear) {
                creditMainAdapter.clearItems()
            }
        }

        viewModel.setCreditGroupsLiveData.observe(this) { creditGroups ->
            creditMainAdapter.setCreditGroups(
                creditGroups.types,
                creditGroups.showAllCreditsTitle
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom, keeping the existing side padding; returning the insets unchanged leaves them
        // unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(
                binding.root.paddingLeft,
                insetsCompat,
                binding.root.paddingRight,
                navBottom
            )
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        binding.btnHistory.setOnClickListener {
            viewModel.onHistoryClicked()
        }

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorRed)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshCredits()
        }

        initRecyclerView()
        initObserve()
    }

    private fun initObserve() {
        // These observers touch binding views, so they are tied to viewLifecycleOwner and stop
        // when the view is destroyed.
        viewModel.setHistoryButtonVisibleLiveData.observe(viewLifecycleOwner) { visible ->
            binding.btnHistory.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.swapScreenHeaderLiveData.observe(viewLifecycleOwner) { title ->
            binding.tvScreenTitle.setText(title)
        }

        viewModel.showSwipeLayoutRefreshingLiveData.observe(viewLifecycleOwner) { show ->
            binding.swipeRefreshLayout.isRefreshing = show
        }

        // Each true shows a new dialog and replaces the stored reference, and pressing back in the
        // dialog runs the same handler as the toolbar back button.
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) { show ->
            progressDialog = if (show) {
                ProgressDialog.Builder(requireContext()).setOnBackClickListener {
                    viewModel.onBackClicked()
                }.show()
            } else {
                progressDialog?.dismiss()
                null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The light status bar is applied again on every resume, not only once when the view is
        // created.
        InsetsUtils.setLightStatusBar(requireActivity(), true)
    }

    /**
     * An empty list shows the adapter's empty state and skips building the nested adapter;
     * otherwise every emission builds a new MyCreditsAdapter.
     */
    private fun setMyCredits(myCredits: List<UserCredit>, pos: Int) {
        if (myCredits.isEmpty()) {
            creditMainAdapter.setEmptyMyCredits()
            return
        }

        val myCreditsAdapter = MyCreditsAdapter(
            onCreditClick = { id ->
                if (id >= 0) {
                    viewModel.onMyActiveCreditClicked(id)
                }
            },
            onErrorDetailsClick = { id ->
                viewModel.onErrorDetailsClick(id)
            }, onAlternativeClick = { userCredit ->
                if (userCredit.creditType == "Overdraft") {
                    findNavController().navigateSafe(
                        CreditMainFragmentDirections.actionCreditMainToOverdraftMainFragment(
                            userCredit.userCreditId ?: 0,
                            userCredit.pmtDay ?: 0,
                            userCredit.alternativeOfferAmount ?: 0
                        )
                    )
                } else {
                    findNavController().navigateSafe(
                        CreditMainFragmentDirections.actionCreditMainToMicroloanMain(
                            userCredit.userCreditId ?: 0,
                            userCredit.alternativeOfferAmount ?: 0,
                            userCredit.alternativeOfferMonth ?: 0,
                            userCredit.pmtMethod ?: 0,
                            userCredit.pmtDay ?: 0
                        )
                    )
                }
            }
        )

        myCreditsAdapter.setCredits(myCredits)
        // The filled nested adapter is handed over together with pos from the view model's
        // emission.
        creditMainAdapter.setMyCredits(myCreditsAdapter, pos)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = creditMainAdapter
        binding.recyclerView.layoutManager = linearLayoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The header title follows the first fully visible list section
                val firstItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // For example, when item 1 is the first fully visible row the title becomes my
                // credits, and at 2 it becomes all credits; 0, or -1 when no row is fully visible,
                // leaves the title unchanged.
                if (firstItem == 1) {
                    swapHeaderTitle(R.string.title_my_credits)
                } else if (firstItem == 2) {
                    swapHeaderTitle(R.string.title_all_credits)
                }
            }
        })
    }

    /**
     * The title is not set on the TextView directly; it goes through the view model and comes back
     * through swapScreenHeaderLiveData.
     */
    internal fun swapHeaderTitle(title: Int) {
        viewModel.onHeaderSwap(title)
    }
}
