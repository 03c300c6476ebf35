/*
 * Hosts the my-home screens. It inflates its layout through view binding and turns off decor
 * fitting, so content draws under the system bars and the fragment pads itself for them.
 */
package uz.maroqand.asakamobile.ui.my_home

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityMyHomeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class MyHomeActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityMyHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
