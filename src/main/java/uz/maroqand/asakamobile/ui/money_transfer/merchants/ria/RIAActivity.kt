/*
 * Shows the activity_ria layout with decor fitting turned off, so content draws behind the system
 * bars.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class RIAActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ria)

        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

}
