/*
 * Shows two identification info cards in a paged view with an identify button, both driven by the
 * view model's LiveData. onCreate inflates the binding before initView runs. initView builds the
 * pager adapter before registering the observers, so a delivered list always finds an adapter. The
 * window draws edge-to-edge, and the root is padded by the system bar insets so the content stays
 * clear of the bars.
 */
package uz.maroqand.asakamobile.ui.identification.info

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.model.IdentificationInfo
import uz.maroqand.asakamobile.databinding.ActivityIdentificationInfoBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.identification.adapter.IdentificationInfoPagerAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class IdentificationInfoActivity : BaseAppCompatActivity() {
    /**
     * Stays null until initAdapter runs, so setIdentificationInfo reaches it through a safe call.
     */
    var mAdapter: IdentificationInfoPagerAdapter? = null

    private val vm: IdentificationInfoViewModel by viewModels()
    private lateinit var binding: ActivityIdentificationInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIdentificationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    internal fun initView(){
        initAdapter()

        // The window no longer fits the system bars, so the inset listener below has to supply
        // that spacing itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightNavigationBars = false
        controller.isAppearanceLightStatusBars = false
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // With a 60 px status bar and a 48 px navigation bar, the root gets 60 px at the top
            // and 48 px at the bottom; the padding is recomputed each time insets are dispatched.
            binding.root.setPadding(0, statusBarInsets, 0, navigationBarInsets)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnIdentify.setOnClickListener {
            Navigator.startIdentification(this)
        }
        // The pair holds the card list first and the page to show second; the view model sends 1
        // when identified and 0 otherwise.
        vm.setIdentificationInfo.observe(this){
            setIdentificationInfo(it.first, it.second)
        }

        vm.setVisibleIdentificationButton.observe(this) {
            setVisibleIdentificationButton(it)
        }
    }

    fun initAdapter() {
        mAdapter = IdentificationInfoPagerAdapter()
        // Keeps up to three pages on each side of the current one attached, which covers both
        // cards.
        binding.viewPager.offscreenPageLimit = 3
        // Horizontal padding on the pager lets neighbouring cards show at its edges, and the
        // transformer is given its own 12-unit value.
        binding.viewPager.setPadding(ViewUtils.getPx(24), 0, ViewUtils.getPx(24), 0)
        binding.viewPager.setPageTransformer(
            TaskPageTransformer(ViewUtils.getPx(12))
        )
        binding.viewPager.adapter = mAdapter
    }

    private fun setIdentificationInfo(list: List<IdentificationInfo>, currentPosition: Int) {
        mAdapter?.updateList(list)
        // Jumps without animation so the card matching the user's state shows at once after the
        // list is replaced.
        binding.viewPager.setCurrentItem(currentPosition, false)
    }

    private fun setVisibleIdentificationButton(visible: Boolean) {
        // GONE also removes the button's space from the layout.
        binding.btnIdentify.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
