/*
 * Shows the ActivitySecurityBinding layout: onCreate inflates the binding and sets it as content.
 * It then turns off decor fitting, so the content draws behind the system bars and must handle
 * insets itself.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivitySecurityBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class SecurityActivity : BaseAppCompatActivity() {
  private lateinit var binding: ActivitySecurityBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySecurityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    
    WindowCompat.setDecorFitsSystemWindows(window, false)
  }
}
