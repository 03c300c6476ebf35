/*
 * Shows the user's deposits as a swipeable pager with a details list underneath, and sends the
 * screen's buttons on to dialogs or other destinations. The view model is set up with the start
 * page from the navigation arguments in onCreate. It then pushes pager data, detail rows, errors
 * and progress through live data that initViewModel observes. Scrolling the pager reports the
 * position back to the view model. Button clicks ask the view model for the current deposit's
 * values through callbacks before opening a dialog or navigating. onViewCreated creates both
 * adapters before initViewModel registers observers, so the observers find them set.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.databinding.FragmentMyDepositsBinding
import uz.maroqand.asakamobile.dialog.action_list.ActionDialog
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.deposit.DepositActivity
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.adapter.MyDepositsPagerAdapter
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.adapter.MyItemInfoAdapter
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class MyDepositsFragment :
    BaseFragment<FragmentMyDepositsBinding, MyDepositsViewModel>(FragmentMyDepositsBinding::inflate, MyDepositsViewModel::class.java) {

    /**
     * Navigation arguments; only pagerPosition is read, once, in onCreate.
     */
    private val args by navArgs<MyDepositsFragmentArgs>()
    /**
     * Assigned in initInfoList; every use goes through ?., so updates that arrive while it is null
     * are dropped rather than failing.
     */
    private var myDepositInfoAdapter: MyItemInfoAdapter? = null
    /**
     * Assigned in initViewPager and used by setMyDepositsPagerData the same null-tolerant way.
     */
    private var myDepositsPagerAdapter: MyDepositsPagerAdapter? = null

    private fun initViewModel() {
        viewModel.apply {
            // The emitted pair carries the deposit list first and the page index to show second.
            initLiveData(setMyDepositsPagerData) { setMyDepositsPagerData(it.first, it.second) }
            // The pair is destructured into string resource ids for the error title and message;
            // the dismiss callback does nothing.
            initLiveData(showErrorId) { (title, msg) -> showBaseError(titleId = title, messageId = msg) {} }
            // Each emission only appends rows in the fixed order name, number, account, open date,
            // close date, rate; a null field adds no row, and stale rows are removed only through
            // clearInfoList.
            initLiveData(setMyDepositInfo) { itemInfo ->
                itemInfo.depositName?.let { myDepositInfoAdapter?.addItem(getString(R.string.title_deposit_name), it) }
                itemInfo.depositNumber?.let {
                    myDepositInfoAdapter?.addItem(getString(R.string.title_deposit_app_number), it.toString())
                }
                itemInfo.account?.let { myDepositInfoAdapter?.addItem(getString(R.string.txt_account_eng), it) }
                itemInfo.openDate?.let {
                    // The Long is formatted as epoch milliseconds; zero or a negative value shows
                    // the undefined text instead, so 0L never appears as a 1970 date. Locale.ROOT
                    // fixes the digits, but the time zone is still the device default.
                    if (it > 0L) {
                        myDepositInfoAdapter?.addItem(
                            getString(R.string.title_deposit_open_date),
                            SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(it)
                        )
                    } else myDepositInfoAdapter?.addItem(
                        getString(R.string.title_deposit_open_date),
                        getString(R.string.title_undefined)
                    )
                }
                itemInfo.closeDate?.let {
                    if (it > 0L) {
                        myDepositInfoAdapter?.addItem(
                            getString(R.string.title_deposit_close_date),
                            SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(it)
                        )
                    } else myDepositInfoAdapter?.addItem(
                        getString(R.string.title_deposit_close_date),
                        getString(R.string.title_undefined)
                    )
                }
                // The rate goes into the percent format as a string, so 14.5 is inserted as
                // "14.5".
                itemInfo.depositPercent?.let {
                    myDepositInfoAdapter?.addItem(
                        getString(R.string.title_interest_rate),
                        getString(R.string.format_percent, it.toString())
                    )
                }
            }
            // Only a true value clears the list; false is ignored.
            initLiveData(clearInfoList) { isClear -> if (isClear) myDepositInfoAdapter?.clearItems() }
            // The lambda handed to showBaseProgress pops this screen off the back stack.
            initLiveData(showProgressDialog) { show ->
                showBaseProgress(show) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup runs in onCreate rather than onViewCreated, so rebuilding the view while the
        // fragment stays on the back stack does not set the view model up again.
        viewModel.setup(args.pagerPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top padding takes the status bar height and bottom padding the navigation bar height,
        // while the side paddings are kept as they are.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.containerToInsets.setPadding(
                binding.containerToInsets.paddingLeft,
                statusBarHeight,
                binding.containerToInsets.paddingRight,
                navigationBarHeight
            )
            // The insets are returned unconsumed, so child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }

        initView()
        initViewPager()
        initInfoList()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and only when the host is DepositActivity, so the status bar
        // setting is applied again after coming back from other screens.
        requireActivity().let { activity ->
            if (activity is DepositActivity) {
                InsetsUtils.setLightStatusBar(activity, false)
            }
        }

    }

    private fun setMyDepositsPagerData(myDepositsList: List<UserDepositEntity>, pagePos: Int) {
        myDepositsPagerAdapter?.setItems(myDepositsList, true)

        // The mediator adds one tab per pager page for the dot indicator, and the tab config
        // lambda leaves every tab empty. It is attached after setItems so that the tab count
        // matches the new list.
        TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { tab, pos -> }.attach()
        // false jumps straight to the page the view model chose, without a scroll animation.
        binding.viewPager.setCurrentItem(pagePos, false)

        // The actions row and the dots are made visible here, once deposit data is present.
        binding.viewActions.visibility = View.VISIBLE
        binding.dotsIndicator.visibility = View.VISIBLE
    }

    internal fun showOperationsDialog(withdrawEnabled: Boolean, investEnabled: Boolean) {
        ActionDialog.Builder(requireContext())
            .addActionListener(R.drawable.ic_deposit_outbox, R.string.action_withdraw_money) {
                // A disabled action keeps the dialog open and shows an error toast instead.
                if (withdrawEnabled) {
                    it.dismiss()
                    viewModel.onWithdrawMoneyClicked { depositId, position ->
                        navigateToWithdrawDeposit(depositId, position)
                    }
                } else
                    ErrorToast.makeShortText(requireActivity(), R.string.msg_withdrawal_disabled).show()
            }
            .addActionListener(R.drawable.ic_deposit_inbox, R.string.action_invest_money) {
                if (investEnabled) {
                    it.dismiss()
                    viewModel.onInvestMoneyClicked { depositId, pagerPosition ->
                        val action = MyDepositsFragmentDirections.actionNavMyDepositsToNavRefillDeposit(depositId ?: 0L, pagerPosition)
                        findNavController().navigate(action)
                    }
                } else
                    ErrorToast.makeShortText(requireActivity(), R.string.msg_investing_disabled).show()
            }.show()
    }

    internal fun showActionsDialog(earlyCloseEnabled: Boolean, pinStatus: String?, userDepositId: Long, bankDepositId: Int, currencyCode: String?) {

        ActionDialog.Builder(requireContext())
            .addActionListener(R.drawable.ic_deposit_requisites, R.string.action_requisites) {
                it.dismiss()
                // A null id reaches the requisites screen as 0L.
                viewModel.onRequisitesClicked { uDepositId ->
                    findNavController().navigate(MyDepositsFragmentDirections.actionNavMyDepositsToNavRequisites(uDepositId ?: 0L))
                }
            }
            .addActionListener(R.drawable.ic_deposit_close, R.string.action_early_close) {
                // As with the operations dialog, a disabled early close leaves the dialog showing
                // and only shows a toast.
                if (earlyCloseEnabled) {
                    it.dismiss()
                    viewModel.onEarlyCloseClicked { uDepositRequestId ->
                        navigateToEarlyClose(uDepositRequestId)
                    }
                } else ErrorToast.makeShortText(
                    requireActivity(),
                    R.string.msg_early_close_disabled
                ).show()
            }.apply {
                // Changing the PIN is offered only once one has been assigned
                if (pinStatus == "PIN_ASSIGNED") {
                    addActionListener(R.drawable.ic_card_lock_black, R.string.change_pin_code) {
                        it.dismiss()
                        // Opens the PIN screen in its change state for this deposit, passing along
                        // the deposit ids and currency code.
                        val action = MyDepositsFragmentDirections.actionToPinCode(
                            DepositPinCode.VIEW_STATE_CHANGE,
                            userDepositId,
                            -1L,
                            "",
                            0L,
                            "",
                            currencyCode,
                            bankDepositId,
                            ""
                        )
                        // This destination is opened through navigateSafe, while the other actions
                        // call navigate directly.
                        navigateSafe(findNavController(), action)
                    }
                }
            }.show()
    }

    internal fun navigateToHistory(depositId: Long?, openDate: Long?, currencyCode: String?) {
        // Both id and open date are required; if either is null the click does nothing. The type
        // argument is the literal "Deposit", and a null currency falls back to Constants.UZS.
        if (depositId != null && openDate != null) {
            val action = MyDepositsFragmentDirections.actionNavMyDepositsToNavHistory(depositId, openDate, "Deposit", currencyCode ?: Constants.UZS)
            findNavController().navigate(action)
        }
    }

    internal fun navigateToWithdrawDeposit(depositId: Long?, pagerPos: Int) {
        // A null id makes the withdraw action do nothing after the dialog has been dismissed.
        depositId?.let {
            findNavController().navigate(
                MyDepositsFragmentDirections.actionNavMyDepositsToNavWithdrawDeposit(
                    it,
                    pagerPos
                )
            )
        }
    }

    internal fun navigateToEarlyClose(depositId: Long?) {
        // A null request id means nothing opens after the dialog has closed.
        depositId?.let {
            findNavController().navigate(
                MyDepositsFragmentDirections.actionNavMyDepositsToNavEarlyClose(
                    it
                )
            )
        }
    }

    private fun initInfoList() {
        // Tapping a row copies its value to the clipboard as plain text labelled "text" and
        // confirms with a success toast.
        myDepositInfoAdapter = MyItemInfoAdapter { value ->
            val clipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", value))
            SuccessToast.makeText(requireActivity(), R.string.msg_copy_to_clipboard).show()
        }
        binding.rvDepositInfo.adapter = myDepositInfoAdapter
        binding.rvDepositInfo.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initView() {
        binding.apply {
            btnToolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnGraph.setOnClickListener {
                // The view model supplies the current deposit; a null id becomes 0L and a null
                // currency becomes Constants.UZS.
                viewModel.onGraphClicked { id, deposit ->
                    val action = MyDepositsFragmentDirections.actionNavMyDepositsToNavMyDepositGraphFragment(id ?: 0L, deposit ?: Constants.UZS)
                    findNavController().navigate(action)
                }
            }

            btnOperations.setOnClickListener {
                // The view model decides which operations are enabled, and the dialog shows both
                // entries either way, greying nothing out.
                viewModel.onOperationsClicked { withdrawEnabled, investEnabled ->
                    showOperationsDialog(withdrawEnabled, investEnabled)
                }
            }

            btnActions.setOnClickListener {
                viewModel.onActionsClicked { earlyCloseEnabled, pinStatus, userDepositId, bankDepositId, currencyCode ->
                    showActionsDialog(earlyCloseEnabled, pinStatus, userDepositId, bankDepositId, currencyCode)
                }
            }

            btnHistory.setOnClickListener {
                viewModel.onHistoryClicked { depositId, openDate, currencyCode ->
                    navigateToHistory(depositId, openDate, currencyCode)
                }
            }

        }
    }

    private fun initViewPager() {
        requireActivity().let {
            // The pager adapter is built with the host activity.
            myDepositsPagerAdapter = MyDepositsPagerAdapter(it)
        }
        binding.viewPager.apply {
            // Keeps two pages on each side of the current one attached.
            offscreenPageLimit = 2
            // Adds 32 (through ViewUtils.getPx) of horizontal padding on each side of the pager,
            // with the value passed to the transformer built the same way.
            setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
            setPageTransformer(TaskPageTransformer(ViewUtils.getPx(12)))
            adapter = myDepositsPagerAdapter


            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // onPageScrolled fires many times during a single drag, and position is the
                    // left-hand page. For example, dragging from page 2 toward page 3 reports 2
                    // over and over until the swipe settles on 3, so the view model must cope with
                    // repeated equal positions.
                    viewModel.onDepositPagerScrolled(position)
                }
            })
        }
    }
}
