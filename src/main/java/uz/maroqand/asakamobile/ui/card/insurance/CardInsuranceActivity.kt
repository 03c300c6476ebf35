/*
 * Hosts the card insurance navigation graph, starting it with the card id read from the launching
 * intent; a missing extra yields 0.
 */
package uz.maroqand.asakamobile.ui.card.insurance

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCardInsuranceBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoFragmentArgs

class CardInsuranceActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCardInsuranceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val cardId = intent.getLongExtra("EXTRA_CARD_ID", 0L)
        val navController =
            findNavController(R.id.card_insurance_fragment_container)
        // The graph is set in code rather than inflated from the layout so that the start
        // destination receives the card id as arguments.
        navController.setGraph(
            R.navigation.graph_card_insurance,
            CardInsuranceInfoFragmentArgs(cardId).toBundle()
        )
    }
}
