/*
 * Hosts the history filter screen, where each filter is a row in a list that the view model
 * drives. Event LiveData observed in onCreate opens the status, card picker, date range, merchant
 * category, merchant service and MCC group pickers. State LiveData observed in onViewCreated swaps
 * updated rows into the adapter. A picker hands its choice to the view model, which posts the
 * changed row back; the fragment then updates that row and closes the matching dialog. The view
 * model also calls back through the HistoryFilterNavigation methods to go to results, the calendar
 * or back.
 */
package uz.maroqand.asakamobile.ui.history.filter

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.databinding.FragmentHistoryFilterBinding
import uz.maroqand.asakamobile.dialog.FilterDateRangeDialog
import uz.maroqand.asakamobile.dialog.FilterGroupMccDialog
import uz.maroqand.asakamobile.dialog.FilterMerchantCategoriesDialog
import uz.maroqand.asakamobile.dialog.FilterMerchantServicesDialog
import uz.maroqand.asakamobile.dialog.FilterStatusDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogFragment
import uz.maroqand.asakamobile.ui.card_picker.CardPickerTab
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam
import uz.maroqand.asakamobile.ui.history.adapter.HistoryFilterParamsAdapter
import uz.maroqand.asakamobile.ui.history.adapter.MerchantCategoriesAdapter
import uz.maroqand.asakamobile.ui.history.adapter.MerchantServicesAdapter

