/*
 * Hosts the deposit navigation graph and chooses its first screen from three intent extras. These
 * are the pager position (default -1), the action type (default ACTION_DEFAULT) and the deposit id
 * (default 0). The demo action starts the graph without arguments and moves to the deposit info
 * screen. Every other action starts on the list screen with all three values as its arguments. The
 * window is laid out edge to edge, so screens inside must handle system bar insets themselves.
 */
package uz.maroqand.asakamobile.ui.deposit

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityDepositBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page.DepositInfoFragmentArgs
import uz.maroqand.asakamobile.ui.deposit.list.DepositListFragmentArgs

class DepositActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityDepositBinding

    companion object {
        // --- Constants for Intent Extras ---
        const val EXTRA_PAGER_POS = "EXTRA_PAGER_POS"
        /**
         * Callers must store the values under these keys with the types read in onCreate: Int for
         * the pager position, String for the action and Long for the deposit id. A value stored as
         * an Int under the deposit key is read as the 0L default.
         */
        const val EXTRA_ACTION_TYPE = "EXTRA_ACTION_TYPE"
        const val EXTRA_DEPOSIT_ID = "EXTRA_DEPOSIT_ID"

        // --- Constants for Action Types ---
        const val ACTION_DEFAULT = "ACTION_DEFAULT"
        /**
         * Only ACTION_DEMO_BANK_DEPOSIT is checked here, and every other value reaches the list
         * screen unchanged.
         */
        const val ACTION_DEMO_BANK_DEPOSIT = "ACTION_DEMO_BANK_DEPOSIT"
        const val ACTION_ALL_MY_DEPOSITS = "ACTION_ALL_MY_DEPOSITS"
        const val ACTION_MY_DEPOSITS = "ACTION_MY_DEPOSITS"
        const val ACTION_BANK_DEPOSIT = "ACTION_BANK_DEPOSIT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Extract all data from the intent
        val pagerPos = intent.getIntExtra(EXTRA_PAGER_POS, -1)
        // With no action extra, the list branch runs with "ACTION_DEFAULT".
        val actionType = intent.getStringExtra(EXTRA_ACTION_TYPE) ?: ACTION_DEFAULT
        // Missing id gives 0L, which is still passed on to whichever screen opens.
        val depositId = intent.getLongExtra(EXTRA_DEPOSIT_ID, 0L)

        // This lookup needs the layout set by setContentView above, so it must follow that call.
        val navController = findNavController(R.id.nav_host_deposit_fragment_container)

        // In the demo action the list screen is skipped. The graph is set without arguments, and
        // on first creation the app then moves straight to deposit info, popping navDepositList
        // inclusively so Back does not return to the list.
        if (actionType == ACTION_DEMO_BANK_DEPOSIT) {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.navDepositList, true)
                .build()

            navController.setGraph(R.navigation.graph_deposit)

            // Skipping this on recreation keeps a restored back stack from getting a second info
            // screen on top of it.
            if (savedInstanceState == null) navController.navigate(
                R.id.action_navDepositList_to_navDepositInfo,
                args = DepositInfoFragmentArgs(
                    depositId,
                    ACTION_DEMO_BANK_DEPOSIT
                ).toBundle(),
                navOptions = navOptions
            )
        } else {
            // With no extras, the list screen gets ("ACTION_DEFAULT", -1, 0).
            navController.setGraph(
                R.navigation.graph_deposit,
                DepositListFragmentArgs(actionType, pagerPos, depositId).toBundle()
            )
        }
    }
}
