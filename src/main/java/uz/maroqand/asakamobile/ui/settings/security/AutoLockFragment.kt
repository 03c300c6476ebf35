/*
 * Shows the auto-lock timeout choices, lets the user pick one and marks the chosen row with a
 * check icon. A tap goes to AutoLockViewModel.onTimeout, which saves the value and then emits, in
 * order, a result signal, a clear signal and the new selection. The fragment answers these by
 * flagging the previous back stack entry, hiding every check icon and showing the one that
 * matches. The stored timeout is requested in onCreate, and the icons are gathered in initView
 * before the observers are attached.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.databinding.FragmentAutoLockBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment

class AutoLockFragment : BaseFragment<FragmentAutoLockBinding, AutoLockViewModel>(
    FragmentAutoLockBinding::inflate,
    AutoLockViewModel::class.java
), AutoLockNavigation {

    /**
     * The six check icons, filled in initView; clearSelections reads it, so it must be set before
     * any clear signal is observed.
     */
    private lateinit var checkButtons: List<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // Tied to the fragment's lifecycle rather than the view's, so it is registered once in
        // onCreate.
        viewModel.setResultSuccess.observe(this) { this.setResultSuccess() }
        // Puts the stored timeout into setSelection before the view exists; LiveData keeps that
        // value so it can reach the observers attached later in initObserve.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insetStatus = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val insetNavigation = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Top padding clears the status bar; the container keeps 8 px on top and clears the
            // navigation bar at the bottom. The insets are returned unconsumed.
            binding.root.setPadding(0, insetStatus.top, 0, 0)
            binding.viewRoundedContainer.setPadding(0, 8, 0, insetNavigation.bottom)
            windowInsets
        }

        // initView must run first because it fills checkButtons, which clearSelections needs.
        initView()
        initObserve()
    }

    private fun initObserve() {
        with(viewModel) {
            initLiveData(clearSelections) { this@AutoLockFragment.clearSelections() }
            initLiveData(setSelection) { this@AutoLockFragment.setSelection(it) }
        }
    }

    private fun clearSelections() {
        checkButtons.forEach { it.visibility = View.GONE }
    }

    /**
     * Shows only the icon matching the value and never hides one, so hiding the old check is left
     * to clearSelections. Any other value, such as a stored 45000, shows no icon.
     */
    private fun setSelection(timeOutMillis: Int) {
        when (timeOutMillis) {
            AutoLockViewModel.AUTO_LOCK_10_SEC -> binding.imgTimeout10.visibility = View.VISIBLE
            AutoLockViewModel.AUTO_LOCK_30_SEC -> binding.imgTimeout30.visibility = View.VISIBLE
            AutoLockViewModel.AUTO_LOCK_1_MIN -> binding.imgTimeout1.visibility = View.VISIBLE
            AutoLockViewModel.AUTO_LOCK_1_5_MIN -> binding.imgTimeout15.visibility = View.VISIBLE
            AutoLockViewModel.AUTO_LOCK_2_MIN -> binding.imgTimeout2.visibility = View.VISIBLE
            AutoLockViewModel.AUTO_LOCK_5_MIN -> binding.imgTimeout5.visibility = View.VISIBLE
        }
    }

    // Reports the change back to the previous screen
    private fun setResultSuccess() {
        // If there is no previous back stack entry, nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("key", true)
    }

    private fun initView() {
        checkButtons = listOf(
            binding.imgTimeout10,
            binding.imgTimeout30,
            binding.imgTimeout1,
            binding.imgTimeout15,
            binding.imgTimeout2,
            binding.imgTimeout5
        )

        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.viewTimeout10.setOnClickListener {
            viewModel.onTimeout(AutoLockViewModel.AUTO_LOCK_10_SEC)
        }
        binding.viewTimeout30.setOnClickListener {
            viewModel.onTimeout(AutoLockViewModel.AUTO_LOCK_30_SEC)
        }
        binding.viewTimeout1.setOnClickListener {
            viewModel.onTimeout(AutoLockViewModel.AUTO_LOCK_1_MIN)
        }
        binding.viewTimeout15.setOnClickListener {
            viewModel.onTimeout(AutoLockViewModel.AUTO_LOCK_1_5_MIN)
        }
        binding.viewTimeout2.setOnClickListener {
            viewModel.onTimeout(AutoLockViewModel.AUTO_LOCK_2_MIN)
        }
        binding.viewTimeout5.setOnClickListener {
            viewModel.onTimeout(AutoLockViewModel.AUTO_LOCK_5_MIN)
        }
    }
}
