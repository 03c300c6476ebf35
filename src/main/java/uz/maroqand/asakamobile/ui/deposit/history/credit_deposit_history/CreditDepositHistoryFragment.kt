/*
 * Shows a deposit's history split by Debit/Credit type tabs and by month pages in a ViewPager with
 * matching month tabs. Navigation args go to the view model in onCreate, and the view model then
 * drives the screen through LiveData events observed in onViewCreated. The initMonthsViewPager
 * event builds the pager adapter, and the setMonths event fills the month list, binds tabs to
 * pages and jumps to the last page, so setMonths relies on the adapter already existing.
 * mMonthList is shared by the tab mediator and the month tab listener to build tab labels.
 */
package uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.databinding.FragmentDepositHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils
import uz.maroqand.asakamobile.util.ViewUtils
import java.util.Date

class CreditDepositHistoryFragment : BaseFragment<FragmentDepositHistoryBinding, CreditDepositHistoryViewModel>
(FragmentDepositHistoryBinding::inflate, CreditDepositHistoryViewModel::class.java) {

    private val args by navArgs<CreditDepositHistoryFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onViewCreated subscribes any observer, so the view model
        // already holds the id, open date, type and currency when the view is built.
        viewModel.setup(args.itemId, args.openDate, args.type, args.currency)
    }

    private fun initMonthsViewPager(
        userDepositId: Long,
        type: String,
        currencyCode: String
    ) {
        // The adapter is kept in pagerAdapter so setMonths can later hand it the month list and
        // read its page count.
        pagerAdapter = DepositHistoryPagerAdapter(
            this,
            userDepositId,
            type,
            currencyCode
        )

        binding.viewPagerHistory.adapter = pagerAdapter
        // The selected tab's label is built with the true flag and the unselected one with the
        // false flag, both from the month at the tab's position in mMonthList, so the list must be
        // set before any month tab changes selection.
        binding.tabMonths.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.text = AppUtils.getSpannableText(
                    requireContext(),
                    mMonthList[tab.position].monthName,
                    true
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.text = AppUtils.getSpannableText(
                    requireContext(),
                    mMonthList[tab.position].monthName,
                    false
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val padding = with(ViewUtils) { 24.dp }

        binding.tabMonths.setPadding(padding, 0, padding, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the container by the status bar height on top and the navigation bar height at the
        // bottom; returning the insets unchanged passes them on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerToInsets)
        { v: View, insets: WindowInsetsCompat ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val bars2 = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(
                top = bars.top,
                bottom = bars2.bottom,
            )
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tabTypes.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 maps to "Debit"; every other position maps to "Credit".
                if (tab.position == 0) {
                    viewModel.onTypeChanged("Debit")
                } else {
                    viewModel.onTypeChanged("Credit")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // The triple is passed as (deposit id, type, currency code), following the parameter order
        // of initMonthsViewPager.
        initLiveData(viewModel.initMonthsViewPager) {
            initMonthsViewPager(it.first, it.second, it.third)
        }
        initLiveData(viewModel.setMonths) {
            setMonths(it.first, it.second)
        }
        initLiveData(viewModel.showProgressDialog) {
            // The progress dialog's callback pops the back stack, leaving this screen.
            showBaseProgress(it) {
                findNavController().popBackStack()
            }
        }

        initLiveData(viewModel.showError) {
            // Both error forms, text here and a resource id below, trigger a back press from their
            // callback, so errors leave the screen.
            showBaseError(it) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        initLiveData(viewModel.showErrorId) {
            showBaseError(null, it) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Assigned only in setMonths; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mMonthList: List<Month>
    private var pagerAdapter: DepositHistoryPagerAdapter? = null

    private fun setMonths(startDate: Date, endDate: Date) {
        // Builds the months between the two dates and gives the same list to the adapter, so pages
        // and tab labels index the same months.
        mMonthList = DateUtils.getTransactionMonths(requireContext(), startDate, endDate)
        pagerAdapter?.setMonths(mMonthList)
        // The mediator labels every tab in the unselected style; the selected style comes only
        // from the month tab listener when the selection changes.
        TabLayoutMediator(binding.tabMonths, binding.viewPagerHistory) { tab, position ->
            tab.text = AppUtils.getSpannableText(
                requireContext(),
                mMonthList[position].monthName,
                false
            )
        }.attach()
        // Opens the last page without animation; with 6 months, for example, itemCount is 6 and
        // page 5 is shown. The !! requires initMonthsViewPager to have run first.
        binding.viewPagerHistory.setCurrentItem(pagerAdapter!!.itemCount - 1, false)
        binding.viewPagerHistory.offscreenPageLimit = 1
        pagerAdapter?.createFragment(0)
    }
}
