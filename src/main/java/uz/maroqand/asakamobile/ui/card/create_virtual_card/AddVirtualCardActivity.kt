/*
 * Sets up the virtual card creation screen: it inflates the view binding, makes it the content
 * view and lets the window draw edge to edge.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityAddVirtualCardBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class AddVirtualCardActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityAddVirtualCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVirtualCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With false here, content draws under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window,false)
    }
}
