/*
 * Shows the user's credits in a swipeable pager and, below it, a list of detail rows for one
 * credit. It also turns view-model events into dialogs, toasts and navigation. The fragment holds
 * no credit logic: clicks and page scrolls go to the view model, and the view model answers
 * through LiveData that this fragment renders. Event observers are registered in onCreate with the
 * fragment as owner. Data observers are registered in initObserve with the view lifecycle, and
 * they use the two adapters, so initViewPager and initInfoList must run before initObserve. The
 * detail list is emptied by a clear event and refilled one row per add event, and each add method
 * drops null input.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.FragmentMyCreditInfoFragmentBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.credit.main.adapter.MyCreditsAdapter
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.adapter.MyItemInfoAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class MyCreditInfoFragment : BaseFragment<FragmentMyCreditInfoFragmentBinding, MyCreditInfoViewModel>(
    FragmentMyCreditInfoFragmentBinding::inflate,
    MyCreditInfoViewModel::class.java
) {
    /**
     * Only pagerPos is read from the navigation arguments, and it is handed to the view model once
     * per fragment instance.
     */
    private val args by navArgs<MyCreditInfoFragmentArgs>()

    /**
     * Both adapters stay null until the init methods run, and every call on them uses ?. so an
     * event arriving earlier is silently dropped.
     */
    private var myCreditsPagerAdapter: MyCreditsAdapter? = null

    private var myCreditInfoAdapter: MyItemInfoAdapter? = null

    /**
     * Holds the dialog currently shown so a later hide event can dismiss it; null means no dialog
     * is tracked.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setPagerPos(args.pagerPos)
        // Observed with the fragment itself as owner, so these are registered once per fragment
        // instance and are not duplicated when the view is recreated. The pair is destructured
        // into title and message string resource ids.
        viewModel.showCloseCreditDialogLiveData.observe(this) { (title, description) ->
            showCloseCreditDialog(title, description)
        }
        viewModel.showSuccessToastLiveData.observe(this) { msgId ->
            SuccessToast
                .makeShortText(requireActivity(), msgId)
                .show()
        }
        // The retry or close callback passed to showBaseError is empty, so dismissing the error
        // triggers nothing here.
        viewModel.showErrorLiveData.observe(this) { data ->
            showBaseError(data.msg, data.msgId) {}
        }
        viewModel.navigateToMyCreditSchedulerLiveData.observe(this) { userCreditId ->
            navigateToMyCreditScheduler(userCreditId)
        }
        viewModel.navigateToCreditMainWithRefreshLiveData.observe(this) {
            navigateToCreditMainWithRefresh()
        }
        viewModel.navigateToCreditPayoffLiveData.observe(this) { payment ->
            navigateToCreditPayoff(payment)
        }
        // The pair is destructured into the user credit id and the credit's open date, both
        // forwarded to the history screen.
        viewModel.navigateToCreditHistoryLiveData.observe(this) { (userCreditId, openDate) ->
            navigateToCreditHistory(userCreditId, openDate)
        }
        viewModel.navigateBackLiveData.observe(this) { navigateBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window inset ni qayta ishlash
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The bottom navigation inset pads the root and the status inset pads only the content
            // top. Returning insets unconsumed at the end lets child views still see them.
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // UI tarkibini yuqoridan bo'shliq qoldirish
            binding.root.updatePadding(bottom = bottomInset)
            binding.viewContent.updatePadding(top = statusInset)
            insets
        }
        binding.btnToolbarBack.setOnClickListener { viewModel.onBackClicked() }
        binding.btnGraph.setOnClickListener { viewModel.onGraphClicked() }
        binding.btnClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.btnPay.setOnClickListener { viewModel.onPayClicked() }
        binding.btnHistory.setOnClickListener { viewModel.onHistoryClicked() }
        // Order matters: the adapters created by the first two calls must exist before initObserve
        // starts feeding them data.
        initViewPager()
        initInfoList()
        initObserve()
    }

    private fun initObserve() {
        // Each emission replaces the pager content and creates and attaches a new
        // TabLayoutMediator, so the dots indicator gets one dot per credit. The tab configuration
        // lambda is empty, so the dots carry no text.
        initLiveData(viewModel.setCreditsLiveData) { data ->
            val credits = data.userCredits
            val pagerPos = data.pagerPos
            val cardBalance = data.cardBalance
            myCreditsPagerAdapter?.setCredits(credits)
            val tabLayoutMediator = TabLayoutMediator(
                binding.dotsIndicator,
                binding.viewPager
            ) { _, _ -> }
            tabLayoutMediator.attach()
            // Jumps to the requested page without animation, and that same credit drives the
            // overdraft block and the offer button below.
            binding.viewPager.setCurrentItem(pagerPos, false)
            val credit = credits[pagerPos]
            // The overdraft block is filled only for credits typed exactly "Overdraft" with a
            // known card balance. Otherwise it is hidden.
            if (credit.creditType == "Overdraft" && cardBalance != null) {
                // Card balance minus the limit, with a null limit counted as 0. For example, a
                // balance of 1,500,000 with a limit of 1,000,000 gives 500,000, which shows green
                // with the "personal" title. A balance of 800,000 gives -200,000, which shows red
                // with "used". Exactly 0 also takes the red branch.
                val overdraftLimit = cardBalance - (credit.overdraftLimit ?: 0L)
                binding.tvOverdraft.text = AppUtils.getFormattedBalance(
                    requireContext(),
                    credit.overdraftLimit,
                    Constants.UZS,
                    false
                )
                binding.tvMyBalance.text = AppUtils.getFormattedBalance(
                    context = requireContext(),
                    balance = overdraftLimit,
                    currency = Constants.UZS,
                    hideBalance = false
                )
                if (overdraftLimit > 0) {
                    binding.layoutOverdraftMySum.setBackgroundResource(R.drawable.bg_rounded_green_16_alt)
                    binding.tvMyBalanceTitle.text = getString(R.string.personal)
                } else {
                    binding.layoutOverdraftMySum.setBackgroundResource(R.drawable.bg_rounded_red_16_alt)
                    binding.tvMyBalanceTitle.text = getString(R.string.used)
                }
            } else {
                binding.layoutOverdraft.visibility = View.GONE
            }
            val offerUrl = credit.offerLink
            // The button is shown only for a non-empty link. The click re-reads offerLink from the
            // captured credit, and orEmpty only satisfies the non-null navigation argument.
            if (!offerUrl.isNullOrEmpty()) {
                binding.btnOfferLink.visibility = View.VISIBLE
                binding.btnOfferLink.setOnClickListener {
                    findNavController().navigate(
                        MyCreditInfoFragmentDirections.actionMyCreditInfoToMyCreditOfferFragment(
                            credit.offerLink.orEmpty()
                        )
                    )
                }
            } else {
                binding.btnOfferLink.visibility = View.GONE
            }
        }
        // Clears previous rows so the add-field events that follow describe only the current
        // credit.
        viewModel.clearInfoListLiveData.observe(viewLifecycleOwner) {
            myCreditInfoAdapter?.clearItems()
        }
        // This observer and the credit handler both set layoutOverdraft visibility, so whichever
        // emits last decides what is shown.
        viewModel.isOverdraftEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.btnClose.isEnabled = isEnabled
            binding.layoutOverdraft.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
        viewModel.setPayEnabledLiveData.observe(viewLifecycleOwner) { isEnabled ->
            binding.btnPay.isEnabled = isEnabled
        }
        viewModel.addInfoFieldLiveData.observe(viewLifecycleOwner) {
            addInfoField(
                titleId = it.titleId,
                value = it.value,
                isCanCopy = it.isCanCopy
            )
        }
        viewModel.addInfoPercentFieldLiveData.observe(viewLifecycleOwner) { (titleId, percent) ->
            addInfoPercentField(titleId, percent)
        }
        viewModel.addInfoDateFieldLiveData.observe(viewLifecycleOwner) { (titleId, date) ->
            addInfoDateField(titleId, date)
        }
        viewModel.addAmountInfoFieldLiveData.observe(viewLifecycleOwner) { (titleId, sum, currencyId) ->
            addAmountInfoField(titleId, sum, currencyId)
        }
        // True builds and shows a new dialog. False dismisses the tracked one after a 300 ms delay
        // and drops the reference.
        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) { isVisibility ->
            progressDialog = if (isVisibility) {
                ProgressDialog.Builder(requireContext())
                    .show()
            } else {
                progressDialog?.dismissWithDelay(300)
                null
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once, since the status bar style belongs to the
        // activity and outlives this fragment.
        InsetsUtils.setLightStatusBar(requireActivity(), false)
    }

    private fun addInfoField(@StringRes titleId: Int, value: String?, isCanCopy: Boolean) {
        // Null or empty values add no row, so that field simply does not appear.
        if (value.isNullOrEmpty()) return
        myCreditInfoAdapter?.addItem(
            title = getString(titleId),
            value = value,
            isCanCopy = isCanCopy
        )
    }

    private fun addInfoPercentField(@StringRes titleId: Int, percent: Double?) {
        if (percent == null) return
        myCreditInfoAdapter?.addItem(
            title = getString(titleId),
            value = getString(R.string.format_percent, percent.toString())
        )
    }

    private fun addInfoDateField(@StringRes titleId: Int, milliseconds: Long?) {
        if (milliseconds == null) return
        // Zero or negative timestamps are treated as an unknown date instead of being formatted as
        // an early calendar day.
        if (milliseconds <= 0) {
            myCreditInfoAdapter?.addItem(
                title = getString(titleId),
                value = getString(R.string.txt_unknown)
            )
            return
        }
        val dateText = try {
            // Formats in the device's default locale and time zone. format(Object) throws
            // IllegalArgumentException for values it cannot format, which falls back to the
            // unknown text.
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(milliseconds)
        } catch (e: IllegalArgumentException) {
            AppUtils.printStackTraceIfDebug(e)
            getString(R.string.txt_unknown)
        }
        myCreditInfoAdapter?.addItem(
            title = getString(titleId),
            value = dateText
        )
    }

    private fun addAmountInfoField(@StringRes titleId: Int, sum: Long?, currencyCode: String?) {
        if (sum == null) return
        // A row is added only when both sum and currency are known.
        if (currencyCode == null) return
        myCreditInfoAdapter?.addItem(
            title = getString(titleId),
            value = getString(
                when (currencyCode) {
                    // Only the UZS code picks the plain balance format; any other code, whatever
                    // it is, uses the USD format.
                    Constants.UZS -> R.string.format_balance
                    else -> R.string.format_balance_usd
                }, AppUtils.getFormattedBalance(sum)
            )
        )
    }

    private fun showCloseCreditDialog(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        // The positive button reports confirmation to the view model before dismissing. The
        // negative button only dismisses.
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(titleRes)
            .setMessage(descriptionRes)
            .setPositiveButton(R.string.action_close) { dialog ->
                viewModel.onCloseCreditConfirmed()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.action_cancel) { dialog ->
                dialog.dismiss()
            }
            .show()
    }

    private fun navigateToMyCreditScheduler(userCreditId: Long?) {
        // A null id means nothing to show, so navigation is skipped.
        val data = userCreditId ?: return
        val action =
            MyCreditInfoFragmentDirections.actionMyCreditInfoToMyCreditScheduler(data)
        findNavController().navigate(action)
    }

    private fun navigateToCreditMainWithRefresh() {
        // Posts a result under this key with a refresh flag, then pops back. A listener registered
        // for the same key on the previous screen receives it.
        setFragmentResult(
            "KEY_CREDIT_OPERATION_EXECUTED",
            bundleOf("ARG_REQUIRE_REFRESH" to true)
        )
        findNavController().popBackStack()
    }

    private fun navigateToCreditPayoff(payment: Payment) {
        // Starts a separate activity rather than a navigation destination. The flags mark the
        // payment as coming from a credit, not from a QR scan or a predefined payment.
        Navigator.startPaymentActivity(
            requireContext(),
            payment,
            isFromQrScanner = false,
            isPredefinedPayment = false,
            isFromMyCredit = true
        )
    }

    private fun navigateToCreditHistory(userCreditId: Long, openDate: Long) {
        val action =
            MyCreditInfoFragmentDirections.actionMyCreditInfoToCreditHistory(
                itemId = userCreditId,
                openDate = openDate,
                type = "Credit",
                currency = ""
            )
        findNavController().navigate(action)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun initViewPager() {
        myCreditsPagerAdapter = MyCreditsAdapter()
        binding.viewPager.apply {
            adapter = myCreditsPagerAdapter
            // Keeps one page on each side of the current page laid out. The horizontal padding and
            // the page transformer set how pages sit and move relative to each other.
            offscreenPageLimit = 1
            setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
            setPageTransformer(TaskPageTransformer(ViewUtils.getPx(12)))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled fires many times during one swipe and also after
                    // setCurrentItem, so the view model receives the same position repeatedly and
                    // has to tolerate repeats.
                    viewModel.onCreditPageScrolled(position)
                }
            })
        }
    }

    private fun initInfoList() {
        // The copy callback places the row value on the clipboard as plain text labeled "text",
        // then confirms with a toast.
        myCreditInfoAdapter = MyItemInfoAdapter { value ->
            val clipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", value)
            clipboardManager.setPrimaryClip(clip)
            SuccessToast
                .makeText(requireActivity(), R.string.msg_copy_to_clipboard)
                .show()
        }
        binding.rvCreditInfo.apply {
            adapter = myCreditInfoAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
