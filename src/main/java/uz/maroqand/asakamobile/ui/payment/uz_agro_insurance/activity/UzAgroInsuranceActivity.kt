/*
 * Hosts the agro insurance flow: on a fresh start it hands the launch intent to the view model,
 * and when the view model publishes a bundle it navigates the nav host to the category screen with
 * that bundle as arguments.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class UzAgroInsuranceActivity : BaseAppCompatActivity() {

    private val viewModel by viewModels<UzAgroInsuranceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uz_agro_insurance)
        // Runs only on first creation, so a restored activity neither re-reads the intent nor
        // registers the observer.
        if (savedInstanceState == null) {
            viewModel.setup(intent)
            initObserve()
        }
    }

    private fun initObserve() {
        viewModel.startUzAgroInsurance.observe(this) {
            findNavController(R.id.nav_host_fragment_insurance).navigate(
                R.id.uzAgroInsuranceCategoryFragment,
                it
            )
        }
    }

}
