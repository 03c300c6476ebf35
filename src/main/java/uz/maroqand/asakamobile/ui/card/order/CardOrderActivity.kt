/*
 * Hosts the card-order screen: inflates its view binding and lets content draw edge to edge.
 */
package uz.maroqand.asakamobile.ui.card.order

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityCardOrderBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class CardOrderActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCardOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With false, content extends under the system bars, so the layout must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
    }

}
