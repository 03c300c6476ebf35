/*
 * Hosts the card-safety navigation graph. It sets the graph on the container's controller, then
 * opens safetyCardFragment with the card id taken from the launching intent.
 */
package uz.maroqand.asakamobile.ui.card.safety

import android.os.Bundle
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCardSafetyBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class SafetyCardActivity : BaseAppCompatActivity() {

    private lateinit var binding : ActivityCardSafetyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardSafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = findNavController(R.id.fragmentContainerView2)
        navHostFragment.setGraph(R.navigation.graph_safety_card)
        // The card id is copied under the same key. It is 0 when the intent has none.
        val args = intent.run {
            Bundle().apply {
                putLong("EXTRA_CARD_ID",getLongExtra("EXTRA_CARD_ID",0))
            }
        }
        // Navigation has to wait until setGraph has run, since the destination id is resolved
        // against that graph.
        navHostFragment.navigate(R.id.safetyCardFragment,args)

    }
}
