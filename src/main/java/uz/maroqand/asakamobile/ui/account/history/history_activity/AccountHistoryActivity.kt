/*
 * Shows an account's transaction history as month tabs above a ViewPager2 pager, with buttons that
 * switch between expenses and incomes. onCreate passes the launch intent to the view model, builds
 * the pager and tab listener through initView, and then waits for the view model's months
 * LiveData. When it arrives, the month list is built, given to the adapter and bound to tabs, and
 * the final page is shown. Tab selections and the two type buttons forward the user's choice to
 * the view model. mMonthList is shared by the observer and the tab listener, so tab callbacks
 * depend on it being assigned first.
 */
package uz.maroqand.asakamobile.ui.account.history.history_activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.databinding.ActivityAccountHistoryBinding
import uz.maroqand.asakamobile.ui.account.adapters.AccountHistoryPagerAdapter
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils
import uz.maroqand.asakamobile.util.ViewUtils

class AccountHistoryActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityAccountHistoryBinding

    private lateinit var mAdapter: AccountHistoryPagerAdapter
    /**
     * Assigned only in the months observer; a tab callback that reads it before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMonthList: List<Month>
    private lateinit var mContext: AppCompatActivity

    private val viewModel: AccountHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view binding
        binding = ActivityAccountHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // view model setup
        viewModel.setup(intent)

        // variables
        mContext = this

        // view
        initView()

        // view model listeners
        viewModel.setMonthsLiveData.observe(this) { months ->
            mMonthList = DateUtils.getTransactionMonths(this, months.startDate, months.endDate)
            // The adapter gets the months before the mediator attaches, so one tab is built per
            // month page.
            mAdapter.setMonths(mMonthList)
            // Tabs start with the unselected title style (false); the selected style is applied by
            // the listener set up in initViewPager.
            TabLayoutMediator(binding.tabMonths, binding.viewPagerAccountHistory) { tab, i ->
                tab.text = AppUtils.getSpannableText(this, mMonthList[i].monthName, false)
            }.attach()
            // Jumps without animation to the last page, for example index 5 when there are six
            // months, which also fires that tab's selection.
            binding.viewPagerAccountHistory.setCurrentItem(mAdapter.itemCount - 1, false)
            mAdapter.createFragment(0)
        }
    }

    private fun initView() {
        // btn back
        binding.btnToolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // btn expenses
        binding.btnExpenses.setOnClickListener {
            // Passes the type string to the view model and swaps both buttons' background and text
            // colour, so only the pressed one looks active.
            viewModel.onTypeChanged("Credit")
            binding.btnExpenses.setBackgroundResource(R.drawable.bg_rounded_white_40)
            binding.btnExpenses.setTextColor(ContextCompat.getColor(this, R.color.colorContentPrimary))
            binding.btnIncomes.setBackgroundResource(R.drawable.bg_transparent)
            binding.btnIncomes.setTextColor(ContextCompat.getColor(this, R.color.colorContentPrimaryAlt))
        }

        // btn incomes
        binding.btnIncomes.setOnClickListener {
            viewModel.onTypeChanged("Debit")
            binding.btnIncomes.setBackgroundResource(R.drawable.bg_rounded_white_40)
            binding.btnIncomes.setTextColor(ContextCompat.getColor(this, R.color.colorContentPrimary))
            binding.btnExpenses.setBackgroundResource(R.drawable.bg_transparent)
            binding.btnExpenses.setTextColor(ContextCompat.getColor(this, R.color.colorContentPrimaryAlt))
        }

        // view pager & tab months
        initViewPager()
    }

    internal fun initViewPager() {
        // Created during initView, before the observer is registered, so mAdapter is ready when
        // months arrive.
        mAdapter = AccountHistoryPagerAdapter(this)
        binding.viewPagerAccountHistory.adapter = mAdapter
        binding.tabMonths.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Renders the title with the selected flag and tells the view model which month to
                // load.
                tab!!.text = AppUtils.getSpannableText(this@AccountHistoryActivity, mMonthList[tab.position].monthName, true)
                viewModel.onMonthSelected(mMonthList[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.text = AppUtils.getSpannableText(this@AccountHistoryActivity, mMonthList[tab.position].monthName, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // ignored
            }
        })

        // set horizontal padding on tab months layout
        val padding = ViewUtils.getDp(24)
        binding.tabMonths.setPadding(padding, 0, padding, 0)
    }
}
