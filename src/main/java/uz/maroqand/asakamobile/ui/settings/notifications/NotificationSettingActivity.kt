/*
 * Hosts the notification settings screen by inflating its view binding as the content view, then
 * turning off decor fitting so content can draw behind the system bars and views must pad
 * themselves for insets.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityNotificationSettingBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class NotificationSettingActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityNotificationSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
