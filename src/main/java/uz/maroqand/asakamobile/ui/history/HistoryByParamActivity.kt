/*
 * History screen for one module and one id taken from the launching intent, with an expenses tab
 * and an income tab. The intent values are handed to the view model. The view model then sends
 * them back as a pair through initViewPager, and that pair builds the pager adapter and the tab
 * titles. Back clicks go through the view model, which calls finishActivity.
 */
package uz.maroqand.asakamobile.ui.history

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityHistoryByParamBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.history.adapter.HistoryByParamPagerAdapter
import uz.maroqand.asakamobile.util.ViewUtils.px

class HistoryByParamActivity : BaseAppCompatActivity(), HistoryByParamNavigation {

    private lateinit var binding: ActivityHistoryByParamBinding

    private val viewModel: HistoryByParamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryByParamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Edge-to-edge drawing means padding has to come from the live insets. The same insets are
        // returned so children receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->

            val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarsInsets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.viewContent.setPadding(0, statusBarsInsets, 0, 0)
            // The pager keeps a fixed top gap, and its bottom padding clears the navigation bar.
            binding.viewPagerHistory.setPadding(0, 12.px, 0, navigationBarsInsets)

            insets
        }

        viewModel.setNavigator(this)
        // Missing extras become an empty module string and -1L.
        viewModel.setFromWhichModule(intent.getStringExtra("KEY_FROM_WHICH_MODULE") ?: "")
        viewModel.setPassedParamId(intent.getLongExtra("KEY_PASSED_PARAM_ID", -1L))

        // The observer is registered before onFirstViewAttach, so a pair sent during that call
        // already has a receiver.
        viewModel.initViewPager.observe(this) { initViewPagerData ->
            initViewPager(initViewPagerData.first, initViewPagerData.second)
        }

        viewModel.onFirstViewAttach()

        binding.btnToolbarBack.setOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initViewPager(fromWhichModule: String, passedParamId: Long) {
        binding.viewPagerHistory.adapter =
            HistoryByParamPagerAdapter(this, fromWhichModule, passedParamId)

        // Titles are looked up by tab position: position 0 gets expenses and position 1 gets
        // income. Any adapter page beyond position 1 would index past this array.
        val tabsTitle = arrayOf(
            getString(R.string.title_expenses),
            getString(R.string.title_income)
        )

        TabLayoutMediator(binding.tabHistory, binding.viewPagerHistory) { tab, position ->
            tab.text = tabsTitle[position]
        }.attach()
    }

    /**
     * Called by the view model on back, this closes the screen.
     */
    override fun finishActivity() {
        finish()
    }
}
