/*
 * Hosts the password recovery navigation graph and opens its forgotPhone destination, passing the
 * "phone" intent extra as the argument.
 */
package uz.maroqand.asakamobile.ui.auth.forgot

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class ForgotActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot)

        val bundle = bundleOf(
            "phone" to intent.getStringExtra("phone")
        )

        // Navigating only on first creation stops a restored activity from pushing a second
        // forgotPhone entry onto its restored back stack.
        if (savedInstanceState == null) {
            findNavController(R.id.nav_host_forgot)
                .navigate(
                    R.id.forgotPhone,
                    bundle
                )
        }
    }
}