class HistoryFilterFragment :
    BaseFragment<FragmentHistoryFilterBinding, HistoryFilterViewModel>(
        FragmentHistoryFilterBinding::inflate,
        HistoryFilterViewModel::class.java
    ), HistoryFilterNavigation {

    private val args: HistoryFilterFragmentArgs by navArgs()
    private var paramsAdapter: HistoryFilterParamsAdapter? = null
    private var mFilterStatusDialog: FilterStatusDialog? = null
    private var mFilterCategoryDialog: FilterMerchantCategoriesDialog? = null
    private var mFilterServiceDialog: FilterMerchantServicesDialog? = null
    private var mFilterDateRangeDialog: FilterDateRangeDialog? = null
    /**
     * Maximum height for the category, service and MCC dialogs. It stays 200 until the first
     * layout pass, when initView replaces it with the rounded container's measured height.
     */
    private var mAllowedDialogHeight = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one passed in startCalendarFragment. It is registered in onCreate
        // so the calendar's result is delivered when this fragment returns to the foreground.
        // Bundle.getLong yields 0 for a missing key.
        setFragmentResultListener("REQUEST_KEY_FILTER_CALENDAR") { _, bundle ->
            val startDate = bundle.getLong("ARG_START_DATE")
            val endDate = bundle.getLong("ARG_END_DATE")
            onCalendarDateRangeSelected(startDate, endDate)
        }
        // The navigator and filter type are set before onFirstViewAttach so that anything it
        // triggers can already navigate and knows the type.
        viewModel.setNavigator(this)
        viewModel.setFilterType(args.filterType)

        // These event observers use the fragment's own lifecycle, not the view's, so they are
        // registered once per fragment instance.
        viewModel.openStatusDialog.observe(this) {
            openStatusDialog(it)
        }
        viewModel.showCardPickerDialog.observe(this) {
            showCardPickerDialog(it)
        }
        viewModel.showDateDialog.observe(this) {
            showDateDialog(it)
        }
        viewModel.openCategoryDialog.observe(this) {
            openCategoryDialog(it)
        }
        viewModel.openMerchantDialog.observe(this) {
            openMerchantDialog()
        }
        viewModel.showGroupMccDialog.observe(this) {
            showGroupMccDialog(it.first, it.second)
        }
        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId) {}
        }
        // This runs after every observer above is attached, so events it posts are not missed.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar height on top and the navigation bar height at the
        // bottom, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, top, 0, bottom)
            insets
        }
        paramsAdapter = HistoryFilterParamsAdapter(requireContext()) {
            viewModel.onParamItemClicked(it)
        }
        binding.rvFilterParams.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilterParams.adapter = paramsAdapter
        (binding.rvFilterParams.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        initView()
        initObserve()
    }

    private fun initObserve() = with(viewModel) {
        initLiveData(setParamItems) { this@HistoryFilterFragment.setParamItems(it) }
        initLiveData(setStatus) { this@HistoryFilterFragment.setStatus(it) }
        initLiveData(setPaymentMethodName) { this@HistoryFilterFragment.setPaymentMethodName(it) }
        initLiveData(setDate) { this@HistoryFilterFragment.setDate(it) }
        initLiveData(setGroupMcc) { this@HistoryFilterFragment.setGroupMcc(it) }
        initLiveData(setMerchantCategory) { this@HistoryFilterFragment.setMerchantCategory(it) }
        initLiveData(setMerchantService) { this@HistoryFilterFragment.setMerchantService(it) }
        initLiveData(setMerchantCategoriesData) {
            this@HistoryFilterFragment.setMerchantCategoriesData(it.first, it.second)
        }
        initLiveData(setMerchantServicesData) { this@HistoryFilterFragment.setMerchantServicesData(it) }
        initLiveData(setViewServiceEnabled) { this@HistoryFilterFragment.setViewServiceEnabled(it) }
        // Cancelling the progress indicator is treated as a back press.
        initLiveData(showProgressDialog) {
            showBaseProgress(it) {
                viewModel.onBackClicked()
            }
        }
    }


    private fun setParamItems(paramsList: List<HistoryFilterParam>) {
        paramsAdapter?.setItems(paramsList)
    }

    private fun openStatusDialog(status: String) {
        // A new dialog is built on each event, preselected with the current status. A pick is sent
        // to the view model and the dialog closes itself.
        mFilterStatusDialog = FilterStatusDialog(requireContext(), status) {
            viewModel.setStatus(it)
            mFilterStatusDialog?.dismiss()
        }
        mFilterStatusDialog?.show()
    }

    private fun setStatus(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
    }

    private fun setPaymentMethodName(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
    }

    /**
     * A range picked in the date dialog comes back through this update, so the dialog is closed
     * here if it is still open.
     */
    private fun setDate(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
        mFilterDateRangeDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    private fun setGroupMcc(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
    }

    private fun setMerchantCategory(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
        // The category dialog closes only after the view model has confirmed the selection and
        // posted the new row.
        mFilterCategoryDialog?.dismiss()
    }

    private fun setMerchantService(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
        // This expects openMerchantDialog to have run first, because the service dialog is
        // dereferenced with !!.
        mFilterServiceDialog!!.dismiss()
    }

    /**
     * Each delivery builds a fresh adapter from the list and categoryId. If mFilterCategoryDialog
     * is null, the data is not shown anywhere.
     */
    private fun setMerchantCategoriesData(categories: ArrayList<MerchantCategory>, categoryId: Int) {
        val adapter = MerchantCategoriesAdapter(categoryId) { category, _ ->
            viewModel.setMerchantCategory(category)
        }
        adapter.setCategories(categories)

        mFilterCategoryDialog?.setAdapter(adapter)
    }

    private fun setMerchantServicesData(services: List<Merchant>) {
        // Service data arriving when no service dialog exists is ignored.
        if (mFilterServiceDialog == null) return
        val adapter = MerchantServicesAdapter { merchant ->
            viewModel.setMerchantService(merchant)
        }
        // The list must be an ArrayList at runtime for this cast to succeed.
        adapter.setMerchants(services as ArrayList<Merchant>)
        mFilterServiceDialog?.setAdapter(adapter)
    }

    private fun setViewServiceEnabled(newParam: HistoryFilterParam) {
        paramsAdapter?.changeItem(newParam)
    }

    /**
     * The cards tab is always added. When showWallets is true, a second "Account" tab follows. The
     * chosen item and its type string go to onPaymentMethodSelected.
     */
    private fun showCardPickerDialog(showWallets: Boolean) {
        val builder = CardPickerDialogFragment.Builder()
            .setTitle(getString(R.string.title_choose_card))
            .setCardErrorMessage(getString(R.string.error_card_is_not_supported))
            .addDefaultCardsTab(
                CardPickerTab(
                    "Card",
                    R.string.title_tab_cards
                )
            )
            .setOnItemClickAction { item: CardPickerItem, type: String ->
                viewModel.onPaymentMethodSelected(item, type)
            }

        if (showWallets) {
            builder.addDefaultWalletsTab(
                CardPickerTab(
                    "Account",
                    R.string.title_tab_wallets
                )
            )
        }

        // The picker is shown on the activity's fragment manager with an empty tag.
        builder.build()
            .show(
                requireActivity().supportFragmentManager,
                ""
            )
    }

    /**
     * The stored reference lets setDate, startCalendarFragment and onCalendarDateRangeSelected
     * close this dialog later.
     */
    private fun showDateDialog(date: String) {
        mFilterDateRangeDialog = FilterDateRangeDialog(requireContext(), date) {
            viewModel.setDateRange(it)
        }
        mFilterDateRangeDialog!!.show()
    }

    /**
     * The categories requested here reach the screen through setMerchantCategoriesData, which
     * attaches them to whatever dialog mFilterCategoryDialog holds at that moment.
     */
    private fun openCategoryDialog(selectedCategoryId: Int) {
        mFilterCategoryDialog = FilterMerchantCategoriesDialog(
            requireActivity(), mAllowedDialogHeight
        ).also {
            viewModel.getMerchantCategories()
        }
        mFilterCategoryDialog?.show()
    }

    private fun openMerchantDialog() {
        // The dialog is stored before the services are requested, so setMerchantServicesData finds
        // it and does not return early.
        mFilterServiceDialog = FilterMerchantServicesDialog(
            requireActivity(), mAllowedDialogHeight
        )
        viewModel.getMerchantServices()
        mFilterServiceDialog?.show()
    }

    /**
     * This dialog is not kept in a field. The selection callback receives it and dismisses it
     * directly after informing the view model.
     */
    private fun showGroupMccDialog(mccCategories: List<MccCategory>, groupId: Int) {
        FilterGroupMccDialog.Builder(requireActivity(), mAllowedDialogHeight)
            .setData(mccCategories, groupId) { category, dialog ->
                viewModel.onGroupMccSelected(category)
                dialog.dismiss()
            }.show()
    }

    private fun initView() {
        // A one-shot layout listener removes itself on the first pass and records the container
        // height as the dialog limit. For example, a container measuring 1400 px caps the later
        // dialogs at 1400 px instead of 200.
        binding.viewRoundedContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.viewRoundedContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mAllowedDialogHeight = binding.viewRoundedContainer.height
            }
        })
        binding.btnSubmit.setOnClickListener {
            viewModel.onSubmitButtonClicked()
        }
        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        // The close button resets every filter through setDefaultParams and does not leave the
        // screen.
        binding.btnToolbarClose.setOnClickListener {
            viewModel.setDefaultParams()
        }
    }

    /**
     * The view model calls this as navigator; the collected FilterParams travel as a navigation
     * argument.
     */
    override fun startFilteredHistory(params: FilterParams) {
        val action =
            HistoryFilterFragmentDirections.actionNavHistoryFilterToNavFilteredHistory(params)
        findNavController().navigate(action)
    }

    /**
     * This follows the same route as startFilteredHistory but leads to the MCC graph destination.
     */
    override fun startFilteredMccGraph(filterParams: FilterParams) {
        val directions =
            HistoryFilterFragmentDirections.actionNavHistoryFilterToNavFilteredMccGraph(
                filterParams
            )
        findNavController().navigate(directions)
    }

    /**
     * The date dialog is closed before leaving. The request key and the current start and end
     * dates are passed along so the calendar can answer the listener registered in onCreate.
     */
    override fun startCalendarFragment(startDate: Long, endDate: Long) {
        mFilterDateRangeDialog?.dismiss()

        val directions = HistoryFilterFragmentDirections.actionNavHistoryFilterToNavCalendar(
            "REQUEST_KEY_FILTER_CALENDAR",
            startDate,
            endDate
        )
        findNavController().navigate(directions)
    }

    /**
     * This leaves the screen by popping it off the navigation back stack, with no result passed
     * back.
     */
    override fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The calendar's range is forwarded with the fixed "DATE_RANGE_CUSTOM" tag, and any still-open
     * date dialog is closed.
     */
    private fun onCalendarDateRangeSelected(startDate: Long, endDate: Long) {
        viewModel.onCustomCalendarDateRangeSelected(startDate, endDate, "DATE_RANGE_CUSTOM")
        mFilterDateRangeDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    /**
     * Two filter-type string constants, each equal to its own name.
     */
    companion object {
        const val FILTER_TYPE_DEFAULT = "FILTER_TYPE_DEFAULT"
        const val FILTER_TYPE_MCC = "FILTER_TYPE_MCC"
    }
}
