/*
 * Hosts card ordering as two tabs, ordering a card and the user's orders, in a pager that cannot
 * be swiped. Any Boolean posted under "key" to this destination's saved state handle jumps the
 * pager to the orders tab. The toolbar back button closes the whole host activity rather than
 * popping a fragment.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentCardOrderViewPagerBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.base_ui.EmptyViewModel
import uz.maroqand.asakamobile.ui.card.order.view_pager.adapter.FragmentViewPagerAdapter

class CardOrderViewPagerFragment : BaseFragment<FragmentCardOrderViewPagerBinding, EmptyViewModel>(
    FragmentCardOrderViewPagerBinding::inflate, EmptyViewModel::class.java
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Boolean itself is ignored: true or false both move to position 1 (my orders), with
        // no scroll animation.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("key")
            ?.observe(this) { result ->
                binding.viewPager.setCurrentItem(1, false)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom, keeping content between the system bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(
                0,
                statusBar.top,
                0,
                navigationBar.bottom
            )
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.viewPager.adapter = FragmentViewPagerAdapter(this)
        // With swiping off, pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // Titles come from a two-entry array indexed by position: 0 is the order tab and 1 is my
        // orders. A third page would throw ArrayIndexOutOfBoundsException here.
        TabLayoutMediator(binding.viewTabLayout, binding.viewPager) { tab, position ->
            tab.text = arrayOf(
                getString(R.string.title_order_card_noun),
                getString(R.string.title_my_orders)
            )[position]
        }.attach()
    }
}
