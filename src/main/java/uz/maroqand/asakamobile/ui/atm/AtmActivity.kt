/*
 * Inflates the view binding in onCreate and sets its root as the content view; the lateinit
 * binding must not be read before onCreate runs.
 */
package uz.maroqand.asakamobile.ui.atm

import android.os.Bundle
import uz.maroqand.asakamobile.databinding.ActivityAtmBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class AtmActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityAtmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtmBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

}
