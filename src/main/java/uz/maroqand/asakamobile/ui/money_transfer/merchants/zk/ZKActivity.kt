/*
 * Hosts the flow's navigation host in an edge-to-edge window and relays activity results to the
 * receiver details screen. Because content is laid out behind the system bars, each screen pads
 * itself, as IntroFragment does with window insets.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityZkBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver.ReceiverDetailsZKFragment

class ZKActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityZkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityZkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With decor fitting turned off, content draws under the status and navigation bars, so
        // the hosted screens must apply the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the navigation host fragment; the screens actually shown live in its child
        // fragment manager.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_zk_fragment)

        // Forward the result to the receiver details screen hosted in the nav host
        fragment?.childFragmentManager?.fragments?.forEach {
            // Only ReceiverDetailsZKFragment instances attached to the nav host get the result. If
            // none is attached or the host is not found, only the superclass call sees it.
            if (it is ReceiverDetailsZKFragment) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
