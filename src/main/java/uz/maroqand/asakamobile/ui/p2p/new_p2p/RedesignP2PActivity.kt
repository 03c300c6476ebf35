/*
 * Activity that inflates its generated view-binding layout as its content and lets that content
 * draw beneath the system bars.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityRedesignP2pBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class RedesignP2PActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityRedesignP2pBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedesignP2pBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With false, the window stops padding content for the status and navigation bars, so the
        // layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

    }

}
