/*
 * Shows the card transfer screens in one container. The activity inflates its layout, lets content
 * draw under the system bars, and starts the transfer navigation graph with the card id from its
 * intent.
 */
package uz.maroqand.asakamobile.ui.card.transfer

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCardTransferBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.transfer.list.CardTransferListFragmentArgs

/**
 * Hosts the card delivery transfer flow for the card given in EXTRA_CARD_ID.
 */
class CardTransferActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCardTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Without the extra the id is 0, and that 0 is passed on to the first screen unchanged.
        val cardId = intent.getLongExtra("EXTRA_CARD_ID", 0L)
        // The graph is set in code so its start destination gets the card id as its argument.
        findNavController(R.id.card_transfer_fragment_container).setGraph(
            R.navigation.graph_card_transfer,
            CardTransferListFragmentArgs(cardId).toBundle()
        )
    }
}
