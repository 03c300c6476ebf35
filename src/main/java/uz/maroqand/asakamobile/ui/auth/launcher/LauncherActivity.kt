/*
 * Inflates the launcher layout and sets it as the content; the screens inside it, not this
 * activity, choose the next step, so the activity keeps no state of its own.
 */
package uz.maroqand.asakamobile.ui.auth.launcher

import android.os.Bundle
import uz.maroqand.asakamobile.databinding.ActivityLauncherBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

/**
 * The app's entry: hosts graph_launcher (splash, then the language choice), which leads to the PIN
 * screen or to login.
 */
class LauncherActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLauncherBinding.inflate(layoutInflater).root)
    }
}
