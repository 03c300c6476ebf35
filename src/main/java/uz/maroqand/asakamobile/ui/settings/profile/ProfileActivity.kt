/*
 * Shows the profile layout through view binding.
 */
package uz.maroqand.asakamobile.ui.settings.profile

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityProfileBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class ProfileActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing false lets the content draw behind the system bars, so the layout has to handle
        // the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

}
