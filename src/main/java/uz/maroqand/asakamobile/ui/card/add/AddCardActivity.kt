/*
 * Hosts the add-card navigation graph and takes over the back button. On the add_card destination
 * back closes the activity, and on any other destination it pops one screen. The layout is laid
 * out edge-to-edge.
 */
package uz.maroqand.asakamobile.ui.card.add

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityAddCardBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class AddCardActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityAddCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the layout has to apply the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = findNavController(R.id.nav_host_add_card)
                // A null current destination falls through to popBackStack instead of closing the
                // activity.
                if (navController.currentDestination != null &&
                    navController.currentDestination!!.id == R.id.add_card
                ) {
                    finish()
                } else {
                    navController.popBackStack()
                }
            }
        })
    }
}
