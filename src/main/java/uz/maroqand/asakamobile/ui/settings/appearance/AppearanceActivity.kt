/*
 * Hosts the appearance navigation graph and passes the intent's navigateToServices flag to the
 * start destination as its arguments, so the first fragment can decide whether to jump to the
 * services screen.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityAppearanceBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class AppearanceActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityAppearanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppearanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets content draw behind the system bars, so the fragment pads itself from the reported
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val navigateToService = intent.getBooleanExtra("navigateToServices", false)
        this.findNavController(R.id.fragment_container_appearance).setGraph(
            R.navigation.graph_appearance,
            AppearanceFragmentArgs(
                navigateToService
            ).toBundle()
        )

    }
}
