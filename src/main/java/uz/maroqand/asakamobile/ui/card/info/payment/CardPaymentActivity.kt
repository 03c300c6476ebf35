/*
 * Hosts the card payment flow: inflates its binding, lets content draw edge to edge, and starts
 * the payment navigation graph inside its NavHostFragment.
 */
package uz.maroqand.asakamobile.ui.card.info.payment

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCardPaymentBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class CardPaymentActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCardPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing false lets content draw behind the system bars, so views must apply insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val navHost =
            supportFragmentManager.findFragmentById(
                R.id.payment_activity_fragment_container_view
            ) as NavHostFragment

        val navGraph = navHost.navController
        // The intent extras become the start destination's arguments, which passes the caller's
        // data into the first payment screen.
        navGraph.setGraph(R.navigation.graph_payment_new, intent.extras)
    }
}
