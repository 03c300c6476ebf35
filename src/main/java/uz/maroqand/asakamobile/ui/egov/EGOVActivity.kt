/*
 * Inflates the ActivityEgovBinding layout and shows its root as content, adding nothing else to
 * BaseAppCompatActivity.
 */
package uz.maroqand.asakamobile.ui.egov

import android.os.Bundle
import uz.maroqand.asakamobile.databinding.ActivityEgovBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class EGOVActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityEgovBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must not be touched before this assignment in onCreate.
        binding = ActivityEgovBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
